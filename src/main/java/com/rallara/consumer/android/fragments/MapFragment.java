package com.rallara.consumer.android.fragments;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.camera.camera2.internal.p_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Optional;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.duration.InitialPageLoadTracker;
import com.rallara.consumer.android.analytic.utils.AnalyticUtils;
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusPreferences;
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusStateProvider;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.config.tooltip.TooltipConfigProvider;
import com.rallara.consumer.android.data.source.site.local.RequestMoreOffersPrefs;
import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocalMapper;
import com.rallara.consumer.android.data.template.text.local.TextTemplateLocalMapper;
import com.rallara.consumer.android.deep.link.onelink.IOneLinkHandler;
import com.rallara.consumer.android.fragments.base.MapFragmentBinding;
import com.rallara.consumer.android.main.MapCameraMoveStartedListener;
import com.rallara.consumer.android.map.MapViewModel;
import com.rallara.consumer.android.map.adapter.OfferListAdapter;
import com.rallara.consumer.android.map.adapter.OnOfferListClickListener;
import com.rallara.consumer.android.map.offers.OffersDataInterface;
import com.rallara.consumer.android.map.presentation.navigation.LegacyMapNavigationRouter;
import com.rallara.consumer.android.map.referral.ReferralCtaConfigs;
import com.rallara.consumer.android.menu.legacydrawer.DrawerMenuAdapter;
import com.rallara.consumer.android.menu.navigation.DrawerNavigationRouter;
import com.rallara.consumer.android.root.RootNavigationSharedViewModel;
import com.rallara.consumer.android.tooltip.TooltipShower;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.IWrongSiteDialogMapPreviewImageLoadedCallback;
import com.rallara.consumer.android.utils.OfferDiscountUtils;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.utils.OfferUtils;
import com.rallara.consumer.android.views.CustomLayoutManager;
import com.rallara.consumer.android.views.GestureDetectorFrameLayout;
import com.rallara.consumer.android.views.layout.panel.sliding_up.SlidingUpPanelLayout;
import disposables.Disposable;
import googlemap.GoogleMapWrapper;
import io.realm.RealmConfiguration;
import mapmarker.MarkerWrapper;
import tooltip.Tooltip;

public class MapFragment extends FlavorMapFragment implements GestureDetectorFrameLayout.IGestureCallback, IWrongSiteDialogMapPreviewImageLoadedCallback {

    private static final String DEALOMETER_SHOWN_LOW_IMAGE = "Dealometer: shown LOW image";
    private static final String DEALOMETER_ARTICLE_URL = "https://support.company.example/hc/en-us/articles/360022929853";

    /**
     * Number of offer item views the recycler keeps off screen before rebinding.
     */
    private static final int RECYCLER_VIEW_ITEM_VIEW_CACHE_SIZE = 20;

    private ReferralCtaConfigs mReferralCtaConfigs;
    private GlobalAnalyticTracker mAnalyticTracker;
    private OfferHandler mOfferHandler;
    private OfferUtils mOfferUtils;
    private ConfigProvider mConfigProvider;
    private RequestMoreOffersPrefs requestMoreOffersPrefs;
    private TextTemplateLocalMapper mTextTemplateLocalMapper;
    private AnalyticUtils analyticUtils;
    private AppMonitor mAppMonitor;
    private ExpiringBonusPreferences expiringBonusPreferences;
    private ExpiringBonusStateProvider expiringBonusStateProvider;
    private InitialPageLoadTracker initialPageLoadTracker;
    private CashAmountLocalMapper cashAmountLocalMapper;
    private TooltipConfigProvider mTooltipConfigProvider;
    private TooltipShower mTooltipShower;
    private IOneLinkHandler oneLinkHandler;
    private RealmConfiguration realmConfiguration;

    private AutocompleteSupportFragment mAutocompleteFragment;

    private MapFragmentBinding binding;
    private OffersDataInterface offersDataInterface;

    private DrawerLayout mDrawerLayout;
    private RecyclerView mDrawerList;
    private DrawerMenuAdapter mDrawerAdapter;
    private ActionBarDrawerToggle mDrawerToggle;

    private GoogleMapWrapper mGoogleMap;

    private boolean areOffersLoaded;

    private MarkerWrapper mSelectedMarker;
    private Tooltip mTooltip;
    private Disposable mRefreshOffersDisposable;
    private long msRefreshOffersStarted;
    private OfferListAdapter mAdapter;
    private int mSlidingPanelHeight;
    private boolean mIsAfterSearch;
    private Place mSelectedPlace;

    private boolean onDragCall;
    private boolean isNeedToZoomToMarkersOnMapPadding;
    private boolean loadOnUserLocation;
    private LatLng mLastSearchLocation;
    private String userLocationTerritory;
    private String locationTerritory;
    private boolean isNeedToZoomToMarkersOnIdleListener;

    private boolean isIgnoreGoogleMapCameraIdleChange = false;

    private MapViewModel viewModel;

    private DrawerNavigationRouter drawerNavigationRouter;
    private LegacyMapNavigationRouter navigationRouter;
    private RootNavigationSharedViewModel rootNavigationSharedViewModel;
    private Disposable mDealometerAnimationsRoutineDisposable;

    private boolean isNeedToIncludeUserLocationOnZooming;

    private boolean isNeedToAnimateDealometer;

    private boolean wasExpiringBonusModalShown;

    private Snackbar mSnackbar;
    private boolean isUserPan = false;
    private boolean initLoad;
    private boolean isTabsClickEnabled;
    private OfferDiscountUtils offerDiscountUtils;

    /**
     * Held in a final field so the same listener instance is registered and later removed.
     */
    private final GoogleMapWrapper.OnMarkerClickListener mMarkerClickListener = this::onMarkerClick;

    /**
     * Same reason: one stable instance for register and unregister.
     */
    private final GoogleMapWrapper.OnCameraMoveStartedListener onCameraMoveStartedListener = new MapCameraMoveStartedListener(this, 2);

    private final SlidingUpPanelLayout.PanelSlideListener mSlidingPanelSlideListener = new SlidingUpPanelLayout.SimplePanelSlideListener() {
        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            // The panel can change state while the view is torn down, so every view reached below
            // is checked first; if any is null the whole transition is ignored, including the
            // padding update.
            if (getMainActivity() != null
                    && accessBinding(MapFragment.this).getSlidingPanelLayout() != null
                    && accessBinding(MapFragment.this).getRvOffers() != null
                    && accessBinding(MapFragment.this).getRvOffers().getLayoutManager() != null
                    && accessBinding(MapFragment.this).getSearchThisArea() != null) {
                // Leaving EXPANDED shrinks the panel back to show the top offer plus a little
                // more, before the new state is handled.
                if (previousState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    setSlidingPanelLayoutHeightToTopOfferAndSlightlyMore();
                }

                // Only EXPANDED enables list scrolling; every other state disables it so drags
                // move the panel, not the list.
                switch (newState) {
                    case EXPANDED:
                        trackListViewEvent();
                        // The search-this-area button is hidden while the full list covers the
                        // map.
                        accessBinding(MapFragment.this).getSearchThisArea().setVisibility(View.GONE);
                        ((CustomLayoutManager) accessBinding(MapFragment.this).getRvOffers().getLayoutManager()).setScrollEnabled(true);
                        accessResetOnDragCall(MapFragment.this);
                        // Expanding to the list clears any single-offer selection, both the map
                        // marker and the offers data flag, so the two stay in sync.
                        unselectMarker();
                        accessOffersDataInterface(MapFragment.this).setSelected(false);
                        break;
                    // ANCHORED is never kept: it is immediately forced to COLLAPSED, which
                    // re-enters this listener with the new state.
                    case ANCHORED:
                        ((CustomLayoutManager) accessBinding(MapFragment.this).getRvOffers().getLayoutManager()).setScrollEnabled(false);
                        setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        break;
                    case COLLAPSED:
                        ((CustomLayoutManager) accessBinding(MapFragment.this).getRvOffers().getLayoutManager()).setScrollEnabled(false);
                        break;
                    // HIDDEN is likewise turned back into COLLAPSED, so the panel cannot stay off
                    // screen through this listener.
                    case HIDDEN:
                        setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        break;
                    default:
                        ((CustomLayoutManager) accessBinding(MapFragment.this).getRvOffers().getLayoutManager()).setScrollEnabled(false);
                        break;
                }

                // Padding is recomputed after every handled state change because map and footer
                // insets depend on the panel's current height.
                accessAddGoogleMapAndFooterViewsPadding(MapFragment.this);
            }
        }
    };

    /**
     * Created with 0 at construction time; the fields are not final so they can be replaced.
     */
    private OffersScrollListener offersScrollListener = new OffersScrollListener(0);

    private DetectRestaurantCTAOffersScrollListener detectRestaurantCTAOffersScrollListener = new DetectRestaurantCTAOffersScrollListener(0);

    /**
     * Stable method reference handed to the adapter for paging requests.
     */
    private final OfferListAdapter.RequestMoreOffersListener requestMoreOffersListener = this::onRequestMoreOffers;

    private final OnOfferListClickListener offerListClickListener = new p_2(this);

    // Static bridges used by callbacks; checked exceptions are rethrown unchecked.

    public static void accessMoveMapCameraToLocation(MapFragment fragment, double latitude, double longitude) {
        fragment.moveMapCameraToLocation(latitude, longitude, true);
    }

    /**
     * The bridges below call members that may throw checked exceptions; rethrowUnchecked lets them
     * pass through callback interfaces that cannot declare them, without wrapping.
     */
    public static Object accessRefreshOffersDefaultValue() {
        try {
            return refreshOffersDefaultValue();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void accessOnTooltipShown(MapFragment fragment, Tooltip tooltip) {
        fragment.onTooltipShown(tooltip);
    }

    public static void accessSetPanelState(MapFragment fragment, SlidingUpPanelLayout.PanelState state) {
        fragment.setPanelState(state);
    }

    public static void accessSetSlidingPanelLayoutHeightToTopOfferAndSlightlyMore(MapFragment fragment) {
        fragment.setSlidingPanelLayoutHeightToTopOfferAndSlightlyMore();
    }

    public static void accessOnRefreshOffersSubscribed(MapFragment fragment, Disposable disposable) {
        try {
            fragment.onRefreshOffersSubscribed(disposable);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void accessOnSecondSetupListenersClick(MapFragment fragment, View view) {
        fragment.onSecondSetupListenersClick(view);
    }

    public static void accessTrackListViewEvent(MapFragment fragment) {
        fragment.trackListViewEvent();
    }

    public static void accessOnFirstSetupListenersClick(MapFragment fragment, View view) {
        fragment.onFirstSetupListenersClick(view);
    }

    public static void accessTrackUserDidSearchForPlaceEvent(MapFragment fragment, Place place, String query) {
        fragment.trackUserDidSearchForPlaceEvent(place, query);
    }

    public static void accessOnExpiringBonusTooltipShown(MapFragment fragment, Tooltip tooltip) {
        fragment.onExpiringBonusTooltipShown(tooltip);
    }

    public static void accessUnselectMarker(MapFragment fragment) {
        fragment.unselectMarker();
    }

    public static void accessOnCameraIdle(MapFragment fragment, Object event) {
        try {
            fragment.onCameraIdle(event);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void accessUpdateSearchThisAreaButton(MapFragment fragment) {
        fragment.updateSearchThisAreaButton();
    }

    public static Object accessDealometerAnimationSeed() {
        try {
            return dealometerAnimationSeed();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static Object accessHideLoadingAfterRefreshResult() {
        try {
            return hideLoadingAfterRefreshResult();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void accessAnimateDealometerFourthStep(MapFragment fragment, Optional optional) {
        try {
            fragment.animateDealometerFourthStep(optional);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static Boolean accessRefreshOffersDefaultFlag() {
        try {
            return refreshOffersDefaultFlag();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void accessApplyGoogleMapAndFooterViewsPadding(MapFragment fragment, View view) {
        try {
            fragment.applyGoogleMapAndFooterViewsPadding(view);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Argument order differs from the target: bounds come first here but second in
     * refreshOffersInBounds.
     */
    public static io.reactivex.o_2 accessRefreshOffersInBounds(LatLngBounds bounds, MapFragment fragment, boolean refreshFlag) {
        try {
            return fragment.refreshOffersInBounds(refreshFlag, bounds);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void accessOnClaimOfferViewClick(MapFragment fragment, View view) {
        fragment.onClaimOfferViewClick(view);
    }

    /**
     * Static because the error handler does not need the fragment instance.
     */
    public static void accessOnCameraIdleError(Throwable error) {
        try {
            onCameraIdleError(error);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void accessOnGoogleMapReady(MapFragment fragment, Object result) {
        try {
            fragment.onGoogleMapReady(result);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void accessOnReferralCtaRebrandedDialogResult(MapFragment fragment, String requestKey, Bundle result) {
        fragment.onReferralCtaRebrandedDialogResult(requestKey, result);
    }

    public static void accessAnimateDealometerFirstStep(MapFragment fragment, Optional optional) {
        try {
            fragment.animateDealometerFirstStep(optional);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Static bridge: the map request needs only the map fragment and the emitter, not this
     * fragment.
     */
    public static void accessRequestGoogleMap(SupportMapFragment mapFragment, io.reactivex.t_2 emitter) {
        try {
            requestGoogleMap(mapFragment, emitter);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Retry reuses the bounds and flag of the failed request so the same area is reloaded.
     */
    public static void accessOnNetworkErrorRetryClick(MapFragment fragment, LatLngBounds bounds, boolean refreshFlag, View view) {
        fragment.onNetworkErrorRetryClick(bounds, refreshFlag, view);
    }

    public static void accessAnimateDealometerSecondStep(MapFragment fragment, Optional optional) {
        try {
            fragment.animateDealometerSecondStep(optional);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void accessAnimateDealometerThirdStep(MapFragment fragment, Optional optional) {
        try {
            fragment.animateDealometerThirdStep(optional);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static io.reactivex.o_2 accessRefreshOffersFromOptional(MapFragment fragment, Optional optional) {
        try {
            return fragment.refreshOffersFromOptional(optional);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void accessOnNoLocationPermissionViewClick(MapFragment fragment, View view) {
        fragment.onNoLocationPermissionViewClick(view);
    }

}
