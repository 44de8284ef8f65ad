/*
 * Describes the views of the offer details screen as one interface, so screen code can fill and
 * toggle these views without depending on a concrete layout or binding class. It exposes a title
 * setter, a close callback and typed references to each section: photos, fuel offers, hours,
 * description, fine print, map and footer. Because it extends DefaultLifecycleObserver, an
 * implementation can be registered on a Lifecycle and react to its events as well as holding
 * views.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.RecyclerView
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
 * DefaultLifecycleObserver gives every lifecycle callback an empty default body, so
 * implementations override only the events they need, and receive none until added to a Lifecycle.
 */
internal interface DiscoverOfferDetailsBinding : DefaultLifecycleObserver {
    /**
     * Takes a nullable String, so callers may pass null and leave the choice of what to show to
     * the implementation.
     */
    fun setTitle(title: String?)
    /**
     * The listener takes no arguments and returns nothing, so any close handling has to capture
     * its own state in the lambda.
     */
    fun setCloseButtonListener(listener: () -> Unit)

    val root: View
    val progressBarFl: View
    val discoverOfferDetailsScrollContainerOsv: View
    val discoverOfferDetailsPercentOffersV: DiscoverPercentOffersView
    val discoverOfferDetailsLoadingComposeView: ComposeView
    val discoverOfferDetailsTransactionProgressTrackerDptv: DynamicProgressTrackerView
    val discoverOfferDetailsLocationErrorView: DiscoverLocationErrorView
    val discoverOfferDetailsErrorView: DiscoverErrorView
    val discoverOfferDetailsUndoClaimTv: View
    /**
     * The nullable types on this and the next few members mean an implementation may return null,
     * so callers must check or use safe calls before touching them.
     */
    val discoverOfferDetailsPatpUnclaim: TertiaryButton?
    val discoverOfferDetailsAllOffersClaimedLl: View?
    val discoverOfferDetailsAllOffersClaimedTitleTv: TextView?
    val discoverOfferDetailsAllOffersClaimedDescriptionTv: TextView?
    val discoverOfferDetailsCashBackTutorialV: DiscoverCashBackTutorialView
    val discoverOfferDetailsHelpBtn: ImageButton?
    val discoverOfferDetailsMapContainer: InterceptTouchFrameLayout
    val discoverOfferDetailsMapContainerLoadingView: ComposeView
    val offerCardMapViewOffersRemainingCounterTv: TextView
    val viewRemainingOffersCard: View
    val discoverOfferDetailsFooterLayout: DiscoverOfferDetailsFooterLayout
    val discoverOfferDetailsBlockingLoadingOverlayItfl: InterceptTouchFrameLayout

    val viewDiscoverOfferDetailsSiteTitleAddressAddressTv: TextView
    val viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv: TextView
    val viewDiscoverOfferDetailsSiteTitleAddressRatingRb: DiscoverYelpRatingBar
    // about site
    val discoverOfferDetailsPhotosContainer: View
    /**
     * The RecyclerView references in this interface come without adapters, so the caller supplies
     * each adapter and its data.
     */
    val discoverOfferDetailsPhotosRv: RecyclerView
    val discoverOfferDetailsPhotosViewMoreTv: LinkTextView
    // fuel
    val discoverOfferDetailsFuelOffersContainer: View
    /**
     * Paired with the fuel offers container and edit button above and below, so showing or hiding
     * that section is done on the container.
     */
    val discoverOfferDetailsFuelOffersRv: RecyclerView
    val discoverOfferDetailsFuelOffersEditBtn: View
    // hours
    val discoverOfferDetailsHoursV: DiscoverSiteHoursView
    // description
    val discoverOfferDetailsSimpleTextBodyTv: TextView
    val discoverOfferDetailsSimpleTextTitleTv: TextView
    /**
     * Plain View type, so callers can only attach listeners or change visibility without casting.
     */
    val viewDiscoverOfferDetailsSiteNewDirectionsBtn: View

    val discoverOfferDetailsAboutContainer: View
    val discoverOfferDetailsFinePrintTitleTv: TextView
    val discoverOfferDetailsInfoViewMoreTv: LinkTextView
    val discoverOfferDetailsFinePrintSimpleTextBodyTv: TextView
    val discoverOfferDetailsFinePrintContainer: View
    /**
     * LinkTextView from the design components, matching the other view-more links in this
     * interface.
     */
    val discoverOfferDetailsFinePrintGenericLinkText: LinkTextView
    val discoverOfferDetailsStreetViewContainer: View
    val discoverOfferDetailsPayWithAppLabel: View
}
