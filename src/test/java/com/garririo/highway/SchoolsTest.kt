/*
 * Robolectric tests of the practice menu's driving-school screens, run against the in-memory
 * Firestore that every test in the process shares. Each test stores a school, opens the schools
 * card through the Screens helpers and finds that school's row by its name. The first test checks
 * that a tap counts an impression on top of whatever the store holds by then. The second checks
 * the detail screen's courses and the intents that its contact buttons start.
 */
package com.garririo.highway

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garririo.highway.database.model.Course
import com.garririo.highway.database.model.School
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SchoolsTest {

    /**
     * One process-wide store, so rows from other tests' schools can share this list.
     */
    private val schools = FirebaseFirestore.getInstance().collection("schools")
    /**
     * Unix seconds one day ahead: at 1,000 s now it gives 87,400.
     */
    private val future = System.currentTimeMillis() / 1000 + 86_400

    @Test
    fun theListCountsAnImpressionAndOpensTheSchool() {
        // Stored before the screen opens, so the list's first load already holds it.
        schools.document("safe").set(School("Safe Drive", "Lessons every day", null, "0211 555 010",
            "hello@safedrive.example", "12 Main Road", future, 4, 3, -15.4, 28.3, emptyList()))
        val activity = openPractice(R.id.schoolCard)
        val row = activity.schoolRow("Safe Drive")
        // texts() skips views that are not shown, so the phone and email are not on the row's
        // screen.
        assertEquals(listOf("Safe Drive", "Lessons every day", "12 Main Road"), row.texts())

        // Meanwhile another device counts an impression and edits the description.
        schools.document("safe").set(School("Safe Drive", "Lessons every day and night", null, "0211 555 010",
            "hello@safedrive.example", "12 Main Road", future, 4, 4, -15.4, 28.3, emptyList()))
        row.performClick()
        idle()
        // The get's listener runs on the main looper, so idle() must run before stored is read.
        var stored: DocumentSnapshot? = null
        schools.document("safe").get().addOnSuccessListener { stored = it }
        idle()
        // 5 is the other device's 4 plus this tap's 1, not the loaded 3 plus 1. With the
        // description check below, the test passes only if the tap adds to the stored count rather
        // than writing the whole school back.
        assertEquals(5L, stored!!.get("impressions"))
        assertEquals("Lessons every day and night", stored!!.get("description"))
        assertEquals(R.id.schoolFragment, activity.destination())
        assertEquals("Safe Drive", activity.text(R.id.textTitle))
        // An empty course list hides both the label and the list.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.coursesLabel).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.coursesList).visibility)
    }

    @Test
    fun detailsShowCoursesAndStartTheContactApps() {
        schools.document("city").set(School("City Driving", "Town and highway lessons",
            "https://schools.example/city.png", "0977 000 111", "desk@city.example", "Plot 5, Cairo Road",
            future, 5, 0, -15.41, 28.28, listOf(Course("Beginners", "Ten lessons", 1500.0))))
        val activity = openPractice(R.id.schoolCard)
        activity.schoolRow("City Driving").performClick()
        idle()
        assertEquals("Town and highway lessons", activity.text(R.id.desc))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.image).visibility)
        // The price shows as "K" followed by the Double's text: 1500.0 gives "K1500.0".
        assertTrue(activity.findViewById<RecyclerView>(R.id.coursesList).texts()
            .containsAll(listOf("Beginners", "Ten lessons", "K1500.0")))

        val packages = shadowOf(activity.packageManager)
        // Gives each contact intent's action and scheme a matching activity, so the package
        // manager can resolve the intent.
        listOf(Intent.ACTION_DIAL to "tel", Intent.ACTION_SENDTO to "mailto", Intent.ACTION_VIEW to "geo").forEach { (action, scheme) ->
            val app = ComponentName("contacts.example", scheme)
            packages.addActivityIfNotPresent(app)
            packages.addIntentFilterForActivity(app, IntentFilter(action).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme(scheme)
            })
        }
        // nextStartedActivity takes the started intents in order, so each check reads the one from
        // the click just before it.
        val started = shadowOf(activity)
        activity.click(R.id.phoneBtn)
        assertEquals("tel:0977 000 111", started.nextStartedActivity.data.toString())
        activity.click(R.id.emailBtn)
        val mail = started.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:desk@city.example", mail.data.toString())
        assertEquals("Driving School Student Inquiry", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        activity.click(R.id.addressBtn)
        // Latitude, then longitude, joined by a comma.
        assertEquals("geo:-15.41,28.28", started.nextStartedActivity.data.toString())
    }

    // Each test's school, whatever the other tests of this process have stored.
    private fun MainActivity.schoolRow(name: String): View {
        val list = findViewById<RecyclerView>(R.id.schoolsRecycler)
        // single() fails when no row or more than one row holds the name, so school names must
        // differ across tests. The !! fails if a row is not laid out.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { name in it.texts() }
    }
}
