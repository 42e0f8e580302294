package com.midaro.palmchinese

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, frames and animations included, until condition holds or 5 s pass. */
fun idleUntil(condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return true
        Thread.sleep(20)
    }
    return false
}
