/*
 * Runs a timed quiz screen: questions from the shared practice view model are shown one at a time,
 * with the right answer placed in a random one of four slots, while a main-thread coroutine counts
 * the available points down from 100 to 0. A tap stops the countdown, and a correct answer adds
 * the remaining points to the view model's final score and moves on after a one-second highlight.
 * A wrong answer or running out of time leads to endGame, which offers one continue dialog per
 * game before the game-over screen. The cancelJob flag, canAnswer and the countDown job are shared
 * by the click handlers, the countdown and the lifecycle callbacks, which stop the countdown on
 * pause and restart it from the same score.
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
import androidx.navigation.fragment.findNavController
import com.garririo.highway.MainActivity
import com.garririo.highway.R
import com.garririo.highway.database.model.Question
import com.garririo.highway.databinding.DialogGameOverBinding
import com.garririo.highway.databinding.FragmentChallengeBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChallengeFragment : Fragment() {

    private var viewBinding: FragmentChallengeBinding? = null
    /**
     * Throws if read before onCreateView sets viewBinding.
     */
    private val binding get() = viewBinding!!
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private lateinit var viewModel: PracticeViewModel
    private var questions = mutableListOf<Question>()
    /**
     * Position of the shown question; every read of questions[index] assumes it is below
     * questions.size.
     */
    private var index = 0
    /**
     * Checked by the countdown on each step, so it stops even when only this flag is set.
     */
    private var cancelJob = false
    private var countDown: Job? = null
    /**
     * Cleared by the first tap so further taps on the same question are ignored, and also cleared
     * by a timeout.
     */
    private var canAnswer = true
    /**
     * Allows the continue dialog only once per game.
     */
    private var secondChance = true
    /**
     * Points the current question is still worth, and also the timer's position, from 100 down to
     * 0.
     */
    private var score = 100

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        MainActivity.showAd = 2

        viewBinding = FragmentChallengeBinding.inflate(inflater,container,false)

        // REMOTE CONFING
        val setting = FirebaseRemoteConfigSettings.Builder().build()
        remoteConfig.setConfigSettingsAsync(setting)
        val default = mapOf("timer" to 12_000)
        remoteConfig.setDefaultsAsync(default)
        // Fetched values take effect only after activate, so a timer read before then uses the
        // 12000 ms default or an earlier activated value.
        remoteConfig.fetch().addOnSuccessListener {
            remoteConfig.activate()
        }

        viewModel = MainActivity.pViewModel
        // The list must not be empty, since setQuestion below reads questions[0] at once.
        questions.addAll(viewModel.getQuestions(resources))

        countDown = Job()

        // Each option marks the question answered before checking, so a double tap scores only
        // once.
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
        // Index 0 shows as "Q-1".
        binding.question.text = "Q-${index + 1}\n\n${questions[index].question}"
        randomize()
        tick()
    }

    private fun randomize() {
        // The drawn number picks the correct answer's slot (0 for A up to 3 for D), with the wrong
        // options rotated into the rest; for 2, option2 goes to A, option3 to B, answer to C and
        // option1 to D. The slot is never stored, since answer compares text.
        when (Random().nextInt(4)) {
            0 -> {
                binding.optionA.text = questions[index].answer
                binding.optionB.text = questions[index].option1
                binding.optionC.text = questions[index].option2
                binding.optionD.text = questions[index].option3
            }
            1 -> {
                binding.optionA.text = questions[index].option3
                binding.optionB.text = questions[index].answer
                binding.optionC.text = questions[index].option1
                binding.optionD.text = questions[index].option2
            }
            2 -> {
                binding.optionA.text = questions[index].option2
                binding.optionB.text = questions[index].option3
                binding.optionC.text = questions[index].answer
                binding.optionD.text = questions[index].option1
            }
            else -> {
                binding.optionA.text = questions[index].option1
                binding.optionB.text = questions[index].option2
                binding.optionC.text = questions[index].option3
                binding.optionD.text = questions[index].answer
            }
        }
    }

    private fun tick() {

        // Runs on the main thread so it can update views directly; the job is kept in countDown
        // for answer and the lifecycle callbacks to cancel.
        countDown = CoroutineScope(Dispatchers.Main).launch {

            // Score stays at 100 during this delay. With 12000 ms, time runs out after 12 s + 100
            // × 100 ms = 22 s. A countdown restarted in onResume goes on from the score it stopped
            // at.
            if (score == 100) delay(remoteConfig.getLong("timer"))

            if (cancelJob) coroutineContext.cancel()

            // Starts one step below the current score: from 100 it runs i = 1 to 100 (score 99 to
            // 0); restarted at 40 it runs i = 61 to 100 (score 39 to 0).
            for (i in 101 - score..100) {

                // Cancelling here does not end the coroutine at once; this step still updates the
                // views and the delay below then ends it.
                if (cancelJob) coroutineContext.cancel()

                binding.timeBar.progress = 100 - i
                score = 100 - i

                binding.scoreText.text = "+$score"

                // The points text fades in tenths at each multiple of ten, so alpha stays 0.5 from
                // score 50 down to 41.
                when (score) {
                    10 -> binding.scoreText.alpha = 0.1F
                    20 -> binding.scoreText.alpha = 0.2F
                    30 -> binding.scoreText.alpha = 0.3F
                    40 -> binding.scoreText.alpha = 0.4F
                    50 -> binding.scoreText.alpha = 0.5F
                    60 -> binding.scoreText.alpha = 0.6F
                    70 -> binding.scoreText.alpha = 0.7F
                    80 -> binding.scoreText.alpha = 0.8F
                    90 -> binding.scoreText.alpha = 0.9F
                }


                delay(100L)
            }
            binding.scoreText.alpha = 1F
            // The remaining lines have no suspension point, so they still run; the cancelled job
            // together with canAnswer false keeps onResume from restarting the countdown.
            coroutineContext.cancel()
            binding.scoreText.setText(R.string.time_up)
            canAnswer = false

            // Keeps "time up" visible for one second before endGame(), unless the screen was left.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isAdded) return@postDelayed
                endGame()
            }, 1000L)
        }
    }

    private fun answer(view: TextView) {

        // Full opacity so the frozen points value is readable.
        binding.scoreText.alpha = 1F

        val answer = questions[index].answer
        val userAnswer = view.text.toString()

        // Stops the countdown so score keeps its value at the moment of the tap.
        cancelJob = true
        countDown?.cancel()

        if (answer == userAnswer) {
            // correct Answer
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.holo_green_light))
            // Adds the frozen points, e.g. a tap at score 73 adds 73.
            viewModel.finalScore = viewModel.finalScore + score
            binding.finalScoreText.text = "Score: ${viewModel.finalScore}"
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isAdded) return@postDelayed
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                next()
            }, 1000L)
        } else {
            // wrong answer
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.holo_red_light))
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isAdded) return@postDelayed
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                endGame()
            }, 1000L)
        }

    }

    /**
     * cancelJob must be cleared before setQuestion starts the new countdown, or it would stop at
     * its first check; after the last question it goes straight to the game-over screen.
     */
    private fun next() {
        index++
        score = 100
        binding.scoreText.text = "+100"
        binding.timeBar.progress = score
        canAnswer = true
        cancelJob = false
        if (index < questions.size) {
            setQuestion()
        } else {
            gameOver()
        }
    }

    private fun endGame() {
        cancelJob = true
        MainActivity.showAd = 1
        // The first failure shows a non-cancelable dialog with the final score, where continuing
        // asks the activity to play an ad and giving up navigates away; a later failure navigates
        // at once.
        if (secondChance) {
            secondChance = false
            val builder = AlertDialog.Builder(requireContext())
            val alertBinding = DialogGameOverBinding.inflate(layoutInflater)
            builder.setView(alertBinding.root)
            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.show()
            alertBinding.score.text = viewModel.finalScore.toString()
            alertBinding.continueButton.setOnClickListener {
                MainActivity.showAd = 2
                dialog.dismiss()
                (activity as MainActivity).playAd()
            }
            alertBinding.giveUpButton.setOnClickListener {
                dialog.dismiss()
                gameOver()
            }
        } else {
            gameOver()
        }
    }

    fun gameOver() {
        val action = ChallengeFragmentDirections.toGameOver()
        // Navigates only while still on this screen, so a repeated call after leaving does not try
        // the action from another destination.
        if (findNavController().currentDestination?.id == R.id.challengeFragment) {
            findNavController().navigate(action)
        }
    }

    override fun onResume() {
        // A nonzero reward in the shared view model is cleared and play moves on to the next
        // question at 100 points; the question that ended the run is not asked again.
        if (viewModel.reward != 0) {
            viewModel.reward = 0
            next()
        } else if (canAnswer && countDown?.isCancelled == true) {
            // A question that onPause left unanswered counts down again.
            cancelJob = false
            tick()
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // The countdown stops with score kept, so onResume can restart it from that value.
        cancelJob = true
        countDown?.cancel()
    }

    override fun onStop() {
        // Cancelling an already stopped job has no effect, so these repeated calls only make sure
        // the countdown is stopped at each lifecycle step.
        super.onStop()
        cancelJob = true
        countDown?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelJob = true
        countDown?.cancel()
    }

    override fun onDetach() {
        super.onDetach()
        cancelJob = true
        countDown?.cancel()
    }
}
