/*
 * Opens MainActivity and switches to the About tab, then checks the version label. It then clicks
 * both policy buttons and checks that each starts a view intent for its own page carrying a Custom
 * Tabs session extra.
 */
package com.midaro.palmchinese

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Test
    fun showsTheVersionAndOpensEachPolicyInACustomTab() {
        // Set before MainActivity is built, so the app's feed address points at the loopback host
        // for this test.
        SearchFragment.videosUrl = "http://127.0.0.1:9/videos.json"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navAbout
        // The About views exist only after the tab switch settles, so the test waits for the label
        // before reading it.
        assertTrue(idleUntil { main.findViewById<TextView?>(R.id.txtVersion) != null })
        assertEquals(main.getString(R.string.about_version) + " 0.10", main.findViewById<TextView>(R.id.txtVersion).text.toString())

        for ((button, page) in listOf(R.id.btnTermsOfService to "terms-of-service.htm", R.id.btnPrivacyPolicy to "privacy-policy.htm")) {
            main.findViewById<MaterialCardView>(button).performClick()
            // nextStartedActivity takes and removes the next recorded start, so each loop pass
            // checks the intent from its own click.
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse("https://learnapp.example/$page"), intent.data)
            assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        }
    }
}
