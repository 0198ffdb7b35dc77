/*
 * Checks the three practice games and the practice menu through the running activity, moving time
 * forward with idle so that delays and countdowns can be tested. The quiz marks a tap green, or
 * red with the right option blue, moves on after a pause and ends each round of ten in a dialog
 * with its count. The challenge adds a per-question score that counts down from 100. It ends on a
 * wrong answer or when time is up, and its countdown keeps going after the activity stops and
 * starts. Flash cards reveal their answers, page through and reload in batches of ten. The menu
 * shows schools only while a subscription runs.
 */
package com.garririo.highway

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.garririo.highway.database.model.School
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PracticeTest {

    @Test
    fun quizMarksAnswersAndEndsTheRoundWithItsCount() {
        val activity = openPractice(R.id.practiceCard)
        assertEquals(R.id.quizFragment, activity.destination())
        assertTrue(activity.text(R.id.question).startsWith("1/10\n\n"))

        val right = activity.option(right = true)
        right.tap()
        assertEquals(activity.getColor(android.R.color.holo_green_light), right.color())
        idle(1000)
        assertTrue(activity.text(R.id.question).startsWith("2/10\n\n"))

        val wrong = activity.option(right = false)
        wrong.tap()
        assertEquals(activity.getColor(android.R.color.holo_red_light), wrong.color())
        assertEquals(activity.getColor(android.R.color.holo_blue_light), activity.option(right = true).color())
        idle(1500)

        // The first right answer, the wrong one and these eight make ten questions, nine of them
        // right.
        repeat(8) {
            activity.option(right = true).tap()
            idle(1000)
        }
        val end = dialog()
        assertTrue(end.findViewById<TextView>(R.id.endText).text.startsWith("Well done, you got 9 right!"))

        end.click(R.id.moreButton)
        idle(500)
        assertTrue(activity.text(R.id.question).startsWith("1/10\n\n"))
        assertTrue(!end.isShowing)

        // Back on the next round's end dialog leaves, once the interstitial closes.
        repeat(10) {
            activity.option(right = true).tap()
            idle(1000)
        }
        dialog().click(R.id.backButton)
        assertEquals(R.id.navPractice, activity.destination())
    }

    @Test
    fun challengeScoresRightAnswersAndEndsOnAWrongOne() {
        val activity = openPractice(R.id.challengeCard)
        assertEquals(R.id.challengeFragment, activity.destination())
        assertTrue(activity.text(R.id.question).startsWith("Q-1\n\n"))

        activity.option(right = true).tap()
        idle(1000)
        // The first right answer earns the full 100 because the countdown has not begun.
        assertEquals("Score: 100", activity.text(R.id.finalScoreText))
        assertTrue(activity.text(R.id.question).startsWith("Q-2\n\n"))

        // After the timer's delay the score counts down from 100, and a right answer adds it.
        idle(11_900)
        assertEquals("+100", activity.text(R.id.scoreText))
        idle(1100)
        // Example: if +73 is shown, the tap adds 73 and the line reads Score: 173.
        val shown = activity.text(R.id.scoreText).removePrefix("+").toInt()
        assertTrue(shown in 1..99)
        activity.option(right = true).tap()
        idle(1000)
        val total = 100 + shown
        assertEquals("Score: $total", activity.text(R.id.finalScoreText))

        // The wrong answer ends the run, and its dialog and the game-over screen both carry the
        // same total.
        activity.option(right = false).tap()
        idle(1000)
        val over = dialog()
        assertEquals("$total", over.findViewById<TextView>(R.id.score).text.toString())
        over.click(R.id.giveUpButton)
        assertEquals(R.id.gameOverFragment, activity.destination())
        assertEquals("$total", activity.text(R.id.scoreText))
    }

    @Test
    fun challengeEndsWhenTimeIsUp() {
        val activity = openPractice(R.id.challengeCard)
        val timeUp = activity.getString(R.string.time_up)
        idle(22_000)
        // After 22 seconds the test polls every 0.1 s, for at most 2 s more, until the time-up
        // text appears.
        repeat(20) { if (activity.text(R.id.scoreText) != timeUp) idle(100) }
        assertEquals(timeUp, activity.text(R.id.scoreText))
        // A tap in the second before the game ends neither scores nor moves on.
        activity.option(right = true).tap()
        idle(1000)
        assertTrue(dialog().isShowing)
        assertTrue(activity.text(R.id.question).startsWith("Q-1\n\n"))
        assertEquals("Score: 0", activity.text(R.id.finalScoreText))
    }

    @Test
    fun challengeCountdownGoesOnAfterThePlayerComesBack() {
        val controller = launch()
        val activity = openPractice(R.id.challengeCard, controller)
        // At 13 seconds the countdown is running. Pausing and stopping must neither freeze nor
        // reset it, so on return it reads below 100, and lower still a second later.
        idle(13_000)
        controller.pause().stop().start().resume()
        val left = activity.text(R.id.scoreText).removePrefix("+").toInt()
        assertTrue(left < 100)
        idle(1000)
        assertTrue(activity.text(R.id.scoreText).removePrefix("+").toInt() < left)
    }

    @Test
    fun leavingDuringAnAnswersFeedbackClosesTheGame() {
        // For each game, back is pressed straight after a tap, while the feedback shows, and then
        // Quit. Once the feedback delay has passed, the menu must still be the destination.
        for (card in listOf(R.id.practiceCard, R.id.challengeCard)) {
            val activity = openPractice(card)
            activity.option(right = true).tap()
            activity.onBackPressed()
            idle()
            dialog().click(R.id.quitButton)
            idle(1500)
            assertEquals(R.id.navPractice, activity.destination())
        }
    }

    @Test
    fun flashCardsRevealPageAndLoadTheNextBatch() {
        val activity = openPractice(R.id.flashCard)
        assertEquals(R.id.flashCardsFragment, activity.destination())
        val answer = activity.findViewById<View>(R.id.answerText)
        assertEquals(View.INVISIBLE, answer.visibility)
        activity.click(R.id.flashCard)
        assertEquals(View.VISIBLE, answer.visibility)

        activity.click(R.id.fabNext)
        assertEquals("2 / 10", activity.text(R.id.flashTitle))
        assertEquals(View.INVISIBLE, answer.visibility)
        activity.click(R.id.fabPrev)
        assertEquals("1 / 10", activity.text(R.id.flashTitle))

        // The first batch's ten questions are kept to show that More brings new ones.
        val firstBatch = mutableListOf(activity.text(R.id.questionText))
        repeat(9) {
            activity.click(R.id.fabNext)
            firstBatch += activity.text(R.id.questionText)
        }
        assertEquals("10 / 10", activity.text(R.id.flashTitle))
        // A second tap while Next hides stays on the batch's last card.
        activity.click(R.id.fabNext)
        assertEquals("10 / 10", activity.text(R.id.flashTitle))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.doneButton).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.moreButton).visibility)

        activity.click(R.id.moreButton)
        idle(500)
        assertEquals("1 / 10", activity.text(R.id.flashTitle))
        assertTrue(activity.text(R.id.questionText) !in firstBatch)

        // The seventh batch ends the deck of 70, and the next one starts it again.
        repeat(6) {
            repeat(9) { activity.click(R.id.fabNext) }
            activity.click(R.id.moreButton)
            idle(500)
        }
        assertEquals("1 / 10", activity.text(R.id.flashTitle))
    }

    @Test
    fun practiceMenuShowsSchoolsOnlyWhileASubscriptionRunsAndTogglesHelp() {
        val schools = FirebaseFirestore.getInstance().collection("schools")
        // subDate is in seconds: one school ended 60 s ago and the other runs for another 86,400
        // s, which is a day.
        val now = System.currentTimeMillis() / 1000
        schools.document("expired").set(School().apply { name = "Old School"; subDate = now - 60 })
        val activity = launch().get()
        activity.tab(R.id.navPractice)
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.schoolCard).visibility)

        activity.click(R.id.helpButton1)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.help1).visibility)
        activity.click(R.id.helpButton1)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.help1).visibility)

        schools.document("current").set(School().apply { name = "Safe Drive"; subDate = now + 86_400 })
        // Leaving Practice and coming back makes the menu read the schools again, this time with a
        // running one.
        activity.tab(R.id.navHome)
        activity.tab(R.id.navPractice)
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.schoolCard).visibility)
        activity.click(R.id.schoolCard)
        assertEquals(R.id.schoolsFragment, activity.destination())
    }

    /**
     * The cast fails if the option's background is not a plain ColorDrawable.
     */
    private fun TextView.color(): Int = (background as ColorDrawable).color
}
