/*
 * Lists chapters from the shared view model in a RecyclerView and opens the reader for the chosen
 * one. Chapters are requested first, and the list is built each time viewModel.chapters emits a
 * non-empty list. Tapping a row, or the floating button for the last chapter saved in Prefs,
 * stores that chapter in the view model before navigating. The scroll state is saved in onPause
 * and restored after each rebuild.
 */
package com.garririo.highway.ui.main

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garririo.highway.MainActivity
import com.garririo.highway.R
import com.garririo.highway.adapters.ChapterAdapter
import com.garririo.highway.databinding.FragmentSignsBinding
import com.garririo.highway.util.Prefs

class SignsFragment : Fragment() {
    private var _binding: FragmentSignsBinding? = null
    private val binding: FragmentSignsBinding get() = _binding!!
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Null until the first onPause, when it takes the layout manager's state.
     */
    private var state: Parcelable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val sharedViewModel = MainActivity.viewModel
        _binding = FragmentSignsBinding.inflate(inflater, container, false)
        sharedViewModel.getChapters(requireContext(), 1)
        // One layout manager serves every emission, so state saved from it can be restored to it.
        mLayoutManager = LinearLayoutManager(context)

        sharedViewModel.chapters.observe(viewLifecycleOwner) { chapters ->
            if (chapters.isNotEmpty()) {

                binding.chaptersRecycler.apply {
                    layoutManager = mLayoutManager
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                    adapter = ChapterAdapter(chapters) {
                        // Must be set before navigating, because the reader reads
                        // viewModel.chapter when it creates its view.
                        sharedViewModel.chapter = it
                        val action = MainFragmentDirections.toReader()
                        // Navigating only while still on navSigns means a second tap after leaving
                        // does not call navigate again.
                        if (findNavController().currentDestination?.id == R.id.navSigns) {
                            findNavController().navigate(action)
                        }
                    }
                }
                // Runs after the adapter is set, so the saved scroll position applies to the new
                // list.
                mLayoutManager.onRestoreInstanceState(state)
                // Offer a shortcut back to the last chapter opened
                val last = Prefs.getLastSign(requireContext())
                    ?: return@observe
                // A saved chapter that is missing from the current list also leaves the button
                // unchanged.
                val chap = chapters.firstOrNull {
                    it.chapter == last
                } ?: return@observe
                binding.fab.apply {
                    show()
                    setOnClickListener {
                        sharedViewModel.chapter = chap
                        val action = MainFragmentDirections.toReader()
                        if (findNavController().currentDestination?.id == R.id.navSigns) {
                            findNavController().navigate(action)
                        }
                    }
                }
            }
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Kept in the fragment, so the list position survives while this instance returns to the
        // screen.
        state = mLayoutManager.onSaveInstanceState()
    }
}
