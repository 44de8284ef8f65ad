/*
 * Adapts a generated view binding for the offer details screen to the DiscoverOfferDetailsBinding
 * interface, handing callers the screen's views and two setters. Every view is reached through
 * requiredBinding, which throws once onDestroy has cleared the binding. Most view properties are
 * cached by lazy on their first read, so a view read before onDestroy keeps being returned
 * afterwards, while one first read after onDestroy throws. Three members have no view behind them
 * here and always yield null. Callers must therefore read views and call the setters between
 * construction and onDestroy.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.databinding.FragmentDiscoverOfferDetailsBinding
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
 * The binding is held in a nullable var so that onDestroy can drop it; it may also be passed in as
 * null, in which case any read that goes through requiredBinding throws straight away.
 */
class DiscoverOfferDetailsBindingLegacy(
    private var binding: FragmentDiscoverOfferDetailsBinding?
) : DiscoverOfferDetailsBinding {

    /**
     * Re-reads binding on every access rather than caching it, so a call made after onDestroy
     * throws IllegalStateException instead of touching a released view hierarchy.
     */
    private val requiredBinding: FragmentDiscoverOfferDetailsBinding
        get() = binding ?: throw IllegalStateException("should never call this method when it might not be available")

    /**
     * Of the six lifecycle callbacks, only onDestroy has an effect.
     */
    override fun onResume(owner: LifecycleOwner) {
        //not handled
    }

    override fun onPause(owner: LifecycleOwner) {
        //not handled
    }

    override fun onCreate(owner: LifecycleOwner) {
        //not handled
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Releases the reference to the view hierarchy. Lazy properties that were already read
        // still hold their views, but setCloseButtonListener, setTitle and any property not yet
        // read will throw from now on.
        binding = null
    }

    override fun onStop(owner: LifecycleOwner) {
        //not handled
    }

    override fun onStart(owner: LifecycleOwner) {
        //not handled
    }

    /**
     * Wraps the Kotlin lambda in a click listener on the close view. A view keeps only one click
     * listener, so calling this again replaces the previous one.
     */
    override fun setCloseButtonListener(listener: () -> Unit) {
        requiredBinding.apply {
            discoverOfferDetailsCloseIv.setOnClickListener { listener() }
        }
    }

    /**
     * The lazy delegate runs this lookup once, on the first read, and returns the same view after
     * that; the default lazy mode is synchronized.
     */
    override val discoverOfferDetailsTransactionProgressTrackerDptv: DynamicProgressTrackerView by lazy {
        requiredBinding.discoverOfferDetailsTransactionProgressTrackerDptv
    }

    override val discoverOfferDetailsPayWithAppLabel: View by lazy {
        requiredBinding.discoverOfferDetailsPayWithAppLabel
    }

    /**
     * A getter that returns null on every read, since this binding supplies no such view; callers
     * must handle the null.
     */
    override val discoverOfferDetailsAllOffersClaimedLl: View?
        get() = null

    override val discoverOfferDetailsAllOffersClaimedDescriptionTv: TextView
            by lazy { requiredBinding.discoverOfferDetailsAllOffersClaimedDescriptionTv }

    override val discoverOfferDetailsAllOffersClaimedTitleTv: TextView
            by lazy { requiredBinding.discoverOfferDetailsAllOffersClaimedTitleTv }

    /**
     * Reaches into the included remaining-offers card, the same include whose root is exposed as
     * viewRemainingOffersCard.
     */
    override val offerCardMapViewOffersRemainingCounterTv: TextView
            by lazy { requiredBinding.viewRemainingOffersCard.offerCardMapViewOffersRemainingCounterTv }

    override val discoverOfferDetailsStreetViewContainer: View
            by lazy { requiredBinding.discoverOfferDetailsStreetViewContainer }

    /**
     * Exposes the root of the fine print include. The fine print title, body and link below come
     * from that same include, so hiding this root hides all three.
     */
    override val discoverOfferDetailsFinePrintContainer: View by lazy {
        requiredBinding.discoverOfferDetailsFinePrintContainer.root
    }

    override val discoverOfferDetailsFinePrintTitleTv: TextView by lazy {
        requiredBinding.discoverOfferDetailsFinePrintContainer.discoverOfferDetailsSimpleTextTitleTv
    }

    override val discoverOfferDetailsFinePrintSimpleTextBodyTv: TextView by lazy {
        requiredBinding.discoverOfferDetailsFinePrintContainer.discoverOfferDetailsSimpleTextBodyTv
    }

    override val discoverOfferDetailsFinePrintGenericLinkText: LinkTextView by lazy {
        requiredBinding.discoverOfferDetailsFinePrintContainer.discoverOfferDetailsGenericLinkText
    }

    /**
     * Resolves to the about include's view-more link, which the layout names with a Yelp suffix.
     */
    override val discoverOfferDetailsInfoViewMoreTv: LinkTextView by lazy {
        requiredBinding.discoverOfferDetailsAboutContainer.discoverOfferDetailsInfoViewMoreYelpTv
    }

    /**
     * The unprefixed simple-text body and title come from the about include, not from the fine
     * print include, which has views with the same ids.
     */
    override val discoverOfferDetailsSimpleTextBodyTv: TextView by lazy {
        requiredBinding.discoverOfferDetailsAboutContainer.discoverOfferDetailsSimpleTextBodyTv
    }

    override val discoverOfferDetailsSimpleTextTitleTv: TextView by lazy {
        requiredBinding.discoverOfferDetailsAboutContainer.discoverOfferDetailsSimpleTextTitleTv
    }

    override val discoverOfferDetailsAboutContainer: View by lazy {
        requiredBinding.discoverOfferDetailsAboutContainer.root
    }

    override val discoverOfferDetailsPhotosViewMoreTv: LinkTextView by lazy {
        requiredBinding.discoverOfferDetailsPhotosContainer.discoverOfferDetailsPhotosViewMoreTv
    }

    override val discoverOfferDetailsHoursV: DiscoverSiteHoursView by lazy {
        requiredBinding.discoverOfferDetailsHoursV
    }

    override val discoverOfferDetailsPercentOffersV: DiscoverPercentOffersView by lazy {
        requiredBinding.discoverOfferDetailsPercentOffersV
    }

    /**
     * Unlike the other two null members, this one is a stored null set at construction rather than
     * a getter; callers see the same value either way.
     */
    override val discoverOfferDetailsHelpBtn: ImageButton? = null

    /**
     * The edit button and the fuel offers RecyclerView further down both come from the fuel offers
     * include, whose root is also exposed.
     */
    override val discoverOfferDetailsFuelOffersEditBtn: Button by lazy {
        requiredBinding.discoverOfferDetailsFuelOffersContainer.discoverOfferDetailsFuelOffersEditBtn
    }

    override val discoverOfferDetailsCashBackTutorialV: DiscoverCashBackTutorialView by lazy {
        requiredBinding.discoverOfferDetailsCashBackTutorialV
    }

    override val viewDiscoverOfferDetailsSiteNewDirectionsBtn: Button by lazy {
        requiredBinding.discoverOfferDetailsSiteTitleAddressContainer.viewDiscoverOfferDetailsSiteNewDirectionsBtn
    }

    override val viewDiscoverOfferDetailsSiteTitleAddressRatingRb: DiscoverYelpRatingBar by lazy {
        requiredBinding.discoverOfferDetailsSiteTitleAddressContainer.viewDiscoverOfferDetailsSiteTitleAddressRatingRb
    }

    override val viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv: TextView by lazy {
        requiredBinding.discoverOfferDetailsSiteTitleAddressContainer.viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv
    }

    override val viewDiscoverOfferDetailsSiteTitleAddressAddressTv: TextView by lazy {
        requiredBinding.discoverOfferDetailsSiteTitleAddressContainer.viewDiscoverOfferDetailsSiteTitleAddressAddressTv
    }

    override val discoverOfferDetailsUndoClaimTv: View by lazy {
        requiredBinding.discoverOfferDetailsUndoClaimTv
    }

    override val viewRemainingOffersCard: View by lazy {
        requiredBinding.viewRemainingOffersCard.root
    }

    override val discoverOfferDetailsScrollContainerOsv: View by lazy {
        requiredBinding.discoverOfferDetailsScrollContainerOsv
    }

    override val discoverOfferDetailsFooterLayout: DiscoverOfferDetailsFooterLayout by lazy {
        requiredBinding.discoverOfferDetailsFooterLayout
    }

    /**
     * The progress bar is an include, so its root is exposed as a plain View.
     */
    override val progressBarFl: View by lazy { requiredBinding.progressBarFl.root }

    override val discoverOfferDetailsFuelOffersRv: RecyclerView by lazy {
        requiredBinding.discoverOfferDetailsFuelOffersContainer.discoverOfferDetailsFuelOffersRv
    }

    override val discoverOfferDetailsPhotosRv: RecyclerView by lazy {
        requiredBinding.discoverOfferDetailsPhotosContainer.discoverOfferDetailsPhotosRv
    }

    override val discoverOfferDetailsErrorView: DiscoverErrorView by lazy {
        requiredBinding.discoverOfferDetailsErrorView
    }

    override val discoverOfferDetailsMapContainerLoadingView: ComposeView by lazy {
        requiredBinding.discoverOfferDetailsMapContainerLoadingView
    }

    override val discoverOfferDetailsFuelOffersContainer: View by lazy {
        requiredBinding.discoverOfferDetailsFuelOffersContainer.root
    }

    override val discoverOfferDetailsPhotosContainer: View by lazy {
        requiredBinding.discoverOfferDetailsPhotosContainer.root
    }

    override val discoverOfferDetailsPatpUnclaim: TertiaryButton?
        get() = null

    /**
     * The blocking overlay and the map container are both InterceptTouchFrameLayout, so callers
     * can reach their touch-interception behaviour through the typed property.
     */
    override val discoverOfferDetailsBlockingLoadingOverlayItfl: InterceptTouchFrameLayout by lazy {
        requiredBinding.discoverOfferDetailsBlockingLoadingOverlayItfl
    }

    override val discoverOfferDetailsMapContainer: InterceptTouchFrameLayout by lazy {
        requiredBinding.discoverOfferDetailsMapContainer
    }

    override val discoverOfferDetailsLoadingComposeView: ComposeView by lazy {
        requiredBinding.discoverOfferDetailsLoadingComposeView
    }

    override val discoverOfferDetailsLocationErrorView: DiscoverLocationErrorView
            by lazy { requiredBinding.discoverOfferDetailsLocationErrorView }

    /**
     * Cached like the other views, so callers that need the root after onDestroy must have read it
     * earlier.
     */
    override val root: View by lazy {
        requiredBinding.root
    }

    /**
     * Not cached: each call looks the name view up again through requiredBinding and writes it
     * directly. A null title clears the text, since TextView shows empty text for a null
     * CharSequence.
     */
    override fun setTitle(title: String?) {
        requiredBinding.discoverOfferDetailsSiteTitleAddressContainer.viewDiscoverOfferDetailsSiteTitleAddressNameTv.text =
                title
    }
}
