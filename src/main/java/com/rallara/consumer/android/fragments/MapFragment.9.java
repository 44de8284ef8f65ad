package com.rallara.consumer.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Optional;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.adapters.holders.WrongSiteDialogViewHolder;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.HubViewParams;
import com.rallara.consumer.android.analytic.ListViewEventParams;
import com.rallara.consumer.android.analytic.utils.UserDidSearchForPlaceEventParams;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusState;
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusStateProvider;
import com.rallara.consumer.android.bonus.expiring.utils.ExpiringBonusUtilsKt;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.config.tooltip.TooltipConfigProvider;
import com.rallara.consumer.android.data.source.offer.OfferTypes;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal;
import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocalMapper;
import com.rallara.consumer.android.data.template.text.local.TextTemplateLocalMapper;
import com.rallara.consumer.android.ext.OfferExtKt;
import com.rallara.consumer.android.fragments.base.MapFragmentBinding;
import com.rallara.consumer.android.fragments.base.MapFragmentBindingAdapter;
import com.rallara.consumer.android.map.MapViewModel;
import com.rallara.consumer.android.map.adapter.OfferListAdapter;
import com.rallara.consumer.android.map.offers.OffersCard;
import com.rallara.consumer.android.map.offers.OffersDataInterface;
import com.rallara.consumer.android.map.presentation.navigation.LegacyMapNavigationEvent;
import com.rallara.consumer.android.map.presentation.navigation.LegacyMapNavigationRouter;
import com.rallara.consumer.android.map.referral.ReferralCtaConfigs;
import com.rallara.consumer.android.menu.legacydrawer.DrawerMenuAdapter;
import com.rallara.consumer.android.model.LocalCashAmount;
import com.rallara.consumer.android.model.OfferLocalState;
import com.rallara.consumer.android.model.UserLocation;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.model.realm.ReferralDetailTextVariable;
import com.rallara.consumer.android.model.realm.ReferralProgram;
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams;
import com.rallara.consumer.android.tooltip.TooltipShower;
import com.rallara.consumer.android.utils.IWrongSiteDialogMapPreviewImageLoadedCallback;
import com.rallara.consumer.android.utils.MapPinsUtils;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.utils.OfferUtils;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.WrongSiteDialogUtils;
import com.rallara.consumer.android.views.CustomLayoutManager;
import com.rallara.consumer.android.views.GestureDetectorFrameLayout;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import googlemap.GoogleMapWrapper;

import mapmarker.MarkerWrapper;

import rx.DisposableResource;

import tooltipview.Tooltip;

/**
 * Map screen for offers: one fragment that serves as both the hub view and the expanded map with
 * its offer list. It gets map gestures through IGestureCallback and the preview-image result of
 * the wrong-site dialog through IWrongSiteDialogMapPreviewImageLoadedCallback.
 */
public class MapFragment extends FlavorMapFragment implements
        GestureDetectorFrameLayout.IGestureCallback,
        IWrongSiteDialogMapPreviewImageLoadedCallback {
    private boolean initLoad;
    private boolean onDragCall;
    private LatLng mLastSearchLocation;
    private Place mSelectedPlace;
    private Tooltip mTooltip;
    private Snackbar mSnackbar;
    private DisposableResource mRefreshOffersDisposable;

    private OffersDataInterface offersDataInterface;

    private MapViewModel viewModel;

    private boolean isNeedToIncludeUserLocationOnZooming;
    private ConfigProvider mConfigProvider;
    private GlobalAnalyticTracker mAnalyticTracker;
    private TooltipConfigProvider mTooltipConfigProvider;
    private GoogleMapWrapper mGoogleMap;
    private OfferUtils mOfferUtils;
    private TextTemplateLocalMapper mTextTemplateLocalMapper;
    private LegacyMapNavigationRouter navigationRouter;
    private RealmConfiguration realmConfiguration;
    private TooltipShower mTooltipShower;
    private ReferralCtaConfigs mReferralCtaConfigs;
    private CashAmountLocalMapper cashAmountLocalMapper;
    private OfferHandler mOfferHandler;
    private MarkerWrapper mSelectedMarker;
    private DrawerMenuAdapter mDrawerAdapter;
    private OfferListAdapter mAdapter;
    private MapFragmentBinding binding;
    private ExpiringBonusStateProvider expiringBonusStateProvider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Dependencies must be in place before fetchArguments, and both run before onCreateView,
        // which reads viewModel.getOfferListType() to pick the layout.
        initDependencies(context);
        viewModel.fetchArguments(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout variant comes from the offer list type, so a binding accessor can return null
        // when its view is not in the chosen layout. That is why some getters are null-checked
        // further down.
        binding = MapFragmentBindingAdapter.inflate(viewModel.getOfferListType(), inflater, container);
        setHasOptionsMenu(hasToolBar());

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment result listeners are registered in onCreate so they exist before any child
        // fragment or dialog can post a result.
        initFragmentResultListeners();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The balance label is refreshed before the menu is built. updBalanceLabel returns early
        // when there is no view yet or the toolbar views are absent.
        updBalanceLabel();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        // The child map and place-autocomplete fragments are taken down synchronously with
        // commitNowAllowingStateLoss, so they are gone before the view hierarchy is torn down.
        // That can happen after state is saved, where a normal commit would throw.
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.g(childFragmentManager.findFragmentById(R.id.map_fragment));
        transaction.g(childFragmentManager.findFragmentById(R.id.toolbar_place_autocomplete_f));
        transaction.commitNowAllowingStateLoss();
        getMainActivity().setLoadingContainerVisible(false);
        mOfferHandler.clearFilteredOffers();
        // Adapters, data listeners and scroll listeners are cleared here so none of them keeps a
        // reference to the destroyed views.
        binding.getVerticalsTabs().setAdapter(null);
        viewModel.getOfferCategoryData().resetDataUpdateListeners();
        binding.getRvOffers().clearOnScrollListeners();
        super.onDestroyView();
        // binding is cleared only after super.onDestroyView(). Any method that runs after this
        // point and touches binding would throw.
        binding = null;
    }

    @Override
    public void onAcceptOfferFinished(int statusCode, String offerUuid, boolean goToClaim) {
        // Status code 0 is the only branch with any effect here. Any other code leaves the offers,
        // markers and drawer as they are.
        if (statusCode == 0) {
            // Marking offers for refresh before the drawer and markers update lets later loads
            // pick up the newly claimed state.
            mOfferHandler.saveNeedRefreshOffers(true);
            viewModel.refreshDrawerIndicatorsAndClaimedOffersCount();

            updateVisibleOffersParamsListMarkers();

            viewModel.showDetails(offerUuid, "MapViewClaimOfferButton", goToClaim, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            App.getInstance().getLocationServiceUtils().handleLocationSettingsChangeResult(resultCode);
        }
    }

    private void trackHubView(List<Offer> offersRealmList, String hubViewSource, String listViewSource) {
        // Both sets are computed from the same shown list and only their sizes are reported.
        Set<String> gasOffersMarkedAsLimitedButEnded = OfferExtKt.retrieveLimitedButEndedGasOffersShown(offersRealmList, mOfferHandler);
        Set<String> gasOffersMarkedAsLimited = OfferExtKt.retrieveLimitedGasOffersShown(offersRealmList, mOfferHandler);
        OfferTypes offerCountPerCategory = Utils.getOfferTypesIncluded(offersRealmList);
        // realm is fetched but not passed into the params.
        Realm realm = getMainActivity().getRealm();
        HubViewParams params = new HubViewParams(offerCountPerCategory.getNumOfGasOffers(),
                offerCountPerCategory.getNumOfRestaurantOffers(),
                offerCountPerCategory.getNumOfGroceryOffers(),
                0,
                listViewSource,
                hubViewSource,
                gasOffersMarkedAsLimitedButEnded.size(),
                gasOffersMarkedAsLimited.size());
        mAnalyticTracker.trackHubView(params);
    }

    @Override
    public void onDrag() {
        // The drag is recorded even when a marker is selected, and updateSearchThisAreaButton
        // later uses it to show "search this area".
        onDragCall = true;
        // With no marker selected, a drag collapses the panel and locks list scrolling, unless the
        // no-offers footer is showing.
        if (mSelectedMarker == null) {
            if (binding.getLlFooterNoOffers().getVisibility() != View.VISIBLE) {
                ((CustomLayoutManager) binding.getRvOffers().getLayoutManager()).setScrollEnabled(false);
                binding.getSlidingPanelLayout().setTouchEnabled(true);
                setSlidingPanelLayoutHeightToCollapsed();
            }
            unselectMarker();
        }
    }

    private void showTooltip() {
        // The nearby-offers tooltip only shows outside the hub view.
        if (viewModel.isNotHubView()) {
            mTooltip = mTooltipShower.showTooltip(
                    binding.getOffersContainer(),
                    R.string.find_cash_back_offers_near_you,
                    R.string.exclusive_cash_back,
                    this::handleTooltipEvent,
                    Gravity.TOP);
        }
    }

    public void hideTooltip() {
        // Safe to call before any tooltip was shown, since mTooltip is null until showTooltip
        // assigns it.
        if (mTooltip != null) {
            mTooltip.dismiss();
        }
    }

    private void showOfferDetails(LegacyOfferDetailsParams legacyOfferDetailsParams) {
        navigationRouter.route(
                new LegacyMapNavigationEvent.OpenOfferDetails(legacyOfferDetailsParams)
        );
    }

    public void onClaimOfferClick(Offer offer, boolean fromOffersList) {
        Realm realm = getMainActivity().getRealm();
        // Realm is synced before the offer is checked, so isValid and getState reflect the latest
        // data.
        App.getInstance().getRealmHelper().syncRealm(realm);
        // The method returns without doing anything for a null or invalidated offer, or one with
        // no state.
        if (offer == null || !offer.isValid() || offer.getState() == null)
            return;
        OfferLocalState offerLocalState = OfferLocalState.from(offer.getState().getStatus());
        // Only offers still in the CREATED state can be claimed; already claimed or other states
        // are ignored.
        if (offerLocalState != OfferLocalState.CREATED) {
            return;
        }
        Optional<String> gasTypeTitleForZeroCashBackDialog = mOfferUtils.getGasTypeTitleIfGasOfferWith0CashBack(offer);
        // A gas offer with zero cash back shows an explanation dialog instead of starting a claim.
        if (gasTypeTitleForZeroCashBackDialog.isPresent()) {
            binding.getThereSNoCashBackDialogTitleTextView().setText(
                    getString(R.string.there_s_no_cash_back_on_right_now, gasTypeTitleForZeroCashBackDialog.c())
            );
            binding.getThereSNoCashBackContainer().setVisibility(View.VISIBLE);
            return;
        }
        String siteUuid = Utils.getSiteUserLocatedAt(realm);
        String wrongSiteUuid = Utils.getWrongSiteUserLocatedAt(realm);
        // There are three outcomes. If the user is at no known site, or at the offer's own site,
        // and no wrong site is recorded, the claim goes straight through. If a wrong site is
        // recorded, the "claim anyway" dialog appears. If the user is at a different site, the
        // "make sure to go to the location" dialog appears.
        if (siteUuid == null || TextUtils.isEmpty(siteUuid) || offer.getSiteUuid().equals(siteUuid)) {
            if (wrongSiteUuid == null || TextUtils.isEmpty(wrongSiteUuid)) {
                onOfferClaimClicked(offer, fromOffersList, false);
            } else {
                getMainActivity().setContainerPBVisible(true);
                // The dialog container stays INVISIBLE, not VISIBLE, while its map preview loads
                // behind the progress bar. onError makes it visible without the image.
                binding.getWrongSiteDialogContainer().setVisibility(View.INVISIBLE);
                WrongSiteDialogUtils.showWrongSiteDialogClaimAnyway(this,
                        binding.getWrongSiteDialogBinding(),
                        offer.getSiteUuid(),
                        this::onRetryRefreshAndClaimOffer,
                        view -> onClaimWithWrongSiteClaimMoreRestaurantsButtonClick(offer, view),
                        view -> onClaimWithWrongSiteClaimAnywayButtonClick(offer, fromOffersList, view));
            }
        } else {
            getMainActivity().setContainerPBVisible(true);
            binding.getWrongSiteDialogContainer().setVisibility(View.INVISIBLE);
            WrongSiteDialogUtils.showWrongSiteDialogMakeSureGoToLocation(this,
                    binding.getWrongSiteDialogBinding(),
                    offer.getSiteUuid(),
                    view -> onMakeSureGoToTheLocationCancelButtonClick(view),
                    view -> onMakeSureGoToTheLocationConfirmButtonClick(offer, fromOffersList, view));
        }
    }

    @Override
    public void onError() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setContainerPBVisible(false);
        }
        // The container can be null in layouts that lack it, and then nothing more is done.
        if (binding.getWrongSiteDialogContainer() == null) return;

        // A view holder is built only to reach ivMapImage and hide the preview that failed to
        // load.
        new WrongSiteDialogViewHolder(binding.getWrongSiteDialogBinding(), realmConfiguration, mTextTemplateLocalMapper)
                .ivMapImage.setVisibility(View.GONE);
        binding.getWrongSiteDialogContainer().setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onBackPressed() {
        // Back closes overlays one at a time in a fixed priority: no-cash-back dialog, wrong-site
        // dialog, empty-category dialog, add-restaurant popup, dealometer popup, offers list,
        // expanded map. Each press handles the first visible one.
        if (binding.getThereSNoCashBackContainer().getVisibility() == View.VISIBLE) {
            binding.getThereSNoCashBackContainer().setVisibility(View.GONE);
            return true;
        } else if (binding.getWrongSiteDialogContainer().getVisibility() == View.VISIBLE) {
            binding.getWrongSiteDialogContainer().setVisibility(View.GONE);
            return true;
        } else if (binding.getEmptyCategoryDialogContainer() != null && binding.getEmptyCategoryDialogContainer().getVisibility() == View.VISIBLE) {
            binding.getEmptyCategoryDialogContainer().setVisibility(View.GONE);
            return true;
        } else if (binding.getAddRestaurantPopupCoverContainer().getVisibility() == View.VISIBLE) {
            mAnalyticTracker.trackTapCustomerOrUserRestaurantCTA("Cancel");
            hideAddRestaurantPopupMenu(true);
            return true;
        } else if (binding.getDealometerPopupDialogContainer().getVisibility() == View.VISIBLE) {
            onDealometerPopupDialogCloseClick();
            return true;
        } else if (isOffersListVisible()) {
            if (binding.getRvOffers() != null) {
                RecyclerView.LayoutManager layoutManager = binding.getRvOffers().getLayoutManager();
                if (layoutManager != null) {
                    // In the offers list, back leaves the screen only when the first item is fully
                    // visible. Otherwise it scrolls to the top and shrinks the panel, so two
                    // presses may be needed.
                    if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
                        return super.onBackPressed();
                    }
                    binding.getRvOffers().scrollToPosition(0);
                }
            }
            setSlidingPanelLayoutHeightToTopOfferAndSlightlyMore();
            return true;
        } else {
            // From the expanded map, back returns to the hub view instead of leaving the screen.
            if (viewModel.isMapExpanded()) {
                turnOnHubView();
                return true;
            }
            return super.onBackPressed();
        }
    }

    private void showReferralCtaIfNecessary() {
        if (expiringBonusStateProvider.getExpiringBonusState() instanceof ExpiringBonusState.Available) {
            // skip referral CTA while an expiring bonus is available
            return;
        }

        // initLoad limits this tooltip check to the initial load.
        if (initLoad && !mTooltipConfigProvider.hasOffersNearYouTooltipBeenShown()) {
            // skip referral CTA until the nearby offers tooltip has been shown
            return;
        }

        if (mConfigProvider.shouldShowPostSignUpReferralCTA() &&
                mReferralCtaConfigs.shouldShowReferralCta()) {
            // A separate Realm instance is opened here and closed by try-with-resources, so
            // referralProgram must not be used after the block ends.
            try (Realm realm = Realm.getInstance(
                    App.getDependencyProvider(requireContext()).getRealmHelper().getConfigs())
            ) {
                final ReferralProgram referralProgram = App.getInstance().getRealmHelper()
                        .findFirstWithEqualTo(realm,
                                ReferralProgram.class,
                                "userUuid",
                                App.getPrefsManager().getUserUuid());

                if (referralProgram == null || referralProgram.getDetailsSharePage() == null) {
                    // no referral program stored for this user
                    return;
                }

                // Only the first "referralBonus" text variable is used. Without one, no CTA is
                // shown.
                for (ReferralDetailTextVariable textVariable :
                        referralProgram.getDetailsSharePage().getTextVariables()) {
                    if ("referralBonus".equals(textVariable.getKey())) {
                        showReferralCtaModal(textVariable.getValue());
                        return;
                    }
                }
            }
        }
    }

    private void showReferralCtaModal(String referralBonus) {
        navigationRouter.route(new LegacyMapNavigationEvent.ShowReferralCtaDialog(referralBonus));
    }

    private void trackListViewEvent() {
        // The map is used only as a set of uuids; values are always null. A duplicate uuid is
        // counted once in the key set but still adds to the per-category counts.
        HashMap<String, Offer> allOffers = new HashMap<>();
        int gasOffers = 0, groceryOffers = 0, restaurantOffers = 0;
        OffersCard item;
        Offer offer;
        OfferCategory offerType;
        for (int i = 0; i < offersDataInterface.size(); i++) {
            item = offersDataInterface.getItem(i);
            if (item instanceof OffersCard.OfferCard) {
                offer = ((OffersCard.OfferCard) item).getOffer();
                // Types that do not map to a category are left out of the counts but still
                // included in the uuid set.
                offerType = OfferCategory.from(offer.getType());
                if (offerType != null) {
                    switch (offerType) {
                        case GAS:
                            gasOffers++;
                            break;
                        case RESTAURANT:
                            restaurantOffers++;
                            break;
                        case GROCERY:
                            groceryOffers++;
                            break;
                    }
                }
                allOffers.put(offer.getUuid(), null);
            }
        }
        ArrayList<String> maybeThisAreaEvents = new ArrayList<>();
        // The applied filter is sent only when it is non-empty.
        if (!(viewModel.getAppliedFilter().isEmpty())) {
            maybeThisAreaEvents.add(viewModel.getAppliedFilter());
        }

        ListViewEventParams params = new ListViewEventParams(null, gasOffers, groceryOffers, restaurantOffers, 0,
                0, null, null, null, allOffers.keySet(), maybeThisAreaEvents, false);
        mAnalyticTracker.trackListView(params, offersDataInterface.getShownBillboard());
    }

    private void trackUserDidSearchForPlaceEvent(Place place, String query) {
        UserDidSearchForPlaceEventParams params;
        // With no place chosen, only the raw query is reported and the found-place flag is false.
        if (place != null) {
            params = new UserDidSearchForPlaceEventParams(place.getName(), false,
                    true, place.getAddress(), query);
        } else {
            params = new UserDidSearchForPlaceEventParams(null, false,
                    false, null, query);
        }
        mAnalyticTracker.trackUserDidSearchForPlaceEvent(params);
    }

    private void turnOnHubView() {
        // Any offer refresh still in flight is cancelled first, so its result cannot overwrite the
        // hub view state.
        if (mRefreshOffersDisposable != null && !mRefreshOffersDisposable.isDisposed()) {
            mRefreshOffersDisposable.dispose();
        }
        goToMyLocation(false);

        viewModel.turnOnHubView();
    }

    private void zoomToMarkersOrLocation(boolean animate) {
        UserLocation userLocation = App.getInstance().getLocationServiceUtils().getUserLocation();
        LatLngBounds markerBounds = MapPinsUtils.calcMarkerBounds(
                getMainActivity(),
                mOfferHandler,
                mGoogleMap);
        LatLngBounds.Builder boundsBuilder;
        // Camera target: marker bounds when there are markers, widened to take in the user when
        // asked. Without bounds it falls back to a single filtered offer. With zero or several
        // offers and no bounds, the camera does not move.
        if (markerBounds != null) {
            if (isNeedToIncludeUserLocationOnZooming) {
                // include the user's location in the bounds
                boundsBuilder = new LatLngBounds.Builder();
                boundsBuilder.include(markerBounds.a);
                boundsBuilder.include(markerBounds.b);
                // Assumes getUserLocation returns non-null whenever the user's location is to be
                // included.
                boundsBuilder.include(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));
                markerBounds = boundsBuilder.build();
            }
            moveMapCameraToBounds(markerBounds, animate);
        } else {
            List<Offer> offers = mOfferHandler.getCreatedOffersFiltered(getMainActivity().getRealm());
            if (offers.size() == 1) {
                Offer offer = offers.get(0);
                LatLng latLng = Utils.convertLocationToLatLng(Utils.getOfferLocation(offer));
                if (isNeedToIncludeUserLocationOnZooming) {
                    boundsBuilder = new LatLngBounds.Builder();
                    boundsBuilder.include(latLng);
                    // Two points make a bounds that shows both the offer and the user; otherwise
                    // the camera centers on the offer alone.
                    boundsBuilder.include(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));
                    markerBounds = boundsBuilder.build();
                    moveMapCameraToBounds(markerBounds, animate);
                } else {
                    moveMapCameraToLocation(latLng.a, latLng.b, animate);
                }
            }
        }
    }

    private void unselectMarker() {
        MapPinsUtils.unselectMarker(getMainActivity(), mOfferHandler, mSelectedMarker);
        // Selection is cleared both here and in mOfferHandler so the two stay in sync.
        mSelectedMarker = null;
        mOfferHandler.setSelectedOffer(null);
    }

    private void updateAdapter(final DiffUtil.DiffResult diffResult) {
        // Updates that arrive before the adapter exists are dropped; nothing replays them.
        if (mAdapter == null) {
            return;
        }
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(mAdapter));
    }

    private void updateMarkers() {
        // Markers are not drawn in the hub view. Old markers are always cleared first, so an empty
        // filtered set leaves the map empty.
        if (viewModel.isHubView()) {
            return;
        }
        resetMarkers(false);
        if (!mOfferHandler.getCreatedOfferUuidsFiltered().isEmpty()) {
            setupMarkers();
        }
    }

    private void updateSearchThisAreaButton() {
        binding.getSearchThisArea().setVisibility(onDragCall && !isOffersListVisible() ? View.VISIBLE : View.GONE);
    }

    private void updateVisibleOffersParamsListMarkers() {
        updateVisibleOffersParamsListMarkers(true);
    }

    private void updBalanceLabel() {
        if (getView() == null) {
            return;
        }
        TextView menuItemBalanceTextTv = binding.getMenuItemBalanceTextTv();
        ImageView menuItemBalanceIconIv = binding.getMenuItemBalanceIconIv();
        // The balance views exist only in layouts that have a toolbar.
        if (menuItemBalanceTextTv == null ||
                menuItemBalanceIconIv == null) {
            return;
        }
        menuItemBalanceTextTv.setOnClickListener(view -> onBalanceButtonClick(menuItemBalanceTextTv, view));
        LocalCashAmount userBalance = App.getPrefsManager().getUserBalance();
        // Text is set only when the drawer adapter exists, so the label can keep older text
        // otherwise.
        if (mDrawerAdapter != null) {
            menuItemBalanceTextTv.setText(Utils.formatBalance(userBalance));
            mDrawerAdapter.setBalance(userBalance);
        }
        menuItemBalanceIconIv.setVisibility(View.GONE);
        // An available expiring bonus replaces the balance with the static referral bonus amount
        // and shows the icon, but only when the amount is present.
        if (ExpiringBonusUtilsKt.isExpiringBonusAvailable(expiringBonusStateProvider.getExpiringBonusState())) {
            menuItemBalanceIconIv.setVisibility(View.VISIBLE);
            BonusLocal bonus = Utils.getBonus();
            if (bonus != null && bonus.getTotalStaticReferralBonus() != null && bonus.getTotalStaticReferralBonus().getAmount() != null) {
                menuItemBalanceTextTv.setText(Utils.formatBalance(bonus.getTotalStaticReferralBonus().getAmount().doubleValue()));
                if (mDrawerAdapter != null) {
                    mDrawerAdapter.setBalance(cashAmountLocalMapper.toLocalCashAmount(bonus.getTotalStaticReferralBonus()));
                }
            }
        }
    }
}
