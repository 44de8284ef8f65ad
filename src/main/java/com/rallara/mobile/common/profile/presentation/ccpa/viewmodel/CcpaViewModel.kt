package com.rallara.mobile.common.profile.presentation.ccpa.viewmodel

import androidx.annotation.StringRes
import com.arkivanov.decompose.ComponentContext
import com.rallara.consumer.android.R
import com.rallara.mobile.common.profile.presentation.ccpa.CcpaData
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** Koin scope of the data and privacy screen's view model. */
class CcpaScope

/** A row of the data and privacy screen; a data request row opens the submit form. */
data class DataAndPrivacyOption(@StringRes val text: Int, val isDataRequest: Boolean)

data class CcpaUiState(val items: ImmutableList<DataAndPrivacyOption>) : MviState

sealed class CcpaIntent : MviIntent {
    data class OptionClick(val item: DataAndPrivacyOption) : CcpaIntent()
}

sealed class CcpaAction : MviReduceAction

/** The data and privacy screen: the privacy requests the user can make. */
class CcpaViewModel(
    componentContext: ComponentContext,
    val ccpaData: CcpaData,
) : MviViewModel<CcpaUiState, CcpaIntent, CcpaAction, MviEvent>(
    initialState = CcpaUiState(persistentListOf(DataAndPrivacyOption(R.string.submit_a_data_request, isDataRequest = true))),
    componentContext = componentContext,
) {
    // Only data request rows exist, and the screen sends those to the navigator.
    override suspend fun processIntent(actionHandler: ActionHandler<CcpaAction>, mviIntent: CcpaIntent) = Unit

    override fun reduce(currentState: CcpaUiState, mviAction: CcpaAction): CcpaUiState = currentState
}
