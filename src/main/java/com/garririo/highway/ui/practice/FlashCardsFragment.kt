/*
 * Shows question-and-answer cards ten at a time from the list the shared practice view model
 * returns. Two counters pick the card: offset is where the current batch starts in the list and
 * pos is the place within it, so every screen update reads flashCards[pos + offset]. The next and
 * previous buttons move pos and swap the texts, and tapping the card reveals the answer. At the
 * last card of a batch the done and more buttons appear. More waits half a second, then moves
 * offset to the next batch and resets pos.
 */
package com.garririo.highway.ui.practice

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.garririo.highway.MainActivity
import com.garririo.highway.database.model.FlashCard
import com.garririo.highway.databinding.FragmentFlashCardsBinding

class FlashCardsFragment : Fragment() {

    /**
     * Set in onCreateView; binding throws a NullPointerException if read while this is still null.
     */
    private var _binding: FragmentFlashCardsBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: PracticeViewModel
    /**
     * Index in flashCards of the current batch's first card; steps by size (0, 10 … 60) and then
     * wraps to 0.
     */
    private var offset = 0
    /**
     * Place within the current batch, 0 to 9; the title shows it as pos + 1.
     */
    private var pos = 0
    /**
     * Used for the title and the offset step; the fixed 9 bounds in the next handler match it only
     * while it stays 10.
     */
    private var size = 10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        MainActivity.showAd = 1

        _binding = FragmentFlashCardsBinding.inflate(inflater, container, false)

        Toast.makeText(
            requireContext(),
            "Tap the card to reveal the answer..",
            Toast.LENGTH_LONG
        ).show()

        viewModel = MainActivity.pViewModel

        // Copied into a new list so the more button can shuffle it in place without reordering the
        // list the view model returned.
        val flashCards = ArrayList<FlashCard>()
        flashCards.addAll(viewModel.getFlashCards(resources))

        binding.questionText.text = flashCards[pos].question
        binding.answerText.text = flashCards[pos].answer

        // Only reveals; nothing here hides the answer again, the next button does that when it
        // moves on.
        binding.flashCard.setOnClickListener {
            binding.answerText.isVisible = true
        }

        binding.fabNext.setOnClickListener {

            // Both checks run on one click. For example, from pos 8 the first block moves to 9 and
            // shows card 9, then the second sees 9 and swaps the next button for done and more.
            if (pos < 9) {
                pos++
                binding.fabPrev.show()
                binding.answerText.visibility = View.INVISIBLE
                binding.fabPrev.isEnabled = true
                val text = "${pos + 1} / $size"
                binding.flashTitle.text = text
                binding.questionText.text = flashCards[pos + offset].question
                binding.answerText.text = flashCards[pos + offset].answer
            }
            if (pos == 9) {
                binding.doneButton.isVisible = true
                binding.moreButton.isVisible = true
                binding.fabNext.hide()
            }
        }

        binding.fabPrev.setOnClickListener {
            if (pos > 0) {
                pos--
                binding.fabNext.show()
                // Stepping back shows the earlier card with its answer already revealed, unlike
                // stepping forward.
                binding.answerText.isVisible = true
                binding.fabNext.isEnabled = true
                val text = "${pos + 1} / $size"
                binding.flashTitle.text = text
                binding.questionText.text = flashCards[pos + offset].question
                binding.answerText.text = flashCards[pos + offset].answer
            }
            // At the first card there is nothing earlier, so the button is hidden until next is
            // pressed.
            if (pos == 0) {
                binding.fabPrev.hide()
            }
        }

        binding.doneButton.setOnClickListener {
            MainActivity.goBack = true
            (activity as MainActivity).showInterstitial()
        }

        binding.moreButton.setOnClickListener {
            // Cards and buttons are hidden while the spinner runs, so nothing can be tapped during
            // the 500 ms wait; next is already hidden because pos is 9.
            binding.questionText.visibility = View.INVISIBLE
            binding.answerText.visibility = View.INVISIBLE
            binding.fabPrev.hide()
            binding.doneButton.visibility = View.INVISIBLE
            binding.moreButton.visibility = View.INVISIBLE
            binding.moreProgressBar.isVisible = true

            Handler(Looper.getMainLooper()).postDelayed({
                binding.moreProgressBar.isGone = true
                // Move to the next batch of cards; after the last batch start over with a reshuffled deck
                offset += size
                // Example: offset 60 becomes 70, so it wraps to 0 and the list is shuffled. Seven
                // batches of ten are shown in list order before the first reshuffle, which needs
                // at least 70 cards for pos + offset to stay in range.
                if (offset >= 70) {
                    offset = 0
                    flashCards.shuffle()
                }
                // Previous stays hidden because pos is 0, and the answer stays invisible from the
                // step above until the card is tapped.
                pos = 0
                val text = "${pos + 1} / $size"
                binding.flashTitle.text = text
                binding.fabNext.show()
                binding.questionText.text = flashCards[pos + offset].question
                binding.questionText.isVisible = true
                binding.answerText.text = flashCards[pos + offset].answer
            }, 500)
        }

        return binding.root
    }
}
