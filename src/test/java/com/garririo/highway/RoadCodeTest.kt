/*
 * Exercises the reading side of the app: the home list of code chapters, the reader with its rule
 * counters and pictures, the sign chapters with their pager, and search. Progress is checked from
 * what the screen shows. The first fully visible rule, or the current sign page, is saved on
 * leaving and appears as a percentage on the chapter list. The fab then reopens the chapter where
 * the reader stopped. The search tests cover a match that ignores case, its highlight, the jump to
 * the matched rule, an empty field and no match.
 */
package com.garririo.highway

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RoadCodeTest {

    @Test
    fun homeListsTheCodeChaptersWithTheirProgress() {
        val activity = launch().get()
        val list = activity.findViewById<RecyclerView>(R.id.chaptersRecycler)
        // Seven rows, one for each entry of the code_chapters array that CodeRepo.getChapters
        // reads for type 0.
        assertEquals(7, list.adapter!!.itemCount)
        val texts = list.texts()
        assertTrue(texts.containsAll(listOf("Section 1", "Pedestrians", "0%", "First Aid on the Road")))
        // With no chapter left part way the resume fab stays hidden; it appears once progress is
        // saved.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fab).visibility)
    }

    @Test
    fun readerShowsCountersAndIllustrationsThenSavesAndResumes() {
        val activity = launch().get()
        activity.clickRow(R.id.chaptersRecycler, 0)
        assertEquals(R.id.readerFragment, activity.destination())
        assertEquals("Section 1", activity.text(R.id.titleReader))
        val codes = activity.findViewById<RecyclerView>(R.id.codesList)
        val first = codes.findViewHolderForAdapterPosition(0)!!.itemView
        // Rule numbers read position + 1 over the chapter's rule count, which is 12 in Section 1.
        assertEquals("1/12", first.findViewById<android.widget.TextView>(R.id.ruleNum).text.toString())
        assertEquals(View.GONE, first.findViewById<ImageView>(R.id.image).visibility)
        // Rule 2 of Section 1 has the first illustration.
        val second = codes.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.VISIBLE, second.findViewById<ImageView>(R.id.image).visibility)

        codes.scrollToPosition(5)
        idle()
        val firstShown = (codes.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        activity.click(R.id.backButton)
        assertEquals(R.id.navHome, activity.destination())
        // Example: if index 5 is the first fully shown rule, (5 + 1) / 12 * 100 gives 50%. Index 4
        // would give 41.67, cut to 41%.
        val percent = ((firstShown + 1) / 12f * 100).toInt()
        assertTrue(activity.findViewById<RecyclerView>(R.id.chaptersRecycler).texts().contains("$percent%"))

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fab).visibility)
        activity.click(R.id.fab)
        assertEquals("Section 1", activity.text(R.id.titleReader))
        val resumed = activity.findViewById<RecyclerView>(R.id.codesList).layoutManager as LinearLayoutManager
        // The resumed reader puts the saved rule first in the list.
        assertEquals(firstShown, resumed.findFirstVisibleItemPosition())
    }

    @Test
    fun signChaptersOpenTheirPagesAndResumeAtTheSavedPage() {
        val activity = launch().get()
        activity.tab(R.id.navSigns)
        val list = activity.findViewById<RecyclerView>(R.id.chaptersRecycler)
        assertTrue(list.texts().containsAll(listOf("Warning Signs", "Regulatory Signs", "Information Signs")))
        list.clickRow(1)
        assertEquals(R.id.signFragment, activity.destination())
        assertEquals("Regulatory Signs", activity.text(R.id.titleReader))
        // Regulatory Signs has four entries in CodeRepo's signTexts.
        assertEquals("1 / 4", activity.text(R.id.pageCount))

        activity.findViewById<ViewPager>(R.id.codeSlider).setCurrentItem(2, false)
        idle()
        assertEquals("3 / 4", activity.text(R.id.pageCount))
        // 75 is 3 of 4 pages as a percentage, with pages counted up to and including the current
        // one.
        assertEquals(75, activity.findViewById<ProgressBar>(R.id.progressBar).progress)

        activity.click(R.id.backButton)
        assertEquals(R.id.navSigns, activity.destination())
        activity.click(R.id.fab)
        assertEquals("Regulatory Signs", activity.text(R.id.titleReader))
        assertEquals(2, activity.findViewById<ViewPager>(R.id.codeSlider).currentItem)
        assertEquals("3 / 4", activity.text(R.id.pageCount))
    }

    @Test
    fun searchFindsHighlightsAndOpensTheReaderAtTheRule() {
        val activity = launch().get()
        activity.tab(R.id.navSearch)
        // The query is in upper case, yet the highlighted match is in lower case, so matching
        // ignores case.
        activity.findViewById<android.widget.EditText>(R.id.searchText).setText("LEVEL CROSSING")
        activity.click(R.id.searchButton)
        assertEquals("1 matches found", ShadowToast.getTextOfLatestToast())
        val results = activity.findViewById<RecyclerView>(R.id.results)
        val row = results.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("From Section 6", row.findViewById<android.widget.TextView>(R.id.ruleNum).text.toString())
        val rule = row.findViewById<android.widget.TextView>(R.id.rules).text as Spanned
        val span = rule.getSpans(0, rule.length, ForegroundColorSpan::class.java).single()
        assertEquals("level crossing", rule.substring(rule.getSpanStart(span), rule.getSpanEnd(span)))

        results.clickRow(0)
        assertEquals(R.id.readerFragment, activity.destination())
        assertEquals("Section 6", activity.text(R.id.titleReader))
        val reader = activity.findViewById<RecyclerView>(R.id.codesList).layoutManager as LinearLayoutManager
        // The matched rule is at index 17 of Section 6, and the reader opens scrolled to it.
        assertEquals(17, reader.findFirstVisibleItemPosition())
    }

    @Test
    fun searchRefusesAnEmptyFieldAndSaysWhenNothingMatches() {
        val activity = launch().get()
        activity.tab(R.id.navSearch)
        activity.click(R.id.searchButton)
        assertEquals("Search field must not be empty", ShadowToast.getTextOfLatestToast())

        activity.findViewById<android.widget.EditText>(R.id.searchText).setText("zebra stripes on a giraffe")
        activity.click(R.id.searchButton)
        assertEquals(activity.getString(R.string.no_match), activity.text(R.id.empty))
        // With no match the results list is hidden and the empty view takes its place.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.results).visibility)
    }
}
