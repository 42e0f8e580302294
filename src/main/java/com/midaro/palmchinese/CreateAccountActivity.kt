package com.midaro.palmchinese

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midaro.palmchinese.databinding.ActivityCreateAccountBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

/**
 * Creates a Firebase account from an email and a password, then opens MainActivity signed in.
 */
class CreateAccountActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCreateAccountBinding
    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set binding variable
        binding = ActivityCreateAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Initialize Firebase Auth
        auth = Firebase.auth
        binding.btnCreateAccount.setOnClickListener {
            if (checkAccountForm(binding.inputEmailAddress, binding.inputPassword)) {
                val email = binding.inputEmailAddress.text.toString().trim()
                val password = binding.inputPassword.text.toString()
                openMainWhenDone(auth.createUserWithEmailAndPassword(email, password), binding.createAccountLoader, R.string.create_account_error)
            }
        }
    }

    // closes the Activity when BACK button on Device is pressed
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_to_light, R.anim.slide_out_to_bottom)
    }
}
