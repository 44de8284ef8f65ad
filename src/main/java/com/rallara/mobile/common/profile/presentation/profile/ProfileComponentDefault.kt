package com.rallara.mobile.common.profile.presentation.profile

import browser.BrowserLauncher
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.rallara.mobile.common.profile.presentation.profile.store.ProfileStore
import com.rallara.mobile.common.util.presentation.component.BaseComponentImpl
import events.ProfileEvent
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.get
import platform.AppVersion
import platform.Clipboard
import profile.ProfileComponent

/**
 * Profile screen component that forwards user actions to the store; links and the clipboard are
 * handled here directly.
 */
class ProfileComponentDefault(
    componentContext: ComponentContext,
    private val browserLauncher: BrowserLauncher,
    private val clipboard: Clipboard,
    private val appVersion: AppVersion
) : BaseComponentImpl(componentContext), ProfileComponent {

    /**
     * Fetched through instanceKeeper, so the same store outlives configuration changes instead of
     * being rebuilt.
     */
    private val store = componentContext.instanceKeeper.getStore { get<ProfileStore>() }

    override val labels: Flow<ProfileStore.Label> = store.labels

    override fun logout() {
        store.accept(ProfileStore.Intent.Logout)
    }

    override fun refresh() {
        store.accept(ProfileStore.Intent.Refresh)
    }

    override fun openTerms() {
        browserLauncher.open("https://www.app.example/terms")
    }

    override fun store(): Store<*, *, *> = store

    override fun onEvent(event: ProfileEvent) {
        store.onEvent(event)
    }

    /**
     * For versionName 2.1 and buildNumber 45 this returns "2.1 (45-RW)".
     */
    override fun getVersionLabel(): String {
        return with(appVersion) { "$versionName ($buildNumber-RW)" }
    }

    override fun openPrivacy() {
        browserLauncher.open("https://www.app.example/privacy")
    }
    /**
     * The code is copied first, then the store is told; the intent carries no code, so the store
     * only learns that a copy happened.
     */
    override fun copyInviteCode(inviteCode: String) {
        clipboard.copy(inviteCode)
        store.accept(ProfileStore.Intent.CopyInviteCode)
    }
}
