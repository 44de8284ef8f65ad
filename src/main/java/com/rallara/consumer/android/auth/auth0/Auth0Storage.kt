/*
 * Implements the Auth0 SDK's Storage interface by forwarding every read, write and removal
 * unchanged to a SharedPreferencesStorage built from the given context. Results, including what
 * comes back for absent names, are whatever that delegate returns.
 */
package com.rallara.consumer.android.auth.auth0

import android.content.Context
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.authentication.storage.Storage

class Auth0Storage(context: Context) : Storage {

    /**
     * Created once per instance, and all nine overrides share it.
     */
    private val delegate = SharedPreferencesStorage(context)

    override fun retrieveBoolean(name: String): Boolean? {
        return delegate.retrieveBoolean(name)
    }

    override fun retrieveLong(name: String): Long? {
        return delegate.retrieveLong(name)
    }

    override fun retrieveString(name: String): String? {
        return delegate.retrieveString(name)
    }

    override fun retrieveInteger(name: String): Int? {
        return delegate.retrieveInteger(name)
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

    override fun store(name: String, value: Int?) {
        delegate.store(name, value)
    }
}
