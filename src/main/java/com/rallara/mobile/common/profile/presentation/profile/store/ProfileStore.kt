/*
 * Declares the profile screen's MVI store contract: the intents it accepts, the state it exposes
 * and the one-off labels it emits, all Serializable, plus a direct analytics call outside the
 * intent flow.
 */
package com.rallara.mobile.common.profile.presentation.profile.store

import com.rallara.mobile.common.user.domain.model.User
import com.arkivanov.mvikotlin.core.store.Store as MviStore
import java.time.Instant
import java.io.Serializable

interface ProfileStore : MviStore<ProfileStore.Intent, ProfileStore.State, ProfileStore.Label> {
    sealed class Intent : Serializable {
        data object Refresh : Intent()

        data object Retry : Intent()

        data class Logout(val reason: String) : Intent()

        data object CopyInviteCode : Intent()
    }

    /**
     * A fresh State means loading, with no user and no invite code yet.
     */
    data class State(
        val isLoading: Boolean = true,
        val data: User? = null,
        val inviteCode: String? = null,
    ) : Serializable

    sealed class Label : Serializable {
        class InviteCodeCopied : Label() {
            // Taken from the current time so that consecutive labels are not equal.
            val timestampNanos: Int = Instant.now().nano

            override fun toString(): String {
                return "InviteCodeCopied(id=${timestampNanos})"
            }

            /**
             * Hash and equality use only the nano-of-second field (0 to 999,999,999), so two
             * labels are equal whenever that field matches, even a whole second apart.
             */
            override fun hashCode(): Int {
                return timestampNanos
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is InviteCodeCopied) return false
                return timestampNanos == other.timestampNanos
            }
        }
    }

    fun trackAnalyticEvent(analyticEvent: AnalyticEvent)
}
