/*
 * Shows the score of a finished run, posts it under the player's stored name and lists the scores
 * the shared practice view model publishes. onCreateView copies the score and then calls
 * askForName. That either asks once for a name, when the stored name is "Anonymous", or goes
 * straight to postScore, which sends a Player with the stored id and clears the view model's
 * score. The scores LiveData fills the list, or shows an error text when it is null or empty.
 */
package com.garririo.highway.ui.practice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garririo.highway.MainActivity
import com.garririo.highway.R
import com.garririo.highway.adapters.PlayerAdapter
import com.garririo.highway.database.model.Player
import com.garririo.highway.databinding.DialogNameBinding
import com.garririo.highway.databinding.FragmentGameOverBinding
import com.garririo.highway.util.Prefs

class GameOverFragment : Fragment() {

    private var _binding: FragmentGameOverBinding? = null
    private val binding get() = _binding!!
    /**
     * The score shown and posted; kept across recreation through onSaveInstanceState under the
     * "score" key.
     */
    private var fScore = 0
    private lateinit var viewModel: PracticeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        MainActivity.showAd = 0

        _binding = FragmentGameOverBinding.inflate(inflater, container, false)

        viewModel = MainActivity.pViewModel
        // Copied before askForName runs, because postScore resets finalScore to 0 and the score
        // text below still needs the value; a recreated screen takes it from its saved state.
        fScore = savedInstanceState?.getInt("score") ?: viewModel.finalScore

        askForName()

        // Tied to the view's lifecycle, so updates stop once the view is destroyed. A null or
        // empty list leaves the recycler hidden and replaces the fetching text with an error
        // message.
        viewModel.scores.observe(viewLifecycleOwner) { response ->

            if (!response.isNullOrEmpty()) {

                binding.scoresRecycler.apply {

                    layoutManager = LinearLayoutManager(context)
                    hasFixedSize()
                    // A new adapter is built for every emitted list, replacing the old one.
                    adapter = PlayerAdapter(response)
                }

                binding.fetching.isGone = true
                binding.scoreProgress.isGone = true
                binding.scoresRecycler.isVisible = true

            } else {
                binding.scoreProgress.isGone = true
                binding.fetching.text = "Error fetching scores..:("
            }
        }

        binding.scoreText.text = fScore.toString()

        binding.fabBack.setOnClickListener {
            (activity as MainActivity).showInterstitial()
            with(GameOverFragmentDirections.toMenu()) {
                // Navigates only while this screen is still the current destination, so a second
                // tap after the first navigation does nothing.
                if (findNavController().currentDestination?.id ==
                    R.id.gameOverFragment
                ) findNavController().navigate(this)
            }
        }

        binding.fabRetry.setOnClickListener {
            with(GameOverFragmentDirections.toChallenge()) {
                if (findNavController().currentDestination?.id ==
                    R.id.gameOverFragment
                ) findNavController().navigate(this)
            }
        }

        return binding.root
    }

    /**
     * Saves fScore rather than the view model's value, which postScore has already reset to 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("score", fScore)
    }

    /**
     * The dialog can't be dismissed by tapping outside or pressing back. A blank name keeps it
     * open and the score unposted; a non-blank name is saved exactly as typed.
     */
    private fun askForName() {
        if (Prefs.getName(requireContext()) == "Anonymous") {
            val builder = AlertDialog.Builder(requireContext())
            val nameBinding = DialogNameBinding.inflate(layoutInflater)
            builder.setView(nameBinding.root)
            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.show()

            nameBinding.saveButton.setOnClickListener {
                if (!nameBinding.yourName.text.isNullOrBlank()) {
                    Prefs.setName(
                        requireContext(),
                        nameBinding.yourName.text.toString()
                    )
                    dialog.dismiss()
                    postScore()
                }
            }
        } else postScore()
    }

    /**
     * Reads the name after askForName has stored it, so a name just entered is the one posted.
     */
    private fun postScore() {
        val player = Player(Prefs.getName(requireContext()), fScore)
        viewModel.postScore(Prefs.getId(requireContext()), player)
        viewModel.finalScore = 0
    }
}
