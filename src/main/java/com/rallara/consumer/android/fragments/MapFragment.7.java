package com.rallara.consumer.android.fragments;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.AmazonClientException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.account.cash.out.ReferralCtaResultListener;
import com.rallara.consumer.android.account.promocodes.FeaturedPromoCodeModel;
import com.rallara.consumer.android.account.promocodes.presentation.CloseMenuClickListener;
import com.rallara.consumer.android.account.sign.up.OffersRefreshMapper;
import com.rallara.consumer.android.activities.ErrorLoggingConsumer;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.duration.InitialPageLoadTracker;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.auth.AuthErrorType;
import com.rallara.consumer.android.auth.AuthException;
import com.rallara.consumer.android.auth.base.BaseAuthProvider;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.fragments.base.MapFragmentBinding;
import com.rallara.consumer.android.map.MapViewModel;
import com.rallara.consumer.android.map.VerticalsTabsViewState;
import com.rallara.consumer.android.map.offers.OffersDataInterface;
import com.rallara.consumer.android.map.offers.OffersPositionConfiguration;
import com.rallara.consumer.android.map.presentation.navigation.LegacyMapNavigationEvent;
import com.rallara.consumer.android.map.presentation.navigation.LegacyMapNavigationRouter;
import com.rallara.consumer.android.menu.legacydrawer.DrawerMenuAdapter;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.CrashlyticsHelper;
import com.rallara.consumer.android.utils.IWrongSiteDialogMapPreviewImageLoadedCallback;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.utils.RxUtils;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.views.CustomLayoutManager;
import com.rallara.consumer.android.views.GestureDetectorFrameLayout;
import com.rallara.consumer.android.views.layout.panel.sliding_up.SlidingUpPanelLayout;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.internal.observers.LambdaObserver;
import java.util.HashMap;

import camera.CameraIdleHandler;
import refresh.OffersErrorConsumer;
import timber.log.Timber;

public class MapFragment extends FlavorMapFragment implements
        GestureDetectorFrameLayout.IGestureCallback, IWrongSiteDialogMapPreviewImageLoadedCallback {

    private lj.b_2 mGoogleMap;

    private MapViewModel viewModel;

    private RecyclerView mDrawerList;
    private DrawerLayout mDrawerLayout;
    private DrawerMenuAdapter mDrawerAdapter;

    private OffersDataInterface offersDataInterface;
    private MapFragmentBinding binding;

    private nj.g_2 mSelectedMarker;
    private boolean areOffersLoaded;
    private boolean loadOnUserLocation;

    private AppMonitor mAppMonitor;
    private OfferHandler mOfferHandler;
    private GlobalAnalyticTracker mAnalyticTracker;
    private LegacyMapNavigationRouter navigationRouter;

    private boolean onDragCall;

    private AutocompleteSupportFragment mAutocompleteFragment;
    private Place mSelectedPlace;
    private boolean mIsAfterSearch;
    private LatLng mLastSearchLocation;

    private boolean isTabsClickEnabled;
    private InitialPageLoadTracker initialPageLoadTracker;

    private xo0.b_2 mRefreshOffersDisposable;
    private xo0.b_2 mDealometerAnimationsRoutineDisposable;
    private boolean isNeedToAnimateDealometer;
    private boolean isNeedToIncludeUserLocationOnZooming;

    private long msRefreshOffersStarted;

    private int mSlidingPanelHeight = 0;

    private void processRefreshError(Throwable throwable, LatLngBounds boundsFinal, boolean showLoader) {
        // This undoes what refreshOffers set up before the request: loaders, the drawer lock and
        // the tab-click block. Skipping any of these leaves the UI locked after a failure.
        initialPageLoadTracker.onOffersRefreshed(false);

        getMainActivity().setLoadingContainerVisible(false);
        getMainActivity().setContainerPBVisible(false);

        displayLoadingCardContainer(View.GONE);

        setDrawerEnabled(true);
        isTabsClickEnabled = true;

        App.getPrefsManager().clearNumPinsClicked();

        mAnalyticTracker.trackLoadSites(false, 0, 0);

        hideDealometer();
        isNeedToAnimateDealometer = false;

        Timber.d(throwable, "Error during refreshing offers");

        CrashlyticsHelper.logException(throwable);

        final BaseAuthProvider authProvider = App.getInstance().getAuthProviderManager().getAuthProvider();

        // provider 4 always signs out; otherwise only on auth-related failures
        if (authProvider.getId() == 4 ||
                (throwable instanceof AuthException
                        && AuthErrorType.fetchValue(throwable.getMessage()) == AuthErrorType.TOKEN_EMPTY)
                || (1 == authProvider.getId() &&
                (throwable instanceof AmazonClientException || throwable instanceof AuthException))) {
            Utils.signOutAndShowLoginScreen(getMainActivity());
        } else {
            // A network failure opens a full-screen page, while other errors only show a snackbar
            // and keep the markers that are already visible.
            if (isNetworkError(throwable)) {
                viewModel.collectAndSendTrackingDurationData(throwable.getClass().getName());
                mAnalyticTracker.trackNetworkConnectionIssue("RefreshOffers", throwable.getMessage(), "FullScreen");
                navigationRouter.route(LegacyMapNavigationEvent.OpenNetworkIssue.INSTANCE);
            } else {
                viewModel.collectAndSendTrackingDurationData(throwable.getClass().getName());
                mAnalyticTracker.trackNetworkConnectionIssue("RefreshOffers", throwable.getMessage(), "SnackBar");
                updateVisibleOffersParamsListMarkers();
                showNetworkError(boundsFinal, showLoader, R.string.network_issue);
            }
        }
    }

    /**
     * This uses the same UI teardown as the error path but records no page-load result or
     * analytics, because no request was ever sent.
     */
    private void processRefreshNetworkNotAvailable(LatLngBounds boundsFinal, boolean showLoader) {
        getMainActivity().setLoadingContainerVisible(false);
        getMainActivity().setContainerPBVisible(false);

        displayLoadingCardContainer(View.GONE);

        setDrawerEnabled(true);
        isTabsClickEnabled = true;

        hideDealometer();

        Timber.b("No network connection while trying to refresh offers");
        updateVisibleOffersParamsListMarkers();
        showNetworkError(boundsFinal, showLoader, R.string.no_network_connection);
    }

    private void setOnCameraIdleListener() {
        unsubscribeOnStop(
                Flowable.create(emitter -> setupCameraIdleEmitter(emitter), BackpressureStrategy.LATEST)
                        .i(wo0.a_2.a())
                        .k(new CameraIdleHandler(this), new CameraIdleFailureHandler()));
    }

    private void refreshOffers(LatLngBounds boundsFinal, boolean showLoader) {
        viewModel.processOffersRefreshStarting();

        // A visible loader means a full-screen progress bar. Otherwise an inline loading card is
        // shown and the drawer is locked until the refresh finishes or fails.
        if (showLoader) {
            getMainActivity().setContainerPBVisible(true);
        } else {
            if (binding.getLoadingCardText() != null && binding.getOverlayContainer() != null) {
                binding.getLoadingCardText().setText(R.string.finding_deals_near_you);
                displayLoadingCardContainer(View.VISIBLE);
                binding.getOverlayContainer().setVisibility(android.view.View.VISIBLE);
            }
            setDrawerEnabled(false);
        }
        // These flags stay false until the refresh ends, and both failure handlers turn tab clicks
        // back on.
        areOffersLoaded = false;
        onDragCall = false;
        isTabsClickEnabled = false;

        // The LOW dealometer is shown only when the last refresh found low gas margins, there are
        // gas offers, and the category is GAS or none. Its click listener and animation routine
        // are cleared so the old gauge cannot animate over it.
        if ((viewModel.getSelectedOfferCategory() == null || viewModel.getSelectedOfferCategory() == OfferCategory.GAS) &&
                App.getPrefsManager().areDealometerGasOfferMarginsWereLowLastOffersRefresh() && areThereAnyGasOffersInCreatedOnes()) {
            Timber.a("Dealometer: shown LOW image");
            binding.getDealometerGaugeImageView().setImageResource(R.drawable.dealometer_low);
            binding.getDealometerGaugeImageView().setVisibility(View.VISIBLE);
            binding.getDealometerGaugeImageView().setOnClickListener(null);
            binding.getDealometerSlidingBanner().setVisibility(View.GONE);
            binding.getDealometerPopupDialogContainer().setVisibility(View.GONE);
            if (mDealometerAnimationsRoutineDisposable != null && !mDealometerAnimationsRoutineDisposable.isDisposed()) {
                Timber.a("Dealometer: unsubscribed from animations routine subscription");
                mDealometerAnimationsRoutineDisposable.dispose();
            }
        } else {
            hideDealometer();
        }
        // This is cleared for every refresh. A later step decides again whether the dealometer
        // should animate.
        isNeedToAnimateDealometer = false;

        if (mAppMonitor.isNetworkAvailable()) {
            mAnalyticTracker.timeEvent("RefreshOffers");
            // The start time is taken only when a request is actually sent, so it is never set
            // when the network is unavailable.
            msRefreshOffersStarted = System.currentTimeMillis();

            // the offers request chain, assembled step by step
            io.reactivex.l_2 refreshSource = RxUtils.async(new RefreshOffersCallable(), qp0.a_2.b())
                    .n(new OffersRefreshMapper(this, 1));
            io.reactivex.l_2 processedSource = op0.a_2.e(new gp0.f_2<>(refreshSource,
                            new com.google.android.material.bottomsheet.h_2(this)))
                    .n(optional -> processOffersOptional(boundsFinal, optional))
                    .n(new RefreshOffersPostProcessor(this, !showLoader));
            io.reactivex.l_2 observedSource = op0.a_2.e(new gp0.f_2<>(processedSource,
                    local -> handleOffersResponse(!showLoader, local))).q(wo0.a_2.a());
            io.reactivex.l_2 subscribedSource = op0.a_2.e(new gp0.g_2<>(observedSource,
                    new OffersErrorConsumer(this), bp0.a_2.c));
            io.reactivex.l_2 finalSource = op0.a_2.e(new gp0.g_2<>(subscribedSource,
                    bp0.a_2.d, () -> afterTerminateOffersSingle()));
            LambdaObserver observer = new LambdaObserver<>(local -> onOffersRefreshed(!showLoader, local),
                    new RefreshOffersObserver(boundsFinal, this, showLoader));
            finalSource.d(observer);
            // The observer is kept as the disposable so the refresh can be cancelled and is also
            // disposed when the fragment stops.
            mRefreshOffersDisposable = observer;
            unsubscribeOnStop(observer);
        } else {
            processRefreshNetworkNotAvailable(boundsFinal, showLoader);
        }
    }

    private void refreshOffersPositionConfiguration(OffersPositionConfiguration offersPositionConfiguration) {
        offersDataInterface.setOffersPositionConfiguration(offersPositionConfiguration);
    }

    private void resetMarkers(boolean isNeedResetOfferListTypeAndSelectedOfferPosition) {
        // Clearing the map happens even when selection state is kept. The flag only decides
        // whether the selected marker, selected offer and marker-options map are reset too.
        if (mGoogleMap != null) {
            mGoogleMap.f();
        }

        if (isNeedResetOfferListTypeAndSelectedOfferPosition) {
            mSelectedMarker = null;
            mOfferHandler.setSelectedOffer(null);
            mOfferHandler.setMarkersMarkerOptionsMap(new HashMap<>());
        }
    }

    private void setSlidingPanelLayoutHeightToLoadingViewAndSlightlyMore() {
        if (binding.getSlidingPanelLayout() != null) {
            int verticalsTabs = 0;
            // The tabs add height only while they are visible.
            if (binding.getVerticalsTabs() != null && binding.getVerticalsTabs().getVisibility() == View.VISIBLE) {
                verticalsTabs = (int) getResources().getDimension(R.dimen.map_sliding_layout_collapsed_height);
            }
            mSlidingPanelHeight = (int) getResources().getDimension(R.dimen.map_loading_card_height) + (int) getResources().getDimension(R.dimen.map_sliding_layout_loading_card_additional_height) +
                    verticalsTabs;
            setPanelHeight(mSlidingPanelHeight);
            setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            addGoogleMapAndFooterViewsPadding();
        }
    }

    private void setSlidingPanelLayoutHeightToCollapsed() {
        if (binding.getSlidingPanelLayout() != null) {
            // The panel collapses to the small height only after a drag was detected. A refresh
            // clears onDragCall, so this does nothing until the next drag.
            if (onDragCall) {
                mSlidingPanelHeight = (int) getResources().getDimension(R.dimen.map_sliding_layout_collapsed_height);
                setPanelHeight(mSlidingPanelHeight);
                setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                addGoogleMapAndFooterViewsPadding();
            }
        }
    }

    private void setSlidingPanelLayoutHeightToTopOfferAndSlightlyMore() {
        if (binding.getSlidingPanelLayout() != null && !mOfferHandler.getCreatedOffersFiltered(getMainActivity().getRealm()).isEmpty()) {
            FeaturedPromoCodeModel promoCodeModel;
            int featuredPromoCodeModelAdditionalLength = 0;
            int onlyZeroRemainingOffersAdditionalLength = 0;
            if ((promoCodeModel = viewModel.latestFeaturedPromoCodeModel(offersDataInterface.areOffersNotEmpty())) != null) {
                featuredPromoCodeModelAdditionalLength = 1;
            }
            if (offersDataInterface.isShowingOnly0RemainingOffers()) {
                onlyZeroRemainingOffersAdditionalLength = 1;
            }
            // a selected offer is shown first, otherwise the top offer follows the extra items
            int topItemIndex = 0;
            if (mSelectedMarker != null) {
                offersDataInterface.setSelected(true);
            } else {
                offersDataInterface.setSelected(false);
                topItemIndex = featuredPromoCodeModelAdditionalLength + onlyZeroRemainingOffersAdditionalLength;
            }
            View topItem = null;
            if (binding.getRvOffers() != null && binding.getRvOffers().getLayoutManager() != null) {
                topItem = binding.getRvOffers().getLayoutManager().findViewByPosition(topItemIndex);
            }
            // The top row may not be laid out yet, for example right after new data arrives. In
            // that case the height is worked out again on the next layout pass instead of from a
            // missing view.
            if (topItem == null) {
                setSlidingPanelHeightOnRvLayoutUpdates();
            } else {
                int topItemHeight = topItem.getMeasuredHeight();
                // The collapsed height is the sum of every view above the fold plus the measured
                // top row. A change to list headers must be matched here, or the top offer is cut
                // off.
                mSlidingPanelHeight =
                        // VerticalsTabs
                        getTabsViewHeight() +
                                // InstacartView
                                getInstacartViewHeight() +
                                // OnlyZeroRemainingOffers
                                getOnly0RemainingOffersViewHeight() +
                                // top offer
                                topItemHeight +
                                // additions
                                getAdditionalHeight();

                setPanelHeight(mSlidingPanelHeight);
                setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                addGoogleMapAndFooterViewsPadding();
            }

        }
    }

    private void setPanelHeight(int height) {
        // The usable height is the full display height minus the toolbar, taken from system
        // metrics rather than this view. It is read when called, so a toolbar not yet laid out
        // counts as zero height.
        int maxHeight = Resources.getSystem().getDisplayMetrics().heightPixels - binding.getToolbar().getHeight();
        // Panels taller than three quarters of the usable height drop to half of it, not to the
        // cap itself. For example, with 2000 px of screen and a 200 px toolbar, maxHeight is 1800
        // and the cap is 1350, so a requested 1400 becomes 900 while 1300 stays 1300.
        int newHeight = height > maxHeight * 3 / 4 ? maxHeight / 2 : height;
        binding.getSlidingPanelLayout().setPanelHeight(newHeight);
    }

    private void setSlidingPanelHeightOnRvLayoutUpdates() {
        if (binding.getRvOffers() == null) {
            return;
        }

        // Every call subscribes a new layout listener that lives until the view is destroyed. Each
        // later layout pass then calls back into
        // setSlidingPanelLayoutHeightToTopOfferAndSlightlyMore, which may add another.
        unsubscribeOnDestroyView(RxUtils.getViewLayoutObservable(binding.getRvOffers(), true)
                .k((unit) -> setSlidingPanelLayoutHeightToTopOfferAndSlightlyMore(), new ErrorLoggingConsumer()));
    }

    private void setVerticalsTabsViewState(VerticalsTabsViewState viewState) {
        if (viewState instanceof VerticalsTabsViewState.Visible) {
            boolean wasGone = binding.getVerticalsTabs().getVisibility() == View.GONE;
            binding.getVerticalsTabs().setVisibility(View.VISIBLE);
            // The filters are rebuilt only when the tabs go from GONE to visible, not when they
            // were already shown or merely invisible.
            if (wasGone) {
                initFiltersContainer();
            }
        } else if (viewState instanceof VerticalsTabsViewState.Hidden) {
            binding.getVerticalsTabs().setVisibility(View.GONE);
        } else if (viewState instanceof VerticalsTabsViewState.TabClicked) {
            processVerticalsTabClicked();
        } else if (viewState instanceof VerticalsTabsViewState.ScrollToPosition) {
            int tabPosition = ((VerticalsTabsViewState.ScrollToPosition) viewState).getPosition();
            binding.getVerticalsTabs().smoothScrollToPosition(tabPosition);
        }
    }

    private void processVerticalsTabClicked() {
        initFiltersContainer();
        // A tab change re-centres on the user, while searchThisAreaClick turns this off to keep
        // the chosen area.
        isNeedToIncludeUserLocationOnZooming = true;
        if (mGoogleMap != null) {
            final LatLngBounds boundsFinal = mGoogleMap.h().b().e;
            refreshOffers((boundsFinal), true);
        }
    }

    public class DrawerItemClickListener implements DrawerMenuAdapter.OnItemClickListener {

        private DrawerItemClickListener() {
        }

        @Override
        public void onItemClick(int position) {
            // An open drawer is closed before routing so the new screen is not covered by it.
            if (MapFragment.getDrawerLayout(MapFragment.this) != null) {
                View drawer = MapFragment.getDrawerLayout(MapFragment.this).f(GravityCompat.START);
                if (drawer != null) {
                    if (DrawerLayout.o(drawer)) {
                        MapFragment.getDrawerLayout(MapFragment.this).d();
                    }
                }
            }

            MapFragment.getDrawerNavigationRouter(MapFragment.this).route(position);
        }
    }

    private void scrollToPosition(Integer offersListPosition) {
        binding.getRvOffers();
        if (binding.getRvOffers().getLayoutManager() == null) {
            return;
        }

        // A value of -1 means no position and maps to the top of the list. Only the exact value -1
        // is mapped; other negative values pass through unchanged.
        int position = offersListPosition != -1 ? offersListPosition : 0;

        if (binding.getRvOffers().getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) binding.getRvOffers().getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            binding.getRvOffers().scrollToPosition(position);
        }

    }

    private void searchThisAreaClick() {
        binding.getSearchThisArea().setVisibility(View.GONE);
        onDragCall = false;

        if (mGoogleMap != null) {
            mAnalyticTracker.timeEvent("SearchThisAreaTime");

            final LatLngBounds boundsFinal = mGoogleMap.h().b().e;

            // Searching the visible area drops any typed place and the user-location mode. The
            // area's centre becomes the last search location.
            mAutocompleteFragment.setText("");
            mSelectedPlace = null;
            mIsAfterSearch = false;
            loadOnUserLocation = false;
            mLastSearchLocation = boundsFinal.getCenter();
            isNeedToIncludeUserLocationOnZooming = false;

            refreshOffers(boundsFinal, true);
        }
    }

    private void setDealometerGaugeImageClickListener() {
        // The listener is attached only while the gauge is visible. refreshOffers removes it when
        // it shows the LOW image.
        if (binding.getDealometerGaugeImageView() != null && binding.getDealometerGaugeImageView().getVisibility() == View.VISIBLE) {
            Timber.a("Dealometer: setting gauge image view click listener");
            binding.getDealometerGaugeImageView().setOnClickListener(view -> onDealometerGaugeImageClick(view));
        }
    }

    private void setPanelState(SlidingUpPanelLayout.PanelState panelState) {
        // In hub view the requested state is ignored. The panel is forced open, list scrolling is
        // enabled and dragging is turned off, so callers asking for COLLAPSED still get EXPANDED
        // here.
        if (viewModel.isHubView()) {
            panelState = SlidingUpPanelLayout.PanelState.EXPANDED;
            // This cast assumes the offers list always uses CustomLayoutManager in hub view. Any
            // other manager throws ClassCastException before the null check is reached.
            CustomLayoutManager layoutManager = (CustomLayoutManager) binding.getRvOffers().getLayoutManager();
            if (layoutManager != null) {
                layoutManager.setScrollEnabled(true);
            }
            binding.getSlidingPanelLayout().setTouchEnabled(false);
        }
        binding.getSlidingPanelLayout().setPanelState(panelState);
    }

    private void setOverMapButtonsContainerVisibility(int visible) {
        // In hub view the over-map buttons stay hidden whatever value is requested.
        if (viewModel.isHubView()) {
            binding.getOverMapButtonsContainer().setVisibility(View.GONE);
        } else {
            binding.getOverMapButtonsContainer().setVisibility(visible);
        }
    }

    private void setDrawerEnabled(boolean isNeedToEnable) {
        if (mDrawerLayout != null) {
            // When disabled, the drawer is locked closed, so it cannot be opened by a swipe during
            // a refresh.
            mDrawerLayout.setDrawerLockMode(isNeedToEnable ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    private void setupAddRestaurantPopupCover() {
        binding.getAddRestaurantPopupCoverContainer().setVisibility(View.GONE);
        binding.getAddRestaurantPopupItemsCustomerTv().setOnClickListener(view -> onAddRestaurantCustomerClick(view));
        binding.getAddRestaurantPopupItemsOwnerTv().setOnClickListener(view -> onAddRestaurantOwnerClick(view));
    }

    private void setupClearSearchButton() {
        View autocompleteView = mAutocompleteFragment.getView();
        if (autocompleteView != null) {
            ImageButton searchButton = autocompleteView.findViewById(R.id.places_autocomplete_search_button);
            int searchBarTextSize = R.dimen.place_search_bar_edit_text_size;
            // The same dimension sets all four paddings and the text size, so changing it resizes
            // the whole search field.
            searchButton.setPadding((int) getResources().getDimension(searchBarTextSize),
                    (int) getResources().getDimension(searchBarTextSize),
                    (int) getResources().getDimension(searchBarTextSize),
                    (int) getResources().getDimension(searchBarTextSize));

            EditText searchInput = autocompleteView.findViewById(R.id.places_autocomplete_search_input);
            searchInput.setPadding(0, 0, 0, 0);
            searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(searchBarTextSize));

            ImageButton clearButton = autocompleteView.findViewById(R.id.places_autocomplete_clear_button);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) clearButton.getLayoutParams();
            layoutParams.setMargins(0, 0,
                    (int) getResources().getDimension(R.dimen.place_search_bar_filters_icon_right_padding), 0);
            clearButton.setLayoutParams(layoutParams);
            clearButton.setOnClickListener(view -> onClearSearchClick(view));
        }
    }

    private void setupDrawer() {
        // Without the list view, no adapter or drawer buttons are set up at all.
        if (mDrawerList == null) {
            return;
        }

        mDrawerAdapter = new DrawerMenuAdapter(prepareMenuItems(), new DrawerItemClickListener(), viewModel.getOfferListType());

        mDrawerList.setLayoutManager(new LinearLayoutManager(requireContext()));
        mDrawerList.setAdapter(mDrawerAdapter);

        setupDrawerCloseButton();
        setupDrawerToggle();
    }

    private void setupDrawerCloseButton() {
        if (getView() != null) {
            if (mDrawerLayout != null) {
                ImageView closeMenuButton = mDrawerLayout.findViewById(R.id.close_menu_iv);

                if (closeMenuButton != null) {
                    closeMenuButton.setOnClickListener(new CloseMenuClickListener(this, 1));
                }
            }
        }
    }

    private void setReferralCtaRebrandedDialogFragmentResultListener() {
        getParentFragmentManager().setFragmentResultListener("REFERRAL_CTA_REQUEST_TAG", this,
                new ReferralCtaResultListener(this));
    }

    private void setExpiringBonusModalDialogFragmentResultListener() {
        getParentFragmentManager().setFragmentResultListener(
                "EXPIRING_BONUS_MODAL_REQUEST_TAG", this, new ExpiringBonusResultListener(this));
    }

}
