/*
 * Adapts the generated view binding for the rebranded offer-details layout to the
 * DiscoverOfferDetailsBinding interface, so the screen can reach its views without knowing this
 * layout's structure. Most properties resolve lazily through a private getter, often reaching into
 * an included sub-layout and returning its root when the whole section is wanted. The binding sits
 * in a nullable field that onDestroy clears. A property first read before that keeps returning its
 * cached view, while one first read afterwards throws. Views this layout lacks are exposed as
 * null.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.databinding.FragmentDiscoverOfferDetailsRebrandBinding
import com.rallara.consumer.android.discover.presentation.view.DiscoverCashBackTutorialView
import com.rallara.consumer.android.discover.presentation.view.DiscoverErrorView
import com.rallara.consumer.android.discover.presentation.view.DiscoverLocationErrorView
import com.rallara.consumer.android.discover.presentation.view.DiscoverOfferDetailsFooterLayout
import com.rallara.consumer.android.discover.presentation.view.DiscoverPercentOffersView
import com.rallara.consumer.android.discover.presentation.view.DiscoverSiteHoursView
import com.rallara.consumer.android.discover.presentation.view.DiscoverYelpRatingBar
import com.rallara.consumer.android.view.DynamicProgressTrackerView
import com.rallara.consumer.android.view.InterceptTouchFrameLayout
import com.rallara.design.components.buttons.LinkTextView
import com.rallara.design.components.buttons.TertiaryButton

/**
 * Among the lifecycle callbacks, only onDestroy has an effect beyond a super call; the rest are
 * empty.
 */
class DiscoverOfferDetailsBindingRebrand(
    binding: FragmentDiscoverOfferDetailsRebrandBinding,
) : DiscoverOfferDetailsBinding {

    /**
     * Set from the constructor and nulled in onDestroy, so the binding is dropped once the screen
     * is destroyed.
     */
    private var boundBinding: FragmentDiscoverOfferDetailsRebrandBinding? = binding

    /**
     * checkNotNull throws IllegalStateException with this message when boundBinding is null. Any
     * lazy property whose first read comes after onDestroy fails here, but one already resolved
     * keeps its cached view, because the lazy delegate never calls the getter again.
     */
    private val binding: FragmentDiscoverOfferDetailsRebrandBinding
        get() = checkNotNull(boundBinding) { "should never call this method when it might not be available".toString() }

    override fun setCloseButtonListener(listener: () -> Unit) {
        // The listener is wrapped in a lambda and passed to the top bar's navigate-back callback,
        // so tapping back in the top bar runs it with no arguments.
        binding.topBar.setOnNavigateBack { listener.invoke() }
    }

    override val discoverOfferDetailsTransactionProgressTrackerDptv: DynamicProgressTrackerView by lazy {
        binding.discoverOfferDetailsTransactionProgressTrackerDptv
    }

    /**
     * This layout has no all-offers-claimed title or description text view, so both are null and
     * callers must handle the absence.
     */
    override val discoverOfferDetailsAllOffersClaimedDescriptionTv: TextView? = null

    override val discoverOfferDetailsAllOffersClaimedTitleTv: TextView? = null

    /**
     * The pay-with-app label is the top bar's center action view, not a separate view in the
     * layout.
     */
    override val discoverOfferDetailsPayWithAppLabel: View by lazy {
        binding.topBar.centerActionView
    }

    /**
     * Reading .root on an included section returns the section's container view rather than one of
     * its children.
     */
    override val discoverOfferDetailsAllOffersClaimedLl: View by lazy { binding.discoverOfferDetailsAllOffersClaimedLl.root }

    override val discoverOfferDetailsHelpBtn: ImageButton by lazy { binding.discoverOfferDetailsHelpBtn }

    override val offerCardMapViewOffersRemainingCounterTv: TextView by lazy {
        // The remaining-offers counter is the badge view inside the remaining-offers card.
        binding.viewRemainingOffersCard.badgeRemainingOffers
    }

    override fun setTitle(title: String?) {
        // A null title becomes the empty string. A non-null one is assigned here and again on the
        // next line with the same value, so "Cafe" ends as "Cafe" and null ends as "".
        binding.topBar.title = title ?: ""
        title?.let { binding.topBar.title = it }
    }

    override val discoverOfferDetailsStreetViewContainer: View by lazy {
        binding.discoverOfferDetailsStreetViewContainer
    }

    /**
     * The fine-print and about sections both expose discoverOfferDetailsSimpleTextTitleTv and
     * discoverOfferDetailsSimpleTextBodyTv, so the container read decides which section's text
     * view a property returns.
     */
    override val discoverOfferDetailsFinePrintContainer: View by lazy { binding.discoverOfferDetailsFinePrintContainer.root }

    override val discoverOfferDetailsFinePrintTitleTv: TextView by lazy {
        binding.discoverOfferDetailsFinePrintContainer.discoverOfferDetailsSimpleTextTitleTv
    }
    override val discoverOfferDetailsFinePrintSimpleTextBodyTv: TextView by lazy {
        binding.discoverOfferDetailsFinePrintContainer.discoverOfferDetailsSimpleTextBodyTv
    }
    override val discoverOfferDetailsFinePrintGenericLinkText: LinkTextView by lazy {
        binding.discoverOfferDetailsFinePrintContainer.discoverOfferDetailsGenericLinkText
    }
    override val discoverOfferDetailsInfoViewMoreTv: LinkTextView by lazy {
        // The interface's discoverOfferDetailsInfoViewMoreTv resolves to the about section's
        // discoverOfferDetailsInfoViewMoreYelpTv field.
        binding.discoverOfferDetailsAboutContainer.discoverOfferDetailsInfoViewMoreYelpTv
    }
    override val discoverOfferDetailsSimpleTextBodyTv: TextView by lazy {
        binding.discoverOfferDetailsAboutContainer.discoverOfferDetailsSimpleTextBodyTv
    }
    override val discoverOfferDetailsSimpleTextTitleTv: TextView by lazy {
        binding.discoverOfferDetailsAboutContainer.discoverOfferDetailsSimpleTextTitleTv
    }
    override val discoverOfferDetailsAboutContainer: View by lazy {
        binding.discoverOfferDetailsAboutContainer.root
    }

    override val discoverOfferDetailsPhotosViewMoreTv: LinkTextView by lazy {
        binding.discoverOfferDetailsPhotosContainer.discoverOfferDetailsPhotosViewMoreTv
    }

    override val discoverOfferDetailsHoursV: DiscoverSiteHoursView by lazy {
        binding.discoverOfferDetailsHoursV
    }

    override val discoverOfferDetailsPercentOffersV: DiscoverPercentOffersView by lazy {
        binding.discoverOfferDetailsPercentOffersV
    }

    override val discoverOfferDetailsFuelOffersEditBtn: View by lazy {
        // The fuel-offers edit button, the list below and the container further down all come from
        // the same included fuel-offers section.
        binding.discoverOfferDetailsFuelOffersContainer.discoverOfferDetailsFuelOffersEditBtn
    }

    override val discoverOfferDetailsCashBackTutorialV: DiscoverCashBackTutorialView by lazy {
        binding.discoverOfferDetailsCashBackTutorialV
    }

    override val viewDiscoverOfferDetailsSiteNewDirectionsBtn: View by lazy {
        binding.discoverOfferDetailsSiteTitleAddressContainer.viewDiscoverOfferDetailsSiteNewDirectionsBtn
    }

    override val viewDiscoverOfferDetailsSiteTitleAddressRatingRb: DiscoverYelpRatingBar by lazy {
        binding.discoverOfferDetailsSiteTitleAddressContainer.viewDiscoverOfferDetailsSiteTitleAddressRatingRb
    }

    override val viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv: TextView by lazy {
        binding.discoverOfferDetailsSiteTitleAddressContainer.viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv
    }

    override val viewDiscoverOfferDetailsSiteTitleAddressAddressTv: TextView by lazy {
        binding.discoverOfferDetailsSiteTitleAddressContainer.viewDiscoverOfferDetailsSiteTitleAddressAddressTv
    }

    override val discoverOfferDetailsUndoClaimTv: View by lazy { binding.discoverOfferDetailsUndoClaimTv }

    override val viewRemainingOffersCard: View by lazy { binding.viewRemainingOffersCard.root }

    override val discoverOfferDetailsScrollContainerOsv: View by lazy { binding.discoverOfferDetailsScrollContainerOsv }

    override val discoverOfferDetailsFooterLayout: DiscoverOfferDetailsFooterLayout by lazy { binding.discoverOfferDetailsFooterLayout }

    /**
     * progressBarFl is an included layout, so its root is exposed as the progress view.
     */
    override val progressBarFl: View by lazy { binding.progressBarFl.root }

    override val discoverOfferDetailsFuelOffersRv: RecyclerView by lazy {
        binding.discoverOfferDetailsFuelOffersContainer.discoverOfferDetailsFuelOffersRv
    }

    override val discoverOfferDetailsPhotosRv: RecyclerView by lazy {
        binding.discoverOfferDetailsPhotosContainer.discoverOfferDetailsPhotosRv
    }

    override val discoverOfferDetailsErrorView: DiscoverErrorView by lazy {
        binding.discoverOfferDetailsErrorView
    }

    override val discoverOfferDetailsMapContainerLoadingView: ComposeView by lazy { binding.discoverOfferDetailsMapContainerLoadingView }

    override val discoverOfferDetailsFuelOffersContainer: View by lazy {
        binding.discoverOfferDetailsFuelOffersContainer.root
    }

    override val discoverOfferDetailsPhotosContainer: View by lazy {
        binding.discoverOfferDetailsPhotosContainer.root
    }

    /**
     * The blocking loading overlay and the map container are both InterceptTouchFrameLayout
     * instances taken directly from the binding.
     */
    override val discoverOfferDetailsBlockingLoadingOverlayItfl: InterceptTouchFrameLayout by lazy { binding.discoverOfferDetailsBlockingLoadingOverlayItfl }
    override val discoverOfferDetailsMapContainer: InterceptTouchFrameLayout by lazy { binding.discoverOfferDetailsMapContainer }

    override val discoverOfferDetailsLoadingComposeView: ComposeView by lazy { binding.discoverOfferDetailsLoadingComposeView }

    override val discoverOfferDetailsLocationErrorView: DiscoverLocationErrorView by lazy {
        binding.discoverOfferDetailsLocationErrorView
    }

    override val discoverOfferDetailsPatpUnclaim: TertiaryButton by lazy { binding.discoverOfferDetailsPatpUnclaim }
    /**
     * Like the other lazy views, root is cached on first read and keeps returning that view after
     * onDestroy.
     */
    override val root: View by lazy { binding.root }

    override fun onDestroy(owner: LifecycleOwner) {
        // The super implementation runs before the binding is cleared, so it still sees a non-null
        // binding.
        super.onDestroy(owner)
        boundBinding = null
    }

    /**
     * Pause, resume, start and stop need no work here, so each returns Unit.
     */
    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    /**
     * onCreate has an empty body and does no setup, because the binding is already supplied
     * through the constructor.
     */
    override fun onCreate(owner: LifecycleOwner) {

    }
}
