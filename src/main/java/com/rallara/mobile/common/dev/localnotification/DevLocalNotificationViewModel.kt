/*
 * Holds the state of the developer local-notification screen and turns its events into state
 * changes. executeIntent runs each AnalyticEvent: Load and Save call use cases through
 * UseCaseRunner on the io dispatcher and await their results, while edits become
 * DevLocalNotificationAction values passed to the action handler. reduce maps each of those
 * actions onto a new DevLocalNotificationState, mostly by copying one changed field. A Load is
 * sent on creation, and Save reads whatever the edits have left in the state.
 */
package com.rallara.mobile.common.dev.localnotification

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.local.notification.domain.dev.GetMockLocalNotificationSettingUseCase
import com.rallara.mobile.common.local.notification.domain.dev.UpdateMockLocalNotificationSettingUseCase
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher

class DevLocalNotificationViewModel(
    private val getMockLocalNotificationSettingUseCase: GetMockLocalNotificationSettingUseCase,
    private val updateMockLocalNotificationSettingUseCase: UpdateMockLocalNotificationSettingUseCase,
    ioContext: CoroutineDispatcher,
    componentContext: ComponentContext,
) : MviViewModel<DevLocalNotificationState, AnalyticEvent, DevLocalNotificationAction>(
    DevLocalNotificationState(),
    componentContext,
) {
    /**
     * The dispatcher is kept under the wider CoroutineContext type and handed to UseCaseRunner as
     * the dispatcher for both use cases.
     */
    private val ioContext: CoroutineContext = ioContext

    init {
        // This requests the stored settings as soon as the view model exists, so the screen starts
        // with a load instead of showing only the defaults of DevLocalNotificationState.
        sendIntent(AnalyticEvent.Load)
    }

    override suspend fun executeIntent(
        actionHandler: MviViewModel.ActionHandler<DevLocalNotificationAction>,
        intent: AnalyticEvent,
    ) {
        when (intent) {
            AnalyticEvent.Load -> {
                // Loading is set first so the screen shows its loader for as long as the use case
                // runs, and the await below suspends this intent until the result arrives.
                actionHandler(DevLocalNotificationAction.Loading)
                val result = UseCaseRunner.execute(
                    useCase = getMockLocalNotificationSettingUseCase,
                    scope = scope,
                    dispatcher = ioContext,
                ).await()
                // On failure the current values are dispatched again so loading is cleared.
                if (result !is UseCaseResult.Success) {
                    actionHandler(
                        DevLocalNotificationAction.SettingsLoaded(
                            notificationsEnabled = state.value.notificationsEnabled,
                            delay = state.value.delay,
                            interval = state.value.interval,
                            time = state.value.time,
                        ),
                    )
                } else {
                    // On success the persisted values replace the state, and SettingsLoaded also
                    // clears loading.
                    actionHandler(
                        DevLocalNotificationAction.SettingsLoaded(
                            notificationsEnabled = result.response.notificationsEnabled,
                            delay = result.response.delay,
                            interval = result.response.interval,
                            time = result.response.time,
                        ),
                    )
                }
            }

            is AnalyticEvent.NotificationsEnabled -> {
                // Unlike the numeric edits, the switch value is not nullable here and is always
                // applied.
                actionHandler(DevLocalNotificationAction.NotificationsEnabledChanged(intent.enabled))
            }

            is AnalyticEvent.DelayChanged -> {
                // A null value comes from text that did not parse as an integer and is dropped, so
                // clearing a field never clears the stored number.
                intent.delay?.let {
                    actionHandler(DevLocalNotificationAction.DelayChanged(it))
                }
            }

            is AnalyticEvent.IntervalChanged -> {
                intent.interval?.let {
                    actionHandler(DevLocalNotificationAction.IntervalChanged(it))
                }
            }

            is AnalyticEvent.TimeChanged -> {
                intent.time?.let {
                    actionHandler(DevLocalNotificationAction.TimeChanged(it))
                }
            }

            AnalyticEvent.Save -> {
                // Params are built from the state at the moment Save runs, so any setting that was
                // never loaded or edited is sent as null.
                val params = UpdateMockLocalNotificationSettingUseCase.Params(
                    notificationsEnabled = state.value.notificationsEnabled,
                    delay = state.value.delay,
                    time = state.value.time,
                    interval = state.value.interval,
                )
                // On a failed save the stored settings are loaded again, so the screen shows what
                // is actually persisted.
                val result = UseCaseRunner.execute(
                    useCase = updateMockLocalNotificationSettingUseCase,
                    params = params,
                    scope = scope,
                    dispatcher = ioContext,
                ).await()
                // On success nothing is dispatched, because the state already holds the saved
                // values and loading is never set during a save.
                if (result !is UseCaseResult.Success) {
                    sendIntent(AnalyticEvent.Load)
                }
            }
        }
    }

    override fun reduce(
        state: DevLocalNotificationState,
        reduceAction: DevLocalNotificationAction,
    ): DevLocalNotificationState {
        return when (reduceAction) {
            // The copy keeps the current values, and the failure branch of Load dispatches them
            // again.
            DevLocalNotificationAction.Loading -> state.copy(loading = true)
            is DevLocalNotificationAction.SettingsLoaded -> {
                // A fresh state is built instead of a copy, so loading is false and the four
                // settings come from the action, while any field not named here takes its
                // constructor default.
                DevLocalNotificationState(
                    loading = false,
                    notificationsEnabled = reduceAction.notificationsEnabled,
                    delay = reduceAction.delay,
                    time = reduceAction.time,
                    interval = reduceAction.interval,
                )
            }

            is DevLocalNotificationAction.DelayChanged -> {
                state.copy(delay = reduceAction.delay)
            }

            is DevLocalNotificationAction.IntervalChanged -> {
                state.copy(interval = reduceAction.interval)
            }

            is DevLocalNotificationAction.NotificationsEnabledChanged -> {
                state.copy(notificationsEnabled = reduceAction.enabled)
            }

            is DevLocalNotificationAction.TimeChanged -> {
                state.copy(time = reduceAction.time)
            }
        }
    }
}
