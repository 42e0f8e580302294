/*
 * Stand-in for Firebase Realtime Database (see FirebaseDatabase.kt): a query over the children of
 * one node, and the reference to a node, which is the query of all its children.
 */
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    internal val database: FirebaseDatabase,
    internal val path: List<String>,
    private val orderBy: String? = null,
    private val equalTo: Any? = null
) {

    fun orderByChild(path: String): Query = Query(database, this.path, path, equalTo)

    /** Keeps the children whose orderByChild key holds value. */
    fun equalTo(value: String?): Query = Query(database, path, orderBy, value)

    fun addChildEventListener(listener: ChildEventListener): ChildEventListener {
        database.listen(this, listener, true)
        return listener
    }

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.listen(this, listener, false)
        return listener
    }

    fun removeEventListener(listener: ChildEventListener) = database.unlisten(listener, true)

    fun removeEventListener(listener: ValueEventListener) = database.unlisten(listener, false)

    /** Whether orderByChild and equalTo narrow this query to some children. */
    private val filtered = orderBy != null && equalTo != null

    internal fun ref() = DatabaseReference(database, path)

    /** What a value listener gets: the node itself, or for a filtered query its matching children. */
    internal fun value(): Any? = if (filtered) children().ifEmpty { null } else database.get(path)

    /** The matching children, in the database's key order: integer keys first, by number. */
    internal fun children(): Map<String, Any?> {
        val node = database.get(path) as? Map<*, *> ?: return emptyMap()
        return node.entries
            .filter { !filtered || (it.value as? Map<*, *>)?.get(orderBy) == equalTo }
            .associate { it.key.toString() to it.value }
            .toSortedMap(compareBy<String>({ it.toIntOrNull() == null }, { it.toIntOrNull() }, { it }))
    }
}

class DatabaseReference internal constructor(database: FirebaseDatabase, path: List<String>) : Query(database, path) {

    fun child(pathString: String) = DatabaseReference(database, path + FirebaseDatabase.split(pathString))

    /** Stores a string, a number or a map of them here; null removes the node. */
    fun setValue(value: Any?): Task<Void> {
        database.set(path, value)
        return Tasks.forResult(null)
    }
}
