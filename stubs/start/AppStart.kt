/*
 * The app's start on this machine, where Robolectric is its host (not a test: surefire's default
 * includes leave it out, and the README's start command names it). It serves stubs/videos.json
 * from a local static server on 127.0.0.1 and points the search URL setting at it, copies the same
 * videos into the database stand-in's "Videos" node, launches the manifest's launcher activity and
 * prints the texts that its first screen shows.
 */
package com.midaro.palmchinese

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val data = File("stubs/videos.json").readBytes()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/videos.json") { exchange ->
            exchange.sendResponseHeaders(200, data.size.toLong())
            exchange.responseBody.use { it.write(data) }
        }
        server.start()
        SearchFragment.videosUrl = "http://127.0.0.1:${server.address.port}/videos.json"

        val videos = JSONObject(String(data)).getJSONArray("videos")
        for (i in 0 until videos.length()) {
            val video = videos.getJSONObject(i)
            val fields = video.keys().asSequence().associateWith { video.getString(it) }
            Firebase.database.getReference("Videos").child(i.toString()).setValue(fields)
        }

        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        println("${activity.javaClass.simpleName} shows:")
        printTexts(activity.window.decorView)
        server.stop(0)
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
