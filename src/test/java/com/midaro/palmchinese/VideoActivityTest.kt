package com.midaro.palmchinese

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.card.MaterialCardView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    @Test
    fun showsCaptionsLoopsTheVideoStoresLastUsedAndGoesBack() {
        val app = RuntimeEnvironment.getApplication()
        // The ANDROID_ID becomes the child key under Users that the listener below reads.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The default zone differs from the Calcutta zone used for the expected text, so a match
        // shows that the stored time does not follow the device zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val intent = Intent(app, VideoActivity::class.java)
            .putExtra("video", "file:///hello.mp4").putExtra("english", "Hello")
            .putExtra("chinese", "你好").putExtra("pinyin", "nǐ hǎo")
        val video = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()

        assertEquals(listOf("Hello", "你好", "nǐ hǎo"),
            listOf(R.id.txtCaptionEnglish, R.id.txtCaptionChinese, R.id.txtCaptionPinyin).map { video.findViewById<TextView>(it).text.toString() })
        val player = video.findViewById<PlayerView>(R.id.videoPlayer).player!!
        assertEquals(Uri.parse("file:///hello.mp4"), player.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        assertTrue(player.playWhenReady)

        var lastUsed: Any? = null
        Firebase.database.getReference("Users").child("device-1").child("LastUsed").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { lastUsed = snapshot.getValue(String::class.java) }
            override fun onCancelled(error: DatabaseError) {}
        })
        val calcutta = SimpleDateFormat("dd MMM yyyy, h:mm a").apply { timeZone = TimeZone.getTimeZone("Asia/Calcutta") }
        val now = System.currentTimeMillis()
        // Database listeners are posted to the main looper, so it has to be run until the value
        // arrives, for at most 5 s.
        assertTrue(idleUntil { lastUsed != null })
        // The value is formatted to the minute and written before now was taken, so the minute
        // before now is accepted as well.
        assertTrue(lastUsed in listOf(now, now - 60000).map { calcutta.format(Date(it)) })

        video.findViewById<MaterialCardView>(R.id.btnBack).performClick()
        assertTrue(video.isFinishing)
    }

    @Test
    fun pausingReleasesThePlayerAndResumingPlaysAgain() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-2")
        val intent = Intent(app, VideoActivity::class.java).putExtra("video", "file:///hello.mp4")
        val screen = Robolectric.buildActivity(VideoActivity::class.java, intent).setup()
        val view = screen.get().findViewById<PlayerView>(R.id.videoPlayer)
        // This is the player from before the pause; after the pause only this reference still
        // reaches it.
        val first = view.player as ExoPlayer
        screen.pause()
        // This waits up to 5 s for the playback thread to end once the player is released on
        // pause.
        first.playbackLooper.thread.join(5000)
        assertFalse(first.playbackLooper.thread.isAlive)
        screen.resume()
        // Prepared again: buffering, or already failed on the missing file; a stopped player idles without error.
        val again = view.player!!
        assertTrue(again.playWhenReady && (again.playbackState != Player.STATE_IDLE || again.playerError != null))
    }
}
