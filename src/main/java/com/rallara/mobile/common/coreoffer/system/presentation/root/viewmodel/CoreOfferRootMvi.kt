package com.rallara.mobile.common.coreoffer.system.presentation.root.viewmodel

import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState

/** Koin scope of the core offer root's view model. */
class CoreOfferRootScope

/** State of the core offer root: the claim request's progress and what the flow has collected. */
data class CoreOfferRootState(
    val isLoading: Boolean = false,
    val offer: String? = null,
    val email: String? = null,
) : MviState

sealed class CoreOfferRootAction : MviReduceAction {
    data object ShowLoading : CoreOfferRootAction()
    data class SetEmailAction(val email: String?) : CoreOfferRootAction()
    data object DismissAction : CoreOfferRootAction()
    data object ClaimSucceeded : CoreOfferRootAction()
    data class OfferLoadedAction(val offer: String) : CoreOfferRootAction()
    data object FetchUserAtOfferSiteAction : CoreOfferRootAction()
    data object ClaimFailed : CoreOfferRootAction()
    data class SetOfferAction(val offer: String?) : CoreOfferRootAction()
    data object UnclaimSucceeded : CoreOfferRootAction()
    data class SubmitInitAction(val email: String?) : CoreOfferRootAction()
}

/**
 * What the root screen and its children ask of the flow. Not sealed: the children send intents
 * (redeem, close, explainer actions) that the root view model leaves to the navigator.
 */
interface CoreOfferRootIntent : MviIntent {
    data object ClaimIntent : CoreOfferRootIntent
    data object FetchUserIntent : CoreOfferRootIntent
    data object ViewDetailsIntent : CoreOfferRootIntent
    data object UnclaimIntent : CoreOfferRootIntent
    data object OfferDetailsIntent : CoreOfferRootIntent
    data object ClaimSucceededIntent : CoreOfferRootIntent
    data class EmailChangedIntent(val email: String?) : CoreOfferRootIntent
    data class EmailInputIntent(val email: String?) : CoreOfferRootIntent
    data class SubmitIntent(val email: String?) : CoreOfferRootIntent
    data object Redeem : CoreOfferRootIntent
    data class Redeemed(val result: Any?) : CoreOfferRootIntent
    data class RedeemFailed(val error: Any?) : CoreOfferRootIntent
    data class ExplainerAction(val action: Any?) : CoreOfferRootIntent
    data object Close : CoreOfferRootIntent
}

/** A step the root asks its screen to take next. */
sealed class CoreOfferRootNavigation {
    data class ToggleIntent(val offer: String?, val offerId: String, val email: String?) : CoreOfferRootNavigation()
    data class SubmitIntent(val offer: String?, val offerId: String, val email: String?) : CoreOfferRootNavigation()
    data object UserAtOfferSiteParams : CoreOfferRootNavigation()
    data object EmailFocusIntent : CoreOfferRootNavigation()
    data object OfferUnclaimedIntent : CoreOfferRootNavigation()
    data class SubmitIntentInit(val email: String?) : CoreOfferRootNavigation()
    data class DismissIntent(val reason: String?) : CoreOfferRootNavigation()
}

sealed class CoreOfferRootEvent : MviEvent {
    data class Dispatch(val navigation: CoreOfferRootNavigation) : CoreOfferRootEvent()
    data object ShowGenericError : CoreOfferRootEvent()
    data object OfferClaimed : CoreOfferRootEvent()
}
