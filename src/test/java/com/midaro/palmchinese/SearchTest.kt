/*
 * Serves a small JSON feed from an in-process HTTP server, points SearchFragment at it and opens
 * the Search tab. It then checks the listed titles, the filter and a row click's extras, and how a
 * bad entry or an unreachable server ends the loader with a toast. The server lives for one test
 * and is stopped after it.
 */
package com.midaro.palmchinese

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * Port 0 lets the system pick a free port, which is read back from server.address when the URL
     * is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    private fun entry(english: String, category: String) =
        """{"category":"$category","chinese":"$english-zh","english":"$english","pinyin":"$english-py","thumbnail":"$english.jpg","video":"$english.mp4"}"""

    private fun search(reply: String): MainActivity {
        server.createContext("/videos.json") { exchange ->
            val body = reply.toByteArray()
            // The length given is the byte count of the body, not its character count, so the
            // client reads the reply in full.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Set before the activity is built, so the Search fragment fetches from this server.
        SearchFragment.videosUrl = "http://127.0.0.1:${server.address.port}/videos.json"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navSearch
        return main
    }

    @After
    fun stop() = server.stop(0)

    private fun MainActivity.rows(): List<View> {
        val list = findViewById<RecyclerView>(R.id.recyclerViewSearch)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun MainActivity.titles() = rows().map { it.findViewById<TextView>(R.id.txtEnglish).text.toString() }

    @Test
    fun listsEveryTitleFiltersOnEnglishAndOpensARow() {
        val main = search("""{"videos":[${entry("Hello", "greeting")},${entry("Thank you", "general")},${entry("Oh hell", "command")}]}""")
        assertTrue(idleUntil { main.titles().size == 3 })
        assertEquals(listOf("Hello", "Thank you", "Oh hell"), main.titles())

        val text = main.findViewById<EditText>(R.id.editTextSearch)
        // The filter ignores case and matches anywhere in the English title: HELL keeps Hello and
        // Oh hell but drops Thank you.
        text.setText("HELL")
        assertTrue(idleUntil { main.titles() == listOf("Hello", "Oh hell") })
        // Every entry's chinese field ends in -zh, yet none matches, so the filter reads only the
        // English title.
        text.setText("zh")
        assertTrue(idleUntil { main.titles().isEmpty() })
        text.setText("")
        assertTrue(idleUntil { main.titles().size == 3 })

        main.rows()[1].performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("general", "Thank you-zh", "Thank you", "Thank you-py", "Thank you.jpg", "Thank you.mp4"),
            listOf("category", "chinese", "english", "pinyin", "thumbnail", "video").map { intent.getStringExtra(it) })
    }

    @Test
    fun aBrokenEntryOrNoServerEndsTheLoaderWithAMessage() {
        // The second entry has only an English field. The test expects it dropped, Hello kept, the
        // loader faded to alpha 0 and the search error shown.
        val main = search("""{"videos":[${entry("Hello", "greeting")},{"english":"Bye"}]}""")
        val loader = { main.findViewById<View>(R.id.searchLoader).alpha }
        assertTrue(idleUntil { main.titles() == listOf("Hello") && loader() == 0f })
        assertEquals(main.getString(R.string.search_error), ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        server.stop(0)
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Leaving Search and returning makes it fetch again, now from a stopped server. Exactly
        // one toast, a hidden loader and an empty list are expected.
        navigation.selectedItemId = R.id.navLearn
        navigation.selectedItemId = R.id.navSearch
        assertTrue(idleUntil { ShadowToast.shownToastCount() == 1 })
        assertEquals(0f, loader(), 0f)
        assertTrue(main.titles().isEmpty())
    }
}
