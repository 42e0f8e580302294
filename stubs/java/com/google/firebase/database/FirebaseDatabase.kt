/*
 * Stand-in for Firebase Realtime Database, a server that no served registry holds: one in-process
 * tree that really stores, queries and notifies, with only the members that the app and
 * FirebaseUI database 8.0.2 call. Listeners are called on the main thread, as the real client does.
 */
package com.google.firebase.database

import android.os.Handler
import android.os.Looper

class FirebaseDatabase private constructor() {

    /** The whole tree: null, or maps of child keys down to strings and other leaf values. */
    private var root: Any? = null
    private val registrations = mutableListOf<Registration>()
    private val mainThread = Handler(Looper.getMainLooper())

    /**
     * One listener of one query, with what it was last told (Untold before the first time); an
     * object that is both a ChildEventListener and a ValueEventListener is registered once for each.
     */
    private class Registration(val query: Query, val listener: Any, val ofChildren: Boolean) {
        var told: Any? = Untold
    }

    private object Untold

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, split(path))

    internal fun get(path: List<String>): Any? =
        path.fold(root) { node, key -> (node as? Map<*, *>)?.get(key) }

    /** Replaces the node at path, copying the maps above it, so a map once handed out never changes. */
    internal fun set(path: List<String>, value: Any?) {
        root = put(root, path, normalize(value))
        registrations.forEach { registration -> mainThread.post { tell(registration) } }
    }

    internal fun listen(query: Query, listener: Any, ofChildren: Boolean) {
        val registration = Registration(query, listener, ofChildren)
        registrations += registration
        mainThread.post { tell(registration) }
    }

    internal fun unlisten(listener: Any, ofChildren: Boolean) {
        registrations.removeAll { it.listener === listener && it.ofChildren == ofChildren }
    }

    /** Tells a listener the new value, or what changed among its query's children, since it was last told. */
    private fun tell(registration: Registration) {
        if (registration !in registrations) return
        val query = registration.query
        val before = registration.told
        val listener = registration.listener
        if (!registration.ofChildren) {
            val now = query.value()
            registration.told = now
            if (before != now) {
                (listener as ValueEventListener).onDataChange(DataSnapshot(query.path.lastOrNull(), now, query.ref()))
            }
            return
        }
        listener as ChildEventListener
        val now = query.children()
        registration.told = now
        @Suppress("UNCHECKED_CAST")
        val old = before as? Map<String, Any?> ?: emptyMap()
        old.filterKeys { it !in now }.forEach { (key, value) ->
            listener.onChildRemoved(DataSnapshot(key, value, query.ref().child(key)))
        }
        var previousKey: String? = null
        now.forEach { (key, value) ->
            val snapshot = DataSnapshot(key, value, query.ref().child(key))
            if (key !in old) {
                listener.onChildAdded(snapshot, previousKey)
            } else if (old[key] != value) {
                listener.onChildChanged(snapshot, previousKey)
            }
            previousKey = key
        }
    }

    private fun put(node: Any?, path: List<String>, value: Any?): Any? {
        if (path.isEmpty()) return value
        val map = (node as? Map<*, *>)?.entries?.associate { it.key.toString() to it.value }.orEmpty().toMutableMap()
        val child = put(map[path[0]], path.drop(1), value)
        if (child == null) map.remove(path[0]) else map[path[0]] = child
        return map.ifEmpty { null }
    }

    private fun normalize(value: Any?): Any? = when (value) {
        is Map<*, *> -> value.entries.mapNotNull { (key, child) -> normalize(child)?.let { key.toString() to it } }
            .toMap().ifEmpty { null }
        else -> value
    }

    companion object {
        internal val instance = FirebaseDatabase()

        internal fun split(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }
    }
}
