/*
 * Shows the codes of the chapter held in the shared view model as a list and records how far the
 * reader got. onCreateView requests the chapter's codes and, once the observed list is non-empty,
 * installs the adapter and scrolls. onPause turns the visible position into one-based progress,
 * saves it with the chapter as the last one read, and reloads the chapter list.
 */
package com.garririo.highway.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.garririo.highway.MainActivity
import com.garririo.highway.adapters.ReaderAdapter
import com.garririo.highway.database.model.Chapter
import com.garririo.highway.databinding.FragmentReaderBinding
import com.garririo.highway.util.Prefs

class ReaderFragment : Fragment() {
    private val args: ReaderFragmentArgs by navArgs()
    private var _binding: FragmentReaderBinding? = null

    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: MainViewModel
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var theChapter: Chapter
    private var pos = 0

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentReaderBinding.inflate(inflater, container, false)

        viewModel = MainActivity.viewModel
        theChapter = viewModel.chapter

        binding.titleReader.text = theChapter.chapter
        binding.subtitleReader.text = theChapter.title


        val context = requireContext()

        viewModel.getCodes(context, theChapter.chapter, theChapter.pos)
        mLayoutManager = LinearLayoutManager(context)

        viewModel.codes.observe(viewLifecycleOwner, { codes ->

            if (codes.isNotEmpty()) {
                binding.codesList.apply {
                    layoutManager = mLayoutManager
                    adapter = ReaderAdapter(codes)
                }

                // An explicit index wins; otherwise resume at the saved progress
                if (args.index >= 0) {
                    mLayoutManager.scrollToPosition(args.index)
                } else {
                    if (theChapter.done > 0) {
                        // Saved progress is one-based, so done = 5 scrolls to index 4, and done =
                        // 0 leaves the list at the top.
                        mLayoutManager.scrollToPosition(theChapter.done - 1)
                    }
                }
            }
        })

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        val lastItem = mLayoutManager.itemCount - 1
        // If the last item is not fully shown, progress is the first fully visible item. For
        // example, 10 items with items 3 to 6 fully visible give 3, while a fully visible item 9
        // gives 9.
        pos = if (lastItem > mLayoutManager.findLastCompletelyVisibleItemPosition()) {
            mLayoutManager.findFirstCompletelyVisibleItemPosition()
        } else lastItem

        // Stored one-based to match the done - 1 lookup. With no items or no fully visible item
        // the position is -1, so 0 is saved.
        pos++

        viewModel.saveProgress(requireContext(), theChapter.chapter, pos)
        Prefs.saveLastChapter(requireContext(), theChapter.chapter)

        viewModel.getChapters(requireContext())
    }
}
