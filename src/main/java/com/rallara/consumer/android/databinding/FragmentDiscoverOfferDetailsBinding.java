/*
 * Holds direct references to the views of the offer details fragment layout, so callers reach them
 * as fields instead of looking each one up by ID. The inflate methods build the view tree from
 * R.layout.fragment_discover_offer_details, attach it to a parent if asked, and pass its root to
 * bind. bind finds each required child by ID, wraps included sub-layouts in their own binding
 * objects, and passes everything to the private constructor. If any lookup comes back empty, bind
 * throws instead of returning, so a binding that exists always has every view it looked up. The
 * fields are final and set once, and no other state is kept.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.DiscoverCashBackTutorialLegacyView;
import com.rallara.consumer.android.discover.presentation.view.DiscoverErrorLegacyView;
import com.rallara.consumer.android.discover.presentation.view.DiscoverLocationErrorLegacyView;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOfferDetailsFooterLegacyLayout;
import com.rallara.consumer.android.discover.presentation.view.DiscoverPercentOffersLegacyView;
import com.rallara.consumer.android.discover.presentation.view.DiscoverSiteHoursLegacyView;
import com.rallara.consumer.android.view.DynamicProgressTrackerView;
import com.rallara.consumer.android.view.InterceptTouchFrameLayout;
import com.rallara.consumer.android.views.ObservableScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so code that only knows the interface can still get the top-level view
 * through getRoot.
 */
public final class FragmentDiscoverOfferDetailsBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It is the same view object that was passed to
     * bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Typed as a nested binding, not a view, because this ID marks an included sub-layout. Its
     * inner views are reached through that binding, and its own top view through the binding's
     * getRoot.
     */
    public final ViewDiscoverOfferDetailsSimpleTextBinding discoverOfferDetailsAboutContainer;

    public final TextView discoverOfferDetailsAllOffersClaimedDescriptionTv;

    public final TextView discoverOfferDetailsAllOffersClaimedTitleTv;

    /**
     * Shares its type with discoverOfferDetailsMapContainer. The two are separate views, found
     * under different IDs in bind.
     */
    public final InterceptTouchFrameLayout discoverOfferDetailsBlockingLoadingOverlayItfl;

    public final DiscoverCashBackTutorialLegacyView discoverOfferDetailsCashBackTutorialV;

    public final ImageView discoverOfferDetailsCloseIv;

    public final DiscoverErrorLegacyView discoverOfferDetailsErrorView;

    /**
     * Same binding type as discoverOfferDetailsAboutContainer. The two are separate instances,
     * each bound to a different included subtree.
     */
    public final ViewDiscoverOfferDetailsSimpleTextBinding discoverOfferDetailsFinePrintContainer;

    public final DiscoverOfferDetailsFooterLegacyLayout discoverOfferDetailsFooterLayout;

    public final ViewDiscoverOfferDetailsFuelOffersBinding discoverOfferDetailsFuelOffersContainer;

    public final DiscoverSiteHoursLegacyView discoverOfferDetailsHoursV;

    /**
     * A nested binding rather than a progress view, so the included layout's own views are read
     * through this object.
     */
    public final ViewIndeterminateProgressBarBinding discoverOfferDetailsIndefiniteProgressPb;

    /**
     * One of two ComposeView fields. Each is found under its own ID, and they can be set up
     * independently.
     */
    public final ComposeView discoverOfferDetailsLoadingComposeView;

    public final DiscoverLocationErrorLegacyView discoverOfferDetailsLocationErrorView;

    public final InterceptTouchFrameLayout discoverOfferDetailsMapContainer;

    public final FrameLayout discoverOfferDetailsMapContainerLl;

    public final ComposeView discoverOfferDetailsMapContainerLoadingView;

    public final TextView discoverOfferDetailsPayWithAppLabel;

    public final DiscoverPercentOffersLegacyView discoverOfferDetailsPercentOffersV;

    public final ViewDiscoveryOfferDetailsPhotosBinding discoverOfferDetailsPhotosContainer;

    public final ObservableScrollView discoverOfferDetailsScrollContainerOsv;

    public final ViewDiscoverOfferDetailsSiteTitleAddressBinding discoverOfferDetailsSiteTitleAddressContainer;

    public final ConstraintLayout discoverOfferDetailsStreetViewContainer;

    public final TextView discoverOfferDetailsStreetViewTitleTv;

    public final ConstraintLayout discoverOfferDetailsToolbarCl;

    public final DynamicProgressTrackerView discoverOfferDetailsTransactionProgressTrackerDptv;

    public final TextView discoverOfferDetailsUndoClaimTv;

    /**
     * Unlike the other fields, its ID does not start with the discover_offer_details prefix. The
     * lookup in bind still treats it as required.
     */
    public final LayoutProgressBarBinding progressBarFl;

    public final ViewRemainingOffersCardBinding viewRemainingOffersCard;

    /**
     * Private, so instances come only from bind after all lookups succeed. Arguments arrive in the
     * same order as the fields are declared. Adding a view means changing the field list, this
     * parameter list, the assignments and the call in bind together.
     */
    private FragmentDiscoverOfferDetailsBinding(ConstraintLayout rootView,
            ViewDiscoverOfferDetailsSimpleTextBinding discoverOfferDetailsAboutContainer,
            TextView discoverOfferDetailsAllOffersClaimedDescriptionTv,
            TextView discoverOfferDetailsAllOffersClaimedTitleTv,
            InterceptTouchFrameLayout discoverOfferDetailsBlockingLoadingOverlayItfl,
            DiscoverCashBackTutorialLegacyView discoverOfferDetailsCashBackTutorialV,
            ImageView discoverOfferDetailsCloseIv,
            DiscoverErrorLegacyView discoverOfferDetailsErrorView,
            ViewDiscoverOfferDetailsSimpleTextBinding discoverOfferDetailsFinePrintContainer,
            DiscoverOfferDetailsFooterLegacyLayout discoverOfferDetailsFooterLayout,
            ViewDiscoverOfferDetailsFuelOffersBinding discoverOfferDetailsFuelOffersContainer,
            DiscoverSiteHoursLegacyView discoverOfferDetailsHoursV,
            ViewIndeterminateProgressBarBinding discoverOfferDetailsIndefiniteProgressPb,
            ComposeView discoverOfferDetailsLoadingComposeView,
            DiscoverLocationErrorLegacyView discoverOfferDetailsLocationErrorView,
            InterceptTouchFrameLayout discoverOfferDetailsMapContainer,
            FrameLayout discoverOfferDetailsMapContainerLl,
            ComposeView discoverOfferDetailsMapContainerLoadingView,
            TextView discoverOfferDetailsPayWithAppLabel,
            DiscoverPercentOffersLegacyView discoverOfferDetailsPercentOffersV,
            ViewDiscoveryOfferDetailsPhotosBinding discoverOfferDetailsPhotosContainer,
            ObservableScrollView discoverOfferDetailsScrollContainerOsv,
            ViewDiscoverOfferDetailsSiteTitleAddressBinding discoverOfferDetailsSiteTitleAddressContainer,
            ConstraintLayout discoverOfferDetailsStreetViewContainer,
            TextView discoverOfferDetailsStreetViewTitleTv,
            ConstraintLayout discoverOfferDetailsToolbarCl,
            DynamicProgressTrackerView discoverOfferDetailsTransactionProgressTrackerDptv,
            TextView discoverOfferDetailsUndoClaimTv,
            LayoutProgressBarBinding progressBarFl,
            ViewRemainingOffersCardBinding viewRemainingOffersCard) {
        // Plain assignments with no checks. The non-null guarantee comes from bind, which reaches
        // this constructor only when every lookup succeeded.
        this.rootView = rootView;
        this.discoverOfferDetailsAboutContainer = discoverOfferDetailsAboutContainer;
        this.discoverOfferDetailsAllOffersClaimedDescriptionTv = discoverOfferDetailsAllOffersClaimedDescriptionTv;
        this.discoverOfferDetailsAllOffersClaimedTitleTv = discoverOfferDetailsAllOffersClaimedTitleTv;
        this.discoverOfferDetailsBlockingLoadingOverlayItfl = discoverOfferDetailsBlockingLoadingOverlayItfl;
        this.discoverOfferDetailsCashBackTutorialV = discoverOfferDetailsCashBackTutorialV;
        this.discoverOfferDetailsCloseIv = discoverOfferDetailsCloseIv;
        this.discoverOfferDetailsErrorView = discoverOfferDetailsErrorView;
        this.discoverOfferDetailsFinePrintContainer = discoverOfferDetailsFinePrintContainer;
        this.discoverOfferDetailsFooterLayout = discoverOfferDetailsFooterLayout;
        this.discoverOfferDetailsFuelOffersContainer = discoverOfferDetailsFuelOffersContainer;
        this.discoverOfferDetailsHoursV = discoverOfferDetailsHoursV;
        this.discoverOfferDetailsIndefiniteProgressPb = discoverOfferDetailsIndefiniteProgressPb;
        this.discoverOfferDetailsLoadingComposeView = discoverOfferDetailsLoadingComposeView;
        this.discoverOfferDetailsLocationErrorView = discoverOfferDetailsLocationErrorView;
        this.discoverOfferDetailsMapContainer = discoverOfferDetailsMapContainer;
        this.discoverOfferDetailsMapContainerLl = discoverOfferDetailsMapContainerLl;
        this.discoverOfferDetailsMapContainerLoadingView = discoverOfferDetailsMapContainerLoadingView;
        this.discoverOfferDetailsPayWithAppLabel = discoverOfferDetailsPayWithAppLabel;
        this.discoverOfferDetailsPercentOffersV = discoverOfferDetailsPercentOffersV;
        this.discoverOfferDetailsPhotosContainer = discoverOfferDetailsPhotosContainer;
        this.discoverOfferDetailsScrollContainerOsv = discoverOfferDetailsScrollContainerOsv;
        this.discoverOfferDetailsSiteTitleAddressContainer = discoverOfferDetailsSiteTitleAddressContainer;
        this.discoverOfferDetailsStreetViewContainer = discoverOfferDetailsStreetViewContainer;
        this.discoverOfferDetailsStreetViewTitleTv = discoverOfferDetailsStreetViewTitleTv;
        this.discoverOfferDetailsToolbarCl = discoverOfferDetailsToolbarCl;
        this.discoverOfferDetailsTransactionProgressTrackerDptv = discoverOfferDetailsTransactionProgressTrackerDptv;
        this.discoverOfferDetailsUndoClaimTv = discoverOfferDetailsUndoClaimTv;
        this.progressBarFl = progressBarFl;
        this.viewRemainingOffersCard = viewRemainingOffersCard;
    }

    /**
     * Returns the stored root without any lookup, so repeated calls give the same ConstraintLayout
     * object.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the root's layout_ attributes have no parent to resolve against
     * when LayoutInflater builds its layout parameters. Use the three-argument form when the
     * target container is known.
     */
    public static FragmentDiscoverOfferDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent works only when attachToParent is false. With attachToParent true,
     * parent.addView runs on null and throws NullPointerException.
     */
    public static FragmentDiscoverOfferDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot set to false, even when the caller asked to attach.
        // LayoutInflater then returns the layout's own root, not the parent, while still using the
        // parent to build layout parameters. bind needs that root to find the children.
        View root = inflater.inflate(R.layout.fragment_discover_offer_details, parent, false);
        // Attaching by hand after inflation gives the same tree as attaching during inflation. It
        // also keeps root pointing at the layout root, not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can throw if the inflated layout lacks a required ID. In that case the view may
        // already have been added to parent before the exception.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds these IDs, such as a fragment view inflated elsewhere.
     * The root itself must be a ConstraintLayout, or the cast before the constructor call throws
     * ClassCastException.
     */
    public static FragmentDiscoverOfferDetailsBinding bind(View rootView) {
        // Any required child that is missing leaves the block and ends in the exception below.
        int id;
        // A labelled block, not a loop. Each break missingId jumps straight past the block's end.
        // A failed check of an included layout also falls out the bottom, because its if has no
        // else. Either way id still holds the last ID tried, which the error message reports.
        missingId: {
            // id is always written before each lookup. Without that, the exception after the block
            // would name an earlier ID that was in fact found.
            id = R.id.discover_offer_details_about_container;
            View discoverOfferDetailsAboutContainer = ViewBindings.findChildViewById(rootView, id);
            // Included layouts use a positive test and nest the rest of the lookups inside it,
            // while plain views use a negative test and break. Both forms reach the same exception
            // when the view is missing.
            if (discoverOfferDetailsAboutContainer != null) {
                // The nested bind works on the found subtree, not on rootView. Its own required
                // children must exist inside that include, and any missing one throws from the
                // nested call instead.
                ViewDiscoverOfferDetailsSimpleTextBinding binding_discoverOfferDetailsAboutContainer = ViewDiscoverOfferDetailsSimpleTextBinding.bind(discoverOfferDetailsAboutContainer);
                id = R.id.discover_offer_details_all_offers_claimed_description_tv;
                TextView discoverOfferDetailsAllOffersClaimedDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                // The order of checks decides which ID is reported. If both claimed text views
                // were missing, only the description's ID would appear in the message, because its
                // check runs first.
                if (discoverOfferDetailsAllOffersClaimedDescriptionTv == null) {
                    break missingId;
                }

                id = R.id.discover_offer_details_all_offers_claimed_title_tv;
                TextView discoverOfferDetailsAllOffersClaimedTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (discoverOfferDetailsAllOffersClaimedTitleTv == null) {
                    break missingId;
                }

                id = R.id.discover_offer_details_blocking_loading_overlay_itfl;
                InterceptTouchFrameLayout discoverOfferDetailsBlockingLoadingOverlayItfl = (InterceptTouchFrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (discoverOfferDetailsBlockingLoadingOverlayItfl == null) {
                    break missingId;
                }

                id = R.id.discover_offer_details_cash_back_tutorial_v;
                DiscoverCashBackTutorialLegacyView discoverOfferDetailsCashBackTutorialV = (DiscoverCashBackTutorialLegacyView) ViewBindings.findChildViewById(rootView, id);
                if (discoverOfferDetailsCashBackTutorialV == null) {
                    break missingId;
                }

                id = R.id.discover_offer_details_close_iv;
                ImageView discoverOfferDetailsCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (discoverOfferDetailsCloseIv == null) {
                    break missingId;
                }

                id = R.id.discover_offer_details_error_view;
                DiscoverErrorLegacyView discoverOfferDetailsErrorView = (DiscoverErrorLegacyView) ViewBindings.findChildViewById(rootView, id);
                if (discoverOfferDetailsErrorView == null) {
                    break missingId;
                }

                // Second include of the same layout type as the about container. Each gets its own
                // binding object over a different subtree, so their inner views do not clash.
                id = R.id.discover_offer_details_fine_print_container;
                View discoverOfferDetailsFinePrintContainer = ViewBindings.findChildViewById(rootView, id);
                // From here each included layout adds one more level of nesting. Code put after
                // the closing brace of an inner if runs only on the failure path, so new lookups
                // belong inside the innermost block.
                if (discoverOfferDetailsFinePrintContainer != null) {
                    ViewDiscoverOfferDetailsSimpleTextBinding binding_discoverOfferDetailsFinePrintContainer = ViewDiscoverOfferDetailsSimpleTextBinding.bind(discoverOfferDetailsFinePrintContainer);
                    id = R.id.discover_offer_details_footer_layout;
                    DiscoverOfferDetailsFooterLegacyLayout discoverOfferDetailsFooterLayout = (DiscoverOfferDetailsFooterLegacyLayout) ViewBindings.findChildViewById(rootView, id);
                    if (discoverOfferDetailsFooterLayout == null) {
                        break missingId;
                    }

                    // If this include is missing, control falls through the closing braces with id
                    // set to the fuel offers container. It then reaches the same exception as a
                    // break would.
                    id = R.id.discover_offer_details_fuel_offers_container;
                    View discoverOfferDetailsFuelOffersContainer = ViewBindings.findChildViewById(rootView, id);
                    if (discoverOfferDetailsFuelOffersContainer != null) {
                        ViewDiscoverOfferDetailsFuelOffersBinding binding_discoverOfferDetailsFuelOffersContainer = ViewDiscoverOfferDetailsFuelOffersBinding.bind(discoverOfferDetailsFuelOffersContainer);
                        id = R.id.discover_offer_details_hours_v;
                        DiscoverSiteHoursLegacyView discoverOfferDetailsHoursV = (DiscoverSiteHoursLegacyView) ViewBindings.findChildViewById(rootView, id);
                        if (discoverOfferDetailsHoursV == null) {
                            break missingId;
                        }

                        // Bound like the other includes. The resulting nested binding, not the raw
                        // view, goes to the constructor.
                        id = R.id.discover_offer_details_indefinite_progress_pb;
                        View discoverOfferDetailsIndefiniteProgressPb = ViewBindings.findChildViewById(rootView, id);
                        if (discoverOfferDetailsIndefiniteProgressPb != null) {
                            ViewIndeterminateProgressBarBinding binding_discoverOfferDetailsIndefiniteProgressPb = ViewIndeterminateProgressBarBinding.bind(discoverOfferDetailsIndefiniteProgressPb);
                            id = R.id.discover_offer_details_loading_compose_view;
                            ComposeView discoverOfferDetailsLoadingComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                            if (discoverOfferDetailsLoadingComposeView == null) {
                                break missingId;
                            }

                            id = R.id.discover_offer_details_location_error_view;
                            DiscoverLocationErrorLegacyView discoverOfferDetailsLocationErrorView = (DiscoverLocationErrorLegacyView) ViewBindings.findChildViewById(rootView, id);
                            if (discoverOfferDetailsLocationErrorView == null) {
                                break missingId;
                            }

                            id = R.id.discover_offer_details_map_container;
                            InterceptTouchFrameLayout discoverOfferDetailsMapContainer = (InterceptTouchFrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (discoverOfferDetailsMapContainer == null) {
                                break missingId;
                            }

                            id = R.id.discover_offer_details_map_container_ll;
                            FrameLayout discoverOfferDetailsMapContainerLl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (discoverOfferDetailsMapContainerLl == null) {
                                break missingId;
                            }

                            id = R.id.discover_offer_details_map_container_loading_view;
                            ComposeView discoverOfferDetailsMapContainerLoadingView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                            if (discoverOfferDetailsMapContainerLoadingView == null) {
                                break missingId;
                            }

                            id = R.id.discover_offer_details_pay_with_app_label;
                            TextView discoverOfferDetailsPayWithAppLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (discoverOfferDetailsPayWithAppLabel == null) {
                                break missingId;
                            }

                            id = R.id.discover_offer_details_percent_offers_v;
                            DiscoverPercentOffersLegacyView discoverOfferDetailsPercentOffersV = (DiscoverPercentOffersLegacyView) ViewBindings.findChildViewById(rootView, id);
                            if (discoverOfferDetailsPercentOffersV == null) {
                                break missingId;
                            }

                            // The binding class here is named
                            // ViewDiscoveryOfferDetailsPhotosBinding, with "Discovery", unlike the
                            // sibling classes. It must be written exactly that way where it is
                            // referenced.
                            id = R.id.discover_offer_details_photos_container;
                            View discoverOfferDetailsPhotosContainer = ViewBindings.findChildViewById(rootView, id);
                            if (discoverOfferDetailsPhotosContainer != null) {
                                ViewDiscoveryOfferDetailsPhotosBinding binding_discoverOfferDetailsPhotosContainer = ViewDiscoveryOfferDetailsPhotosBinding.bind(discoverOfferDetailsPhotosContainer);
                                id = R.id.discover_offer_details_scroll_container_osv;
                                ObservableScrollView discoverOfferDetailsScrollContainerOsv = (ObservableScrollView) ViewBindings.findChildViewById(rootView, id);
                                if (discoverOfferDetailsScrollContainerOsv == null) {
                                    break missingId;
                                }

                                // Each lookup passes rootView, not the enclosing include, so the
                                // search always covers the whole layout. It does not search inside
                                // the view found just before.
                                id = R.id.discover_offer_details_site_title_address_container;
                                View discoverOfferDetailsSiteTitleAddressContainer = ViewBindings.findChildViewById(rootView, id);
                                if (discoverOfferDetailsSiteTitleAddressContainer != null) {
                                    ViewDiscoverOfferDetailsSiteTitleAddressBinding binding_discoverOfferDetailsSiteTitleAddressContainer = ViewDiscoverOfferDetailsSiteTitleAddressBinding.bind(discoverOfferDetailsSiteTitleAddressContainer);
                                    id = R.id.discover_offer_details_street_view_container;
                                    ConstraintLayout discoverOfferDetailsStreetViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (discoverOfferDetailsStreetViewContainer == null) {
                                        break missingId;
                                    }

                                    id = R.id.discover_offer_details_street_view_title_tv;
                                    TextView discoverOfferDetailsStreetViewTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (discoverOfferDetailsStreetViewTitleTv == null) {
                                        break missingId;
                                    }

                                    id = R.id.discover_offer_details_toolbar_cl;
                                    ConstraintLayout discoverOfferDetailsToolbarCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (discoverOfferDetailsToolbarCl == null) {
                                        break missingId;
                                    }

                                    id = R.id.discover_offer_details_transaction_progress_tracker_dptv;
                                    DynamicProgressTrackerView discoverOfferDetailsTransactionProgressTrackerDptv = (DynamicProgressTrackerView) ViewBindings.findChildViewById(rootView, id);
                                    if (discoverOfferDetailsTransactionProgressTrackerDptv == null) {
                                        break missingId;
                                    }

                                    id = R.id.discover_offer_details_undo_claim_tv;
                                    TextView discoverOfferDetailsUndoClaimTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (discoverOfferDetailsUndoClaimTv == null) {
                                        break missingId;
                                    }

                                    // The last two lookups are both includes. After them the
                                    // nesting is at its deepest, and only here is every local
                                    // variable for the constructor call defined.
                                    id = R.id.progress_bar_fl;
                                    View progressBarFl = ViewBindings.findChildViewById(rootView, id);
                                    if (progressBarFl != null) {
                                        LayoutProgressBarBinding binding_progressBarFl = LayoutProgressBarBinding.bind(progressBarFl);
                                        // Last required ID. If it is missing, the reported name is
                                        // view_remaining_offers_card in the resource's full name.
                                        id = R.id.view_remaining_offers_card;
                                        View viewRemainingOffersCard = ViewBindings.findChildViewById(rootView, id);
                                        // Reaching the return below means all 29 lookups
                                        // succeeded. No partial binding is ever built or returned.
                                        if (viewRemainingOffersCard != null) {
                                            ViewRemainingOffersCardBinding binding_viewRemainingOffersCard = ViewRemainingOffersCardBinding.bind(viewRemainingOffersCard);
                                            // rootView is cast to ConstraintLayout only here,
                                            // after every child was found. A root of another type
                                            // therefore fails with ClassCastException, not the
                                            // missing-view error.
                                            return new FragmentDiscoverOfferDetailsBinding((ConstraintLayout) rootView, binding_discoverOfferDetailsAboutContainer, discoverOfferDetailsAllOffersClaimedDescriptionTv, discoverOfferDetailsAllOffersClaimedTitleTv, discoverOfferDetailsBlockingLoadingOverlayItfl, discoverOfferDetailsCashBackTutorialV, discoverOfferDetailsCloseIv, discoverOfferDetailsErrorView, binding_discoverOfferDetailsFinePrintContainer, discoverOfferDetailsFooterLayout, binding_discoverOfferDetailsFuelOffersContainer, discoverOfferDetailsHoursV, binding_discoverOfferDetailsIndefiniteProgressPb, discoverOfferDetailsLoadingComposeView, discoverOfferDetailsLocationErrorView, discoverOfferDetailsMapContainer, discoverOfferDetailsMapContainerLl, discoverOfferDetailsMapContainerLoadingView, discoverOfferDetailsPayWithAppLabel, discoverOfferDetailsPercentOffersV, binding_discoverOfferDetailsPhotosContainer, discoverOfferDetailsScrollContainerOsv, binding_discoverOfferDetailsSiteTitleAddressContainer, discoverOfferDetailsStreetViewContainer, discoverOfferDetailsStreetViewTitleTv, discoverOfferDetailsToolbarCl, discoverOfferDetailsTransactionProgressTrackerDptv, discoverOfferDetailsUndoClaimTv, binding_progressBarFl, binding_viewRemainingOffersCard);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The String local reuses the name of the label. Java keeps labels and variables in
        // separate namespaces, so there is no clash. getResourceName turns the int ID into a full
        // name of the form package:id/entry. For example, a missing footer gives a name ending in
        // id/discover_offer_details_footer_layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Every path that leaves the block without returning ends here. The exception is a
        // NullPointerException with the resolved resource name appended to a fixed prefix, so the
        // message points at the first missing view in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
