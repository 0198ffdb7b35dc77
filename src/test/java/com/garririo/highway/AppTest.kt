/*
 * Drives MainActivity under Robolectric through shared helpers such as launch, openPractice, idle
 * and dialog, and checks what the user sees. The tests cover the first screen, the quit dialog
 * during a quiz, the extra life after a lost challenge, leaving the flash cards, night mode, a
 * link preference and the rating prompt. Several assertions read MainActivity's companion flags or
 * the default night mode, which are static and so outlive any one activity.
 */
package com.garririo.highway

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startsOnTheHomeScreen() {
        val activity = launch().get()
        assertEquals(R.id.navHome, activity.destination())
        val texts = activity.window.decorView.texts()
        assertTrue(texts.containsAll(listOf("Highway Code", "Section 1", "Home", "Signs", "Search", "Practice", "Settings")))
    }

    @Test
    fun backDuringAGameAsksBeforeQuitting() {
        val activity = openPractice(R.id.practiceCard)
        // While the quiz runs, showAd is 2, so back opens the quit dialog. Continue only dismisses
        // it, and Quit resets showAd and goes back.
        activity.onBackPressed()
        idle()
        dialog().click(R.id.continueButton)
        assertEquals(R.id.quizFragment, activity.destination())
        activity.onBackPressed()
        idle()
        dialog().click(R.id.quitButton)
        assertEquals(R.id.navPractice, activity.destination())
    }

    @Test
    fun continueAfterALostChallengeGivesOneMoreLife() {
        val controller = launch()
        val activity = openPractice(R.id.challengeCard, controller)
        activity.option(right = false).tap()
        idle(1000)
        dialog().click(R.id.continueButton)
        // A full-screen ad pauses the activity, and it resumes when the ad closes.
        controller.pause().resume()
        idle()
        // Q-2 shows that the reward moved the game on to its next question. showAd still at 2
        // means that back would still ask before quitting.
        assertTrue(activity.text(R.id.question).startsWith("Q-2\n\n"))
        assertEquals(2, MainActivity.showAd)
    }

    @Test
    fun doneOnTheFlashCardsShowsTheInterstitialAndLeaves() {
        val activity = openPractice(R.id.flashCard)
        // Nine taps reach the batch's tenth card, where Done appears.
        repeat(9) { activity.click(R.id.fabNext) }
        activity.click(R.id.doneButton)
        assertEquals(R.id.navPractice, activity.destination())
        // Done leaves through the interstitial path, which ends with closeIfGoingBack setting
        // showAd to 0.
        assertEquals(0, MainActivity.showAd)
    }

    @Test
    fun nightModeAppliesAtOnceAndHoldsAtTheNextStart() {
        val activity = launch().get()
        activity.tab(R.id.navSettings)
        val night = settings(activity).findPreference<ListPreference>(activity.getString(R.string.pref_key_night))!!
        // callChangeListener runs the settings screen's listener as a user's choice would, and the
        // value is stored only if the listener accepts it.
        if (night.callChangeListener("on")) night.value = "on"
        idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // The mode is put back by hand, so the next launch must restore MODE_NIGHT_YES from the
        // saved "on" value.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        launch()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun aLinkPreferenceOpensItsPage() {
        val activity = launch().get()
        activity.tab(R.id.navSettings)
        val list = settings(activity).listView
        (0 until list.childCount).map { list.getChildAt(it) }.single { "Privacy policy" in it.texts() }.performClick()
        // Robolectric records the started intent instead of opening the page.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://highway-code.example/privacy-policy", page.data.toString())
    }

    @Test
    fun theFifthLaunchAsksForARating() {
        repeat(4) { launch() }
        // Each launch is a fresh activity, so MainActivity counts it. The first four pass without
        // a dialog, and the fifth shows one.
        assertNull(ShadowDialog.getLatestDialog())
        launch()
        val later = dialog() as AlertDialog
        assertEquals("Please Rate Us", (later.findViewById<TextView>(androidx.appcompat.R.id.alertTitle))!!.text.toString())
        later.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        // The negative button puts the counter back to 0, so five more launches bring the prompt
        // again.
        assertEquals(0, rateCounter())

        repeat(4) { launch() }
        val yes = launch().get()
        (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(6, rateCounter())
        assertTrue(shadowOf(yes).nextStartedActivity.data.toString().contains("play.google.com/store/apps/details"))
    }

    /**
     * A default of -1 tells a missing key apart from a counter of 0.
     */
    private fun rateCounter() =
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).getInt("rate", -1)

    /**
     * The cast holds only while Settings is the current destination of the nav host.
     */
    private fun settings(activity: MainActivity): PreferenceFragmentCompat =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as PreferenceFragmentCompat
}
