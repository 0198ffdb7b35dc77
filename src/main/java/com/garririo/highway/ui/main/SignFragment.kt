/*
 * Shows one chapter's signs as pages in a ViewPager, with a page counter and a progress bar.
 * onCreateView takes the chapter from the shared MainActivity.viewModel and asks it for that
 * chapter's signs. The pager is filled only when viewModel.signs emits a non-empty list. A scroll
 * listener keeps pos, the counter and the progress bar current. onPause saves the reached page,
 * records this chapter in Prefs as the last one opened, and reloads the chapter list.
 */
package com.garririo.highway.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.garririo.highway.MainActivity
import com.garririo.highway.adapters.SignAdapter
import com.garririo.highway.database.model.Chapter
import com.garririo.highway.databinding.FragmentSignBinding
import com.garririo.highway.util.Prefs

class SignFragment : Fragment() {
    private var _binding: FragmentSignBinding? = null
    /**
     * Throws if read while _binding is null, so use it only after inflation in onCreateView.
     */
    private val binding: FragmentSignBinding get() = _binding!!
    private lateinit var viewModel: MainViewModel
    /**
     * Starts at 1 so the progress division has a non-zero divisor before the signs arrive.
     */
    private var size = 1
    private lateinit var theChapter: Chapter
    /**
     * Zero-based position last reported by the pager; onPause stores it as pos+1.
     */
    private var pos = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignBinding.inflate(inflater, container, false)
        viewModel = MainActivity.viewModel
        theChapter = viewModel.chapter
        binding.titleReader.text = theChapter.chapter
        binding.subtitleReader.text = theChapter.title
        // The result arrives through viewModel.signs, observed below, not as a return value.
        viewModel.getSigns(theChapter.chapter, theChapter.pos)

        viewModel.signs.observe(viewLifecycleOwner) {
            // An empty list leaves the pager without an adapter and the counter unchanged.
            if (it.isNotEmpty()) {
                binding.codeSlider.adapter = SignAdapter(requireContext(), it)
                size = it.size
                var pageText = "1 / $size"
                binding.pageCount.text = pageText
                // Resume at the last page read in this chapter
                if (theChapter.done != 0) {
                    // done is a 1-based page, so done 3 opens item 2 and shows "3 / size".
                    binding.codeSlider.currentItem = theChapter.done-1
                    pageText = "${theChapter.done} / $size"
                }
                binding.pageCount.text = pageText
            }
        }

        binding.codeSlider.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // This runs on every scroll callback, not only when a page settles.
                pos = position
                val page = position + 1
                activity?.invalidateOptionsMenu()
                // For example, position 4 of 10 signs gives page 5 and a progress of 50.
                val done: Float = page.toFloat()/size*100
                val pageText = "$page / $size"
                binding.pageCount.text = pageText
                // toInt truncates, so page 1 of 3 gives 33.33 and shows 33.
                binding.progressBar.progress = done.toInt()
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Saving pos+1 matches the done-1 used on resume: leaving at position 4 stores 5, which
        // later reopens item 4.
        viewModel.saveProgress(requireContext(), theChapter.chapter, pos+1)
        Prefs.saveLastSign(requireContext(), theChapter.chapter)
        // Uses the same arguments as SignsFragment's request, so the chapter list is fetched again
        // after progress is saved.
        viewModel.getChapters(requireContext(), 1)
    }
}
