/*
 * Stand-in for Firebase Realtime Database (see FirebaseDatabase.kt): the value of one node, as a
 * listener receives it.
 */
package com.google.firebase.database

class DataSnapshot internal constructor(val key: String?, private val value: Any?, val ref: DatabaseReference) {

    /** A leaf as it is; a map of keys fills a new model of that class, field by field of the same name. */
    fun <T> getValue(valueType: Class<T>): T? {
        val map = value as? Map<*, *> ?: return valueType.cast(value)
        val model = valueType.getDeclaredConstructor().newInstance()
        for (field in valueType.declaredFields) {
            if (map.containsKey(field.name)) {
                field.isAccessible = true
                field.set(model, map[field.name])
            }
        }
        return model
    }
}
