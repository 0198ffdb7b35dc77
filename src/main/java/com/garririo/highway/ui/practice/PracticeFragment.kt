/*
 * Entry screen of the practice section. Three cards open the challenge, practice and flash-card
 * screens, and help buttons show or hide their explanation views. It asks the shared view model to
 * fetch schools and shows the school card only once the observed list is non-empty. The school
 * card's click and its help toggle are attached inside that observer. The isOpen flags hold each
 * help panel's state and are flipped on every tap.
 */
package com.garririo.highway.ui.practice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.garririo.highway.MainActivity
import com.garririo.highway.R
import com.garririo.highway.databinding.FragmentPracticeBinding

class PracticeFragment : Fragment() {

    /**
     * Each starts false, so the first tap on its help button shows the panel and the next tap
     * hides it.
     */
    private var isOpen1 = false
    private var isOpen2 = false
    private var isOpen3 = false
    private var isOpen4 = false
    private var _binding: FragmentPracticeBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPracticeBinding.inflate(inflater, container, false)

        binding.challengeCard.setOnClickListener {
            with(PracticeFragmentDirections.toChallenge()) {
                // Navigates only while navPractice is still the current destination, so repeated
                // taps cannot trigger a second navigation.
                if (findNavController().currentDestination?.id ==
                    R.id.navPractice
                ) findNavController().navigate(this)
            }
        }

        binding.practiceCard.setOnClickListener {
            with(PracticeFragmentDirections.toPractice()) {
                if (findNavController().currentDestination?.id ==
                    R.id.navPractice
                ) findNavController().navigate(this)
            }
        }

        binding.flashCard.setOnClickListener {
            with(PracticeFragmentDirections.toCards()) {
                if (findNavController().currentDestination?.id ==
                    R.id.navPractice
                ) findNavController().navigate(this)
            }
        }

        // The flag is flipped first and then applied, so the panel's visibility always follows it.
        binding.helpButton1.setOnClickListener {
            isOpen1 = !isOpen1
            binding.help1.isVisible = isOpen1
        }

        binding.helpButton2.setOnClickListener {
            isOpen2 = !isOpen2
            binding.help2.isVisible = isOpen2
        }

        binding.helpButton3.setOnClickListener {
            isOpen3 = !isOpen3
            binding.help3.isVisible = isOpen3
        }

        val model = MainActivity.pViewModel
        // Runs on every view creation. If schools already holds a value, LiveData passes it to the
        // new observer at once, and any later fetch result follows.
        model.fetchSchools()

        model.schools.observe(viewLifecycleOwner){ schools ->

            if(schools.isNotEmpty()) {

                binding.schoolCard.isVisible = true

                // Listeners are set again on each non-empty emission; setOnClickListener replaces
                // the earlier one instead of adding another.
                binding.schoolCard.setOnClickListener {
                    with(PracticeFragmentDirections.toSchools()) {
                        if (findNavController().currentDestination?.id ==
                            R.id.navPractice
                        ) findNavController().navigate(this)
                    }
                }

                // This help button gets no listener until a non-empty school list arrives.
                binding.helpButton4.setOnClickListener {
                    isOpen4 = !isOpen4
                    binding.help4.isVisible = isOpen4
                }

            }
            else binding.schoolCard.isGone = true

        }

        return binding.root
    }
}
