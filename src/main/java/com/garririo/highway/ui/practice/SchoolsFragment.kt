/*
 * Shows the practice schools list from the view model's schools live data, switching between the
 * list and an empty view. A tapped school is stored on the view model, postImpression is called,
 * and then the school screen opens. The layout manager's scroll state is captured in onPause and
 * reapplied after each rebind of the list, so coming back to this screen keeps the scroll
 * position.
 */
package com.garririo.highway.ui.practice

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
import com.garririo.highway.adapters.SchoolAdapter
import com.garririo.highway.databinding.FragmentSchoolsBinding

class SchoolsFragment : Fragment() {
    private var _binding: FragmentSchoolsBinding? = null
    /**
     * Only valid between onCreateView assigning _binding and any later clearing; otherwise it
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Null until the first onPause; the field outlives the view while the fragment sits on the
     * back stack.
     */
    private var state: Parcelable? = null
    lateinit var viewModel: PracticeViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSchoolsBinding.inflate(inflater, container, false)
        mLayoutManager = LinearLayoutManager(context)
        viewModel = MainActivity.pViewModel


        // Tied to the view lifecycle, so each new view gets the current list delivered again.
        viewModel.schools.observe(viewLifecycleOwner) { schools ->
            if (schools.isNotEmpty()) {
                binding.progress.visibility = View.GONE
                binding.empty.visibility = View.GONE
                binding.schoolsRecycler.visibility = View.VISIBLE
                binding.schoolsRecycler.apply {
                    layoutManager = mLayoutManager
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                    // Selection is written to the view model before navigating, so it is already
                    // set when the school screen opens.
                    adapter = SchoolAdapter(schools) { school ->
                        viewModel.apply {
                            this.school = school
                            postImpression()
                        }
                        val action = SchoolsFragmentDirections.toSchool()
                        // Only navigate while still on this screen, to avoid a double navigation
                        if (findNavController().currentDestination?.id == R.id.schoolsFragment) {
                            findNavController().navigate(action)
                        }
                    }
                }
                // Hands the position saved in onPause to the newly created layout manager.
                mLayoutManager.onRestoreInstanceState(state)
            } else {
                // Empty list: hide the spinner and the recycler and show the empty view.
                binding.progress.visibility = View.GONE
                binding.empty.visibility = View.VISIBLE
                binding.schoolsRecycler.visibility = View.GONE
            }


        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Taken here because the view, and with it the layout manager, is rebuilt when the user
        // returns.
        state = mLayoutManager.onSaveInstanceState()
    }
}
