/*
 * Loads one User by uuid inside the ViewModel's scope on the main thread and passes a detached
 * copy, or null, to a suspending callback.
 */
package com.rallara.consumer.android.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rallara.consumer.android.model.realm.User

import io.realm.Realm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ViewModel.getUser(realm: Realm, userUuid: String, block: suspend (User?) -> Unit) {
    viewModelScope.launch(Dispatchers.Main) {
        // use closes the given Realm once the block ends, so the caller cannot reuse it; the
        // unmanaged copy stays readable.
        realm.use {
            val user = it.where(User::class.java) // All objects that are managed by Realm are not thread-safe
                .equalTo("uuid", userUuid)
                .findFirst()
                ?.run { realm.copyFromRealm(this) }

            block.invoke(user)
        }
    }
}
