package com.midaro.palmchinese

import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.midaro.palmchinese.databinding.ActivityResetPasswordBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import java.util.Timer
import java.util.TimerTask

/**
 * Sends a Firebase password reset email to a validated address, then closes itself after a delay.
 */
class ResetPasswordActivity : AppCompatActivity() {

    private lateinit var binding: ActivityResetPasswordBinding
    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set binding variable
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Initialize Firebase Auth
        auth = Firebase.auth
        // Initialize listener
        binding.btnEmailResetLink.setOnClickListener {
            // get user email address input
            val email = binding.inputYourEmailAddress.text.toString().trim()
            // The input is trimmed first, so whitespace-only text counts as empty.
            if (email.isEmpty()) {
                binding.inputYourEmailAddress.error = "Please enter your email address"
                binding.inputYourEmailAddress.requestFocus()
                // show keyboard
                val imgr = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imgr.showSoftInput(binding.inputYourEmailAddress, InputMethodManager.SHOW_IMPLICIT)
                // exit method to show error message
                return@setOnClickListener
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                // Checks the address format only; whether an account exists is left to Firebase.
                binding.inputYourEmailAddress.error = "Please enter a valid email address"
                binding.inputYourEmailAddress.requestFocus()
                // show keyboard
                val imgr = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imgr.showSoftInput(binding.inputYourEmailAddress, InputMethodManager.SHOW_IMPLICIT)
                // exit method to show error message
                return@setOnClickListener
            }
            // show loading indicator
            ObjectAnimator.ofFloat(binding.resetPasswordLoader, "alpha", 0.9f).apply {
                // Fades the loader up to 0.9 alpha over 500 ms while it is made visible.
                duration = 500
                start()
            }
            binding.resetPasswordLoader.visibility = View.VISIBLE
            // start reset password
            auth.sendPasswordResetEmail(email)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        // show toast message after sending email to reset password
                        Toast.makeText(
                            this, R.string.reset_password_done,
                            Toast.LENGTH_LONG
                        ).show()
                        // close the screen after 3 seconds
                        val timer = Timer("SettingUp", false)
                        // The timer thread is non-daemon, and run() executes on that thread, not
                        // the main thread, 3000 ms after scheduling; cancel() then ends the thread.
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                timer.cancel()
                                finish()
                                overridePendingTransition(
                                    R.anim.fade_to_light,
                                    R.anim.slide_out_to_bottom
                                )
                            }
                        }, 3000)
                    } else {
                        // if unsuccessful show error message
                        Toast.makeText(
                            this@ResetPasswordActivity, R.string.reset_password_error,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // hide loading indicator
                    ObjectAnimator.ofFloat(binding.resetPasswordLoader, "alpha", 0f).apply {
                        // Runs after both success and failure; visibility becomes INVISIBLE right
                        // after start, so most of the 200 ms fade is not seen.
                        duration = 200
                        start()
                    }
                    binding.resetPasswordLoader.visibility = View.INVISIBLE
                }
        }
    }

    public override fun onStart() {
        super.onStart()
        // sign out any user who is still signed in
        val currentUser = auth.currentUser
        // Runs on every onStart, including returning from background, so any user still signed in
        // is signed out before a reset.
        if (currentUser != null) {
            auth.signOut()
        }
    }

    // closes the Activity when BACK button on Device is pressed
    override fun onBackPressed() {
        // super finishes the activity; the transition call must come after it to replace the
        // default animation.
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_to_light, R.anim.slide_out_to_bottom)
    }

}
