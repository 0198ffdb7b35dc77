/*
 * Plays the challenge to game over and follows the score onto the leaderboard, filling the
 * Firestore "scores" collection directly. The first game over asks for a name and refuses a blank
 * one. A second game scoring 100 posts at once, and the board shows the top twenty with the
 * player's own row. The test then checks that the score survives recreation and that back returns
 * to the practice menu.
 */
package com.garririo.highway

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garririo.highway.database.model.Player
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeaderboardTest {

    /**
     * PracticeRepo.postScore writes here too, as RulesTest reads back, so documents set by the
     * test appear on the board.
     */
    private val scores = FirebaseFirestore.getInstance().collection("scores")

    @Test
    fun gameOverAsksForANamePostsTheScoreAndShowsTheTopTwenty() {
        val controller = launch()
        val activity = openPractice(R.id.challengeCard, controller)
        activity.loseChallenge(rightAnswers = 0)

        val nameDialog = dialog()
        nameDialog.click(R.id.saveButton)
        assertTrue("a blank name is refused", nameDialog.isShowing)
        nameDialog.findViewById<EditText>(R.id.yourName).setText("Ann")
        nameDialog.click(R.id.saveButton)
        assertFalse(nameDialog.isShowing)
        // A first score of 0 is not stored, so the board is empty.
        assertEquals("Error fetching scores..:(", activity.text(R.id.fetching))

        // Player i scores i*10+5, from 15 up to 215, so players 10 to 21 rank above 100.
        for (i in 1..21) scores.document("player$i").set(Player("Player $i", i * 10 + 5))
        activity.click(R.id.fabRetry)
        assertEquals(R.id.challengeFragment, activity.destination())
        activity.loseChallenge(rightAnswers = 1)

        // The name is known now, so the score of 100 is posted at once.
        val board = activity.findViewById<RecyclerView>(R.id.scoresRecycler)
        assertEquals(View.VISIBLE, board.visibility)
        // Of the 22 scores, the player's included, only 20 rows are shown.
        assertEquals(20, board.adapter!!.itemCount)
        assertEquals(listOf("1", "Player 21", "215"), board.findViewHolderForAdapterPosition(0)!!.itemView.texts())
        // 12 players scored more than 100.
        assertEquals(R.layout.item_my_score, board.adapter!!.getItemViewType(12))
        // Position 12 is off screen at first, and findViewHolderForAdapterPosition returns null
        // until its row is laid out.
        board.scrollToPosition(12)
        idle()
        assertEquals(listOf("13", "YOU", "100"), board.findViewHolderForAdapterPosition(12)!!.itemView.texts())

        // Turning the screen keeps the score shown.
        val turned = controller.recreate().get()
        idle()
        assertEquals("100", turned.text(R.id.scoreText))

        turned.click(R.id.fabBack)
        assertEquals(R.id.navPractice, turned.destination())
    }

    /** Answers right the given number of times, then wrongly, and gives up. */
    private fun MainActivity.loseChallenge(rightAnswers: Int) {
        repeat(rightAnswers) {
            option(right = true).tap()
            idle(1000)
        }
        option(right = false).tap()
        idle(1000)
        // Give up, rather than Continue, on the lost-life dialog leads to game over.
        dialog().click(R.id.giveUpButton)
        assertEquals(R.id.gameOverFragment, destination())
    }
}
