/*
 * Connects the profile screen to its MVI store. User actions become store intents, while side
 * effects such as opening legal pages in a browser or copying to the clipboard run here directly.
 * The store is obtained from Koin once and kept in the component's instance keeper. That same
 * instance backs createStore, store() and the labels flow, so the screen and the base component
 * always see one store.
 */
package com.rallara.mobile.common.profile.presentation.profile

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.rallara.mobile.common.profile.presentation.profile.store.ProfileStore
import com.rallara.mobile.common.util.presentation.component.BaseComponentImpl
import com.rallara.mobile.common.authentication.domain.model.LoginReasons
import com.rallara.mobile.common.profile.presentation.profile.store.AnalyticEvent
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.get
import com.rallara.mobile.common.api.base.AppVersion
import com.rallara.mobile.common.di.Clipboard
import com.rallara.mobile.util.browser.ExternalLinkHandler

class ProfileComponentDefault(
    componentContext: ComponentContext,
    private val browserLauncher: ExternalLinkHandler,
    private val clipboard: Clipboard,
    private val appVersion: AppVersion
) : BaseComponentImpl<ProfileStore.Intent, ProfileStore.State, ProfileStore.Label, ProfileStore>(componentContext), ProfileComponent {

    /**
     * getStore only runs the Koin factory when the instance keeper holds no store yet, so the
     * store and its state outlive configuration changes.
     */
    private val store = componentContext.instanceKeeper.getStore { get<ProfileStore>() }

    override fun createStore() = store

    override val labels: Flow<ProfileStore.Label> = store.labels

    override fun logout() {
        // The logout intent carries the profile-specific reason string so the store can report why
        // the session ended.
        store.accept(ProfileStore.Intent.Logout(LoginReasons.PROFILE_USER_LOGGED_OUT.reasonString))
    }

    override fun refresh() {
        store.accept(ProfileStore.Intent.Refresh)
    }

    override fun openTerms() {
        browserLauncher.openUrl("https://www.app.example/terms")
    }

    override fun store(): Store<*, *, *> = store

    override fun onEvent(event: AnalyticEvent) {
        store.trackAnalyticEvent(event)
    }

    override fun getVersionLabel(): String {
        // For versionName 2.3.1 and buildNumber 140 this yields "2.3.1 (140-RW)".
        return with(appVersion) { "$versionName ($buildNumber-RW)" }
    }

    override fun openPrivacy() {
        browserLauncher.openUrl("https://www.app.example/privacy")
    }
    override fun copyInviteCode(inviteCode: String) {
        // The code is copied before the intent is sent, so the store reacts only after the
        // clipboard call has returned.
        clipboard.copy(inviteCode)
        store.accept(ProfileStore.Intent.CopyInviteCode)
    }
}
