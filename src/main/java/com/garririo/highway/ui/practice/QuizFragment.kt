/*
 * Runs a ten-question multiple-choice round over questions from the shared practice view model,
 * placing the correct answer on a random one of four buttons. A tap locks input and colours the
 * options, and after a short delay next advances; after ten questions the round ends in a dialog.
 * index counts questions within a round and offset selects which block of ten is used, so each
 * question shown is questions[index + offset].
 */
package com.garririo.highway.ui.practice

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.garririo.highway.MainActivity
import com.garririo.highway.database.model.Question
import com.garririo.highway.databinding.DialogEndBinding
import com.garririo.highway.databinding.FragmentQuizBinding

import java.util.Random

class QuizFragment : Fragment() {

    private var _binding: FragmentQuizBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: PracticeViewModel
    /**
     * Number of correct answers in the current round, shown in the end dialog and reset when a new
     * round starts.
     */
    private var count = 0
    private var index = 0
    /**
     * Start of the current block of ten; it takes 0, 10 or 20, so the list needs at least 30
     * questions or indexing past its end throws.
     */
    private var offset = 0
    private var questions = mutableListOf<Question>()
    /**
     * Button holding the correct answer for the current question, set by randomize and used to
     * highlight it after a wrong pick.
     */
    private lateinit var ansView: TextView
    /**
     * Cleared on the first tap so further taps are ignored until next re-enables input after the
     * delayed reveal.
     */
    private var canAnswer = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        MainActivity.showAd = 2
        _binding = FragmentQuizBinding.inflate(inflater, container, false)
        viewModel = MainActivity.pViewModel
        questions.addAll(viewModel.getQuestions(resources))

        binding.optA.setOnClickListener {
            if (canAnswer) {
                canAnswer = false
                answer(binding.optionA)
            }
        }
        binding.optB.setOnClickListener {
            if (canAnswer) {
                canAnswer = false
                answer(binding.optionB)
            }
        }
        binding.optC.setOnClickListener {
            if (canAnswer) {
                canAnswer = false
                answer(binding.optionC)
            }
        }
        binding.optD.setOnClickListener {
            if (canAnswer) {
                canAnswer = false
                answer(binding.optionD)
            }
        }

        setQuestion()
        return binding.root

    }

    private fun setQuestion() {
        // Shows progress before the question text, for example "3/10" when index is 2.
        val displayTxt = (index+1).toString() + "/10" + "\n\n" + questions[index + offset].question
        binding.question.text = displayTxt
        randomize()
    }

    private fun randomize() {
        // Rotates the three wrong options around the answer's slot; for a roll of 2 the answer
        // goes on C, with option2 on A, option3 on B and option1 on D.
        when (Random().nextInt(4)) {
            0 -> {
                ansView = binding.optionA
                binding.optionA.text = questions[index + offset].answer
                binding.optionB.text = questions[index + offset].option1
                binding.optionC.text = questions[index + offset].option2
                binding.optionD.text = questions[index + offset].option3
            }
            1 -> {
                ansView = binding.optionB
                binding.optionA.text = questions[index + offset].option3
                binding.optionB.text = questions[index + offset].answer
                binding.optionC.text = questions[index + offset].option1
                binding.optionD.text = questions[index + offset].option2
            }
            2 -> {
                ansView = binding.optionC
                binding.optionA.text = questions[index + offset].option2
                binding.optionB.text = questions[index + offset].option3
                binding.optionC.text = questions[index + offset].answer
                binding.optionD.text = questions[index + offset].option1
            }
            else -> {
                ansView = binding.optionD
                binding.optionA.text = questions[index + offset].option1
                binding.optionB.text = questions[index + offset].option2
                binding.optionC.text = questions[index + offset].option3
                binding.optionD.text = questions[index + offset].answer
            }
        }
    }

    private fun answer(view: TextView) {
        // Correctness is decided by comparing the tapped button's text with the answer text, not
        // by which button was tapped.
        if (questions[index + offset].answer == view.text.toString()) {
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.holo_green_light))
            count++
            Handler(Looper.getMainLooper()).postDelayed({
                // The fragment may be detached during the delay, and requireContext would then
                // throw, so the callback stops early.
                if (!isAdded) return@postDelayed
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                next()
            }, 1000)
        } else {
            // On a wrong pick the correct option is shown in blue and the chosen one in red, held
            // for 1.5 seconds instead of 1.
            ansView.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.holo_blue_light))
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.holo_red_light))
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isAdded) return@postDelayed
                ansView.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                next()
            }, 1500)
        }
    }

    private fun next() {
        index++
        canAnswer = true
        // index reaches 10 only after the tenth answer, so entries 0 to 9 of the block are shown.
        if (index < 10) {
            setQuestion()
        } else {
            endGame()
        }
    }

    private fun endGame() {
        MainActivity.showAd = 1
        val builder = AlertDialog.Builder(requireContext())
        val endBinding = DialogEndBinding.inflate(layoutInflater)
        builder.setView(endBinding.root)
        val alertDialog = builder.create()
        alertDialog.show()
        val displayTxt = "Well done, you got $count right! Try some more questions to keep sharpening your skills, or come back later."
        endBinding.endText.text = displayTxt
        // Starts the next block of ten; after the third block offset wraps to 0 and the list is
        // reshuffled, giving a new order of the same questions.
        endBinding.moreButton.setOnClickListener {
            MainActivity.showAd = 2
            index = 0
            count = 0
            offset += 10
            if (offset >= 30) {
                offset = 0
                questions.shuffle()
            }
            endBinding.endText.visibility = View.INVISIBLE
            endBinding.endProgressBar.visibility = View.VISIBLE
            // The next question is laid out behind the dialog, which stays up with a progress bar
            // for half a second before closing.
            setQuestion()
            Handler(Looper.getMainLooper()).postDelayed({alertDialog.dismiss()}, 500)
        }
        endBinding.backButton.setOnClickListener {
            alertDialog.dismiss()
            MainActivity.goBack = true
            requireActivity().onBackPressed()
        }
    }

}
