/*
 * Shows the chapter list from the shared view model and opens the reader either for a tapped
 * chapter or, through the floating button, for the chapter whose title Prefs stores as the last
 * one. The chapter list arrives asynchronously through a LiveData observer, which sets the adapter
 * and the button each time a non-empty list is posted. One LinearLayoutManager links the observer
 * and onPause: onPause saves its scroll state and the observer restores it after the adapter is
 * attached. When Prefs says a rating is due, it first tries the Play in-app review flow and falls
 * back to a dialog that links to the store page.
 */
package com.garririo.highway.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.garririo.highway.MainActivity
import com.garririo.highway.R
import com.garririo.highway.adapters.ChapterAdapter
import com.garririo.highway.databinding.FragmentMainBinding
import com.garririo.highway.util.Prefs
import com.google.android.play.core.review.ReviewManagerFactory

class MainFragment : Fragment() {
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Scroll position captured in onPause and restored after the adapter is set; it stays null
     * until the first pause.
     */
    private var state: Parcelable? = null
    private var _binding: FragmentMainBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the view model held on MainActivity rather than one scoped to this fragment, so the
        // chapter set here can be read by any code that uses MainActivity.viewModel.
        val viewModel = MainActivity.viewModel
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        // The repository result is posted with postValue, so the list reaches the observer below
        // later, not on return from this call.
        viewModel.getChapters(requireContext())
        mLayoutManager = LinearLayoutManager(context)
        viewModel.chapters.observe(viewLifecycleOwner) {
            // An empty list leaves the recycler without an adapter and does not show the button.
            if (it.isNotEmpty()) {
                binding.chaptersRecycler.apply {
                    layoutManager = mLayoutManager
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                    // The chosen chapter is stored on the view model before navigating, since
                    // toNewReader() carries only the index argument.
                    adapter = ChapterAdapter(it) { chapter ->
                        viewModel.chapter = chapter
                        val action = MainFragmentDirections.toNewReader()
                        // NavController.navigate throws when the action is not found from the
                        // current destination, so a second tap after navigation has begun is
                        // ignored here.
                        if (findNavController().currentDestination?.id == R.id.navHome) {
                            findNavController().navigate(action)
                        }
                    }
                }
                mLayoutManager.onRestoreInstanceState(state)
                // The stored value is a chapter title matched against Chapter.chapter; if no
                // chapter in the list has that title, the button is not shown.
                val lastChapter = Prefs.getLastChapter(requireContext())
                lastChapter?.apply {
                    it.find {
                        it.chapter == this
                    }?.let { chapter ->
                        binding.fab.show()
                        binding.fab.setOnClickListener {
                            viewModel.chapter = chapter
                            val action = MainFragmentDirections.toNewReader()
                            if (findNavController().currentDestination?.id == R.id.navHome) {
                                findNavController().navigate(action)
                            }
                        }
                    }
                }
            }
        }
        // Prefs decides whether a prompt is due.
        if (Prefs.askForRating(requireContext())) {
            val reviewManager = ReviewManagerFactory.create(requireContext())
            val request = reviewManager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
                    // Success of the review flow only means it finished; Prefs.nextRate gets 6
                    // then and 0 on failure.
                    flow.addOnCompleteListener { flowTask ->
                        if (flowTask.isSuccessful) {
                            Prefs.nextRate(requireContext(), 6)
                        } else {
                            Prefs.nextRate(requireContext(), 0)
                        }
                    }
                } else {
                    // When the review request fails, a dialog that cannot be dismissed by tapping
                    // outside takes over, and it passes the same values to nextRate: 6 for Yes, 0
                    // for Later.
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setMessage("Do you find our application useful? Leave us a rating and review to let us know what you think.")
                        .setCancelable(false)
                        .setPositiveButton("Yes") { _, _ ->
                            Prefs.nextRate(requireContext(), 6)
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=YOUR_PLAY_STORE_APP_ID")
                            )
                            startActivity(intent)
                        }
                        .setNegativeButton("Later") { dialog, _ ->
                            Prefs.nextRate(requireContext(), 0)
                            dialog.cancel()
                        }
                    val alert = builder.create()
                    alert.setTitle("Please Rate Us")
                    alert.show()
                }
            }
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Saved here so the list scrolls back to this position the next time the observer runs,
        // for example after returning from the reader.
        state = mLayoutManager.onSaveInstanceState()
    }
}
