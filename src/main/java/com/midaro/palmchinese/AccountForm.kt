package com.midaro.palmchinese

import android.app.Activity
import android.content.Intent
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

/**
 * Checks an account form as ResetPasswordActivity checks its email: the trimmed email must not be
 * empty and must look like an address, then the password must not be empty. The first field that
 * fails gets its message, the focus and the keyboard; false tells the caller to send nothing.
 */
internal fun Activity.checkAccountForm(inputEmail: EditText, inputPassword: EditText): Boolean {
    val email = inputEmail.text.toString().trim()
    val (input, message) = when {
        email.isEmpty() -> inputEmail to "Please enter your email address"
        !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> inputEmail to "Please enter a valid email address"
        inputPassword.text.isEmpty() -> inputPassword to "Please enter your password"
        else -> return true
    }
    input.error = message
    input.requestFocus()
    // show keyboard
    val imgr = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imgr.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    return false
}

/**
 * Shows the loader until the sign-in task completes. Success opens MainActivity in a new task, so
 * Back from it leaves the app; failure shows the failed message.
 */
internal fun Activity.openMainWhenDone(task: Task<AuthResult>, loader: View, @StringRes failed: Int) {
    loader.visibility = View.VISIBLE
    task.addOnCompleteListener(this) { result ->
        loader.visibility = View.INVISIBLE
        if (result.isSuccessful) {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.fade_to_dark)
        } else {
            Toast.makeText(this, failed, Toast.LENGTH_LONG).show()
        }
    }
}
