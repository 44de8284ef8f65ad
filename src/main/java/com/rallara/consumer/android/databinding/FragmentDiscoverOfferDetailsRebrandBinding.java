/*
 * Binds the views of the fragment_discover_offer_details_rebrand layout to typed public final
 * fields. Either inflate overload inflates the layout and hands its root to bind, or a caller
 * passes an already inflated root to bind directly. bind finds each required child by id, wraps
 * every included sub-layout in its own binding class, and builds the object only after all lookups
 * succeed. Otherwise it throws a NullPointerException naming the first id it could not find. Once
 * built, the object holds nothing but these references and never changes them.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.DiscoverCashBackTutorialRebrandView;
import com.rallara.consumer.android.discover.presentation.view.DiscoverErrorRebrandView;
import com.rallara.consumer.android.discover.presentation.view.DiscoverLocationErrorLegacyView;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOfferDetailsFooterRebrandLayout;
import com.rallara.consumer.android.discover.presentation.view.DiscoverPercentOffersRebrandView;
import com.rallara.consumer.android.discover.presentation.view.DiscoverSiteHoursRebrandView;
import com.rallara.consumer.android.view.DynamicProgressTrackerView;
import com.rallara.consumer.android.view.InterceptTouchFrameLayout;
import com.rallara.design.components.buttons.TertiaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose one method is getRoot. Each public field is final and set only by
 * the private constructor. An instance therefore always has every reference filled, and it can
 * only be obtained through bind or the inflate overloads that call it.
 */
public final class FragmentDiscoverOfferDetailsRebrandBinding implements ViewBinding {
  /**
   * The inflated layout root, private and reached through getRoot. It is typed ConstraintLayout
   * because bind casts the passed root to that class, so a root of any other class fails there
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding of an included sub-layout rather than a View, and that sub-layout's own views
   * are reached through it. Its class is shared with discoverOfferDetailsFinePrintContainer, so
   * the two fields are separate instances bound to different ids.
   */
  @NonNull
  public final ViewDiscoverOfferDetailsSimpleTextRebrandBinding discoverOfferDetailsAboutContainer;

  @NonNull
  public final ViewDiscoverOfferDetailsAllOfferClaimedRebrandBinding discoverOfferDetailsAllOffersClaimedLl;

  /**
   * One of two InterceptTouchFrameLayout fields, the other being discoverOfferDetailsMapContainer.
   * They come from different ids and are not interchangeable.
   */
  @NonNull
  public final InterceptTouchFrameLayout discoverOfferDetailsBlockingLoadingOverlayItfl;

  @NonNull
  public final DiscoverCashBackTutorialRebrandView discoverOfferDetailsCashBackTutorialV;

  @NonNull
  public final DiscoverErrorRebrandView discoverOfferDetailsErrorView;

  @NonNull
  public final ViewDiscoverOfferDetailsSimpleTextRebrandBinding discoverOfferDetailsFinePrintContainer;

  @NonNull
  public final DiscoverOfferDetailsFooterRebrandLayout discoverOfferDetailsFooterLayout;

  @NonNull
  public final ViewDiscoverOfferDetailsFuelOffersRebrandBinding discoverOfferDetailsFuelOffersContainer;

  @NonNull
  public final ImageButton discoverOfferDetailsHelpBtn;

  @NonNull
  public final DiscoverSiteHoursRebrandView discoverOfferDetailsHoursV;

  /**
   * Binding of an included sub-layout, distinct from progressBarFl, which is bound with another
   * binding class from another id.
   */
  @NonNull
  public final ViewIndeterminateProgressBarBinding discoverOfferDetailsIndefiniteProgressPb;

  /**
   * One of two ComposeView fields, the other being discoverOfferDetailsMapContainerLoadingView.
   * Both are plain views found by id with no binding wrapper.
   */
  @NonNull
  public final ComposeView discoverOfferDetailsLoadingComposeView;

  @NonNull
  public final DiscoverLocationErrorLegacyView discoverOfferDetailsLocationErrorView;

  @NonNull
  public final InterceptTouchFrameLayout discoverOfferDetailsMapContainer;

  @NonNull
  public final FrameLayout discoverOfferDetailsMapContainerLl;

  @NonNull
  public final ComposeView discoverOfferDetailsMapContainerLoadingView;

  /**
   * One of two TertiaryButton fields, with discoverOfferDetailsUndoClaimTv. The constructor tells
   * them apart only by argument position.
   */
  @NonNull
  public final TertiaryButton discoverOfferDetailsPatpUnclaim;

  @NonNull
  public final DiscoverPercentOffersRebrandView discoverOfferDetailsPercentOffersV;

  @NonNull
  public final ViewDiscoveryOfferDetailsPhotosRebrandBinding discoverOfferDetailsPhotosContainer;

  @NonNull
  public final NestedScrollView discoverOfferDetailsScrollContainerOsv;

  @NonNull
  public final ViewDiscoverOfferDetailsSiteTitleAddressRebrandBinding discoverOfferDetailsSiteTitleAddressContainer;

  @NonNull
  public final ConstraintLayout discoverOfferDetailsStreetViewContainer;

  @NonNull
  public final TextView discoverOfferDetailsStreetViewTitleTv;

  @NonNull
  public final DynamicProgressTrackerView discoverOfferDetailsTransactionProgressTrackerDptv;

  @NonNull
  public final TertiaryButton discoverOfferDetailsUndoClaimTv;

  /**
   * A CoordinatorLayout found below the root, not the root itself, which is the ConstraintLayout
   * held in rootView.
   */
  @NonNull
  public final CoordinatorLayout discoverOfferRebrandCoordinator;

  @NonNull
  public final LayoutProgressBarBinding progressBarFl;

  /**
   * Its lookup id is R.id.topBar, in camelCase, unlike the other ids this class resolves.
   */
  @NonNull
  public final CollapsingTopBar topBar;

  @NonNull
  public final ViewRemainingOffersCardRebrandBinding viewRemainingOffersCard;

  /**
   * Private, so bind is its only caller. It stores each argument as given and checks none of them.
   * The non-null guarantee comes from bind, which never reaches this call while any lookup result
   * is null.
   */
  private FragmentDiscoverOfferDetailsRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewDiscoverOfferDetailsSimpleTextRebrandBinding discoverOfferDetailsAboutContainer,
      @NonNull ViewDiscoverOfferDetailsAllOfferClaimedRebrandBinding discoverOfferDetailsAllOffersClaimedLl,
      @NonNull InterceptTouchFrameLayout discoverOfferDetailsBlockingLoadingOverlayItfl,
      @NonNull DiscoverCashBackTutorialRebrandView discoverOfferDetailsCashBackTutorialV,
      @NonNull DiscoverErrorRebrandView discoverOfferDetailsErrorView,
      @NonNull ViewDiscoverOfferDetailsSimpleTextRebrandBinding discoverOfferDetailsFinePrintContainer,
      @NonNull DiscoverOfferDetailsFooterRebrandLayout discoverOfferDetailsFooterLayout,
      @NonNull ViewDiscoverOfferDetailsFuelOffersRebrandBinding discoverOfferDetailsFuelOffersContainer,
      @NonNull ImageButton discoverOfferDetailsHelpBtn,
      @NonNull DiscoverSiteHoursRebrandView discoverOfferDetailsHoursV,
      @NonNull ViewIndeterminateProgressBarBinding discoverOfferDetailsIndefiniteProgressPb,
      @NonNull ComposeView discoverOfferDetailsLoadingComposeView,
      @NonNull DiscoverLocationErrorLegacyView discoverOfferDetailsLocationErrorView,
      @NonNull InterceptTouchFrameLayout discoverOfferDetailsMapContainer,
      @NonNull FrameLayout discoverOfferDetailsMapContainerLl,
      @NonNull ComposeView discoverOfferDetailsMapContainerLoadingView,
      @NonNull TertiaryButton discoverOfferDetailsPatpUnclaim,
      @NonNull DiscoverPercentOffersRebrandView discoverOfferDetailsPercentOffersV,
      @NonNull ViewDiscoveryOfferDetailsPhotosRebrandBinding discoverOfferDetailsPhotosContainer,
      @NonNull NestedScrollView discoverOfferDetailsScrollContainerOsv,
      @NonNull ViewDiscoverOfferDetailsSiteTitleAddressRebrandBinding discoverOfferDetailsSiteTitleAddressContainer,
      @NonNull ConstraintLayout discoverOfferDetailsStreetViewContainer,
      @NonNull TextView discoverOfferDetailsStreetViewTitleTv,
      @NonNull DynamicProgressTrackerView discoverOfferDetailsTransactionProgressTrackerDptv,
      @NonNull TertiaryButton discoverOfferDetailsUndoClaimTv,
      @NonNull CoordinatorLayout discoverOfferRebrandCoordinator,
      @NonNull LayoutProgressBarBinding progressBarFl, @NonNull CollapsingTopBar topBar,
      @NonNull ViewRemainingOffersCardRebrandBinding viewRemainingOffersCard) {
    // Stores rootView so getRoot returns the exact instance bind received, after the cast.
    this.rootView = rootView;
    this.discoverOfferDetailsAboutContainer = discoverOfferDetailsAboutContainer;
    this.discoverOfferDetailsAllOffersClaimedLl = discoverOfferDetailsAllOffersClaimedLl;
    this.discoverOfferDetailsBlockingLoadingOverlayItfl = discoverOfferDetailsBlockingLoadingOverlayItfl;
    this.discoverOfferDetailsCashBackTutorialV = discoverOfferDetailsCashBackTutorialV;
    this.discoverOfferDetailsErrorView = discoverOfferDetailsErrorView;
    this.discoverOfferDetailsFinePrintContainer = discoverOfferDetailsFinePrintContainer;
    this.discoverOfferDetailsFooterLayout = discoverOfferDetailsFooterLayout;
    this.discoverOfferDetailsFuelOffersContainer = discoverOfferDetailsFuelOffersContainer;
    this.discoverOfferDetailsHelpBtn = discoverOfferDetailsHelpBtn;
    this.discoverOfferDetailsHoursV = discoverOfferDetailsHoursV;
    this.discoverOfferDetailsIndefiniteProgressPb = discoverOfferDetailsIndefiniteProgressPb;
    this.discoverOfferDetailsLoadingComposeView = discoverOfferDetailsLoadingComposeView;
    this.discoverOfferDetailsLocationErrorView = discoverOfferDetailsLocationErrorView;
    this.discoverOfferDetailsMapContainer = discoverOfferDetailsMapContainer;
    this.discoverOfferDetailsMapContainerLl = discoverOfferDetailsMapContainerLl;
    this.discoverOfferDetailsMapContainerLoadingView = discoverOfferDetailsMapContainerLoadingView;
    this.discoverOfferDetailsPatpUnclaim = discoverOfferDetailsPatpUnclaim;
    this.discoverOfferDetailsPercentOffersV = discoverOfferDetailsPercentOffersV;
    this.discoverOfferDetailsPhotosContainer = discoverOfferDetailsPhotosContainer;
    this.discoverOfferDetailsScrollContainerOsv = discoverOfferDetailsScrollContainerOsv;
    this.discoverOfferDetailsSiteTitleAddressContainer = discoverOfferDetailsSiteTitleAddressContainer;
    this.discoverOfferDetailsStreetViewContainer = discoverOfferDetailsStreetViewContainer;
    this.discoverOfferDetailsStreetViewTitleTv = discoverOfferDetailsStreetViewTitleTv;
    this.discoverOfferDetailsTransactionProgressTrackerDptv = discoverOfferDetailsTransactionProgressTrackerDptv;
    this.discoverOfferDetailsUndoClaimTv = discoverOfferDetailsUndoClaimTv;
    this.discoverOfferRebrandCoordinator = discoverOfferRebrandCoordinator;
    this.progressBarFl = progressBarFl;
    this.topBar = topBar;
    this.viewRemainingOffersCard = viewRemainingOffersCard;
  }

  /**
   * Returns the root passed to bind, already cast to ConstraintLayout, and the same instance on
   * every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching. With no parent,
   * LayoutInflater has no container to generate layout params for the root, so layout_ attributes
   * on the root element are not turned into params.
   */
  @NonNull
  public static FragmentDiscoverOfferDetailsRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverOfferDetailsRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent still
    // supplies LayoutParams for the root, and LayoutInflater then returns the layout root instead
    // of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_discover_offer_details_rebrand, parent, false);
    // Attaching is done here by hand after inflation, so attachToParent true requires a non-null
    // parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException from bind, and by then the root
    // may already have been added to the parent.
    return bind(root);
  }

  /**
   * Does no inflation or attaching of its own. It looks up children of rootView by id and wraps
   * the included ones in their binding classes.
   */
  @NonNull
  public static FragmentDiscoverOfferDetailsRebrandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // The labeled block gives a single exit for failure. Success returns from inside it, so the
    // statements after the block run only when a break has left it.
    missingId: {
      // Lookups run in alphabetical order of field name and stop at the first null, so only the
      // first absent view is reported. If both the help button and topBar are absent, the block
      // breaks at discover_offer_details_help_btn and the message names that id, never reaching
      // topBar.
      id = R.id.discover_offer_details_about_container;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view there
      // has the id. The result is kept as a plain View because it is the root of an included
      // layout.
      View discoverOfferDetailsAboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsAboutContainer == null) {
        break missingId;
      }
      // The included root is passed to the sub-layout's own binding class, and the field will hold
      // that binding, not the View found above.
      ViewDiscoverOfferDetailsSimpleTextRebrandBinding binding_discoverOfferDetailsAboutContainer = ViewDiscoverOfferDetailsSimpleTextRebrandBinding.bind(discoverOfferDetailsAboutContainer);

      id = R.id.discover_offer_details_all_offers_claimed_ll;
      View discoverOfferDetailsAllOffersClaimedLl = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsAllOffersClaimedLl == null) {
        break missingId;
      }
      ViewDiscoverOfferDetailsAllOfferClaimedRebrandBinding binding_discoverOfferDetailsAllOffersClaimedLl = ViewDiscoverOfferDetailsAllOfferClaimedRebrandBinding.bind(discoverOfferDetailsAllOffersClaimedLl);

      id = R.id.discover_offer_details_blocking_loading_overlay_itfl;
      // If a view with this id exists but is not an InterceptTouchFrameLayout, the cast throws
      // ClassCastException before the null check. A type mismatch therefore never yields the
      // missing-view message, and the same holds for every cast lookup below.
      InterceptTouchFrameLayout discoverOfferDetailsBlockingLoadingOverlayItfl = (InterceptTouchFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsBlockingLoadingOverlayItfl == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_cash_back_tutorial_v;
      DiscoverCashBackTutorialRebrandView discoverOfferDetailsCashBackTutorialV = (DiscoverCashBackTutorialRebrandView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsCashBackTutorialV == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_error_view;
      DiscoverErrorRebrandView discoverOfferDetailsErrorView = (DiscoverErrorRebrandView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsErrorView == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_fine_print_container;
      View discoverOfferDetailsFinePrintContainer = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFinePrintContainer == null) {
        break missingId;
      }
      ViewDiscoverOfferDetailsSimpleTextRebrandBinding binding_discoverOfferDetailsFinePrintContainer = ViewDiscoverOfferDetailsSimpleTextRebrandBinding.bind(discoverOfferDetailsFinePrintContainer);

      id = R.id.discover_offer_details_footer_layout;
      DiscoverOfferDetailsFooterRebrandLayout discoverOfferDetailsFooterLayout = (DiscoverOfferDetailsFooterRebrandLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterLayout == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_fuel_offers_container;
      View discoverOfferDetailsFuelOffersContainer = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFuelOffersContainer == null) {
        break missingId;
      }
      ViewDiscoverOfferDetailsFuelOffersRebrandBinding binding_discoverOfferDetailsFuelOffersContainer = ViewDiscoverOfferDetailsFuelOffersRebrandBinding.bind(discoverOfferDetailsFuelOffersContainer);

      id = R.id.discover_offer_details_help_btn;
      ImageButton discoverOfferDetailsHelpBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsHelpBtn == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_hours_v;
      DiscoverSiteHoursRebrandView discoverOfferDetailsHoursV = (DiscoverSiteHoursRebrandView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsHoursV == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_indefinite_progress_pb;
      View discoverOfferDetailsIndefiniteProgressPb = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsIndefiniteProgressPb == null) {
        break missingId;
      }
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
      // Typed FrameLayout, and a separate view from the InterceptTouchFrameLayout under
      // discover_offer_details_map_container just above.
      FrameLayout discoverOfferDetailsMapContainerLl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsMapContainerLl == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_map_container_loading_view;
      ComposeView discoverOfferDetailsMapContainerLoadingView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsMapContainerLoadingView == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_patp_unclaim;
      TertiaryButton discoverOfferDetailsPatpUnclaim = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsPatpUnclaim == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_percent_offers_v;
      DiscoverPercentOffersRebrandView discoverOfferDetailsPercentOffersV = (DiscoverPercentOffersRebrandView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsPercentOffersV == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_photos_container;
      View discoverOfferDetailsPhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsPhotosContainer == null) {
        break missingId;
      }
      ViewDiscoveryOfferDetailsPhotosRebrandBinding binding_discoverOfferDetailsPhotosContainer = ViewDiscoveryOfferDetailsPhotosRebrandBinding.bind(discoverOfferDetailsPhotosContainer);

      id = R.id.discover_offer_details_scroll_container_osv;
      NestedScrollView discoverOfferDetailsScrollContainerOsv = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsScrollContainerOsv == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_site_title_address_container;
      View discoverOfferDetailsSiteTitleAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsSiteTitleAddressContainer == null) {
        break missingId;
      }
      ViewDiscoverOfferDetailsSiteTitleAddressRebrandBinding binding_discoverOfferDetailsSiteTitleAddressContainer = ViewDiscoverOfferDetailsSiteTitleAddressRebrandBinding.bind(discoverOfferDetailsSiteTitleAddressContainer);

      id = R.id.discover_offer_details_street_view_container;
      // A ConstraintLayout below the root, looked up like any other child. It is not rootView,
      // which bind casts separately.
      ConstraintLayout discoverOfferDetailsStreetViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsStreetViewContainer == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_street_view_title_tv;
      TextView discoverOfferDetailsStreetViewTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsStreetViewTitleTv == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_transaction_progress_tracker_dptv;
      DynamicProgressTrackerView discoverOfferDetailsTransactionProgressTrackerDptv = (DynamicProgressTrackerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsTransactionProgressTrackerDptv == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_undo_claim_tv;
      TertiaryButton discoverOfferDetailsUndoClaimTv = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsUndoClaimTv == null) {
        break missingId;
      }

      id = R.id.discover_offer_rebrand_coordinator;
      CoordinatorLayout discoverOfferRebrandCoordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferRebrandCoordinator == null) {
        break missingId;
      }

      id = R.id.progress_bar_fl;
      View progressBarFl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFl == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progressBarFl = LayoutProgressBarBinding.bind(progressBarFl);

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_remaining_offers_card;
      View viewRemainingOffersCard = ViewBindings.findChildViewById(rootView, id);
      if (viewRemainingOffersCard == null) {
        // Breaking on this final lookup still reports the right id, because id is reassigned
        // before every lookup, including this one.
        break missingId;
      }
      ViewRemainingOffersCardRebrandBinding binding_viewRemainingOffersCard = ViewRemainingOffersCardRebrandBinding.bind(viewRemainingOffersCard);

      // Arguments are positional and must follow the constructor's parameter order. Several pairs
      // share a type: the about and fine print bindings, the two InterceptTouchFrameLayouts, the
      // two ComposeViews and the two TertiaryButtons. Swapping the members of a pair would still
      // compile but would store each view in the other's field.
      return new FragmentDiscoverOfferDetailsRebrandBinding((ConstraintLayout) rootView,
          binding_discoverOfferDetailsAboutContainer,
          binding_discoverOfferDetailsAllOffersClaimedLl,
          discoverOfferDetailsBlockingLoadingOverlayItfl, discoverOfferDetailsCashBackTutorialV,
          discoverOfferDetailsErrorView, binding_discoverOfferDetailsFinePrintContainer,
          discoverOfferDetailsFooterLayout, binding_discoverOfferDetailsFuelOffersContainer,
          discoverOfferDetailsHelpBtn, discoverOfferDetailsHoursV,
          binding_discoverOfferDetailsIndefiniteProgressPb,
          discoverOfferDetailsLoadingComposeView, discoverOfferDetailsLocationErrorView,
          discoverOfferDetailsMapContainer, discoverOfferDetailsMapContainerLl,
          discoverOfferDetailsMapContainerLoadingView, discoverOfferDetailsPatpUnclaim,
          discoverOfferDetailsPercentOffersV, binding_discoverOfferDetailsPhotosContainer,
          discoverOfferDetailsScrollContainerOsv,
          binding_discoverOfferDetailsSiteTitleAddressContainer,
          discoverOfferDetailsStreetViewContainer, discoverOfferDetailsStreetViewTitleTv,
          discoverOfferDetailsTransactionProgressTrackerDptv, discoverOfferDetailsUndoClaimTv,
          discoverOfferRebrandCoordinator, binding_progressBarFl, topBar,
          binding_viewRemainingOffersCard);
    }
    // id still holds the last id assigned before the break, which is the missing one.
    // getResourceName returns the "package:type/entry" form. For example, a missing topBar gives
    // "com.rallara.consumer.android:id/topBar".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break leaves the block, so bind either returns a fully populated
    // binding or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
