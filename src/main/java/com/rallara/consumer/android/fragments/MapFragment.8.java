package com.rallara.consumer.android.fragments;

import static com.rallara.consumer.android.utils.listeners.SafeClickListenerKt.setSafeClickListener;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.account.cash.out.choose.amount.DealometerLearnMoreClickListener;
import com.rallara.consumer.android.activities.LocationPermissionsCtaClickListener;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.bonus.expiring.analytic.ExpiringBonusAnalyticLocation;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.config.tooltip.TooltipConfigProvider;
import com.rallara.consumer.android.data.source.billboard.Billboard;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.ext.RecyclerViewExtKt;
import com.rallara.consumer.android.fragments.base.MapFragmentBinding;
import com.rallara.consumer.android.map.MapViewModel;
import com.rallara.consumer.android.map.adapter.OfferListType;
import com.rallara.consumer.android.map.hubview.FilterOfferCategoryAdapter;
import com.rallara.consumer.android.map.offers.OffersDataInterface;
import com.rallara.consumer.android.map.presentation.navigation.LegacyMapNavigationEvent;
import com.rallara.consumer.android.map.presentation.navigation.LegacyMapNavigationRouter;
import com.rallara.consumer.android.model.realm.Carousel;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.offer.category.OfferCategoryAdapter;
import com.rallara.consumer.android.root.RootNavigationSharedViewModel;
import com.rallara.consumer.android.tooltip.TooltipShower;
import com.rallara.consumer.android.utils.IWrongSiteDialogMapPreviewImageLoadedCallback;
import com.rallara.consumer.android.utils.MapPinsUtils;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.WrongSiteDialogUtils;
import com.rallara.consumer.android.view.SpaceItemDecoration;
import com.rallara.consumer.android.views.GestureDetectorFrameLayout;
import com.rallara.consumer.android.views.layout.panel.sliding_up.SlidingUpPanelLayout;
import io.realm.j0_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import expiringbonus.ExpiringBonusTooltipListener;
import filtertabs.FilterTabsScrollListener;
import maps.GoogleMapWrapper;
import markers.MarkerWrapper;
import tooltips.Tooltip;

import timber.log.a_2;

/**
 * A fragment to display the map itself and the sliding layout.
 */
public class MapFragment extends FlavorMapFragment implements GestureDetectorFrameLayout.IGestureCallback,
        IWrongSiteDialogMapPreviewImageLoadedCallback {

    private MapFragmentBinding binding;

    private OffersDataInterface offersDataInterface;
    private OfferHandler mOfferHandler;
    private MapViewModel viewModel;

    private GoogleMapWrapper mGoogleMap;
    private MarkerWrapper mSelectedMarker;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private AutocompleteSupportFragment mAutocompleteFragment;
    private Snackbar mSnackbar;
    private TooltipShower mTooltipShower;
    private Tooltip mTooltip;
    private TooltipConfigProvider mTooltipConfigProvider;
    private ConfigProvider mConfigProvider;
    private GlobalAnalyticTracker mAnalyticTracker;
    private LegacyMapNavigationRouter navigationRouter;
    private RootNavigationSharedViewModel rootNavigationSharedViewModel;
    private boolean wasExpiringBonusModalShown;
    private int mSlidingPanelHeight;

    private final SlidingUpPanelLayout.PanelSlideListener mSlidingPanelSlideListener;

    private final GoogleMapWrapper.OnMarkerClickListener mMarkerClickListener;

    private boolean isNeedToAnimateDealometer;

    private void setupDrawerToggle() {
        // Layouts without a drawer skip all drawer setup, including the drawer buttons and the
        // badge.
        if (mDrawerLayout == null) {
            return;
        }
        mDrawerToggle = new ActionBarDrawerToggle(getMainActivity(), mDrawerLayout, binding.getToolbar(), R.string.openDrawer, R.string.closeDrawer);
        // The toggle's own indicator and the toolbar navigation icon are turned off; the hub view
        // drawer buttons open the drawers instead.
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        binding.getToolbar().setNavigationIcon(null);
        showHubViewRightDrawerBadge(com.iterable.iterableapi.d_2.s.d().g() > 0);
        binding.getHubViewLeftDrawerButton().setOnClickListener(v -> onHubViewLeftDrawerButtonClick(v));
        binding.getHubViewRightDrawerButton().setOnClickListener(v -> onHubViewRightDrawerButtonClick(v));
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // syncState runs after the listener is added so the toggle reflects the drawer's current
        // open state.
        mDrawerToggle.syncState();
    }

    private void setupFilterTabs() {
        // Layouts without filter tabs skip this, including the app bar offset listener.
        if (binding.getRvFilterTabs() == null) {
            return;
        }
        if (binding.getAppBarLayout() != null) {
            binding.getAppBarLayout().addOnOffsetChangedListener(
                    (AppBarLayout.g_2) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        }
        // The decoration is added only once, so running setup again does not stack spacing between
        // tabs.
        if (!RecyclerViewExtKt.containsSpaceItemDecoration(binding.getRvFilterTabs())) {
            binding.getRvFilterTabs().addItemDecoration(
                    new SpaceItemDecoration.Builder(binding.getRvFilterTabs())
                            .setBetweenSpacingResId(R.dimen.default_half_medium_and_a_quarter_margin)
                            .setEndSpacingResId(R.dimen.default_half_medium_and_a_quarter_margin)
                            .setStartSpacingResId(R.dimen.default_half_medium_and_a_quarter_margin)
                            .build());
        }
        OfferCategoryAdapter adapter = new FilterOfferCategoryAdapter(
                offersDataInterface.getFilteringOfferCategoryData(),
                viewModel.getOfferCategoryDataSource());
        adapter.setTabItemClickListener((offerCategory, newSelection) -> onFilterTabItemClick(offerCategory, newSelection));
        adapter.setVerticalsTabsScrollableListener(new FilterTabsScrollListener(this));
        binding.getRvFilterTabs().setAdapter(adapter);
    }

    private void setupList(final List<Offer> offers10, final List<Carousel> carousels) {
        setupList(offers10, carousels, true);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        setSafeClickListener(binding.getSearchThisArea(), (v) -> onSearchThisAreaClick(v));
        setSafeClickListener(binding.getIvCenterLocation(), new CenterLocationClickListener(this, 0));

        setSafeClickListener(binding.getFooterRequestStationsB(), (v) -> onFooterRequestStationsClick(v));

        setSafeClickListener(binding.getToolbarFiltersIconTv(), (v) -> onToolbarFiltersIconClick(v));

        setSafeClickListener(binding.getNoCashbackCancelClaimButton(), new CancelClaimClickListener(this, 0));
        setSafeClickListener(binding.getNoCashbackAnotherGradeButton(), (v) -> onNoCashbackAnotherGradeClick(v));
        setSafeClickListener(binding.getShareButtonContainer(), (v) -> onShareButtonClick(v));
        setSafeClickListener(binding.getPopupDialogOkayB(), (v) -> onPopupDialogOkayClick(v));
        setSafeClickListener(binding.getPopupDialogCloseIv(), (v) -> onPopupDialogCloseClick(v));

        setSafeClickListener(binding.getDealometerLearnMoreTv(), new DealometerLearnMoreClickListener(this, 1));
        setSafeClickListener(binding.getDealometerWhyButtonTv(), new DealometerWhyClickListener(this, 0));

        setSafeClickListener(binding.getMapBannerContainerCl(), new CloseBtnClickListener(this, 0));

        // One touch listener is shared by all overlays so touches on them do not reach the map
        // below.
        OverlayTouchListener overlayTouchListener = new OverlayTouchListener();

        binding.getLlFooterNoOffers().setOnTouchListener(overlayTouchListener);
        binding.getAddRestaurantPopupCoverContainer().setOnTouchListener(overlayTouchListener);
        binding.getWrongSiteDialogContainer().setOnTouchListener(overlayTouchListener);
        binding.getOverlayContainer().setOnTouchListener(overlayTouchListener);
        binding.getThereSNoCashBackContainer().setOnTouchListener((v, event) -> onNoCashBackContainerTouch(v, event));
    }

    private boolean onDragCall;

    private void setupMarkers() {
        // The selected marker is restored from the offer handler, and clicking it again reapplies
        // the selected state after the listener is set.
        mSelectedMarker = MapPinsUtils.setupMarkersAndReturnSelected(getMainActivity(), mOfferHandler, mGoogleMap);

        mGoogleMap.setOnMarkerClickListener(mMarkerClickListener);

        // Re-selection happens after the click listener is set so the map and panel go through the
        // same path as a user tap.
        if (mSelectedMarker != null) {
            markerClick(mSelectedMarker);
        }
    }

    private void setupPlaceAutocomplete() {
        mAutocompleteFragment = (AutocompleteSupportFragment) getChildFragmentManager().findFragmentById(R.id.toolbar_place_autocomplete_f);

        // Only location, name and address are requested for the selected place.
        List<Place.Field> placeFields = Arrays.asList(Place.Field.LAT_LNG, Place.Field.NAME, Place.Field.ADDRESS);
        mAutocompleteFragment.setPlaceFields(placeFields);
        mAutocompleteFragment.setOnPlaceSelectedListener(placeListener());
        setupClearSearchButton();
    }

    private void setupToolbar() {
        if (binding.getToolbar() != null) {
            getMainActivity().setSupportActionBar(binding.getToolbar());
            ActionBar actionBar = getMainActivity().getSupportActionBar();
            if (actionBar != null) {
                // The action bar title is disabled and set to an empty string so only the custom
                // toolbar views show.
                actionBar.o(false);
                actionBar.w("");
            }
        }
    }

    private void setupViews() {
        setupPlaceAutocomplete();

        binding.getVerticalsTabs().setVisibility(View.GONE);
        // The list starts empty and is filled once offers load.
        setupList(new ArrayList<>(), new ArrayList<>());
        binding.getFlMapContainer().setOnGestureListener(this);
        // Selection and drag state are reset so a recreated view does not keep a stale marker or
        // offer selection.
        onDragCall = false;
        mSelectedMarker = null;
        mOfferHandler.setSelectedOffer(null);
        mSlidingPanelHeight = (int) getResources().getDimension(R.dimen.map_sliding_layout_collapsed_height);

        binding.getSlidingPanelLayout().addPanelSlideListener(mSlidingPanelSlideListener);
        // Listener is added once per view setup; calling setupViews twice on the same layout would
        // register it twice.
        binding.getSlidingPanelLayout().setFirstChildOfSlideableViewHideableWhenExpanded(true);

        setupAddRestaurantPopupCover();
        binding.getWrongSiteDialogContainer().setVisibility(View.GONE);
        binding.getOverlayContainer().setVisibility(View.GONE);

        // Force dealometer to hide when first display
        hideDealometer();
        // The dealometer is hidden with no animation on first display; animation is only armed
        // later.
        isNeedToAnimateDealometer = false;
        wasExpiringBonusModalShown = false;
    }

    private boolean shouldBillboardBeShown(OfferCategory selectedOfferCategory) {
        // An unknown appearance value hides the billboard. A null selected category means no
        // category filter is active, which the "first loaded" modes treat as the initial list.
        switch (mConfigProvider.billboardListAppearance()) {
            case "listWhenFirstLoaded":
                return selectedOfferCategory == null;
            case "gasVerticalList":
                return selectedOfferCategory == OfferCategory.GAS
                        || selectedOfferCategory == OfferCategory.CONVENIENCE_STORE;
            case "listWhenFirstLoadedAndGasVertical":
                return selectedOfferCategory == null
                        || selectedOfferCategory == OfferCategory.GAS
                        || selectedOfferCategory == OfferCategory.CONVENIENCE_STORE;
            default:
                return false;
        }
    }

    private void shouldRefreshOffers(Void v) {
        // Without a map there is no visible region to refresh, so the filter is left unchanged as
        // well.
        if (null != mGoogleMap) {
            // The filter is reset and the list data rebuilt with empty lists before the refresh,
            // so the new request uses the current visible bounds unfiltered.
            offersDataInterface.resetFilter();

            offersDataInterface.setUp(false, null, new ArrayList<>(), (Billboard) viewModel.billboard().getValue(),
                    viewModel.fetchMapBanner(), new ArrayList<>(), true);
            LatLngBounds latLngBounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
            refreshOffers(latLngBounds, false);
        }
    }

    private void showAtSiteModalIfNeeded(Offer offer) {
        if (isOfferAtUserLocationClaimable(offer)) {
            a_2.a("OfferAtUserLocation: showOfferAtUserLocationModalIfNeeded - show since offer is claimable");
            viewModel.trackAtSiteModalStartTimeMs();
            getMainActivity().setContainerPBVisible(true);
            // The dialog container is kept INVISIBLE, not GONE, so it can lay out while the map
            // preview image loads; the progress bar shows until then.
            binding.getWrongSiteDialogContainer().setVisibility(View.INVISIBLE);
            WrongSiteDialogUtils.showWrongSiteDialogAtSiteOfferCard(MapFragment.this, mOfferHandler, binding.getWrongSiteDialogBinding(), offer,
                    viewModel.isUserBanned(),
                    v -> onAtSiteModalActionClick(offer, v),
                    new AtSiteModalCallback(this, offer, 0),
                    viewModel.getOfferListType() != OfferListType.MAP_VIEW,
                    mConfigProvider.isFlatPromoCodeUserExperienceEnabled(),
                    OfferCategory.from(offer.getType())
            );
            viewModel.trackAtSiteModalView(offer, "USER_AT_SITE_LOCATION");
        } else {
            a_2.a("OfferAtUserLocation: showOfferAtUserLocationModalIfNeeded - do NOT show since offer is NOT claimable");
            // The progress bar is turned off here as well so it does not stay visible when no
            // modal will appear.
            getMainActivity().setContainerPBVisible(false);
        }
    }

    private void showBottomBar() {
        rootNavigationSharedViewModel.sendBottomNavigationVisibilityEvent(true);
    }

    private void showNetworkError(final LatLngBounds latLngBounds, final boolean showLoading, final int messageResId) {
        Snackbar snackbar = Snackbar.j(getMainActivity().getCoordinatorLayout(), messageResId);
        snackbar.setAction(R.string.action_retry, new RetryActionListener(latLngBounds, this, showLoading));
        snackbar.m(getResources().getColor(R.color.bright_blue));
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(final Snackbar snackbar, final int event) {
                // Only clear the stored snackbar when the dismissed one is still the current one,
                // so a newer snackbar shown since is not wiped by an older one's dismissal.
                if (snackbar == getSnackbar(MapFragment.this)) {
                    clearSnackbar(MapFragment.this);
                }
            }
        });
        // The new snackbar is stored before show is called, so the dismissal callback above can
        // match it.
        mSnackbar = snackbar;
        snackbar.n();
    }

    private void showNoLocationPermissionView(boolean isPermissionDenied) {
        // The permission-denied view only changes when every view it touches exists and this is
        // the hub view; otherwise the call does nothing at all.
        if (binding.getLocationPermissionDeniedCl() != null && binding.getLocationPermissionsCtaB() != null
                && binding.getAppBarLayout() != null && viewModel.isHubView()) {
            if (isPermissionDenied) {
                binding.getLocationPermissionsCtaB().setOnClickListener(new LocationPermissionsCtaClickListener(this, 1));
                binding.getLocationPermissionDeniedCl().setVisibility(View.VISIBLE);
                binding.getMenuButtonAndSearchBarFl().setVisibility(View.INVISIBLE);
                binding.getOverlayContainer().setVisibility(View.GONE);
                binding.getAppBarLayout().blockScrolling();
            } else {
                binding.getLocationPermissionDeniedCl().setVisibility(View.GONE);
                binding.getMenuButtonAndSearchBarFl().setVisibility(View.VISIBLE);
                binding.getAppBarLayout().enableScrolling();
            }
        }
    }

    private void showNoOffers() {
        navigationRouter.route(LegacyMapNavigationEvent.OpenNoOffers.INSTANCE);
    }

    private void showNoOffersFooter() {
        OfferCategory selectedOfferCategory = viewModel.getSelectedOfferCategory();
        String title;
        int bodyTextResId;
        int requestButtonTextResId;
        if (selectedOfferCategory == null) {
            title = getString(R.string.getupside_is_not_in_your_area);
            bodyTextResId = R.string.we_wont_be_able_to_show_offers;
            requestButtonTextResId = 0;
        } else {
            int titleResId;
            // The thank-you title is specific to restaurants; other categories keep their own
            // no-offers title even after a submitted request.
            if (viewModel.isStationsRequestSuccessfullySubmitted() && selectedOfferCategory == OfferCategory.RESTAURANT) {
                titleResId = R.string.thanks_for_suggesting_restaurant;
            } else {
                titleResId = selectedOfferCategory.getTextMapNoOffersTitleResId();
            }
            // Before a request is submitted the title gets an extra "yet" suffix; after submission
            // the plain title is used.
            title = viewModel.isStationsRequestSuccessfullySubmitted() ? getString(titleResId)
                    : getString(titleResId) + getString(R.string.yet_exclamation);
            if (viewModel.isStationsRequestSuccessfullySubmitted()) {
                bodyTextResId = selectedOfferCategory.getTextMapNoOffersBodyThanksForSubmittingTextResId();
            } else {
                bodyTextResId = selectedOfferCategory.getTextMapNoOffersBodyRequestTextResId();
            }
            requestButtonTextResId = selectedOfferCategory.getTextMapNoOffersRequestButtonTextResId();
        }
        binding.getLlFooterNoOffers().setVisibility(View.VISIBLE);
        binding.getFooterTitleTv().setText(title);
        // A body id of 0 means no body text, so the view is cleared instead of loading resource 0.
        if (bodyTextResId != 0) {
            binding.getFooterBottomTextTv().setText(bodyTextResId);
        } else {
            binding.getFooterBottomTextTv().setText("");
        }
        // The request button is hidden when there is no text for it (0), a request was already
        // submitted, or no category is selected; with no category the text id is 0 anyway.
        boolean hideRequestButton = requestButtonTextResId == 0
                || viewModel.isStationsRequestSuccessfullySubmitted()
                || selectedOfferCategory == null;
        binding.getFooterRequestStationsB().setVisibility(hideRequestButton ? View.GONE : View.VISIBLE);
        if (!hideRequestButton) {
            binding.getFooterRequestStationsB().setText(requestButtonTextResId);
            // The view-button analytics event is tracked only when the button is shown and the
            // category defines an event.
            if (selectedOfferCategory.getViewButtonAnalyticsEvent() != null) {
                mAnalyticTracker.trackEvent(selectedOfferCategory.getViewButtonAnalyticsEvent());
            }
        }
    }

    private void showHubViewRightDrawerBadge(boolean shouldShow) {
        if (binding.getHubViewRightDrawerButtonBadge() != null) {
            binding.getHubViewRightDrawerButtonBadge().setVisibility(shouldShow && viewModel.isHubView() ? View.VISIBLE : View.GONE);
        }
    }

    private void showExpiringBonusModal() {
        String stringBalance = Utils.formatBalance(Utils.getTotalStaticReferralBonusAmount());

        navigationRouter.route(new LegacyMapNavigationEvent.ShowExpiringBonusModalDialog(stringBalance));
    }

    private void showExpiringBonusDetails(ExpiringBonusAnalyticLocation fromLocation) {
        navigationRouter.route(new LegacyMapNavigationEvent.OpenExpiringBonusDetails(fromLocation));
    }

    private void showExpiringBonusTooltipIfNecessary() {
        // The expiring bonus tooltip waits until the offers-near-you tooltip has been shown, and
        // is flagged as shown before display so it appears at most once even when the balance icon
        // is missing.
        if (mTooltipConfigProvider.hasOffersNearYouTooltipBeenShown() && !mTooltipConfigProvider.hasExpiringBonusUnlockFreeGiftTooltipBeenShown()) {
            mTooltipConfigProvider.setExpiringBonusUnlockFreeGiftTooltipHasBeenShown();
            mAnalyticTracker.trackViewExpiringBonusToolTip();
            ImageView balanceIV = binding.getMenuItemBalanceIconIv();
            if (balanceIV != null) {
                mTooltip = mTooltipShower.showTooltip(
                        balanceIV,
                        null,
                        R.string.make_purchase_to_unlock_free_gift,
                        new ExpiringBonusTooltipListener(this),
                        Gravity.BOTTOM
                );
            }
        }
    }

    private void showOfferAtUserLocationIfPossible(List<Offer> providedOffers) {
        j0_2 realm = getMainActivity().getRealm();

        String siteUuid = Utils.getSiteUserLocatedAt(realm);
        // The site counts only when a non-empty site UUID exists and no completed offer at that
        // site was claimed today; the explicit null check comes before isEmpty so the chain reads
        // in one order.
        boolean atSiteUuidUserLocation = siteUuid != null
                && !TextUtils.isEmpty(siteUuid)
                && !mOfferHandler.areThereAnyCompletedOffersAtSiteClaimedToday(realm, siteUuid);
        if (!atSiteUuidUserLocation) {
            // No site at the user's location, or an offer completed at that site was already claimed today
            return;
        }

        Offer offer = null;
        // Only the first offer whose site UUID matches is used; later matches for the same site
        // are ignored. An empty list leaves offer null and falls through to fetching the details.
        for (Offer loopOffer: providedOffers) {
            if (loopOffer.getSiteUuid().equals(siteUuid)) {
                offer = mOfferHandler.getAcceptedOfferAtLocationIfAvailableOrUseGiven(loopOffer);
                break;
            }
        }

        // A non-null offer can still be stale, so isValid is checked before showing the modal;
        // either failure falls back to fetching the details for the site.
        if (offer != null && offer.isValid()) {
            a_2.a("OfferAtUserLocation: offer details are available - showOfferAtUserLocationModalIfNeeded for siteUuid=%s", siteUuid);
            showAtSiteModalIfNeeded(offer);
        } else {
            a_2.a("OfferAtUserLocation: offer details not found - fetchOfferAtUserLocationDetails for siteUuid=%s", siteUuid);
            fetchOfferAtUserLocationDetails(siteUuid);
        }
    }

}
