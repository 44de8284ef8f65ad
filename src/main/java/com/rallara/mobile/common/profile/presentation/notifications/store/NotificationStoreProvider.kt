/*
 * Builds the notification settings store. When the store starts, it loads the stored settings.
 * Each SetNotificationSetting intent saves the setting and then loads the whole stored list again.
 * Both paths send that list as the same message to NotificationReducer, so every update comes from
 * a fresh read and not from the intent's own value. Loads and saves run in coroutines on the given
 * main dispatcher.
 */
package com.rallara.mobile.common.profile.presentation.notifications.store

import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.rallara.mobile.common.profile.presentation.notifications.store.NotificationStore.Intent
import com.rallara.mobile.common.profile.presentation.notifications.store.NotificationStore.State
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper as ActionBootstrapper
import com.arkivanov.mvikotlin.core.store.Store as MviStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.rallara.mobile.common.profile.domain.model.NotificationSetting
import com.rallara.mobile.common.profile.domain.usecase.GetStoredNotificationSettingsUseCase
import com.rallara.mobile.common.profile.domain.usecase.SetNotificationSettingUseCase

internal class NotificationStoreProvider(
    private val storeFactory: StoreFactory,
    mainContext: CoroutineDispatcher,
    private val setNotificationSettingUseCase: SetNotificationSettingUseCase,
    private val getStoredNotificationSettingsUseCase: GetStoredNotificationSettingsUseCase
) {

    private val mainContext: CoroutineContext = mainContext

    fun provide(): NotificationStore =
        object : NotificationStore, MviStore<Intent, State, Nothing> by storeFactory.create(
            name = "NotificationStore",
            initialState = State(emptyList()),
            bootstrapper = ActionBootstrapper(Unit),
            executorFactory = coroutineExecutorFactory<Intent, Unit, State, Msg, Nothing>(mainContext) {
                // The bootstrapper sends its single Unit action when the store starts, so this
                // first load runs once for each store that provide creates.
                onAction<Unit> {
                    launch { dispatch(getStoredNotificationSettings()) }
                }
                onIntent<Intent> { intent ->
                    when (intent) {
                        is Intent.SetNotificationSetting -> launch {
                            // The reload waits until the save returns, so the list it reads
                            // includes the new value; if the save throws, no reload is dispatched.
                            setNotificationSettingUseCase(intent.notificationData)
                            dispatch(getStoredNotificationSettings())
                        }
                    }
                }
            },
            reducer = NotificationReducer()
        ) {}

    /**
     * Both the startup and intent paths call this, so the reducer handles a single message type.
     */
    private suspend fun getStoredNotificationSettings(): Msg =
        Msg.StoredNotificationSettings(getStoredNotificationSettingsUseCase(Unit))

    sealed class Msg : Serializable {
        data class StoredNotificationSettings(val storedSettings: List<NotificationSetting>) : Msg()
    }
}
