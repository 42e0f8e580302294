package com.midaro.palmchinese

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midaro.palmchinese.databinding.ActivitySignInBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

/**
 * Signs in to a Firebase account with an email and a password, then opens MainActivity. Forgot
 * password opens ResetPasswordActivity.
 */
class SignInActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySignInBinding
    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set binding variable
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Initialize Firebase Auth
        auth = Firebase.auth
        binding.btnSignIn.setOnClickListener {
            if (checkAccountForm(binding.inputEmailAddress, binding.inputPassword)) {
                val email = binding.inputEmailAddress.text.toString().trim()
                val password = binding.inputPassword.text.toString()
                openMainWhenDone(auth.signInWithEmailAndPassword(email, password), binding.signInLoader, R.string.sign_in_error)
            }
        }
        binding.btnForgotPassword.setOnClickListener {
            startActivity(Intent(this, ResetPasswordActivity::class.java))
            overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.fade_to_dark)
        }
    }

    // closes the Activity when BACK button on Device is pressed
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_to_light, R.anim.slide_out_to_bottom)
    }
}
