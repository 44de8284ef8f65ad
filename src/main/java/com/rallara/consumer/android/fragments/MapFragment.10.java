package com.rallara.consumer.android.fragments;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.libraries.places.api.Places;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.account.promocodes.FeaturedPromoCodeModel;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.data.source.billboard.Billboard;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.deep.link.onelink.IOneLinkHandler;
import com.rallara.consumer.android.fragments.base.MapFragmentBinding;
import com.rallara.consumer.android.map.MapViewModel;
import com.rallara.consumer.android.map.adapter.OfferListAdapter;
import com.rallara.consumer.android.map.offers.OffersDataInterface;
import com.rallara.consumer.android.map.presentation.navigation.LegacyMapNavigationEvent;
import com.rallara.consumer.android.map.presentation.navigation.LegacyMapNavigationRouter;
import com.rallara.consumer.android.menu.LocalMenuItem;
import com.rallara.consumer.android.menu.legacydrawer.DrawerMenuAdapter;
import com.rallara.consumer.android.model.UserLocation;
import com.rallara.consumer.android.model.realm.Carousel;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.model.realm.User;
import com.rallara.consumer.android.utils.IWrongSiteDialogMapPreviewImageLoadedCallback;
import com.rallara.consumer.android.utils.MapPinsUtils;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.utils.PermissionUtils;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.views.CustomLayoutManager;
import com.rallara.consumer.android.views.GestureDetectorFrameLayout;
import com.rallara.consumer.android.views.layout.panel.sliding_up.SlidingUpPanelLayout;
import io.realm.Realm;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Triple;

import maps.GoogleMapWrapper;
import markers.MarkerWrapper;
import tooltips.Tooltip;

import timber.log.Timber;

public class MapFragment extends FlavorMapFragment implements GestureDetectorFrameLayout.IGestureCallback, IWrongSiteDialogMapPreviewImageLoadedCallback {

    private MapFragmentBinding binding;
    private IOneLinkHandler oneLinkHandler;
    private ConfigProvider mConfigProvider;
    private LegacyMapNavigationRouter navigationRouter;
    private Snackbar mSnackbar;
    private Tooltip mTooltip;

    private long msRefreshOffersStarted;

    private MarkerWrapper mSelectedMarker;
    private GoogleMapWrapper mGoogleMap;

    private boolean isTabsClickEnabled;
    private boolean onDragCall;

    private OfferHandler mOfferHandler;
    private OfferListAdapter mAdapter;

    private int mSlidingPanelHeight;

    private OffersDataInterface offersDataInterface;
    private OffersScrollListener offersScrollListener;

    private MapViewModel viewModel;

    private boolean isUserPan = false;

    private boolean initLoad;

    private boolean isIgnoreGoogleMapCameraIdleChange;

    private boolean isNeedToIncludeUserLocationOnZooming;

    private final SlidingUpPanelLayout.PanelSlideListener mSlidingPanelSlideListener;

    private final OfferListAdapter.RequestMoreOffersListener requestMoreOffersListener;

    @Override
    public List<LocalMenuItem> prepareMenuItems() {
        final List<LocalMenuItem> listMenuItems = new ArrayList<>();
        listMenuItems.add(new LocalMenuItem(R.id.claimed_offers_item, R.drawable.claimed_offers_icon, R.plurals.claimed_offers_menu_item_title));
        listMenuItems.add(new LocalMenuItem(R.id.cash_out_item, R.drawable.cashout_icon, R.string.cash_out_menu_item_title));
        listMenuItems.add(new LocalMenuItem(R.id.profile_item, R.drawable.profile_icon, R.string.profile_menu_item_title));
        listMenuItems.add(new LocalMenuItem(R.id.my_wallet_item, R.drawable.my_wallet_icon, R.string.my_wallet_menu_item_title));
        listMenuItems.add(new LocalMenuItem(R.id.help_item, R.drawable.help_icon, R.string.help_menu_item_title));
        listMenuItems.add(new LocalMenuItem(R.id.inbox_item, R.drawable.icon_nav_notifications, R.string.inbox_menu_item_title));
        listMenuItems.addAll(super.prepareMenuItems());
        return listMenuItems;
    }

    @Override
    public void onLocationAccessAvailable() {
        Timber.a("Location access available: map fragment callback");
        // The listener is registered before the map is configured, so updates that arrive during
        // setup are not missed.
        App.getInstance().getLocationServiceUtils().addLocationUpdateListener(this);
        configureMap(true);
        isIgnoreGoogleMapCameraIdleChange = false;
        // On the initial load, the camera jumps to the user's current location without animating.
        if(initLoad) {
            UserLocation userLocation = App.getInstance().getLocationServiceUtils().getUserLocation();
            moveMapCameraToLocation(userLocation.getLatitude(), userLocation.getLongitude(), false);
        }
    }

    public void showAddRestaurantPopupMenu() {
        binding.getAddRestaurantPopupCoverContainer().setVisibility(View.VISIBLE);

        final Animation pendingAnimation = AnimationUtils.loadAnimation(getMainActivity(), R.anim.slide_in_from_bottom);
        binding.getAddRestaurantPopupItemsContainer().startAnimation(pendingAnimation);
        binding.getAddRestaurantPopupItemsContainer().setVisibility(View.VISIBLE);
    }

    private void setupList(final List<Offer> offers, final List<Carousel> carousels, final boolean clearAdapter) {
        final OfferCategory selectedCategory = viewModel.getSelectedOfferCategory();
        final boolean showBillboard = shouldBillboardBeShown(selectedCategory);

        // Which promo model is used depends on whether any offers exist. The empty case passes
        // false.
        final FeaturedPromoCodeModel latestFeaturedPromoCodeModel = !offers.isEmpty() ? viewModel.latestFeaturedPromoCodeModel(true) : viewModel.latestFeaturedPromoCodeModel(false);

        // The add-restaurant call to action applies only to the restaurant category while no
        // marker is selected.
        final boolean showAddRestaurantCTA = selectedCategory == OfferCategory.RESTAURANT && mSelectedMarker == null;
        offersDataInterface.setUp(
                showAddRestaurantCTA,
                latestFeaturedPromoCodeModel,
                offers,
                showBillboard,
                (Billboard) viewModel.billboard().getValue(),
                viewModel.fetchMapBanner(),
                carousels,
                offers.isEmpty());

        if (clearAdapter) {
            createAndSetAdapter();
        }

        if (viewModel.isHubView()) {
            // The old listener is removed before the new one is added, so repeated setups never
            // stack listeners or double-count carousel impressions.
            binding.getRvOffers().removeOnScrollListener(offersScrollListener);
            offersScrollListener = new OffersScrollListener();
            binding.getRvOffers().addOnScrollListener(offersScrollListener);
        }

        setupFilterTabs();
    }

    private void updateVisibleOffersParamsListMarkers(final boolean clearAdapter) {
        displayLoadingCardContainer(View.GONE);
        binding.getOverlayContainer().setVisibility(View.GONE);
        final List<Offer> realmResults = mOfferHandler.getCreatedOffersFiltered(getMainActivity().getRealm());
        final List<Carousel> carousels = mOfferHandler.getCarousels(getMainActivity().getRealm());

        if (realmResults.isEmpty()) {
            setOverMapButtonsContainerVisibility(View.GONE);
            showNoOffersFooter();
            setupList(new ArrayList<>(), new ArrayList<>(), clearAdapter);
            resetMarkers(true);
            // With no offers, the panel shrinks to its collapsed height in the multivertical
            // layout, and to zero otherwise. Touch and toolbar scrolling are then turned off, so
            // the empty panel cannot be dragged or scrolled.
            final int collapsedHeight = viewModel.isMultivertical() ? (int) getResources().getDimension(R.dimen.map_sliding_layout_collapsed_height) : 0;
            mSlidingPanelHeight = collapsedHeight;
            setPanelHeight(collapsedHeight);

            setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            binding.getSlidingPanelLayout().setTouchEnabled(false);
            if (binding.getAppBarLayout() != null) {
                final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.getToolbar().getLayoutParams();
                params.setScrollFlags(0);
                binding.getAppBarLayout().requestLayout();
            }
        } else {
            setOverMapButtonsContainerVisibility(View.VISIBLE);
            binding.getLlFooterNoOffers().setVisibility(View.GONE);

            // Offer params are refreshed before the list is built, so the adapter and markers read
            // current values.
            mOfferHandler.updateOffersParams(getMainActivity().getRealm());
            setupList(realmResults, carousels, clearAdapter);

            updateMarkers();
            binding.getSlidingPanelLayout().setTouchEnabled(true);
            setSlidingPanelLayoutHeightToTopOfferAndSlightlyMore();

            if (binding.getAppBarLayout() != null) {
                final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.getToolbar().getLayoutParams();
                // The toolbar collapses on scroll and re-enters on reverse scroll only in the hub
                // view. Elsewhere it stays pinned.
                params.setScrollFlags(viewModel.isHubView() ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS : 0);
                binding.getAppBarLayout().requestLayout();
            }
        }

        ((CustomLayoutManager) binding.getRvOffers().getLayoutManager()).setScrollEnabled(!clearAdapter);

        addGoogleMapAndFooterViewsPadding();
    }

    @Override
    public boolean isBottomNavigationVisible() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_balance) {
            final View menuActionView = item.getActionView();

            final TextView balanceTextTv = menuActionView.findViewById(R.id.view_menu_item_balance_text_tv);
            // An empty balance text means the balance is not loaded yet, so the tap is consumed
            // without navigating.
            if(!TextUtils.isEmpty((balanceTextTv.getText()))) {
                navigationRouter.route(LegacyMapNavigationEvent.OpenCashOut.INSTANCE);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean hasToolBar() {
        return true;
    }

    @Override
    public void onPause() {
        // The more-offers callback is detached while paused and reattached in onResume, so paging
        // requests are not made for a fragment that is not visible.
        if(mAdapter != null) {
            mAdapter.removeRequestMoreOffersListener();
        }

        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();

        if(mAdapter != null) {
            mAdapter.setRequestMoreOffersListenerOptional(requestMoreOffersListener);
        }

        viewModel.refreshDrawerIndicatorsAndClaimedOffersCount();
        // The no-permission view is re-evaluated on each resume, because the permission may have
        // changed in system settings.
        showNoLocationPermissionView(!PermissionUtils.isLocationPermissionGranted(getMainActivity()));
    }

    @Override
    public void onSingleTap(final float x, final float y) {
        onDragCall = false;

        // A tap that hits no marker clears the selection. When offers are present and the list
        // views exist, the panel returns to its peek height with list scrolling off. A tap on a
        // marker only clears the selection flag in the list data.
        if(!MapPinsUtils.isAnyMarkerClicked(getMainActivity(), mOfferHandler, mGoogleMap, mSelectedMarker, new Point((int) x, (int) y))) {
            unselectMarker();

            if(binding.getLlFooterNoOffers() != null && binding.getLlFooterNoOffers().getVisibility() != View.VISIBLE && binding.getSlidingPanelLayout() != null
                    && binding.getRvOffers() != null && binding.getRvOffers().getLayoutManager() != null && binding.getRvOffers().getAdapter() != null) {
                ((CustomLayoutManager) binding.getRvOffers().getLayoutManager()).setScrollEnabled(false);
                binding.getSlidingPanelLayout().setTouchEnabled(true);
                setSlidingPanelLayoutHeightToTopOfferAndSlightlyMore();
            }
        } else {
            offersDataInterface.setSelected(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Without a stored user uuid there is no session, so the user is signed out and the rest
        // of startup is skipped.
        if (TextUtils.isEmpty(App.getPrefsManager().getUserUuid())) {
            viewModel.signOutWithDelay();
            return;
        }

        getMainActivity().setContainerPBVisible(false);
        final Realm realm = getMainActivity().getRealm();
        // Realm is synced before reading the user, so the referral check sees current data.
        App.getInstance().getRealmHelper().syncRealm(realm);
        final String referralCode = getMainActivity().getReferralCode();
        final User user = App.getInstance().getUser(realm);
        // A pending referral code is sent only when a user record exists.
        if (!TextUtils.isEmpty(referralCode) && user != null) {
            Utils.sendReferralCode(getMainActivity(), referralCode, new ReferralCodeCallback(), null);
        }

        oneLinkHandler.sendData(getMainActivity());

        // Tab clicks stay disabled until views and data are set up again.
        isTabsClickEnabled = false;
        isNeedToIncludeUserLocationOnZooming = false;
        // Backdating the start by the configured cold-start minimum (seconds, scaled to
        // milliseconds) makes the minimum loading-screen time count as already elapsed. For
        // example, a value of 1.5 sets the start 1500 ms before now.
        msRefreshOffersStarted = System.currentTimeMillis() - (long) (mConfigProvider.getMinimumTimeLoadingScreenDisplayedColdStartValue() * 1000.0d);

        Places.initialize(getMainActivity(), "YOUR_PLACES_API_KEY");
        initAndSetupViews();

        if (mAdapter != null) {
            offersDataInterface.setListener(mAdapter);
        }
    }

    @Override
    public void onStop() {
        // The data interface's listener is cleared here and set again in onStart, so updates never
        // reach the adapter while the fragment is stopped.
        offersDataInterface.setListener(null);
        // The location service stops updates once its last listener is removed.
        App.getInstance().getLocationServiceUtils().removeLocationUpdateListenerAndStopUpdatesIfNoMoreListeners(this);
        super.onStop();
        if (mTooltip != null) {
            mTooltip.dismiss();
            mTooltip = null;
        }

        if (mSnackbar != null) {
            mSnackbar.b(3);
        }

        getMainActivity().setContainerPBVisible(false);
        if(binding.getSlidingPanelLayout() != null) {
            // The slide listener is removed on stop so it is not held past the visible lifetime.
            binding.getSlidingPanelLayout().removePanelSlideListener(mSlidingPanelSlideListener);
        }
    }

    @Override
    public void onSuccess() {
        MainActivity mainActivity = getMainActivity();
        if (getView() != null && mainActivity != null) {
            mainActivity.setContainerPBVisible(false);
        }

        // Shows the wrong-site dialog once its map preview image has loaded, after the progress
        // indicator has been hidden.
        if (binding.getWrongSiteDialogContainer() != null) {
            binding.getWrongSiteDialogContainer().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Observers are set up before the views are built, so the views start from the view
        // model's current state.
        initViewModelObservers();
        initVerticalsTabsList();
        initViews();
    }

    public class DetectRestaurantCTAOffersScrollListener extends RecyclerView.OnScrollListener {

        private boolean wasAddRestaurantCTAVisibleOnLastScroll;

        private DetectRestaurantCTAOffersScrollListener() {}

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            try {
                final int itemIndex = offersDataInterface.size() - 1;
                // The upper bound can never fail here, so this guard only stops an empty list,
                // where size minus one is -1.
                if (itemIndex < 0 || itemIndex >= offersDataInterface.size()) {
                    return;
                }

                // View type 1 on the last item is treated as the add-restaurant call to action.
                // Tracking fires only when it first becomes the last visible row, and the flag
                // resets once it scrolls away, so each reappearance is counted once.
                if (offersDataInterface.getItem(itemIndex).getViewType() == 1
                        && layoutManager.findLastVisibleItemPosition() == itemIndex) {
                    if (!wasAddRestaurantCTAVisibleOnLastScroll) {
                        getAnalyticTracker(MapFragment.this).trackViewAddRestaurantCTA();
                        wasAddRestaurantCTAVisibleOnLastScroll = true;
                    }
                } else {
                    wasAddRestaurantCTAVisibleOnLastScroll = false;
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                Timber.c(e);
            }
        }
    }

    public class OffersScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Carousel ids already reported by this listener instance. A new instance is created each
         * time the hub list is set up, so the shown events can fire again after every refresh.
         */
        private final Set<Integer> visitedCarousels = new HashSet<>();

        private OffersScrollListener() {}

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int firstVisiblePosition = -1,
                    filterPosition = -1;
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.getRvOffers().getLayoutManager();
            if (layoutManager != null && getOffersDataInterface(MapFragment.this).areOffersNotEmpty()) {
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                final int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
                    final List<Triple<Integer, String, String>> carousels = getOfferListAdapter(MapFragment.this).getCarouselsInRange(firstVisiblePosition, lastVisiblePosition);
                    for (Triple<Integer, String, String> triple : carousels) {
                        final Integer carouselId = triple.getFirst();
                        // Set.add returns false for an id already seen, so each carousel is
                        // tracked at most once per listener.
                        if (visitedCarousels.add(carouselId)) {
                            final String carouselName = triple.getSecond();
                            final String carouselType = triple.getThird();

                            getAnalyticTracker(MapFragment.this).trackCarouselShown(carouselId, carouselName, carouselType);
                        }
                    }

                    filterPosition = getOfferListAdapter(MapFragment.this).getOffersFilterPosition();
                }
            }
            // The top filters show only after the first visible row has scrolled past the in-list
            // filter row. When there are no offers or no filter row, both positions stay -1 and
            // the top filters are hidden.
            final boolean visible = filterPosition != -1 && firstVisiblePosition > filterPosition;
            forwardChangeTopFiltersVisibility(MapFragment.this, visible);
        }
    }

    /**
     * Implementation of {@link DrawerMenuAdapter.OnItemClickListener} to handle item selection
     * from the LeftNavigationDrawer.
     */
    public class DrawerItemClickListener implements DrawerMenuAdapter.OnItemClickListener {

        private DrawerItemClickListener() {}

        @Override
        public void onItemClick(int position) {
            // The drawer is closed before routing, so the destination does not open behind an open
            // drawer.
            DrawerLayout drawer = getDrawerLayout(MapFragment.this);
            if(drawer != null && drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawers();
            }
            getDrawerNavigationRouter(MapFragment.this).route(position);
        }
    }
}
