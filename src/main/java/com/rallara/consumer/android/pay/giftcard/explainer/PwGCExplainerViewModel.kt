/*
 * Drives the gift card explainer screen. At construction it reads the "source" claim from the
 * SavedStateHandle, chooses between a tutorial (FTUX) and a plain introduction, and posts the
 * matching UI model. User actions (main CTA, secondary CTA, close, help) send analytics through
 * two trackers and post navigation events into one shared stream; every action except help ends by
 * calling or posting the claim navigation. The tutorial decision and the analytics params are
 * computed lazily once and reused by every handler, so the preferences behind them are read only
 * on first use.
 */
package com.rallara.consumer.android.pay.giftcard.explainer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.R
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.ext.toPwGCExplainerNavigationEvent
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsEvent
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.ftux.pay.data.PayFtuxPrefs
import com.rallara.consumer.android.pay.giftcard.explainer.analytics.PayExplainerAnalyticsEvent
import com.rallara.consumer.android.pay.giftcard.explainer.analytics.PayExplainerAnalyticsTracker
import com.rallara.consumer.android.pay.giftcard.explainer.model.PwGCExplainerUIModel
import com.rallara.consumer.android.pay.giftcard.explainer.navigation.PwGCExplainerNavigationEvent
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint

class PwGCExplainerViewModel(
    private val payExplainerAnalyticsTracker: PayExplainerAnalyticsTracker,
    private val payFtuxPrefs: PayFtuxPrefs,
    private val payFtuxAnalyticsTracker: PayFtuxAnalyticsTracker,
    stateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The !! throws NullPointerException if the state has no "source" entry, the same key
     * PwGCExplainerFragmentArgs writes.
     */
    private val source: WalletEntryPoint.PwGCClaim =
        stateHandle.get<WalletEntryPoint.PwGCClaim>("source")!!

    /**
     * A non-null preference overrides the claim model's flag, and shouldShowFtux decides only when
     * isShowTutorialEnabled returns null. For example, a false preference with shouldShowFtux true
     * gives false.
     */
    private val isPayFtuxTutorial: Boolean by lazy {
        val payFtuxOfferEnabled = payFtuxPrefs.isShowTutorialEnabled() ?: source.model.shouldShowFtux
        payFtuxOfferEnabled
    }

    /**
     * Experience is "Hub View Bonus" only when isIncludeBonusEnabled is exactly true; false and
     * null both give "Generic".
     */
    private val payFtuxParams: PayFtuxParams by lazy {
        PayFtuxParams(
            source = "Claimed Offer",
            experience = if (payFtuxPrefs.isIncludeBonusEnabled() == true) "Hub View Bonus" else "Generic",
            transactFlow = source.transactFlowModel?.analyticsName,
            offerBasketPercent = source.model.offerPercentage,
            offerCategory = source.model.type.orEmpty(),
            offerSiteName = source.model.locationName,
            offerUuid = source.model.offerUuid,
            siteUuid = source.model.siteUuid
        )
    }

    private val _uiDataLiveData = MutableLiveData<PwGCExplainerUIModel>()
    val uiDataLiveData: LiveData<PwGCExplainerUIModel> = _uiDataLiveData

    /**
     * Every navigation event from the handlers below is posted to this one stream.
     */
    private val _navigationEventLiveData = SingleLiveEvent<PwGCExplainerNavigationEvent>()
    val navigationEventLiveData: LiveData<PwGCExplainerNavigationEvent> = _navigationEventLiveData

    init {
        val type: PwGCExplainerUIModel.ExplainerType
        val description: Int
        // The tutorial view event is tracked here in init, so it fires once per ViewModel
        // instance, not on every screen display.
        if (isPayFtuxTutorial) {
            payFtuxAnalyticsTracker.track(PayFtuxAnalyticsEvent.ViewedExplainerWithTutorial(payFtuxParams))

            type = PwGCExplainerUIModel.ExplainerType.FTUX
            // Applies the same exactly-true bonus rule as payFtuxParams, so the text and the
            // analytics experience stay consistent.
            description = if (payFtuxPrefs.isIncludeBonusEnabled() == true) {
                BONUS_FTUX_TEXT_RES
            } else {
                GENERIC_FTUX_TEXT_RES
            }
        } else {
            type = PwGCExplainerUIModel.ExplainerType.INTRODUCTION
            description = INTRODUCTION_TEXT_RES
        }

        // postValue queues delivery to the main thread instead of setting the value immediately,
        // so observers see it after init returns.
        _uiDataLiveData.postValue(
            PwGCExplainerUIModel(
                explainerType = type,
                textRes = description
            )
        )
    }

    private fun startFtuxTour() {
        _navigationEventLiveData.postValue(PwGCExplainerNavigationEvent.OpenFtuxTutorial(payFtuxParams))
    }

    fun onScreenShown(screenText: String, ctaText: String) {
        payExplainerAnalyticsTracker.track(PayExplainerAnalyticsEvent.ScreenView(screenText, ctaText))
    }

    /**
     * In tutorial mode the CTA starts the tour instead of proceeding with the claim, so the claim
     * navigation is not posted on that path.
     */
    fun onCtaClick(ctaText: String) {
        payExplainerAnalyticsTracker.track(PayExplainerAnalyticsEvent.CtaClick(ctaText))

        if (isPayFtuxTutorial) {
            payFtuxAnalyticsTracker.track(
                PayFtuxAnalyticsEvent.PayTutorialStarted("Explainer with Tutorial", payFtuxParams)
            )
            startFtuxTour()
        } else {
            proceedWithClaim()
        }
    }

    /**
     * Unlike the other handlers, this one does not check isPayFtuxTutorial: it always proceeds and
     * then logs a skip event.
     */
    fun onSecondaryCtaClick() {
        proceedWithClaim()
        payFtuxAnalyticsTracker.track(
            PayFtuxAnalyticsEvent.PayTutorialSkipped("Explainer with Tutorial", payFtuxParams)
        )
    }

    /**
     * The analytics event depends on the mode, but closing always proceeds with the claim
     * afterward.
     */
    fun onCloseClick() {
        if (isPayFtuxTutorial) {
            payFtuxAnalyticsTracker.track(
                PayFtuxAnalyticsEvent.PayTutorialCanceled("Explainer with Tutorial", payFtuxParams)
            )
        } else {
            payExplainerAnalyticsTracker.track(PayExplainerAnalyticsEvent.BackButtonClick)
        }

        proceedWithClaim()
    }

    fun onHelpClick() {
        payExplainerAnalyticsTracker.track(PayExplainerAnalyticsEvent.HelpButtonClick)
        _navigationEventLiveData.postValue(PwGCExplainerNavigationEvent.OpenPayFAQ)
    }

    /**
     * Every caller in this class uses the default false; the flag and params go to the extension
     * that maps the claim to a navigation event.
     */
    fun proceedWithClaim(showFtuxCompletion: Boolean = false) {
        _navigationEventLiveData.postValue(
            source.toPwGCExplainerNavigationEvent(showFtuxCompletion, payFtuxParams)
        )
    }

    /**
     * String resource ids that init picks from to build the UI model's text.
     */
    companion object {
        val INTRODUCTION_TEXT_RES = R.string.pwgc_explainer_description
        val GENERIC_FTUX_TEXT_RES = R.string.pwgc_explainer_ftux_description
        val BONUS_FTUX_TEXT_RES  = R.string.pwgc_explainer_ftux_bonus_description
    }
}
