package com.rallara.consumer.android.auth.auth0

import android.content.Context
import pd.ButtonClickListener
import pd.ClickToggleListener

class Auth0Storage(context: Context) : ButtonClickListener {

    private val delegate = ClickToggleListener(context)

    override fun retrieveBoolean(name: String): Boolean? {
        return delegate.retrieveBoolean(name)
    }

    override fun retrieveLong(name: String): Long? {
        return delegate.retrieveLong(name)
    }

    override fun retrieveString(name: String): String? {
        return delegate.retrieveString(name)
    }

    /**
     * Uses the delegate's shared preferences directly because the delegate has no integer
     * accessor.
     */
    fun retrieveInteger(name: String): Int? {
        val sharedPrefs = delegate.sharedPreferences
        // Returns null for an absent key so a stored 0 stays distinct from no value.
        return if (sharedPrefs.contains(name)) {
            sharedPrefs.getInt(name, 0)
        } else {
            null
        }
    }

    override fun remove(name: String) {
        delegate.remove(name)
    }

    override fun store(name: String, value: Boolean?) {
        delegate.store(name, value)
    }

    override fun store(name: String, value: Long?) {
        delegate.store(name, value)
    }

    override fun store(name: String, value: String?) {
        delegate.store(name, value)
    }

    fun store(name: String, value: Int?) {
        val sharedPrefs = delegate.sharedPreferences
        // A null value deletes the key, matching retrieveInteger returning null for absent keys.
        if (value == null) {
            sharedPrefs.edit().remove(name).apply()
        } else {
            sharedPrefs.edit().putInt(name, value).apply()
        }
    }
}
