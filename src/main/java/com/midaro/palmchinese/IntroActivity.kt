package com.midaro.palmchinese

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midaro.palmchinese.databinding.ActivityIntroBinding
import com.google.firebase.auth.FirebaseAuth

class IntroActivity : AppCompatActivity() {

    // access to binding variable
    private lateinit var binding: ActivityIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set binding variable
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // check if User is logged in
        val firebaseAuth = FirebaseAuth.getInstance()
        // A signed-in user skips the intro; finish removes it so Back from MainActivity leaves the
        // app.
        if (firebaseAuth.currentUser != null) {
            startActivity(Intent(this, MainActivity::class.java))
            // onCreate keeps running after finish(), so the listeners below are still attached.
            finish()
        }
        // button get started to create account listener
        binding.btnGetStarted.setOnClickListener {
            startActivity(Intent(this, CreateAccountActivity::class.java))
            // Must follow startActivity to apply to that transition.
            overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.fade_to_dark)
        }
        // button I have an account listener
        binding.btnIHaveAnAccount.setOnClickListener {
            startActivity(Intent(this, SignInActivity::class.java))
            overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.fade_to_dark)
        }
    }
    // closes the Activity when BACK button on Device is pressed
    override fun onBackPressed() {
        // Back always finishes, bypassing the default handling.
        finish()
    }
}
