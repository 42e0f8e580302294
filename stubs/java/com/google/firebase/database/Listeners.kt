/*
 * Stand-in for Firebase Realtime Database (see FirebaseDatabase.kt): the listener types and the
 * error that FirebaseUI's adapters handle.
 */
package com.google.firebase.database

interface ChildEventListener {
    fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildRemoved(snapshot: DataSnapshot)
    fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?)
    fun onCancelled(error: DatabaseError)
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class DatabaseError internal constructor(private val message: String) {
    fun toException() = DatabaseException(message)
}

class DatabaseException(message: String) : RuntimeException(message)
