/*
 * Runs a text search through the shared view model, lists the matching codes and opens the reader
 * at a tapped match. search hides the keyboard, rejects an empty query and passes the text on. The
 * observed results then either fill the list or show the empty message. Scroll state is captured
 * just before navigating and reapplied when results arrive again. onStop marks the model as
 * resuming and clears the results, and onResume reruns a non-empty query. While the resuming flag
 * is set, the isResuming check holds back the no-match text and toast.
 */
package com.garririo.highway.ui.main

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garririo.highway.MainActivity
import com.garririo.highway.R
import com.garririo.highway.adapters.SearchAdapter
import com.garririo.highway.database.model.Code
import com.garririo.highway.databinding.FragmentSearchBinding

class SearchFragment : Fragment() {
    private var _binding: FragmentSearchBinding? = null
    /**
     * Scroll state of the results list, saved before opening the reader. It is null until then,
     * and a null state leaves the list unchanged.
     */
    private var state: Parcelable? = null
    private lateinit var mLayoutManager: LinearLayoutManager
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private lateinit var viewModel: MainViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSearchBinding.inflate(inflater, container, false)

        viewModel = MainActivity.viewModel
        mLayoutManager = LinearLayoutManager(context)
        viewModel.searchResults.observe(viewLifecycleOwner, { results ->
            if (!results.isNullOrEmpty()) {
                binding.empty.visibility = View.GONE
                binding.results.visibility = View.VISIBLE

                // The field's current text goes to the adapter together with the results.
                val text = binding.searchText.text.toString()

                binding.results.apply {
                    setHasFixedSize(true)
                    layoutManager = mLayoutManager
                    isNestedScrollingEnabled = false
                    adapter = SearchAdapter(results, text) { item: Code ->
                        val chapter = viewModel.getChapter(requireContext(), item.chapter)
                        // Navigates only when the view model finds the tapped code's chapter. The
                        // chapter is stored on the view model because the reader takes it from
                        // there, and only the code's index travels as an argument.
                        if (chapter != null) {
                            viewModel.chapter = chapter
                            val request = SearchFragmentDirections.searchToReader(item.index)
                            findNavController().apply {
                                // Guard against double navigation from repeated clicks
                                if (currentDestination?.id == R.id.navSearch) {
                                    state = mLayoutManager.onSaveInstanceState()
                                    navigate(request)
                                }
                            }
                        }
                    }
                }

                // Reapplied after each new adapter, so a list rebuilt on return from the reader
                // keeps its earlier scroll position.
                mLayoutManager.onRestoreInstanceState(state)
                Toast.makeText(requireContext(), "${results.size} matches found", Toast.LENGTH_SHORT).show()

            } else {
                binding.empty.visibility = View.VISIBLE
                if (!viewModel.isResuming()) {
                    binding.empty.text = getString(R.string.no_match)
                    Toast.makeText(requireContext(), "No matches found", Toast.LENGTH_SHORT).show()
                }
                binding.results.visibility = View.GONE
            }
        })

        binding.searchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returns true for every action, so the field consumes all editor actions, not only
            // search.
            true
        }

        binding.searchButton.setOnClickListener { search() }

        return binding.root
    }

    private fun search() {
        // Clearing the flag first lets an empty answer to this query show the no-match message.
        viewModel.setResuming(false)
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
        binding.empty.visibility = View.GONE

        val search = binding.searchText.text.toString()
        if (search.isEmpty()) {
            Toast.makeText(requireContext(), "Search field must not be empty", Toast.LENGTH_SHORT).show()
        } else {
            viewModel.search(search)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!binding.searchText.text.isNullOrEmpty()) {
            search()
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.setResuming(true)
        // Empties the results while the fragment is stopped. onResume rebuilds them from the query
        // text.
        viewModel.searchResults.postValue(emptyList())
    }
}
