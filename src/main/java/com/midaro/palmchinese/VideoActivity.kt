/*
 * Plays one looping video chosen from the list, with English, Chinese and pinyin captions read
 * from the starting intent's extras. onCreate fills in the captions and records the device's
 * last-use time in the Firebase database. The ExoPlayer is built in onStart or onResume, depending
 * on API level, and released in onPause, so a player exists only while the activity is in the
 * foreground. A listener on the player fades the loading indicator once playback actually starts.
 */
package com.midaro.palmchinese

import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.midaro.palmchinese.databinding.ActivityVideoBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.Util
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class VideoActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "ActivityVideo"
    }

    private lateinit var binding: ActivityVideoBinding
    private var player : SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Log.d(TAG, "Android ID: " + getAndroidID())

        binding.videoLoader.visibility = View.VISIBLE

        binding.txtCaptionEnglish.text = intent.getStringExtra("english")
        binding.txtCaptionChinese.text = intent.getStringExtra("chinese")
        binding.txtCaptionPinyin.text = intent.getStringExtra("pinyin")

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        // Writes under Users/<Android ID>/LastUsed and overwrites the earlier value on every
        // create.
        Firebase.database.getReference("Users").child(getAndroidID()).child("LastUsed").setValue(getDateTime())
    }


    private fun initPlayer() {
        player = SimpleExoPlayer.Builder(this).build()
        binding.videoPlayer.player = player
        player!!.playWhenReady = true
        // The "video" extra is the URI string that VideoAdapter copied from the entry's video
        // field.
        val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(intent.getStringExtra("video")))
        player!!.setMediaItem(mediaItem)
        player!!.prepare()
        // REPEAT_MODE_ONE restarts the same item when it ends, so the video loops.
        player!!.repeatMode = Player.REPEAT_MODE_ONE
        addListener()
    }

    override fun onStart() {
        super.onStart()
        // On API 24 and above the player is built here, and onResume then finds it non-null and
        // skips building.
        if (Util.SDK_INT >= 24) {
            initPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Below API 24 the player is built on every resume. On 24 and above this also rebuilds it
        // when onPause released it and the activity resumed without passing through onStart.
        if (Util.SDK_INT < 24 || player == null) {
            initPlayer()
        }
    }

    /**
     * Releases the player, so its codecs and threads go with it; onStart or onResume builds the next.
     */
    override fun onPause() {
        super.onPause()
        player!!.release()
        player = null
    }

    private fun addListener() {
        player!!.addListener(object : Player.Listener {

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

                // Ready with playWhenReady set means frames are playing. Buffering and paused
                // states only log.
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    Log.d(TAG, "onPlayerStateChanged: media is actually playing")

                    ObjectAnimator.ofFloat(binding.videoLoader, "alpha", 0f).apply {
                        duration = 500
                        startDelay = 500
                    }.start()
                }
                else if (playWhenReady) {
                    Log.d(TAG, "onPlayerStateChanged: buffering")
                } else {
                    Log.d(TAG, "onPlayerStateChanged: paused")
                }
            }
        })
    }

    private fun getAndroidID() : String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getDateTime(): String {
        val calendar = Calendar.getInstance()
        // The pattern gives day, short month name, year, then 12-hour time with an AM/PM marker,
        // in the Asia/Calcutta zone rather than the device's zone.
        calendar.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        val dateFormat= SimpleDateFormat("dd MMM yyyy, h:mm a")
        dateFormat.timeZone = calendar.timeZone
        return dateFormat.format(calendar.time)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_to_light, R.anim.slide_out_to_bottom)
        player!!.stop()
    }
}
