/*
 * Shows the details of one past offer, found in Realm by the uuid in the fragment arguments: a
 * status label, title, address, cash-back total, accepted date, a list of earnings and an offer
 * banner. onAttach and onCreate read the same uuid to build the banner view processor, the
 * navigation router and the banner view model. onViewCreated then loads the offer, fills the
 * views, logs an analytics view event and starts observing banner state, which the processor draws
 * into the included banner layout. If no offer matches, a delayed back press leaves the screen,
 * and that pending callback is cancelled on close or when the view is destroyed.
 */
package com.rallara.consumer.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.adapters.HistoryDetailsEarningsAdapter;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.databinding.FragmentHistoryOfferDetailsBinding;
import com.rallara.consumer.android.history.navigation.HistoryDetailsNavigationEvent;
import com.rallara.consumer.android.history.navigation.HistoryDetailsNavigationRouter;
import com.rallara.consumer.android.model.OfferLocalState;
import com.rallara.consumer.android.model.realm.Location;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams;
import com.rallara.consumer.android.offer.banner.OfferBannerViewModel;
import com.rallara.consumer.android.offer.banner.OfferBannerViewProcessor;
import com.rallara.consumer.android.offer.banner.OfferBannerViewState;
import com.rallara.consumer.android.root.BottomBarContainerFragment;
import com.rallara.consumer.android.utils.Navigator;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.listeners.SafeClickListenerKt;
import com.rallara.consumer.android.views.decorators.UpsideCreditRedeemTypesItemDecoration;

import dagger.hilt.android.AndroidEntryPoint;

import io.realm.Realm;

import javax.inject.Inject;

@AndroidEntryPoint
public class HistoryDetailsFragment extends Hilt_HistoryDetailsFragment {

    /**
     * Filled in by Hilt; the factory must be present by onCreate, where it builds the banner view
     * model for the offer uuid.
     */
    @Inject
    GlobalAnalyticTracker mAnalyticTracker;
    @Inject
    OfferBannerViewModel.Factory viewModelFactory;

    OfferBannerViewModel offerBannerViewModel;
    private FragmentHistoryOfferDetailsBinding binding;
    /**
     * The Realm offer found in onViewCreated, or null when no offer has the uuid; every setup
     * method checks for null before using it.
     */
    private Offer mOffer;
    /**
     * Read from the arguments in onViewCreated; onCloseClick uses it to choose between the history
     * screen and a plain back.
     */
    private boolean goToHistoryFragmentOnClose;
    private OfferBannerViewProcessor offerBannerViewProcessor;
    private HistoryDetailsNavigationRouter navigationRouter;
    /**
     * Bound to the main looper so the delayed back press runs on the UI thread;
     * removeCallbacksAndMessages(null) drops everything posted to it.
     */
    private final Handler missingOfferHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reads the raw "offerUuid" key, the same value onViewCreated later reads through the args
        // class.
        String offerUuid = requireArguments().getString("offerUuid");
        offerBannerViewProcessor = new OfferBannerViewProcessor(offerUuid);
        navigationRouter = new HistoryDetailsNavigationRouter(this, new Navigator(getMainActivity()));
    }

    @Override
    public boolean onBackPressed() {
        onCloseClick();
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String offerUuid = requireArguments().getString("offerUuid");
        // Scoped to this fragment, so the view model outlives view recreation and the factory with
        // the uuid is used only when no instance exists yet.
        offerBannerViewModel = new ViewModelProvider(
                this,
                OfferBannerViewModel.provideFactory(viewModelFactory, offerUuid)
        ).get(OfferBannerViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHistoryOfferDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Realm realm = getMainActivity().getRealm();
        // Syncs the activity's Realm before the uuid lookup below reads from it.
        App.getInstance().getRealmHelper().syncRealm(realm);
        HistoryDetailsFragmentArgs args = HistoryDetailsFragmentArgs.fromBundle(requireArguments());
        goToHistoryFragmentOnClose = args.getGoToHistoryFragmentOnClose();

        String offerUuid = args.getOfferUuid();
        mOffer = App.getInstance().getRealmHelper().findFirstWithEqualTo(
                realm,
                Offer.class,
                "uuid",
                offerUuid);

        if (mOffer != null) {
            setupViews();
            mAnalyticTracker.trackReconciledOfferView("HistoryView",
                    Utils.getTrackingParamsFromOffer(getMainActivity().getRealm(), mOffer.getUuid(), true, false, false));

            // Observing with the view lifecycle owner stops updates at onDestroyView, when binding
            // becomes null; getBanners is called after the observer is attached so its result
            // reaches it.
            offerBannerViewModel.bannersViewState()
                    .observe(getViewLifecycleOwner(), this::onBannersStateChanged);
            offerBannerViewModel.getBanners();
        } else {
            // Offer not found: leave the screen after a short delay
            missingOfferHandler.postDelayed(getMainActivity()::onBackPressed, 1000);
        }

        // Listeners are set whether or not the offer was found, so the user can still close before
        // the delayed back press fires.
        SafeClickListenerKt.setSafeClickListener(binding.historyOfferDetailsCloseIv, this::handleCloseClick);
        SafeClickListenerKt.setSafeClickListener(binding.historyOfferDetailsOfferBanner.getRoot(),
                v -> handleOfferBannerClick());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending delayed back press so it cannot run after the view is gone.
        missingOfferHandler.removeCallbacksAndMessages(null);
        binding = null;
    }

    private void navigateToDetailsIssues(@NonNull final HistoryDetailsIssuesParams params) {
        navigationRouter.route(new HistoryDetailsNavigationEvent.OpenHistoryDetailsIssues(params));
    }

    /**
     * binding is non-null here because the observer only receives updates while the view lifecycle
     * is active.
     */
    private void onBannersStateChanged(@NonNull final OfferBannerViewState viewState) {
        offerBannerViewProcessor.setOfferBannerViewState(binding.historyOfferDetailsOfferBanner, viewState);
    }

    private void handleCloseClick(View view) {
        onCloseClick();
    }

    private void handleOfferBannerClick() {
        onOfferBannerClick();
    }

    private void onCloseClick() {
        // Drops the pending delayed back press so a user close and the timer do not both navigate.
        missingOfferHandler.removeCallbacksAndMessages(null);
        if (goToHistoryFragmentOnClose) {
            navigationRouter.route(HistoryDetailsNavigationEvent.OpenHistory.INSTANCE);
        } else {
            navigationRouter.route(HistoryDetailsNavigationEvent.Back.INSTANCE);
        }
    }

    private void onOfferBannerClick() {
        offerBannerViewModel.handleOfferBannerClick(getMainActivity());
    }

    private void setupList() {
        if (mOffer != null) {
            // The adapter gets the listener field, which forwards to navigateToDetailsIssues.
            binding.historyOfferDetailsEarningsListRv.setAdapter(new HistoryDetailsEarningsAdapter(this,
                    mOffer, onDetailsIssuesNavigate));
            UpsideCreditRedeemTypesItemDecoration itemDecoration = new UpsideCreditRedeemTypesItemDecoration(
                    getActivity(),
                    getActivity().getResources().getDrawable(R.drawable.divider_rectangle_horizontal),
                    true);
            binding.historyOfferDetailsEarningsListRv.addItemDecoration(itemDecoration);
        }
    }

    private void setupRecyclerView() {
        binding.historyOfferDetailsEarningsListRv.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.historyOfferDetailsEarningsListRv.setLayoutManager(mLayoutManager);
        setupList();
    }

    private void setupTitle() {
        if (mOffer != null) {
            // An offer with no state yields a null status, which is passed on to
            // OfferLocalState.from.
            String offerStateStatus = mOffer.getState() == null ? null : mOffer.getState().getStatus();
            double totalEarnings = 0;
            // Earnings are computed only for reconciled offers; otherwise the total stays 0 and is
            // shown formatted as 0.
            if (OfferLocalState.from(offerStateStatus) == OfferLocalState.RECONCILED) {
                totalEarnings = Utils.calcCashBackEarnings(mOffer);
            }

            // Default label; for example, reconciled with earnings 2.5 gives completed, reconciled
            // with 0 earnings and issues keeps issues found, in processing gives processing, and
            // any other state also keeps issues found.
            int viewStatusResId = R.string.issues_found_upper;

            if (OfferLocalState.from(offerStateStatus) == OfferLocalState.RECONCILED) {
                if (totalEarnings > 0 || !Utils.isOfferHavingIssues(mOffer)) {
                    viewStatusResId = R.string.history_completed;
                }
            } else if (OfferLocalState.from(offerStateStatus) == OfferLocalState.IN_PROCESSING) {
                viewStatusResId = R.string.history_processing;
            }

            binding.historyOfferDetailsStatusTv.setText(viewStatusResId);
            binding.historyOfferDetailsTitleTv.setText(mOffer.getText());
            Location offerLocation = Utils.getOfferLocation(mOffer);
            if (offerLocation != null) {
                // Joined as "address1 locality, region postcode"; with no location the address
                // view keeps its layout text.
                String address = offerLocation.getAddress1() + " "
                        + offerLocation.getLocality() + ", "
                        + offerLocation.getRegion() + " "
                        + offerLocation.getPostCode();
                binding.historyOfferDetailsTitleAddressTv.setText(address);
            }
            binding.historyOfferDetailsEarningsCashBackValueTv.setText(Utils.formatBalance(totalEarnings));
            // The date shown comes from the offer's accepted-at time.
            binding.historyOfferDetailsDateTv.setText(Utils.formatHistoryDate(Utils.getOfferAcceptedAtDateForSureInSeconds(mOffer).getTime()));
        }
    }

    private void setupViews() {
        setupTitle();
        setupRecyclerView();
    }

    /**
     * A field initializer, so it is set at construction, before setupList reads it.
     */
    private final HistoryDetailsEarningsAdapter.DetailsIssuesNavigationListener onDetailsIssuesNavigate =
            HistoryDetailsFragment.this::navigateToDetailsIssues;

}
