/*
 * Declares the profile screen's component: state through StatefulComponent, one-shot labels, and
 * calls for the screen's actions and analytics.
 */
package com.rallara.mobile.common.profile.presentation.profile

import com.arkivanov.mvikotlin.core.store.Store
import com.rallara.mobile.common.profile.presentation.profile.store.AnalyticEvent
import com.rallara.mobile.common.profile.presentation.profile.store.ProfileStore
import com.rallara.mobile.common.util.presentation.component.StatefulComponent
import kotlinx.coroutines.flow.Flow

/** The profile screen: the signed-in user, their invite code, links and sign out. */
interface ProfileComponent : StatefulComponent<ProfileStore.Intent, ProfileStore.State> {
    /**
     * One-shot events such as InviteCodeCopied, which ProfileContent collects to show a snackbar.
     */
    val labels: Flow<ProfileStore.Label>

    fun logout()
    fun refresh()
    fun openTerms()
    /**
     * Gives the underlying store, typed with wildcards.
     */
    fun store(): Store<*, *, *>
    fun onEvent(event: AnalyticEvent)
    fun getVersionLabel(): String
    fun openPrivacy()
    fun copyInviteCode(inviteCode: String)
}
