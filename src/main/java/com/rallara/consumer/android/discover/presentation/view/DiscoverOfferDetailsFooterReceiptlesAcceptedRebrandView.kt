/*
 * Hosts the offer-details footer for accepted card offers and, once inflated, picks one of four
 * layouts from two config flags. It wraps the chosen layout in a matching UnifiedBinding
 * implementation. Every public method here delegates to that wrapper. onFinishInflate must
 * therefore run before bind, getPrimaryCtaText, isDigitalPayCtaShown or updateInfoTimer, because
 * the wrapper only exists after it.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.rallara.consumer.android.AppSession
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandBinding
import com.rallara.consumer.android.databinding.ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandImprovedBinding
import com.rallara.consumer.android.databinding.ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandBinding
import com.rallara.consumer.android.databinding.ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandImprovedBinding
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTracker
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionCtaType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView(context, attrs, defStyleAttr) {
    /**
     * Assigned once, in onFinishInflate; calling any delegating method before that throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    private lateinit var unifiedBinding: UnifiedBinding

    /**
     * Of the injected fields, appSession goes only to the two improved wrappers; the legacy
     * wrappers receive just analyticsTracker.
     */
    @Inject
    lateinit var appSession: AppSession

    @Inject
    lateinit var analyticsTracker: OfferDetailsAnalyticsTracker

    @Inject
    lateinit var configProvider: ConfigProvider

    /**
     * Passes the model and click callback straight to whichever wrapper onFinishInflate chose, so
     * the layout decides how the CTAs render.
     */
    fun bind(
        uiModel: DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithCardOfferRedemptionUIModel,
        onClick: (type: OfferRedemptionCtaType) -> Unit,
    ) {
        unifiedBinding.bind(uiModel = uiModel, onClick = onClick)
    }

    fun getPrimaryCtaText() = unifiedBinding.getPrimaryCtaText()

    fun isDigitalPayCtaShown() = unifiedBinding.isDigitalPayCtaShown()

    override fun onFinishInflate() {

        // Both flags are read once per inflation, so a later config change does not swap the
        // layout of an existing view.
        val isImprovedFlowEnabled = configProvider.isGooglePayImprovedFlowEnabled
        val isDropdownEnabled = configProvider.shouldShowSelectionDropdownOfferDetailsPaymentSelectionState()

        // Covers all four flag combinations: both true gives the improved dropdown layout,
        // improved only gives the improved layout, dropdown only gives the legacy dropdown layout,
        // and neither gives the legacy layout.
        when {
            isImprovedFlowEnabled && isDropdownEnabled -> {
                // attachToParent is true, so the inflated root becomes a child of this view
                // instead of being returned detached.
                ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandImprovedBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true,
                ).let { binding ->
                    unifiedBinding = UnifiedBindingImprovedWithPaymentSelectionDropdown(binding, appSession, analyticsTracker)
                }
            }
            isImprovedFlowEnabled && !isDropdownEnabled -> {
                ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandImprovedBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true,
                ).let { binding ->
                    unifiedBinding = UnifiedBindingImproved(binding, appSession, analyticsTracker)
                }
            }
            !isImprovedFlowEnabled && isDropdownEnabled -> {
                ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true,
                ).let { binding ->
                    unifiedBinding = UnifiedBindingLegacyWithPaymentSelectionDropdown(binding, analyticsTracker)
                }
            }
            else -> {
                ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true,
                ).let { binding ->
                    unifiedBinding = UnifiedBindingLegacy(binding, analyticsTracker)
                }
            }
        }
        // Runs after the child layout is attached, so the superclass finishes inflation with the
        // footer content already in place.
        super.onFinishInflate()
    }

    /**
     * Forwards the timer text to the active wrapper; the same lateinit ordering rule applies.
     */
    fun updateInfoTimer(text: String) = unifiedBinding.updateInfoTimer(text)
}
