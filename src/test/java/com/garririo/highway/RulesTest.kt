/*
 * Tests the repositories and adapters directly, without navigating. It covers
 * PracticeRepo.postScore against the Firestore "scores" collection, and CodeRepo's chapters and
 * codes as bound through ReaderAdapter and ChapterAdapter. The score test posts one score at a
 * time and reads each document back after idling, since the Firestore results arrive through
 * listeners. The adapter tests build holders on a plain FrameLayout parent and inspect the bound
 * views.
 */
package com.garririo.highway

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.garririo.highway.adapters.ChapterAdapter
import com.garririo.highway.adapters.ReaderAdapter
import com.garririo.highway.database.CodeRepo
import com.garririo.highway.database.PracticeRepo
import com.garririo.highway.database.model.Chapter
import com.garririo.highway.database.model.Player
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules that the jobs rest on, through the app's own repositories and adapters. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {

    private val scores = FirebaseFirestore.getInstance().collection("scores")

    @Test
    fun aStoredScoreIsReplacedOnlyByAHigherOne() {
        val repo = PracticeRepo.getInstance()
        repo.postScore("zero", Player("Zed", 0))
        idle()
        // A score of 0 creates no document with a score, so stored returns null.
        assertNull(stored("zero"))

        repo.postScore("me", Player("Me", 50))
        idle()
        repo.postScore("me", Player("Me again", 50))
        idle()
        repo.postScore("me", Player("Me lower", 40))
        idle()
        // The equal 50 and the lower 40 both leave the name Me in place.
        assertEquals("Me", stored("me")!!.get("name"))
        repo.postScore("me", Player("Me higher", 60))
        idle()
        // Firestore returns whole numbers as Long, hence 60L.
        assertEquals(60L, stored("me")!!.get("score"))
        // The repo's own list names the player's entry YOU, not the posted name.
        assertEquals("YOU", repo.scores.value!!.single { it.score == 60 }.name)
    }

    private fun stored(id: String): DocumentSnapshot? {
        var result: DocumentSnapshot? = null
        // The listener runs on the main looper, so result is set only by the idle() that follows.
        scores.document(id).get().addOnSuccessListener { result = it }
        idle()
        return result?.takeIf { it.get("score") != null }
    }

    @Test
    fun everyCodeChapterShowsOneOfItsIllustrations() {
        val context = RuntimeEnvironment.getApplication()
        val repo = CodeRepo.getInstance()
        for (chapter in repo.getChapters(context, 0)) {
            val adapter = ReaderAdapter(repo.getCodes(context, chapter.chapter, chapter.pos))
            val shown = (0 until adapter.itemCount).count {
                // A fresh holder for each position keeps one bind's visibility from carrying into
                // the next.
                val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
                adapter.onBindViewHolder(holder, it)
                holder.binding.image.visibility == View.VISIBLE
            }
            assertTrue(chapter.chapter, shown > 0)
        }
    }

    @Test
    fun aChapterIconPastTheChapterIconsShowsASign() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = ChapterAdapter(listOf(Chapter(icon = 12))) {}
        // The wrapper inflates the item layout under the app's theme.
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(context, R.style.Theme_Highway)), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(R.drawable.signpost, shadowOf(holder.binding.icon.drawable).createdFromResId)
    }
}
