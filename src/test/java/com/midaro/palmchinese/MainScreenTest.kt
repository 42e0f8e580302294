/*
 * Checks MainActivity's tab switching and the Learn tab's video rows against the Firebase Realtime
 * Database node Videos. Each test first resets that node to three known children. Helpers read the
 * fragment in the container and the English titles of a row's laid-out cards. The tests cover the
 * first rows, rows that follow later writes, a card click that opens VideoActivity, and a
 * recreated view that drops its old adapter's listener.
 */
package com.midaro.palmchinese

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val videos = Firebase.database.getReference("Videos")

    /**
     * Writes one child under its key with every field a card uses. chinese and pinyin derive from
     * the English title and the video path from the key, so the click test can predict the extras.
     */
    private fun video(key: String, category: String, new: String, english: String) =
        videos.child(key).setValue(mapOf("category" to category, "new" to new, "english" to english,
            "chinese" to "$english-zh", "pinyin" to "$english-py", "thumbnail" to "", "video" to "file:///$key.mp4"))

    @Before
    fun database() {
        // Clearing the node first keeps children written by an earlier test out of the rows.
        videos.setValue(null)
        video("1", "general", "yes", "Thank you")
        video("2", "greeting", "no", "Hello")
        video("3", "question", "yes", "How much?")
        SearchFragment.videosUrl = "http://127.0.0.1:9/videos.json"
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    private fun MainActivity.titles(row: Int): List<CharSequence> {
        val list = findViewById<RecyclerView>(row)
        // childCount counts only views attached to the RecyclerView, so this reads the cards laid
        // out now, not the adapter's item count.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtEnglish).text }
    }

    @Test
    fun bottomNavigationSwitchesTheThreeTabsLearnFirst() {
        val main = main()
        assertTrue(main.shown() is LearnFragment)
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        for ((item, type) in listOf(R.id.navSearch to SearchFragment::class.java, R.id.navAbout to AboutFragment::class.java, R.id.navLearn to LearnFragment::class.java)) {
            navigation.selectedItemId = item
            // Each tab's fragment appears only after the switch settles, so each check waits for
            // the right type.
            assertTrue(idleUntil { type.isInstance(main.shown()) })
        }
    }

    @Test
    fun learnRowsShowTheirVideosAndACardOpensItsVideo() {
        val main = main()
        assertTrue(idleUntil { main.titles(R.id.recyclerViewGeneral).isNotEmpty() })
        // The New row holds the children whose new field is yes, key 1 then key 3, across
        // different categories.
        assertEquals(listOf("Thank you", "How much?"), main.titles(R.id.recyclerViewNew))
        assertEquals(listOf("Hello"), main.titles(R.id.recyclerViewGreetings))
        assertEquals(listOf("How much?"), main.titles(R.id.recyclerViewQuestions))

        // Card 1 of the New row is key 3, so the extras must be its video path and the three
        // strings derived from How much?.
        main.findViewById<RecyclerView>(R.id.recyclerViewNew).getChildAt(1).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("file:///3.mp4", "How much?", "How much?-zh", "How much?-py"),
            listOf("video", "english", "chinese", "pinyin").map { intent.getStringExtra(it) })
    }

    @Test
    fun rowsFollowTheQueryAsChildrenAreWrittenLater() {
        val main = main()
        assertTrue(idleUntil { main.titles(R.id.recyclerViewGeneral).isNotEmpty() })
        video("4", "general", "no", "Wait")
        video("5", "command", "no", "Stop")
        assertTrue(idleUntil { main.titles(R.id.recyclerViewGeneral).size == 2 })
        assertEquals(listOf("Thank you", "Wait"), main.titles(R.id.recyclerViewGeneral))
        assertEquals(listOf("Stop"), main.titles(R.id.recyclerViewCommands))
        assertEquals(emptyList<CharSequence>(), main.titles(R.id.recyclerViewRequests))
        // Rewriting key 1 with another category must move it from the General row to the Requests
        // row while the screen stays open.
        video("1", "request", "yes", "Thank you")
        assertTrue(idleUntil { main.titles(R.id.recyclerViewGeneral) == listOf("Wait") })
        assertEquals(listOf("Thank you"), main.titles(R.id.recyclerViewRequests))
    }

    @Test
    fun aViewCreatedAgainStopsTheOldRowsAndFillsNewOnes() {
        val main = main()
        val learn = main.shown()!!
        val old = main.findViewById<RecyclerView>(R.id.recyclerViewNew).adapter as FirebaseRecyclerAdapter<*, *>
        // Detaching and reattaching destroys and recreates the fragment's view. Afterwards the old
        // adapter's snapshots must have stopped listening and the New row must fill again.
        main.supportFragmentManager.beginTransaction().detach(learn).commitNow()
        main.supportFragmentManager.beginTransaction().attach(learn).commitNow()
        assertFalse(old.snapshots.isListening)
        assertTrue(idleUntil { main.titles(R.id.recyclerViewNew) == listOf("Thank you", "How much?") })
    }
}
