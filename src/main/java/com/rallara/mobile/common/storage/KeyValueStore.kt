/*
 * Defines a small typed key-value store and one implementation backed by a single
 * SharedPreferences file. Writes use apply, so a new value can be read back at once while the disk
 * write happens later.
 */
package com.rallara.mobile.common.storage

import android.content.SharedPreferences

/** A small persistent map of strings and numbers. */
interface KeyValueStore {
    fun getString(key: String): String?
    fun putString(key: String, value: String)
    /**
     * Returns null when the key is absent, not 0.
     */
    fun getInt(key: String): Int?
    fun putInt(key: String, value: Int)
    fun contains(key: String): Boolean
    fun remove(key: String)
    fun clear()
}

/** A [KeyValueStore] kept in one preferences file. */
class SharedPrefsKeyValueStore(private val prefs: SharedPreferences) : KeyValueStore {
    override fun getString(key: String): String? = prefs.getString(key, null)
    override fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
    /**
     * The contains check tells a stored 0 apart from an absent key, since getInt alone would
     * return the default 0 for both.
     */
    override fun getInt(key: String): Int? = if (prefs.contains(key)) prefs.getInt(key, 0) else null
    override fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    override fun contains(key: String): Boolean = prefs.contains(key)
    override fun remove(key: String) = prefs.edit().remove(key).apply()
    /**
     * Clears every key in this preferences file only.
     */
    override fun clear() = prefs.edit().clear().apply()
}
