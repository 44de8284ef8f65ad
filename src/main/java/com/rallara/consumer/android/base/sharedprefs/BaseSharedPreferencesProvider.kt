package com.rallara.consumer.android.base.sharedprefs

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Wraps one private SharedPreferences file and stores objects and maps as Gson JSON strings, so
 * several providers with the same file name share the same data.
 */
open class BaseSharedPreferencesProvider constructor(
    context: Context,
    fileName: String,
) {
    /**
     * Uses the application context so that holding this provider does not keep an Activity alive.
     */
    private val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    private val gson: Gson by lazy {
        Gson()
    }

    fun contains(key: String): Boolean = sharedPreferences.contains(key)

    fun getAll(): Map<String, *> = sharedPreferences.all

    /**
     * Every String value in the file is parsed as T; entries that are not JSON for T can throw
     * here, since nothing catches the error.
     */
    inline fun <reified T : Any> getAllObj(): List<T> = getAll().values.filterIsInstance<String>()
        .mapNotNull { Gson().fromJson(it, T::class.java) }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    /**
     * Returns null when the key is absent, so a missing value can be told apart from a stored
     * false.
     */
    fun getBoolean(key: String): Boolean? =
        sharedPreferences.takeIf { it.contains(key) }?.getBoolean(key, false)

    /**
     * get Float value from shared prefs by key if key contains in them
     *
     * key - the key in preferences
     *
     * return if mapped key is present in shared prefs return mapped value associated to the key, otherwise return null
     */
    fun getFloat(key: String): Float? = sharedPreferences.takeIf { it.contains(key) }?.getFloat(key, 0f)

    /**
     * The contains check means a key stored with another type is still read by getInt and can
     * throw.
     */
    fun getInt(key: String, defaultValue: Int): Int =
        sharedPreferences.takeIf { it.contains(key) }?.getInt(key, defaultValue) ?: defaultValue

    fun getInt(key: String): Int? = sharedPreferences.takeIf { it.contains(key) }?.getInt(key, 0)
    fun getLong(key: String, defaultValue: Long): Long = sharedPreferences.getLong(key, defaultValue)

    fun getLong(key: String): Long? = sharedPreferences.takeIf { it.contains(key) }?.getLong(key, 0)

    /**
     * The map type is erased at runtime, so values come back as whatever Gson produced, not only
     * as Strings.
     */
    fun getMap(key: String): Map<String, String>? = getString(key)?.let {
        gson.fromJson(it, HashMap<String, String>()::class.java)
    }

    /**
     * Any parse failure, or a missing key, gives null instead of an exception.
     */
    inline fun <reified T : Any> getObj(key: String): T? {
        val string = getString(key)
        return runCatching {
            Gson().fromJson<T>(string, object : TypeToken<T>() {}.type)
        }.getOrNull()
    }

    fun getString(key: String): String? = sharedPreferences.getString(key, null)

    /**
     * Get String Set from shared prefs by key if key contains in them
     *
     * @property key - the key in preferences
     *
     * @return if mapped key is present in shared prefs return mapped value associated to the key, otherwise return null
     */
    fun getStringSet(key: String): Set<String>? = sharedPreferences.takeIf { it.contains(key) }?.getStringSet(key, emptySet())

    /**
     * Put Map<String,String> in shared prefs under provided key, but converted to string by GSON.
     */
    fun putMap(key: String, value: Map<String, String>?) = when {
        // Passing null removes the key, because putString with null clears the entry.
        value != null -> setString(key, gson.toJson(value))
        else -> setString(key, null)
    }

    fun <T : Any> putObj(key: String, obj: T?) = when {
        obj != null -> setString(key, gson.toJson(obj))
        else -> setString(key, null)
    }

    /**
     * Put String Set in shared prefs under provided key
     */
    fun putStringSet(key: String, value: Set<String>?) = when {
        // The write is asynchronous; use putStringSetImmediately when the value must be on disk
        // before the call returns.
        value != null -> sharedPreferences.edit().putStringSet(key, value).apply()
        else -> remove(key)
    }

    /**
     * Put String Set immediately in shared prefs under provided key and commits it.
     */
    fun putStringSetImmediately(key: String, value: Set<String>?) {
        when {
            // Blocks the calling thread until the write finishes; the null branch still removes
            // the key asynchronously.
            value != null -> sharedPreferences.edit().putStringSet(key, value).commit()
            else -> remove(key)
        }
    }

    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) = sharedPreferences.registerOnSharedPreferenceChangeListener(listener)

    fun remove(key: String) = sharedPreferences.edit().remove(key).apply()

    fun removeAll() = sharedPreferences.edit().clear().apply()

    /**
     * All removals go into one editor, so they are applied together in a single write.
     */
    fun removeAll(keys: List<String>) = sharedPreferences.edit().apply {
        for (key in keys) remove(key)
    }.apply()

    fun setBoolean(key: String, value: Boolean?) = when {
        value != null -> sharedPreferences.edit().putBoolean(key, value).apply()
        else -> remove(key)
    }

    /**
     * set Float value in shared prefs, if value is not null, if value is null removes key mapping case
     *
     * key - the key in preferences
     * value - new value mapped to key being set
     */
    fun setFloat(key: String, value: Float?) = when {
        value != null -> sharedPreferences.edit().putFloat(key, value).apply()
        else -> remove(key)
    }

    fun setInt(key: String, value: Int?) = when {
        value != null -> sharedPreferences.edit().putInt(key, value).apply()
        else -> remove(key)
    }

    fun setLong(key: String, value: Long?) = when {
        value != null -> sharedPreferences.edit().putLong(key, value).apply()
        else -> remove(key)
    }

    /**
     * The edit extension applies asynchronously by default, and a null value removes the key.
     */
    fun setString(key: String, value: String?) = sharedPreferences.edit { putString(key, value) }

    fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
}
