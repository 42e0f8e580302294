/*
 * Drives the intro, create-account, sign-in and reset-password screens under Robolectric against
 * Firebase Auth. Each click is checked through the started intent, the toasts, the field errors
 * and the current user. The click helper returns null when no screen was opened. Each test starts
 * signed out, and createAccount leaves the new user signed in, which later steps rely on.
 */
package com.midaro.palmchinese

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    /**
     * Runs before each test, so a user signed in by an earlier test cannot change which screen the
     * intro picks.
     */
    @Before
    fun signedOut() = Firebase.auth.signOut()

    private fun <T : Activity> open(type: Class<T>) = Robolectric.buildActivity(type).setup().get()

    private fun Activity.fill(email: String, password: String? = null) {
        // The reset screen names its email field differently, so the id follows the activity type.
        findViewById<EditText>(if (this is ResetPasswordActivity) R.id.inputYourEmailAddress else R.id.inputEmailAddress).setText(email)
        // The nullable lookup skips the password on the reset screen, which has no such field. A
        // null password leaves the field as it was.
        if (password != null) findViewById<EditText?>(R.id.inputPassword)?.setText(password)
    }

    private fun Activity.click(id: Int): Intent? {
        findViewById<MaterialCardView>(id).performClick()
        // Called with an always-true condition before the intent is read. A null from
        // nextStartedActivity means the click started no activity.
        idleUntil { true }
        return shadowOf(this).nextStartedActivity
    }

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun createAccount(email: String, password: String): Intent? =
        open(CreateAccountActivity::class.java).run { fill(email, password); click(R.id.btnCreateAccount) }

    @Test
    fun launchShowsIntroWhenSignedOutAndMainWhenSignedIn() {
        val intro = open(IntroActivity::class.java)
        assertEquals(intro.getString(R.string.get_started), (intro.findViewById<MaterialCardView>(R.id.btnGetStarted).getChildAt(0) as TextView).text)
        assertEquals(CreateAccountActivity::class.java.name, intro.click(R.id.btnGetStarted)!!.component!!.className)
        assertEquals(SignInActivity::class.java.name, intro.click(R.id.btnIHaveAnAccount)!!.component!!.className)
        assertFalse(intro.isFinishing)
        intro.onBackPressed()
        assertTrue(intro.isFinishing)

        // Creating the account signs the new user in, so the second intro sees a user and must
        // open MainActivity and finish.
        createAccount("launch@example.com", "secret1")
        val signedIn = open(IntroActivity::class.java)
        assertEquals(MainActivity::class.java.name, shadowOf(signedIn).nextStartedActivity.component!!.className)
        assertTrue(signedIn.isFinishing)
    }

    @Test
    fun newAccountOpensMainAndATakenEmailIsRefused() {
        assertEquals(MainActivity::class.java.name, createAccount("new@example.com", "secret1")!!.component!!.className)
        assertTrue(Firebase.auth.currentUser != null)
        Firebase.auth.signOut()
        // The same email a second time must fail: no activity starts and the create-account error
        // is the latest toast.
        assertNull(createAccount("new@example.com", "other"))
        assertEquals(text(R.string.create_account_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signInNeedsTheAccountsPasswordAndForgotPasswordOpensReset() {
        createAccount("known@example.com", "secret1")
        Firebase.auth.signOut()
        val signIn = open(SignInActivity::class.java)
        signIn.fill("known@example.com", "secret1")
        assertEquals(MainActivity::class.java.name, signIn.click(R.id.btnSignIn)!!.component!!.className)

        Firebase.auth.signOut()
        signIn.fill("known@example.com", "wrong")
        // A wrong password leaves no user signed in and shows the sign-in error instead of opening
        // anything.
        assertNull(signIn.click(R.id.btnSignIn))
        assertEquals(text(R.string.sign_in_error), ShadowToast.getTextOfLatestToast())
        assertNull(Firebase.auth.currentUser)
        assertEquals(ResetPasswordActivity::class.java.name, signIn.click(R.id.btnForgotPassword)!!.component!!.className)
    }

    @Test
    fun resetReachesKnownEmailsOnlyAndThenCloses() {
        createAccount("reset@example.com", "secret1")
        val unknown = open(ResetPasswordActivity::class.java)
        unknown.fill("nobody@example.com")
        unknown.click(R.id.btnEmailResetLink)
        assertEquals(text(R.string.reset_password_error), ShadowToast.getTextOfLatestToast())
        assertFalse(unknown.isFinishing)

        val known = open(ResetPasswordActivity::class.java)
        known.fill("reset@example.com")
        known.click(R.id.btnEmailResetLink)
        assertEquals(text(R.string.reset_password_done), ShadowToast.getTextOfLatestToast())
        assertFalse(known.isFinishing)
        // Sleeps on the real clock, then expects the screen to be finishing after the success
        // toast.
        Thread.sleep(3500)
        assertTrue(known.isFinishing)
    }

    @Test
    fun emptyOrMalformedFieldsAreMarkedAndNothingIsSent() {
        val cases = listOf(
            Triple(SignInActivity::class.java, R.id.btnSignIn, R.id.inputEmailAddress),
            Triple(CreateAccountActivity::class.java, R.id.btnCreateAccount, R.id.inputEmailAddress),
            Triple(ResetPasswordActivity::class.java, R.id.btnEmailResetLink, R.id.inputYourEmailAddress)
        )
        for ((type, button, email) in cases) {
            val screen = open(type)
            // Two spaces trim to empty and get the first message. not-an-email is non-empty but
            // fails Patterns.EMAIL_ADDRESS, so it gets the second.
            for ((typed, error) in listOf("  " to "Please enter your email address", "not-an-email" to "Please enter a valid email address")) {
                screen.fill(typed, "secret1")
                // Cleared before the click, so a null latest toast shows the click produced
                // neither a success nor a failure message.
                ShadowToast.reset()
                assertNull(screen.click(button))
                assertEquals(error, screen.findViewById<EditText>(email).error.toString())
                assertNull(ShadowToast.getLatestToast())
            }
            // The reset screen has no password field, so only the other two screens are checked
            // for the empty-password message.
            if (type != ResetPasswordActivity::class.java) {
                screen.fill("someone@example.com", "")
                assertNull(screen.click(button))
                assertEquals("Please enter your password", screen.findViewById<EditText>(R.id.inputPassword).error.toString())
            }
        }
        assertNull(Firebase.auth.currentUser)
    }
}
