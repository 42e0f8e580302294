/*
 * Stand-in for Firebase Realtime Database (see FirebaseDatabase.kt): the Kotlin entry point on the
 * served Firebase object.
 */
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.instance
