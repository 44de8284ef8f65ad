package com.rallara.consumer.android.fragments;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.activities.ErrorLoggingConsumer;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.ShareViewCameFrom;
import com.rallara.consumer.android.analytic.duration.InitialPageLoadTracker;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusPreferences;
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusState;
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusStateProvider;
import com.rallara.consumer.android.bonus.expiring.analytic.ExpiringBonusAnalyticLocation;
import com.rallara.consumer.android.bonus.expiring.utils.ExpiringBonusUtilsKt;
import com.rallara.consumer.android.config.PreferencesProvider;
import com.rallara.consumer.android.config.tooltip.TooltipConfigProvider;
import com.rallara.consumer.android.data.source.billboard.Billboard;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.data.source.offers.local.OffersResponseLocal;
import com.rallara.consumer.android.fragments.base.MapFragmentBinding;
import com.rallara.consumer.android.map.MapViewModel;
import com.rallara.consumer.android.map.adapter.OfferListAdapter;
import com.rallara.consumer.android.map.offers.OffersDataInterface;
import com.rallara.consumer.android.map.presentation.navigation.LegacyMapNavigationEvent;
import com.rallara.consumer.android.map.presentation.navigation.LegacyMapNavigationRouter;
import com.rallara.consumer.android.model.OfferLocalState;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.offer.OfferClaimParams;
import com.rallara.consumer.android.offer.OffersRefreshedProcessingParams;
import com.rallara.consumer.android.offer.category.OfferCategoryData;
import com.rallara.consumer.android.utils.IWrongSiteDialogMapPreviewImageLoadedCallback;
import com.rallara.consumer.android.utils.MapPinsUtils;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.utils.PermissionUtils;
import com.rallara.consumer.android.utils.RxUtils;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.views.GestureDetectorFrameLayout;
import io.realm.Realm;
import java.util.List;

import timber.log.Timber;

public class MapFragment extends FlavorMapFragment implements GestureDetectorFrameLayout.IGestureCallback, IWrongSiteDialogMapPreviewImageLoadedCallback {

    private AutocompleteSupportFragment mAutocompleteFragment;
    private Place mSelectedPlace;
    private OfferHandler mOfferHandler;
    private OfferListAdapter mAdapter;
    private LatLng mLastSearchLocation;
    private boolean mIsAfterSearch;

    private GlobalAnalyticTracker mAnalyticTracker;
    private rl0.b_2 mTooltip;
    private TooltipConfigProvider mTooltipConfigProvider;
    private lj.b_2 mGoogleMap;
    private boolean isNeedToIncludeUserLocationOnZooming;
    private MapFragmentBinding binding;

    private MapViewModel viewModel;
    private LegacyMapNavigationRouter navigationRouter;
    private OffersDataInterface offersDataInterface;

    private String locationTerritory;
    private String userLocationTerritory;
    private boolean isIgnoreGoogleMapCameraIdleChange;

    private InitialPageLoadTracker initialPageLoadTracker;
    private boolean isNeedToAnimateDealometer;
    private boolean areOffersLoaded;
    private boolean isTabsClickEnabled;

    private boolean initLoad;
    private boolean loadOnUserLocation;
    private boolean onDragCall;
    private boolean isNeedToZoomToMarkersOnMapPadding;
    private boolean isNeedToZoomToMarkersOnIdleListener;

    private ExpiringBonusStateProvider expiringBonusStateProvider;
    private ExpiringBonusPreferences expiringBonusPreferences;
    private boolean wasExpiringBonusModalShown;

    private final lj.b_2.f_2 onCameraMoveStartedListener;

    /**
     * Camera-idle handler. Offers are refetched only after an initial load, a place search or a
     * jump to the user's location. Any other idle, such as a pan or zoom by the user, only
     * refreshes the UI state.
     */
    private void onCameraIdle() {
        // Set for the whole initial load in onMapReady, so camera moves made while setting up the
        // map do not start their own refresh.
        if (isIgnoreGoogleMapCameraIdleChange) {
            return;
        }
        LatLngBounds bounds = mGoogleMap.h().b().e;

        // None of the refresh triggers is pending, so the current offers are kept.
        if (!initLoad && !mIsAfterSearch && !loadOnUserLocation) {
            Timber.a("No need to refresh, try show referral CTA");
            showReferralCtaIfNecessary();

            // One-shot flag set in onRefreshOffersFinished. This idle comes from that method's own
            // zoom to the markers, so loading finishes here instead of starting another refresh.
            if (isNeedToZoomToMarkersOnIdleListener) {
                isNeedToZoomToMarkersOnIdleListener = false;
                updateVisibleOffersParamsListMarkers();
                zoomToMarkersOrLocation(true);
                isTabsClickEnabled = true;
                hideLoadingAnimationOrProgressBarAfterRefreshFinished();
                updateSearchThisAreaButton();
            } else {
                updateSearchThisAreaButton();
                updateMarkers();

                if (isNeedToAnimateDealometer) {
                    isNeedToAnimateDealometer = false;
                    animateDealometer();
                }

                // Only one tooltip is shown per idle, checked in order: the pending tooltip, then
                // the offers-near-you tooltip, then the convenience-store tooltip. The
                // offers-near-you tooltip is skipped on the refresh that just showed the expiring
                // bonus modal.
                if (mTooltip != null && !mTooltipConfigProvider.hasExpiringBonusUnlockFreeGiftTooltipBeenShown()) {
                    mTooltip.a();
                    showTooltip();
                } else if (getMainActivity() != null && getMainActivity().isAppealScreenHidden()
                        && !mTooltipConfigProvider.hasOffersNearYouTooltipBeenShown() && mAdapter.getItemCount() > 0
                        && !wasExpiringBonusModalShown) {

                    // Marked as shown before it is displayed, so a later idle never shows it
                    // twice.
                    mTooltipConfigProvider.setOffersNearYouTooltipHasBeenShown();
                    showTooltip();
                } else if (binding.getVerticalsTabs() != null
                        && binding.getVerticalsTabs().getVisibility() == View.VISIBLE) {
                    viewModel.showCStoreTooltipIfNeeded();
                }
            }

            return;
        }

        // Read before the flags are cleared below; refreshOffers needs to know whether this
        // refresh came from a search or a jump to the user's location.
        boolean isAfterSearch = mIsAfterSearch || loadOnUserLocation;

        // Cleared before refreshing, so the idle that follows the refresh's own camera moves does
        // not fetch again.
        initLoad = false;
        mIsAfterSearch = false;
        loadOnUserLocation = false;
        viewModel.turnOffHubViewForConvenienceStoreCategory();
        refreshOffers(bounds, isAfterSearch);
    }


    /**
     * The analytics event is sent whenever the selected category defines one. Restaurants open a
     * popup menu, other categories navigate, and a null category does nothing more.
     */
    private void onRequestStationsClick() {
        OfferCategory offerCategory = viewModel.getSelectedOfferCategory();
        if (offerCategory != null && offerCategory.getClickButtonAnalyticsEvent() != null) {
            mAnalyticTracker.trackEvent(offerCategory.getClickButtonAnalyticsEvent());
        }

        if (offerCategory == OfferCategory.RESTAURANT) {
            showAddRestaurantPopupMenu();
        } else if (offerCategory != null) {
            navigationRouter.route(new LegacyMapNavigationEvent.OpenRequestStations(offerCategory));
        }
    }

    private void onCancelClaimClick() {
        binding.getThereSNoCashBackContainer().setVisibility(View.GONE);
    }

    private void onClaimAnotherGrade() {
        navigationRouter.route(new LegacyMapNavigationEvent.OpenGasSelector(true));
    }

    private void onDealometerPopupDialogCloseClick() {
        binding.getDealometerPopupDialogContainer().setVisibility(View.GONE);
    }

    private void onDealometerPopupDialogLearnMoreClick() {
        // The popup is closed first, so it is not still showing when the user returns from the
        // page.
        onDealometerPopupDialogCloseClick();
        navigationRouter.route(new LegacyMapNavigationEvent.OpenUrl("https://support.example/hc/en-us/articles/360022929853"));
    }

    /**
     * Clears all search state so the map returns to the user's position.
     */
    private void onLocationClick() {
        onDragCall = false;
        updateSearchThisAreaButton();
        mAutocompleteFragment.setText("");
        mSelectedPlace = null;

        mIsAfterSearch = false;
        mLastSearchLocation = null;

        // The next camera idle refetches offers only when a last location exists. Without one,
        // moving the camera leaves the current offers in place.
        if (App.getInstance().getLocationServiceUtils().getLastLocation() != null) {
            loadOnUserLocation = true;
        }

        isNeedToIncludeUserLocationOnZooming = false;
        goToMyLocation(true);
    }

    private void onFiltersIconClick() {
        navigationRouter.route(LegacyMapNavigationEvent.OpenFilters.INSTANCE);
    }

    private void onShareButtonContainerClick() {
        ExpiringBonusState expiringBonusState = expiringBonusStateProvider.getExpiringBonusState();

        // The referral screen opens only when no expiring bonus is available; otherwise the bonus
        // details are shown.
        if (ExpiringBonusUtilsKt.isExpiringBonusNotAvailable(expiringBonusState)) {
            mAnalyticTracker.trackRefCtaClick("map");

            navigationRouter.route(new LegacyMapNavigationEvent.OpenReferral(false, ShareViewCameFrom.FreeGasGiftIcon));
        } else {
            showExpiringBonusDetails(ExpiringBonusAnalyticLocation.TimerCTAOnMap);
        }
    }

    private void onMapBannerClick() {
        viewModel.handleMapBannerClick(getMainActivity());
    }

    private void onDealometerSlidingBannerLearnWhyButtonClick() {
        // getMainActivity() is used without a null check here, so this must only run while the
        // fragment is attached.
        mAnalyticTracker.trackMarginBannerInfoView(
                App.getPrefsManager().getGasOfferMarginState(),
                mOfferHandler.getAverageGasOfferMargin(
                        mOfferHandler.getCreatedOffersFiltered(getMainActivity().getRealm())));
        binding.getDealometerPopupDialogContainer().setVisibility(View.VISIBLE);
    }

    // Static bridge to the filter tab selection handler
    public static void dispatchFilterTabSelected(MapFragment fragment, int i) {
        fragment.onFilterTabSelected(i);
    }

    // Static accessor for the view model, used by anonymous listeners
    public static MapViewModel accessViewModel(MapFragment fragment) {
        return fragment.viewModel;
    }

    private PlaceSelectionListener placeListener() {
        return new PlaceSelectionListener() {
            @Override
            public void onError(Status status) {
                Timber.a("An error occurred: %s", status);
                // Only statuses that pass this check are tracked, with a null place and whatever
                // text the user typed.
                if (status.g1()) {
                    MapFragment fragment = MapFragment.this;
                    MapFragment.trackUserDidSearchForPlaceEvent(fragment, null, MapFragment.fetchAutoCompleteText(fragment));
                }
            }

            @Override
            public void onPlaceSelected(Place place) {
                // Setting the after-search flag makes the camera idle that follows the move below
                // refetch offers for the chosen place.
                MapFragment.markAfterSearch(MapFragment.this);
                MapFragment.accessViewModel(MapFragment.this).turnOffHubView();
                MapFragment.resetOnDragCall(MapFragment.this);
                MapFragment.requestSearchThisAreaButtonUpdate(MapFragment.this);
                MapFragment.clearLastSearchLocation(MapFragment.this);
                MapFragment.clearLoadOnUserLocation(MapFragment.this);
                MapFragment.setSelectedPlace(MapFragment.this, place);
                MapFragment.clearZoomIncludeUserLocation(MapFragment.this);
                MapFragment.moveCameraToLocation(MapFragment.this, place.getLatLng().a, place.getLatLng().b);
                MapFragment fragment = MapFragment.this;
                MapFragment.trackUserDidSearchForPlaceEvent(fragment, place, MapFragment.fetchAutoCompleteText(fragment));
            }
        };
    }

    /**
     * Runs once the map is available. The map and its listeners are set up before the camera is
     * placed, and the camera is placed before the idle listener is attached, so the first
     * positioning causes no refresh.
     */
    private void onMapReady(lj.b_2 googleMapWrapper) {
        initialPageLoadTracker.onMapReady();

        // A style that is missing or fails to parse is only logged; the map still works with its
        // default style.
        try {
            MainActivity mainActivity = getMainActivity();
            boolean success = googleMapWrapper.k(
                    MapStyleOptions.g1(R.raw.map_style, mainActivity));
            if (!success) {
                Timber.b("Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Timber.d(e, "Can't find style. Error: ");
        }

        mGoogleMap = googleMapWrapper;
        mGoogleMap.n(onCameraMoveStartedListener);
        // The pending-refresh state decides the mode. When a refresh is due, camera idles are
        // ignored and offers count as not loaded until the refresh finishes. Otherwise offers
        // already stored are shown at once.
        initLoad = mOfferHandler.isNeedRefreshOffers();
        isIgnoreGoogleMapCameraIdleChange = initLoad;
        areOffersLoaded = !initLoad;

        configureMap(false);

        LatLng location = MapPinsUtils.getLocationZoomTo(mSelectedPlace, mLastSearchLocation, App.getInstance().getLocationServiceUtils().getUserLocation());
        // Chooses the camera target with the selected place, the last search location and the user
        // location as inputs.
        moveMapCameraToLocation(location.a, location.b, false);

        setOnCameraIdleListener();

        App.getInstance().setLocationsForSubstitution(mGoogleMap);

        if (initLoad) {
            binding.getLoadingCardText().setText(R.string.getting_your_location);
            displayLoadingCardContainer(View.VISIBLE);
            binding.getOverlayContainer().setVisibility(View.VISIBLE);
            binding.getLlFooterNoOffers().setVisibility(View.GONE);
            setOverMapButtonsContainerVisibility(View.VISIBLE);
            binding.getSlidingPanelLayout().setTouchEnabled(false);
            offersDataInterface.setSelected(true);

            // The sliding panel is locked and sized to the loading view until offers arrive.
            setSlidingPanelLayoutHeightToLoadingViewAndSlightlyMore();
        } else {

            displayLoadingCardContainer(View.GONE);
            binding.getOverlayContainer().setVisibility(View.GONE);
            mOfferHandler.setUserLocation(App.getInstance().getLocationServiceUtils().getLastLocation());

            OfferCategory preselectedTab = viewModel.getPreselectedVerticalsTab();
            // With no preselected tab, a convenience-store selection is kept across the reload.
            if (preselectedTab == null && viewModel.getSelectedOfferCategory() == OfferCategory.CONVENIENCE_STORE) {
                preselectedTab = OfferCategory.CONVENIENCE_STORE;
            }
            // In hub view, a null category turns off category filtering.
            mOfferHandler.changeOfferTypeFiltering(getMainActivity().getRealm(),
                    viewModel.isNotHubView() ? preselectedTab : null);

            updateVisibleOffersParamsListMarkers();
            zoomToMarkersOrLocation(false);
            // Asks for a further zoom once the map padding is applied, because the zoom above used
            // the padding from before that.
            isNeedToZoomToMarkersOnMapPadding = true;

            // The low dealometer image comes back from the last refresh's stored result, and only
            // for the gas tab or when no tab is selected.
            if ((preselectedTab == null || preselectedTab == OfferCategory.GAS)
                    && App.getPrefsManager().areDealometerGasOfferMarginsWereLowLastOffersRefresh()
                    && areThereAnyGasOffersInCreatedOnes()) {

                Timber.a("Dealometer: shown LOW image");
                binding.getDealometerGaugeImageView().setImageResource(R.drawable.dealometer_low);
                binding.getDealometerGaugeImageView().setVisibility(View.VISIBLE);
                setDealometerGaugeImageClickListener();
            }

            // Runs the same start and finish steps as a network refresh, marked as not
            // initializing.
            viewModel.processOffersRefreshStarting();
            List<Offer> offers = mOfferHandler.getCreatedOffersFiltered(getMainActivity().getRealm());
            viewModel.processOffersRefreshFinished(new OffersRefreshedProcessingParams(false, offers));
            if (preselectedTab != null)
                if (viewModel.isHubView())
                    viewModel.getHubViewFilteringOfferDataCategory().select(preselectedTab, true, true);
                else viewModel.getOfferCategoryData().select(preselectedTab, true, true);
        }

        addGoogleMapAndFooterViewsPadding();
        // Android 13 (API 33) added the runtime notification permission, so the prompt only
        // applies from that level up.
        if (Build.VERSION.SDK_INT >= 33) getMainActivity().showNotificationPermissionPromptDialog();
        showNoLocationPermissionView(!PermissionUtils.isLocationPermissionGranted(getMainActivity()));
        getMainActivity().showLocationPermissionPromptDialog();
    }

    private void onOfferClaimClicked(Offer offer, boolean addCash, boolean withQueueOption) {
        Realm realm = getMainActivity().getRealm();
        App.getInstance().getRealmHelper().syncRealm(realm);

        // Only valid offers still in the CREATED state can be claimed. If the earning-type write
        // fails, the transaction is rolled back and logged, and the claim still goes ahead.
        if (offer != null && offer.isValid() && offer.getState() != null && OfferLocalState.from(offer.getState().getStatus()) == OfferLocalState.CREATED) {
            try {
                realm.beginTransaction();
                offer.setEarningType("CASH_AND_CREDIT");
                realm.e();
            } catch (Exception e) {
                realm.a();
                Timber.c(e);
            }
            getMainActivity().onOfferClaimClick(new OfferClaimParams(offer, false, addCash, withQueueOption));
        }
    }

    private void onRefreshOffersFinished(OffersResponseLocal offersResponse, boolean isNeedInitialize) {
        // Logs 0 when the response, its details or the offer list is null.
        Timber.a("Handling onRefreshOffersFinished with %d offers",
                offersResponse == null || offersResponse.getOffersDetails() == null
                        || offersResponse.getOffersDetails().a == null ? 0
                        : offersResponse.getOffersDetails().a.size());

        mAnalyticTracker.trackSearchThisAreaTime();
        App.getPrefsManager().clearNumPinsClicked();
        App.showAppeal = false;
        Realm realm = getMainActivity().getRealm();
        App.getInstance().getRealmHelper().syncRealm(realm);

        // On an initializing refresh the preselected tab is used; otherwise the currently selected
        // category is kept.
        OfferCategory preselectedTab = isNeedInitialize ? viewModel.getPreselectedVerticalsTab() : viewModel.getSelectedOfferCategory();
        mOfferHandler.saveNeedRefreshOffers(false);
        mOfferHandler.setUserLocation(App.getInstance().getLocationServiceUtils().getLastLocation());
        mOfferHandler.clearPinBitmaps();
        // In hub view, filtering uses null. Otherwise it uses the chosen tab, and falls back to
        // convenience store when no tab is chosen but that category is selected.
        mOfferHandler.changeOfferTypeFiltering(getMainActivity().getRealm(),
                viewModel.isNotHubView() ? preselectedTab == null && viewModel.getSelectedOfferCategory() == OfferCategory.CONVENIENCE_STORE
                        ? OfferCategory.CONVENIENCE_STORE : preselectedTab : null);
        // A null response or null details stores a null margin state.
        App.getPrefsManager().saveGasOfferMarginState(
                offersResponse == null || offersResponse.getOffersDetails() == null
                        ? null : offersResponse.getOffersDetails().b);

        List<Offer> offers = mOfferHandler.getCreatedOffersFiltered(realm);
        mAnalyticTracker.trackRefreshOffers(offers.size(),
                Utils.calcOffersCount(offers, OfferCategory.GROCERY.name()),
                Utils.calcOffersCount(offers, OfferCategory.RESTAURANT.name()), true);
        initialPageLoadTracker.onOffersRefreshed(true);

        updBalanceLabel();

        initialPageLoadTracker.startRendering();
        locationTerritory = offersResponse == null
                ? null : offersResponse.getLocationTerritory();
        userLocationTerritory = offersResponse == null
                ? null : offersResponse.getUserLocationTerritory();

        // The filtered offers are captured for the first layout pass. The subscription ends when
        // the view is destroyed.
        unsubscribeOnDestroyView(RxUtils.getViewLayoutObservable(binding.getRlMain(),
                true).k((zo0.f_2<View>) view -> onMainLayoutRendered(offers, view), new ErrorLoggingConsumer()));

        updateVisibleOffersParamsListMarkers();

        // With no offers, or in hub view, loading ends now. Otherwise the map zooms to the markers
        // and the following camera idle ends loading, through isNeedToZoomToMarkersOnIdleListener.
        if (offers.isEmpty() || viewModel.isHubView()) {
            hideLoadingAnimationOrProgressBarAfterRefreshFinished();
        } else {
            getMainActivity().setContainerPBVisible(true);
            zoomToMarkersOrLocation(true);
            isNeedToZoomToMarkersOnIdleListener = true;
        }

        // This stored flag is what onMapReady reads to show the gauge without a refresh.
        if ((preselectedTab == null || preselectedTab == OfferCategory.GAS)
                && mOfferHandler.isShowDealometer(realm)) {
            Timber.a("Dealometer: shown LOW image");
            binding.getDealometerGaugeImageView().setImageResource(R.drawable.dealometer_low);
            binding.getDealometerGaugeImageView().setVisibility(View.VISIBLE);
            binding.getDealometerGaugeImageView().setOnClickListener(null);

            App.getPrefsManager().saveDealometerGasOfferMarginsWereLowLastOffersRefresh(true);
            // Animation happens only on initializing refreshes when the sliding banner was last
            // shown more than a week ago. In that case the click listener stays cleared from
            // above; otherwise it is attached at once.
            isNeedToAnimateDealometer = isNeedInitialize && Utils.isDealometerSlidingBannerLastTimeWasShownMoreThanWeekAgo();
            if (!isNeedToAnimateDealometer) setDealometerGaugeImageClickListener();
        } else {
            hideDealometer();
            App.getPrefsManager().saveDealometerGasOfferMarginsWereLowLastOffersRefresh(false);
            isNeedToAnimateDealometer = false;
        }

        setDrawerEnabled(true);
        isTabsClickEnabled = true;
        areOffersLoaded = true;

        showOfferAtUserLocationIfPossible(offers);

        viewModel.processOffersRefreshFinished(new OffersRefreshedProcessingParams(isNeedInitialize, offers));
        if (isNeedInitialize && preselectedTab != null)
            if (viewModel.isHubView()) viewModel.onSelectHubViewOfferCategory(preselectedTab, offersDataInterface);
            else {
                OfferCategoryData offerCategoryData = viewModel.getOfferCategoryData();
                offerCategoryData.select(preselectedTab, true, true);
                binding.getVerticalsTabs().scrollToPosition(offerCategoryData.getItemPosition(preselectedTab));
            }

        PreferencesProvider preferencesProvider = App.getPreferencesProvider(App.getContext());
        if (preferencesProvider.isNewUser()) {
            preferencesProvider.setIsNewUser(false);

            mAnalyticTracker.timeEvent("FirstTimeMapView");
        }

        // The modal is shown at most once, tracked in preferences. After that, only initializing
        // refreshes try the tooltip. The field records whether this refresh showed the modal,
        // which onCameraIdle uses to hold back the offers-near-you tooltip.
        if (expiringBonusStateProvider.getExpiringBonusState() instanceof ExpiringBonusState.Available) {
            if (!expiringBonusPreferences.wasExpiringBonusModalShown()) {
                expiringBonusPreferences.setExpiringBonusModalShown(true);
                wasExpiringBonusModalShown = true;

                showExpiringBonusModal();
            } else if (isNeedInitialize) {
                wasExpiringBonusModalShown = false;
                showExpiringBonusTooltipIfNecessary();
            } else {
                wasExpiringBonusModalShown = false;
            }
        }

        Timber.a("Offers refresh finished, try show referral CTA");
        showReferralCtaIfNecessary();
    }

    private void processBillboard(Billboard billboard) {
        offersDataInterface.setBillboard(billboard);
    }
}
