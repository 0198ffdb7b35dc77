package com.garririo.highway

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// Drives the app as a user would, for the tests.

/** Runs what the main thread has due, after letting the given time pass. */
fun idle(millis: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** Starts the app as a new process would: the back key's state starts at its first value. */
fun launch(): ActivityController<MainActivity> {
    MainActivity.showAd = 0
    MainActivity.goBack = false
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    idle()
    return controller
}

/** Starts the app, or the given start of it, and opens one of the practice menu's cards. */
fun openPractice(card: Int, controller: ActivityController<MainActivity> = launch()): MainActivity {
    val activity = controller.get()
    activity.tab(R.id.navPractice)
    activity.click(card)
    return activity
}

fun MainActivity.tab(itemId: Int) {
    findViewById<BottomNavigationView>(R.id.navView).selectedItemId = itemId
    idle()
}

fun MainActivity.destination(): Int? =
    (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
        .navController.currentDestination?.id

fun MainActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun MainActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun MainActivity.clickRow(recyclerId: Int, position: Int) {
    findViewById<RecyclerView>(recyclerId).clickRow(position)
}

fun RecyclerView.clickRow(position: Int) {
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

/** The texts that a view and its children show. */
fun View.texts(): List<String> {
    if (!isShown) return emptyList()
    val own = if (this is TextView) listOf(text.toString()) else emptyList()
    return if (this is ViewGroup) own + (0 until childCount).flatMap { getChildAt(it).texts() } else own
}

fun dialog(): Dialog = ShadowDialog.getLatestDialog()

fun Dialog.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

/** The option that answers the quiz or challenge question on screen rightly, or a wrong one. */
fun MainActivity.option(right: Boolean): TextView {
    val theory = resources.getStringArray(R.array.theory)
    val answer = theory[theory.indexOf(text(R.id.question).substringAfter("\n\n")) + 4]
    return listOf(R.id.optionA, R.id.optionB, R.id.optionC, R.id.optionD).map { findViewById<TextView>(it)!! }
        .first { (it.text.toString() == answer) == right }
}

/** Taps an option: its card takes the tap. */
fun TextView.tap() {
    (parent as View).performClick()
}
