package com.rallara.mobile.common.takeover.presentation.viewmodel

import com.rallara.mobile.common.takeover.data.api.TakeOverTexts
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState

/** What the take-over screen covers the app for. */
enum class TakeOverMode { Outage, ForceUpgrade }

/** The mode whose texts are set (an outage first), or null when none is. */
fun TakeOverTexts.TextOverrides.takeOverMode(): TakeOverMode? = when {
    outage.title.isNotBlank() || outage.subtitle.isNotBlank() -> TakeOverMode.Outage
    forceUpgrade.title.isNotBlank() || forceUpgrade.subtitle.isNotBlank() -> TakeOverMode.ForceUpgrade
    else -> null
}

data class TakeOverState(
    val mode: TakeOverMode,
    val isLoading: Boolean,
    val title: String? = null,
    val subtitle: String? = null,
) : MviState

sealed interface TakeOverIntent : MviIntent {
    data object Init : TakeOverIntent
    data object ActionClicked : TakeOverIntent
}

sealed interface TakeOverAction : MviReduceAction {
    data class TextsLoadedAction(val title: String?, val subtitle: String?) : TakeOverAction
    data object LoadingStartedAction : TakeOverAction
    data object LoadingFinishedAction : TakeOverAction
}

sealed interface TakeOverEvent : MviEvent {
    /** The app's page in the store, to upgrade. */
    data object OpenStore : TakeOverEvent
}
