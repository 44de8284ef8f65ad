package com.rallara.mobile.common.authentication.domain.usecase

import com.rallara.mobile.common.storage.KeyValueStore

/** The reasons the user was sent to sign in, kept until a sign-in succeeds. */
private const val KEY_LOGIN_REASONS = "loginReasons"

/** Records one more reason why the user had to sign in (app start, expired session...). */
class AddLoginReasonUseCase(private val store: KeyValueStore) {
    fun execute(reason: String) {
        val reasons = store.getString(KEY_LOGIN_REASONS)
        store.putString(KEY_LOGIN_REASONS, if (reasons.isNullOrEmpty()) reason else "$reasons\n$reason")
    }
}

/** Forgets the recorded login reasons, once the user has signed in. */
class ClearLoginReasonsUseCase(private val store: KeyValueStore) {
    operator fun invoke() {
        store.remove(KEY_LOGIN_REASONS)
    }
}
