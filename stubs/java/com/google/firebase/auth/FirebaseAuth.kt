/*
 * Stand-in for Firebase Authentication, a sign-in service that is not rebuilt here: accounts live in
 * this process, with only the members that the app calls. It answers with real Tasks of the
 * served play-services-tasks.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    /** Password by email, for every account created in this process. */
    private val accounts = mutableMapOf<String, String>()

    var currentUser: FirebaseUser? = null
        private set

    /** Refused for an email that already has an account; else the new user is signed in. */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (email in accounts) {
            return Tasks.forException(Exception("The email address is already in use by another account."))
        }
        accounts[email] = password
        return signIn()
    }

    /** Needs the password that the account was created with. */
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> =
        if (accounts[email] == password) {
            signIn()
        } else {
            Tasks.forException(Exception("The email address or the password is wrong."))
        }

    /** Succeeds for an email that has an account only. */
    fun sendPasswordResetEmail(email: String): Task<Void> =
        if (email in accounts) {
            Tasks.forResult(null)
        } else {
            Tasks.forException(Exception("There is no account with this email address."))
        }

    fun signOut() {
        currentUser = null
    }

    private fun signIn(): Task<AuthResult> {
        currentUser = FirebaseUser()
        return Tasks.forResult(object : AuthResult {})
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** The signed-in user. */
class FirebaseUser internal constructor()

/** What a sign-in or a new account completes with. */
interface AuthResult
