package com.rallara.consumer.android.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Optional;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.account.promocodes.FeaturedPromoCodeModel;
import com.rallara.consumer.android.activities.ErrorLoggingConsumer;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.ShareViewCameFrom;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.aws.MobileUIApiClient;
import com.rallara.consumer.android.bonus.expiring.analytic.ExpiringBonusAnalyticLocation;
import com.rallara.consumer.android.data.source.UserState;
import com.rallara.consumer.android.data.source.billboard.Billboard;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.data.source.offers.local.OffersResponseLocal;
import com.rallara.consumer.android.ext.GoogleMapExtKt;
import com.rallara.consumer.android.fragments.base.MapFragmentBinding;
import com.rallara.consumer.android.map.MapViewModel;
import com.rallara.consumer.android.map.adapter.OfferListAdapterAction;
import com.rallara.consumer.android.map.adapter.OfferListType;
import com.rallara.consumer.android.map.adapter.OnOfferListClickListener;
import com.rallara.consumer.android.map.offers.OffersDataInterface;
import com.rallara.consumer.android.map.presentation.navigation.LegacyMapNavigationEvent;
import com.rallara.consumer.android.map.presentation.navigation.LegacyMapNavigationRouter;
import com.rallara.consumer.android.model.OfferLocalState;
import com.rallara.consumer.android.model.UserLocation;
import com.rallara.consumer.android.model.realm.Location;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.navigation.ActivityContextNavigator;
import com.rallara.consumer.android.utils.Const;
import com.rallara.consumer.android.utils.IWrongSiteDialogMapPreviewImageLoadedCallback;
import com.rallara.consumer.android.utils.MapPinsUtils;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.utils.RxUtils;
import com.rallara.consumer.android.utils.UrlUtils;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.views.GestureDetectorFrameLayout;
import com.rallara.consumer.android.views.layout.panel.sliding_up.SlidingUpPanelLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import java.util.List;
import timber.log.a_2;

public class MapFragment extends FlavorMapFragment implements GestureDetectorFrameLayout.IGestureCallback, IWrongSiteDialogMapPreviewImageLoadedCallback {
    private MapFragmentBinding binding;
    private MapViewModel viewModel;
    private LegacyMapNavigationRouter navigationRouter;

    private DrawerLayout mDrawerLayout;
    private AutocompleteSupportFragment mAutocompleteFragment;
    private GoogleMap mGoogleMap;
    private OfferHandler mOfferHandler;
    private boolean areOffersLoaded;
    private GlobalAnalyticTracker mAnalyticTracker;
    private String locationTerritory;
    private String userLocationTerritory;
    private int mSlidingPanelHeight;

    private OffersDataInterface offersDataInterface;

    private final OnOfferListClickListener offerListClickListener;

    private Snackbar mSnackbar;
    private nj.g_2 mSelectedMarker;
    private boolean mIsAfterSearch;
    private Place mSelectedPlace;
    private rl0.b_2 mTooltip;

    /**
     * Directions are only tracked and started when the offer has a location; otherwise the dialog
     * is just hidden.
     */
    private void onWrongSiteDirectionsClick(Offer offer, View view) {
        hideWrongSiteDialogContainer();
        Location offerLocation = Utils.getOfferLocation(offer);
        if (offerLocation != null) {
            UserLocation userLocation = App.getInstance().getLocationServiceUtils().getUserLocation();
            // distance is converted from meters to miles
            mAnalyticTracker.trackDirectionsToSite(offer,
                    Utils.calcDistance(userLocation.getLatitude().doubleValue(),
                            userLocation.getLongitude().doubleValue(), offerLocation.getLatitude(),
                            offerLocation.getLongitude()) / 1609.344);
            navigationRouter.route(new LegacyMapNavigationEvent.StartMapsNavigation(offerLocation.getLatitude(),
                    offerLocation.getLongitude()));
        }
    }

    private void onWrongSiteClaimClick(Offer offer, boolean isPromotion, View view) {
        hideWrongSiteDialogContainer();
        onOfferClaimClicked(offer, isPromotion, true);
    }

    private void trackMapViewAfterRefresh(List<Offer> offers, View view) throws Exception {
        viewModel.collectAndSendTrackingDurationData(null);
        if (viewModel.isHubView()) {
            trackHubView(offers, locationTerritory, userLocationTerritory);
        }
        addGLListenerToTrackMapView(offers, locationTerritory, userLocationTerritory);
    }

    private static ObservableSource updateUserWithLocation(App app, android.location.Location location)
            throws Exception {
        UserState state = new UserState(true, location);
        return app.getMobileUIApiClient().getUpdateUser(state, false, null, null);
    }

    private ObservableSource loadUserIfNeeded(Optional optional) throws Exception {
        App app = App.getInstance();
        boolean isUserMissing;
        // The Realm instance is closed right after the lookup, so only the null check leaves this
        // block and no Realm object is used after close.
        try (Realm defaultInstance = app.getRealmHelper().getDefaultInstance()) {
            isUserMissing = app.getUser(defaultInstance) == null;
        }
        // Both the static loaded flag and a stored user are required; a stale flag with an empty
        // database still goes through the location update path.
        if (App.isUserLoaded && !isUserMissing) {
            return Observable.just(Optional.f(App.getPrefsManager().getUserUuid()));
        }
        // When the user is missing, the last known location is fetched first and the user is
        // updated with it, so the stream emits only after that update call emits.
        return App.getLocationServiceUtilsStatic(requireContext()).getLastLocationTask()
                .flatMap(location -> updateUserWithLocation(app, location));
    }

    private void onUserLoadedForRefresh(Optional optional) throws Exception {
        viewModel.onUserLoaded();
    }

    private ObservableSource convertRefreshBounds(LatLngBounds bounds, Optional optional) throws Exception {
        return viewModel.convertBoundingBox(bounds);
    }

    private void onAppealChecked(Optional optional) throws Exception {
        getMainActivity().showAppealContainerIfNecessary();
    }

    private ObservableSource requestOffersInBounds(boolean preselectCategory, LatLngBounds bounds) throws Exception {
        // The flag is set before the offer request is built, so any later refresh in this process
        // takes the short path in loadUserIfNeeded while a user is stored.
        App.isUserLoaded = true;
        // the appeal check runs in the background, its result is shown on the main thread
        Observable appealObservable = RxUtils.async(new AppealCheckCallable()).observeOn(AndroidSchedulers.mainThread());
        Consumer<Optional> onAppealChecked = this::onAppealChecked;
        Disposable disposable = appealObservable.subscribe(onAppealChecked, new ErrorLoggingConsumer());
        unsubscribeOnStop(disposable);

        if (preselectCategory) {
            viewModel.setupPreselectedCategory();
        }

        // An empty category means no category filter; convenience store is sent the same way as no
        // selection.
        String category = "";

        if (viewModel.getSelectedOfferCategory() != null && viewModel.getSelectedOfferCategory() != OfferCategory.CONVENIENCE_STORE) {
            category = viewModel.getSelectedOfferCategory().name();
        }

        MobileUIApiClient mobileUIApiClient = App.getInstance().getMobileUIApiClient();
        // Bounds are passed as north-east then south-west corners, latitude before longitude for
        // each.
        return mobileUIApiClient.refreshOffers(
                bounds.northeast.latitude, bounds.northeast.longitude, bounds.southwest.latitude, bounds.southwest.longitude,
                category, App.getInstance().getLocationServiceUtils().getUserLocation(), viewModel.isHubView());
    }

    private void loadDataAfterRefresh(boolean preselectCategory, OffersResponseLocal offersResponse) throws Exception {
        viewModel.loadDataOnInit(preselectCategory);
    }

    private void dismissSnackbarOnRefreshSubscribe(Disposable disposable) throws Exception {
        if (mSnackbar != null) {
            mSnackbar.b(3);
        }
    }

    private void hideRefreshProgress() throws Exception {
        getMainActivity().setContainerPBVisible(false);
    }

    private void onRefreshOffersSuccess(boolean preselectCategory, OffersResponseLocal offersResponse) throws Exception {
        onRefreshOffersFinished(offersResponse, preselectCategory);
    }

    private void onRefreshOffersError(LatLngBounds bounds, boolean preselectCategory, Throwable throwable) throws Exception {
        processRefreshError(throwable, bounds, preselectCategory);
    }

    private void onDealometerGaugeImageClick(View view) {
        if (binding.getDealometerSlidingBanner() != null) {
            if (binding.getDealometerSlidingBanner().getVisibility() == View.VISIBLE) {
                dealometerSlidingBannerOutAnimation();
            } else {
                mAnalyticTracker.trackMarginBannerExpand(App.getPrefsManager().getGasOfferMarginState(), mOfferHandler.getAverageGasOfferMargin(mOfferHandler.getCreatedOffersFiltered(getMainActivity().getRealm())));
                dealometerSlidingBannerInAnimation();
            }
        }
    }

    private void onExpiringBonusModalResult(String requestKey, Bundle result) {
        // A result code of -1 means the modal's positive action; any other value, including the
        // missing default 0, falls through to the referral prompt.
        if (result.getInt("EXPIRING_BONUS_MODAL_RESULT_CODE_KEY", 0) == -1) {
            showExpiringBonusDetails(ExpiringBonusAnalyticLocation.BeginningModal);
        } else {
            a_2.a("Back from Expiring bonus, try show referral CTA");
            showReferralCtaIfNecessary();
        }
    }

    /**
     * Each idle event emits an absent Optional; only the event itself matters, not its value.
     */
    private static void emitCameraIdle(ObservableEmitter emitter) {
        emitter.onNext(Optional.absent());
    }

    private void subscribeToCameraIdle(ObservableEmitter emitter) throws Exception {
        // The listener is attached only while the fragment is added and not being removed, so no
        // callback is registered on a map of a leaving fragment.
        if (isAdded() && !isRemoving()) {
            if (mGoogleMap != null) {
                mGoogleMap.setOnCameraIdleListener(() -> emitCameraIdle(emitter));
            }
        }
    }

    /**
     * Idle events arriving after the activity is gone are dropped.
     */
    private void onCameraIdleEvent(Object event) throws Exception {
        if (getMainActivity() != null) {
            onCameraIdle();
        }
    }

    private static void logCameraIdleError(Throwable throwable) throws Exception {
        a_2.d(throwable, "On trying to handle next event on camera idle listener");
    }

    private void onReferralCtaResult(String requestKey, Bundle result) {
        // Only a result code of -1 opens the referral screen; a dismiss does nothing.
        if (result.getInt("REFERRAL_CTA_RESULT_CODE_KEY", 0) == -1) {
            navigationRouter.route(new LegacyMapNavigationEvent.OpenReferral(false,
                    ShareViewCameFrom.InviteFriendsMenuOption));
        }
    }

    private void updateSlidingPanelHeight(View view) throws Exception {
        if (binding.getSlidingPanelLayout() != null && binding.getRvOffers() != null
                && binding.getRvOffers().getLayoutManager() != null
                && binding.getRvOffers().getLayoutManager().getChildCount() > 0) {
            // Runs only once the offer list has laid out at least one child, since the panel
            // height is taken from a measured row.
            FeaturedPromoCodeModel model = viewModel.latestFeaturedPromoCodeModel(offersDataInterface.areOffersNotEmpty());
            // position of the first offer, after the optional promo code and status items
            int offerPosition = model != null ? 1 : 0;
            if (offersDataInterface.isShowingOnly0RemainingOffers()) {
                offerPosition++;
            }
            // With a selected marker the selected offer is shown on top at position 0, overriding
            // the shifts above.
            if (mSelectedMarker != null) {
                offerPosition = 0;
            }
            View offerView = binding.getRvOffers().getLayoutManager().findViewByPosition(offerPosition);
            // If the row is not laid out yet, the dimension resource is used as a fallback height.
            int offerHeight = offerView != null ? offerView.getMeasuredHeight()
                    : (int) getResources().getDimension(R.dimen.map_sliding_layout_offer_height);
            // Panel height is the sum of every header above the first offer plus that offer row,
            // so exactly one offer is visible when collapsed.
            mSlidingPanelHeight = getTabsViewHeight() + getInstacartViewHeight()
                    + getOnly0RemainingOffersViewHeight() + offerHeight + getAdditionalHeight();
            setPanelHeight(mSlidingPanelHeight);
            setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            addGoogleMapAndFooterViewsPadding();
        }
    }

    private void onAddRestaurantCustomerClick(View view) {
        mAnalyticTracker.trackTapCustomerOrUserRestaurantCTA("Customer");
        hideAddRestaurantPopupMenu(false);
        navigationRouter.route(LegacyMapNavigationEvent.OpenRequestRestaurant.INSTANCE);
    }

    private void onAddRestaurantOwnerClick(View view) {
        mAnalyticTracker.trackTapCustomerOrUserRestaurantCTA("Restaurant Owner");
        hideAddRestaurantPopupMenu(false);
        navigationRouter.route(new LegacyMapNavigationEvent.OpenUrl(UrlUtils.createRestaurantWorkAtOrOwnerTrackUrl(userLocationTerritory)));
    }

    private void onClearSearchClick(View view) {
        mAutocompleteFragment.setText("");
        mSelectedPlace = null;
        mIsAfterSearch = false;
    }

    private void onDrawerCloseClick(View view) {
        mDrawerLayout.d();
    }

    private void onDrawerToggleClick(View view) {
        // After a hub view, the toggle returns to the hub view instead of opening the drawer.
        if (viewModel.getOfferListType() == OfferListType.AFTER_HUB_VIEW) {
            viewModel.clearPreselectedVerticalsTab();
            viewModel.turnOnHubView();
        } else if (areOffersLoaded) {
            View drawer = mDrawerLayout.f(GravityCompat.START);
            if (drawer != null && DrawerLayout.o(drawer)) {
                mDrawerLayout.d();
            } else {
                mDrawerLayout.s();
            }
        }
    }

    private void onToolbarNavigationClick(View view) {
        a_2.a("setToolbarNavigationClickListener");
        if (areOffersLoaded) {
            View drawer = mDrawerLayout.f(GravityCompat.START);
            if (drawer != null && DrawerLayout.o(drawer)) {
                mDrawerLayout.d();
            } else {
                mDrawerLayout.s();
            }
        }
    }

    /**
     * The filter tabs follow the app bar as it collapses; verticalOffset is zero or negative, so
     * the tabs move up by the scrolled amount.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (binding.getRvFilterTabs() != null && appBarLayout != null) {
            binding.getRvFilterTabs().setY(appBarLayout.getHeight() + verticalOffset);
        }
    }

    private void onFilterTabClick(OfferCategory category, boolean isSelected) {
        offerListClickListener.onClick(new OfferListAdapterAction.OnOfferFilterTabClick(category));
    }

    private void scrollFilterTabsTo(int position) {
        binding.getRvFilterTabs().scrollToPosition(position);
    }

    private void onCancelClaimViewClick(View view) {
        onCancelClaimClick();
    }

    private void onClaimAnotherGradeViewClick(View view) {
        onClaimAnotherGrade();
    }

    private void onShareButtonContainerViewClick(View view) {
        onShareButtonContainerClick();
    }

    private void onDealometerPopupCloseIconClick(View view) {
        onDealometerPopupDialogCloseClick();
    }

    private void onDealometerPopupCloseTextClick(View view) {
        onDealometerPopupDialogCloseClick();
    }

    private void onDealometerPopupLearnMoreViewClick(View view) {
        onDealometerPopupDialogLearnMoreClick();
    }

    private void onLearnWhyButtonViewClick(View view) {
        onDealometerSlidingBannerLearnWhyButtonClick();
    }

    private void onMapBannerViewClick(View view) {
        onMapBannerClick();
    }

    private boolean onNoCashBackContainerTouch(View view, MotionEvent motionEvent) {
        binding.getThereSNoCashBackContainer().setVisibility(View.GONE);
        // Consuming the touch keeps it from reaching the map below the hidden container.
        return true;
    }

    private void onSearchThisAreaViewClick(View view) {
        searchThisAreaClick();
    }

    private void onLocationViewClick(View view) {
        onLocationClick();
    }

    private void onRequestStationsViewClick(View view) {
        onRequestStationsClick();
    }

    private void onFiltersIconViewClick(View view) {
        onFiltersIconClick();
    }

    private void onAtSiteModalMoreInfoClick(Offer offer, View view) {
        viewModel.trackAtSiteModalMoreInfoClick(offer);
        hideWrongSiteDialogContainer();
    }

    private void onAtSiteModalClaimClick(Offer offer, View view) {
        hideWrongSiteDialogContainer();
        // The offer may have been deleted from Realm while the dialog was open, so nothing happens
        // for an invalid object.
        if (offer.isValid()) {
            // A null state counts as a null status; only a CREATED offer is claimed directly, any
            // other state opens its details.
            if (OfferLocalState.from(offer.getState() == null ? null : offer.getState().getStatus())
                    == OfferLocalState.CREATED) {
                viewModel.trackAtSiteModalClaimButtonClick(offer);
                onClaimOfferClick(offer, false);
            } else {
                viewModel.showDetails(offer.getUuid(), "USER_AT_SITE_LOCATION", true, false);
            }
        }
    }

    private void onExpiringBonusTooltipDismissed(rl0.b_2 tooltip) {
        mTooltip = null;
    }

    private void onNetworkErrorRetryClick(LatLngBounds bounds, boolean preselectCategory, View view) {
        refreshOffers(bounds, preselectCategory);
    }

    private void onOpenAppSettingsClick(View view) {
        new ActivityContextNavigator(getMainActivity()).openAppSettings();
    }

    private void onTooltipDismissed(rl0.b_2 tooltip) {
        mTooltip = null;
    }

    private void onBalanceHeaderClick(TextView balanceView, View view) {
        // Cash out opens only once a balance has been shown.
        if (!TextUtils.isEmpty(balanceView.getText())) {
            navigationRouter.route(LegacyMapNavigationEvent.OpenCashOut.INSTANCE);
        }
    }

    /**
     * Checked exceptions from the handler are rethrown unchanged rather than wrapped.
     */
    public static void dispatchFetchOfferAtUserLocationDetailsError(MapFragment fragment, String offerUuid, Throwable throwable) {
        try {
            fragment.onFetchOfferAtUserLocationDetailsError(offerUuid, throwable);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public static DrawerLayout getDrawerLayout(MapFragment fragment) {
        return fragment.mDrawerLayout;
    }

    private void markerClick(nj.g_2 marker) {
        // The Realm is synced before reading the selected offer so the marker's offer is looked up
        // in current data.
        Realm realm = getMainActivity().getRealm();
        App.getInstance().getRealmHelper().syncRealm(realm);
        // The previous marker is unselected before the field is replaced; doing it after would
        // lose the reference.
        MapPinsUtils.unselectMarker(getMainActivity(), mOfferHandler, mSelectedMarker);
        mSelectedMarker = marker;
        mOfferHandler.setSelectedOffer(marker.a());
        Offer selectedOffer = mOfferHandler.getSelectedOffer(realm);
        if (selectedOffer != null && selectedOffer.isValid()) {
            mOfferHandler.showSelectedOfferOnTop(selectedOffer.getUuid());
            // If an accepted offer exists at the same location, its pin is highlighted instead of
            // the tapped one.
            Offer offerToSelect = mOfferHandler.getAcceptedOfferAtLocationIfAvailableOrUseGiven(selectedOffer);
            MapPinsUtils.selectMarker(getMainActivity(), mOfferHandler, offerToSelect, mSelectedMarker);
        }
        // The list is rebuilt on every marker tap so the selected offer appears first.
        setupList(mOfferHandler.getCreatedOffersFiltered(realm), mOfferHandler.getCarousels(realm));
        addGoogleMapAndFooterViewsPadding();
    }

    private void moveMapCameraToBounds(LatLngBounds bounds, boolean animate) {
        // The camera fit uses the fragment view's measured size, so it must run after layout.
        int padding = (int) getResources().getDimension(R.dimen.map_camera_offset);
        int measuredWidth = getView().getMeasuredWidth();
        int measuredHeight = getView().getMeasuredHeight();
        if (animate) {
            GoogleMapExtKt.animateCameraSafe(mGoogleMap, bounds, measuredWidth, measuredHeight, padding);
        } else {
            GoogleMapExtKt.moveCameraSafe(mGoogleMap, bounds, measuredWidth, measuredHeight, padding);
        }
    }

    private void moveMapCameraToLocation(double latitude, double longitude, boolean animate) {
        CameraPosition.Builder builder = new CameraPosition.Builder();
        builder.target(new LatLng(latitude, longitude));
        builder.zoom(Const.DEFAULT_ZOOM);
        CameraPosition position = builder.build();
        if (animate) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
        } else {
            mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }

    public static boolean dispatchTouchBlockerTouch(View view, MotionEvent motionEvent) {
        return onTouchBlockerTouch(view, motionEvent);
    }

    public static Snackbar getSnackbar(MapFragment fragment) {
        return fragment.mSnackbar;
    }

    public static void dispatchCancelClaimClick(MapFragment fragment, View view) {
        fragment.onCancelClaimViewClick(view);
    }

    public static OffersDataInterface getOffersDataInterface(MapFragment fragment) {
        return fragment.offersDataInterface;
    }

    private void onActionButtonClick(Billboard billboard) {
        mAnalyticTracker.trackBillboardTapped(billboard);
        // The URL opens only when both the billboard action and its button action are non-empty;
        // the billboard action is the URL used.
        if (!TextUtils.isEmpty(billboard.getAction()) && billboard.getButton() != null && !TextUtils.isEmpty(billboard.getButton().getAction())) {
            navigationRouter.route(new LegacyMapNavigationEvent.OpenUrl(billboard.getAction()));
        }
    }

    private void onBillboardClick(Billboard billboard) {
        mAnalyticTracker.trackBillboardTapped(billboard);
        // Taps are tracked even when there is no action to open.
        if (!TextUtils.isEmpty(billboard.getAction())) {
            navigationRouter.route(new LegacyMapNavigationEvent.OpenUrl(billboard.getAction()));
        }
    }
}
