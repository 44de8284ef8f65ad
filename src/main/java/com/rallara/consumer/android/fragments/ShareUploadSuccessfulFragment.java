/*
 * Drives the screen shown after an upload or a one-step payment, switching between a default
 * referral-and-offers layout, a grocery promotion, an expiring-bonus message and navigation away,
 * according to the view state emitted by ShareSuccessfulUploadViewModel. onAttach builds the view
 * model and the navigation router. onViewCreated copies the navigation params into fields, draws
 * the header and subscribes to the view model's LiveData; the view-state observer then either
 * redraws content or routes through ShareUploadSuccessfulNavigationRouter. The contacts-permission
 * prompt overlay and the isInChooseContactsProcess flag are shared by the invite click, the
 * permission callbacks and the prompt buttons. The offers adapter is rebuilt whenever its list
 * changes and keeps its request-more-offers listener, which is attached in onResume and removed in
 * onPause.
 */
package com.rallara.consumer.android.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.common.base.Optional;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.ShareViewCameFrom;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.data.source.site.local.RequestMoreOffersPrefs;
import com.rallara.consumer.android.data.template.text.local.TextTemplateLocalMapper;
import com.rallara.consumer.android.databinding.FragmentShareUploadSuccessfulBinding;
import com.rallara.consumer.android.ext.PaymentMethodExtKt;
import com.rallara.consumer.android.map.NavigatorMapData;
import com.rallara.consumer.android.map.adapter.OfferListAdapter;
import com.rallara.consumer.android.map.adapter.OfferListAdapterAction;
import com.rallara.consumer.android.map.adapter.OfferListAdapterData;
import com.rallara.consumer.android.map.adapter.OfferSlidingListAdapter;
import com.rallara.consumer.android.map.adapter.OnOfferListClickListener;
import com.rallara.consumer.android.map.offers.OffersData;
import com.rallara.consumer.android.model.MomentsViewModel;
import com.rallara.consumer.android.model.realm.Invitation;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.model.realm.ReferralDetailTextVariable;
import com.rallara.consumer.android.model.realm.ReferralProgram;
import com.rallara.consumer.android.model.realm.ReferralProgramDetails;
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams;
import com.rallara.consumer.android.offer.category.OfferCategoryDataImpl;
import com.rallara.consumer.android.offer.upload.successful.ShareSuccessfulUploadLoadingViewState;
import com.rallara.consumer.android.offer.upload.successful.ShareSuccessfulUploadViewModel;
import com.rallara.consumer.android.offer.upload.successful.ShareSuccessfulUploadViewModelFactory;
import com.rallara.consumer.android.offer.upload.successful.ShareSuccessfulUploadViewState;
import com.rallara.consumer.android.offer.upload.successful.ShareUploadSuccessfulNavigationParams;
import com.rallara.consumer.android.offer.upload.successful.presentation.navigation.ShareUploadSuccessfulNavigationEvent;
import com.rallara.consumer.android.offer.upload.successful.presentation.navigation.ShareUploadSuccessfulNavigationRouter;
import com.rallara.consumer.android.root.BottomBarContainerFragment;
import com.rallara.consumer.android.utils.CheckInCountDownTimer;
import com.rallara.consumer.android.utils.Navigator;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.utils.PermissionUtils;
import com.rallara.consumer.android.utils.Predicate;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.listeners.SafeClickListenerKt;
import com.rallara.consumer.android.view.OfferProgressView;
import com.rallara.consumer.android.views.CustomLayoutManager;
import com.rallara.consumer.android.views.decorators.OfferCardsItemDecoration;
import com.rallara.consumer.android.wallet.domain.model.CardModel;


import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import timber.log.Timber;

import androidx.core.content.res.ResourcesCompat;

/**
 * Shown after a successful transaction upload.
 * Offers are bound by OfferSlidingListAdapter and laid out by CustomLayoutManager.
 */

public class ShareUploadSuccessfulFragment extends BottomBarContainerFragment {
    private static final String TAG = ShareUploadSuccessfulFragment.class.getSimpleName();

    /**
     * Screen-type labels sent with grocery analytics; trackViewGroceryCTAShown picks one by
     * isOneStepRedemptionFlow.
     */
    static final String ONE_STEP_REDEMPTION_MOMENTS_SCREEN_TYPE = "One Step Redemption";
    static final String RECEIPT_UPLOAD_MOMENTS_SCREEN_TYPE = "Receipt Upload";
    /**
     * Promotion name passed to every grocery analytics call in this class.
     */
    static final String CARLIE_CS_GROCERY_PROMOTION_NAME = "Carlie C’s";

    /**
     * Offer uuid from the navigation params; setupCheckInCountdownText uses it to look up the
     * check-in expiry, so it must be set before initHeader runs.
     */
    private String mOfferUuid;
    private Invitation mInvitation;
    private GlobalAnalyticTracker mAnalyticTracker;
    private OfferHandler mOfferHandler;
    private ReferralProgram mReferralProgram;
    private boolean isShowOffersList;
    /**
     * True while the prompt overlay stands for a pending contacts-permission request; the prompt's
     * continue and skip buttons act only while it is set.
     */
    private boolean isInChooseContactsProcess;
    /**
     * Check-in countdown for the one-step flow; null when no timer is running.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Decides where onCloseClick routes: history when true, root otherwise.
     */
    private boolean isUnabandon;
    private boolean isOneStepRedemptionFlow;

    private FragmentShareUploadSuccessfulBinding binding;
    private ShareSuccessfulUploadViewModel mViewModel;
    /**
     * Starts from the params and may be replaced by a view state; when present, showDefaultUi
     * swaps the standard content for the moments view.
     */
    private Optional<MomentsViewModel> mMomentsOptional;
    private ShareUploadSuccessfulNavigationRouter navigationRouter;

    private OfferSlidingListAdapter mOffersAdapter;

    private RequestMoreOffersPrefs requestMoreOffersPrefs;
    private RealmConfiguration realmConfiguration;
    private TextTemplateLocalMapper mTextTemplateLocalMapper;
    private ConfigProvider mConfigProvider;

    @Override
    public void onAcceptOfferFinished(int resultCode, String offerUUID, boolean wantToShowCheckInAlert) {
        // Only a result code of 0 opens offer details; any other code leaves the screen as it is.
        if (resultCode == 0) {
            LegacyOfferDetailsParams params = new LegacyOfferDetailsParams(
                    offerUUID, "SUCCESSFUL_UPLOAD_LIST", false, true, false, wantToShowCheckInAlert);
            navigationRouter.route(new ShareUploadSuccessfulNavigationEvent.OpenLegacyOfferDetails(params));
        }
    }

    /**
     * The view model factory gets the offer uuid of the navigation params in the arguments. The
     * navigator cast assumes the host is a MainActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppDependencyProvider dependencyProvider = App.getDependencyProvider(context);
        mAnalyticTracker = dependencyProvider.getGlobalAnalyticTracker();
        mOfferHandler = new OfferHandler();
        // The offer uuid is read straight from the arguments because this runs before
        // onViewCreated copies the params into mOfferUuid; ViewModelProvider scoped to this
        // fragment hands back the same instance across configuration changes, so the factory is
        // only used once.
        mViewModel = new ViewModelProvider(
                this,
                new ShareSuccessfulUploadViewModelFactory(
                        ShareUploadSuccessfulFragmentArgs.fromBundle(requireArguments()).getParams().getOfferUuid(),
                        dependencyProvider
                )
        ).get(ShareSuccessfulUploadViewModel.class);
        requestMoreOffersPrefs = dependencyProvider.getRequestMoreOffersPrefs();
        realmConfiguration = dependencyProvider.realmConfigs();
        mTextTemplateLocalMapper = dependencyProvider.getTextTemplateLocalMapper();
        mConfigProvider = dependencyProvider.getConfigProvider();
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        navigationRouter = new ShareUploadSuccessfulNavigationRouter(
                this,
                new Navigator((MainActivity) context));
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press, so back always follows the same routing as the
        // close button.
        onCloseClick();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShareUploadSuccessfulBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled first so a pending onTick cannot write into a view that is about
        // to go; binding is cleared last because the steps before it may still need it.
        releaseTimer();
        super.onDestroyView();
        mOfferHandler.clearFilteredOffers();
        binding = null;
    }

    @Override
    public void onPause() {
        // mOffersAdapter is never null here because onViewCreated creates it; the listener is
        // dropped while paused so scrolling cannot store a more-offers request, and onResume
        // attaches it again.
        mOffersAdapter.removeRequestMoreOffersListener();
        super.onPause();
    }

    @Override
    public void onReadContactsPermissionDenied() {
        // Marking the flow as pending keeps the prompt meaningful, so its continue button asks
        // again and skip goes on without contacts.
        isInChooseContactsProcess = true;
        binding.shareUploadSuccessfulPromptContainerFl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReadContactsPermissionGranted() {
        binding.shareUploadSuccessfulPromptContainerFl.setVisibility(View.GONE);
        // The stored in-progress flag is cleared before leaving, the same step every path to the
        // invite screen takes.
        App.getPrefsManager().saveSendSmsInvitationsIsInProcess(false);
        showInviteFriendsFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        mOffersAdapter.setRequestMoreOffersListenerOptional(requestMoreOffersListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both checks report only when the matching view is already visible, so they fire again on
        // each restart while that content is shown.
        trackRefCtaIfReferralStatusViewShown();
        trackViewGroceryCTAShown(CARLIE_CS_GROCERY_PROMOTION_NAME);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getArguments();
        // An empty adapter is installed first so onResume and onPause always find a non-null
        // adapter; initUI replaces it once the real offer list is known.
        initOffersRVAdapter(new ArrayList<>());
        ShareUploadSuccessfulNavigationParams params = ShareUploadSuccessfulFragmentArgs.fromBundle(requireArguments()).getParams();
        mOfferUuid = params.getOfferUuid();
        isUnabandon = params.isUnabandon();
        isShowOffersList = params.isShowOffersList();
        isOneStepRedemptionFlow = params.isOneStepRedemptionFlow();
        // Absent when the params carry no moments model.
        mMomentsOptional = Optional.fromNullable(params.getMomentsViewModel());
        // Needs isOneStepRedemptionFlow and mOfferUuid from the lines above, because the one-step
        // branch starts the countdown that looks up the offer's expiry.
        initHeader();
        mViewModel.loadingViewState().observe(getViewLifecycleOwner(), shareSuccessfulUploadLoadingViewStateObserver);
        mViewModel.viewState().observe(getViewLifecycleOwner(), shareSuccessfulUploadViewStateObserver);
        mViewModel.getShowPermissionRationaleLiveEvent().observe(getViewLifecycleOwner(), aVoid -> navigationRouter.route(
                ShareUploadSuccessfulNavigationEvent.ShowLocationPermissionRequestDialog.INSTANCE));
        // Tells the view model whether this is a first creation or a restore from saved state.
        mViewModel.onScreenShown(savedInstanceState == null);
        SafeClickListenerKt.setSafeClickListener(binding.shareUploadSuccessfulInviteFriendsB,
                v -> ShareUploadSuccessfulFragment.this.onInviteFriendsClick());
        SafeClickListenerKt.setSafeClickListener(binding.shareUploadSuccessfulFindYourNearestGroceryStoreB,
                v -> findYourNearestGroceryStore());
        SafeClickListenerKt.setSafeClickListener(binding.shareUploadSuccessfulCloseIv,
                v -> onCloseClick());
        SafeClickListenerKt.setSafeClickListener(binding.viewPromptDialogContainerLl.viewPromptDialogButtonContainerRl,
                v -> onPermissionPromptDialogButtonClicked());
        SafeClickListenerKt.setSafeClickListener(binding.viewPromptDialogContainerLl.viewPromptDialogButtonSkipTv,
                v -> onSkipPermissionPromptDialogClick());
        // swallow touches so views under the prompt don't receive them
        binding.shareUploadSuccessfulPromptContainerFl.setOnTouchListener((v, event) -> true);
    }

    private void findYourNearestGroceryStore() {
        // Analytics is recorded before the view model handles the action, so it is counted even if
        // that handling leaves the screen.
        mAnalyticTracker.trackGroceryTabAfterReceiptUpload(CARLIE_CS_GROCERY_PROMOTION_NAME);
        mViewModel.findYourNearestGroceryStore();
    }

    /**
     * Builds the one-step countdown sentence and bolds its key parts. Remaining milliseconds are
     * cut to whole minutes, e.g. 599999 ms gives "9". Without a card only the minutes are
     * highlighted; with a card, the card name falls back to the generic card string when the type
     * has no name, and the minutes, last four digits, card name, "*" and the minutes word are all
     * highlighted.
     */
    private CharSequence getOneStepFlowString(int stringRes, CardModel cardModel, long millisUntilCheckInExpired) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilCheckInExpired);
        String formattedMinutes = String.format(Locale.getDefault(), "%d", minutes);
        ArrayList<String> keywordsToBeHighlighted = new ArrayList<>();
        String fullMessage;
        if (cardModel == null) {
            fullMessage
                    = getString(R.string.use_your_card_to_pay_within, formattedMinutes);
            keywordsToBeHighlighted.add(formattedMinutes);
        } else {
            fullMessage
                    = getString(stringRes, formattedMinutes, PaymentMethodExtKt.toCreditCardNameOptional(cardModel.getType()).or(
                    getString(R.string.card)), cardModel.getLastFour());
            keywordsToBeHighlighted.add(formattedMinutes);
            keywordsToBeHighlighted.add(cardModel.getLastFour());
            keywordsToBeHighlighted.add(PaymentMethodExtKt.toCreditCardNameOptional(cardModel.getType()).or(
                    getString(R.string.card)));
            keywordsToBeHighlighted.add("*");
            keywordsToBeHighlighted.add(getString(R.string.minutes));
        }
        return Utils.tintTextStyleAllWithBold(requireContext(), fullMessage, keywordsToBeHighlighted);
    }

    /**
     * The Realm is synced before the query so it reads the latest data; the result may be null,
     * which initUI treats as having no post-upload referral details.
     */
    private void getReferralProgram() {
        Realm realm = getMainActivity().getRealm();
        App.getInstance().getRealmHelper().syncRealm(realm);
        mReferralProgram = App.getInstance().getRealmHelper().findFirstWithEqualTo(
                realm, ReferralProgram.class, "userUuid", App.getPrefsManager().getUserUuid());
    }

    /**
     * Builds heading, body and button texts around the invitee's appeal name, setting the name in
     * the medium font in the heading and button. The button hides the prompt, clears the pending
     * flag and sends the SMS reminder. The invitation's prompt count is then raised, which is the
     * value getPendingInvitationsSortedByPromptCount orders by.
     */
    private void initAndShowReferralNetworkStatusAppeal() {
        Realm realm = getMainActivity().getRealm();
        String invitationAppealName = Utils.getInvitationAppealName(mInvitation);
        Spannable headingText = Utils.tintTextStyleAll(new SpannableString(new StringBuilder().append(invitationAppealName).append(" ")
                .append(getString(R.string.hasnt_installed_getupside_yet)).toString()), invitationAppealName, ResourcesCompat.getFont(requireContext(), R.font.gt_walsheim_medium));
        String text2 = new StringBuilder().append(invitationAppealName).append(" ")
                .append(getString(R.string.hasnt_accepted_your_invitation_yet_earn_cashback_every_time)).append(" ")
                .append(invitationAppealName).append(" ").append(getString(R.string.uses_getupside)).toString();

        Spannable buttonText = Utils.tintTextStyleAll(new SpannableString(getString(R.string.send_upper) + " " + invitationAppealName + " "
        + getString(R.string.a_reminder)), invitationAppealName, ResourcesCompat.getFont(requireContext(), R.font.gt_walsheim_medium));
        Utils.initAndShowReferralNetworkStatusAppeal(getMainActivity(),
                binding.shareUploadSuccessfulReferralStatusContainerLl, headingText,
                false, text2,
                buttonText, v -> {
                    isInChooseContactsProcess = false;
                    binding.shareUploadSuccessfulPromptContainerFl.setVisibility(View.GONE);
                    sendSmsReferralInvite();
                }, null);
        Utils.incrementInvitationPromptShownCount(realm, mInvitation);
    }

    private void initHeader() {
        Timber.tag(TAG).d("Is one step flow %s", isOneStepRedemptionFlow);
        // The one-step flow uses a blue bar and the upload flow a green one; the title follows the
        // same flag through getTitleRes.
        binding.shareUploadSuccessfulFakeToolbarRl.setBackgroundResource(
                isOneStepRedemptionFlow ? R.color.bright_blue : R.color.green);
        binding.shareUploadSuccessfulTitleTv.setText(getTitleRes());
        // The one-step flow shows the new header with the three-step progress and the live
        // countdown; otherwise the plain title and subtitle are shown and the new header is
        // hidden.
        if (isOneStepRedemptionFlow) {
            binding.newCongratsHeader.setVisibility(View.VISIBLE);
            initOfferProgressView();
            CardModel cardModel = ShareUploadSuccessfulFragmentArgs.fromBundle(requireArguments()).getParams().getCardModel();
            initOneStepTimerDescription(cardModel);
        } else {
            binding.shareUploadSuccessfulTitleTv.setVisibility(View.VISIBLE);
            binding.shareUploadSuccessfulSubtitleTv.setVisibility(View.VISIBLE);
            binding.newCongratsHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Both standard containers are hidden, so the moments view takes the place of the offers list
     * and the referral content that initUI may have shown.
     */
    private void initMomentsUi(MomentsViewModel viewModel) {
        binding.shareUploadSuccessfulMomentsView.setModel(viewModel);
        binding.shareUploadSuccessfulMomentsView.setVisibility(View.VISIBLE);
        binding.shareUploadSuccessfulStandardOffersContainerLl.setVisibility(View.GONE);
        binding.shareUploadSuccessfulStandardInnerContainerRl.setVisibility(View.GONE);
    }

    private void initOfferProgressView() {
        // Sets up the progress view at its third step, with claim, pay and done labels and the
        // done icon.
        OfferProgressView.OfferProgressParams params = new OfferProgressView.OfferProgressParams.OfferProgressThirdStepParams(
                getString(R.string.claim), getString(R.string.pay), R.drawable.ic_done, getString(R.string.done));
        binding.offerProgress.setUpProgressParams(params);
    }

    /**
     * Builds a fresh adapter for the given offers each time. The request-more-offers listener of
     * the previous adapter is carried over, so replacing the adapter while resumed does not lose
     * the listener that onResume attached. On the first call there is no previous adapter and the
     * listener starts absent.
     */
    private void initOffersRVAdapter(List<Offer> filteredOffers) {
        AppDependencyProvider app = App.getDependencyProvider(requireContext());
        OffersData offersData = new OffersData(new OfferCategoryDataImpl(), mOfferHandler, false, filteredOffers);
        Optional<OfferListAdapter.RequestMoreOffersListener> requestMoreOffersListenerOptional =
                mOffersAdapter != null ? mOffersAdapter.getRequestMoreOffersListenerOptional() : Optional.absent();

        OfferListAdapterData offerListAdapterData = new OfferListAdapterData(
                this, mOfferHandler, app.getLocationUtils().getUserLocation(), offersData, app.getOfferCategoryDataSource(),
                realmConfiguration, mTextTemplateLocalMapper, onOfferCardClickListener, mAnalyticTracker, null);
        mOffersAdapter = new OfferSlidingListAdapter(
                offerListAdapterData,
                false,
                false,
                mConfigProvider.isFlatPromoCodeUserExperienceEnabled()
        );
        mOffersAdapter.setRequestMoreOffersListenerOptional(requestMoreOffersListenerOptional);
        binding.shareUploadSuccessfulOffersRv.setAdapter(mOffersAdapter);
    }

    private void initOneStepTimerDescription(CardModel cardModel) {
        // The builder is applied once at once and then on every tick, so the minute count
        // refreshes as time passes.
        setupCheckInCountdownText(binding.timerDesciption,
                millis -> getOneStepFlowString(R.string.have_not_paid_yet, cardModel, millis));
    }

    /**
     * Chooses between two layouts. If any invitation is pending, the referral reminder is shown
     * for the first one in the sorted list and the standard container is hidden. Otherwise the
     * standard container shows either the filtered offers list or the referral description and
     * image.
     */
    private void initUI() {
        List<Invitation> invitationList = Utils.getPendingInvitationsSortedByPromptCount(
                getMainActivity().getRealm());
        if (!invitationList.isEmpty()) {
            binding.shareUploadSuccessfulReferralStatusContainerLl.getRoot().setVisibility(View.VISIBLE);
            binding.shareUploadSuccessfulStandardContainerRl.setVisibility(View.GONE);
            mAnalyticTracker.trackRefCta("post-upload");
            mInvitation = invitationList.get(0);
            initAndShowReferralNetworkStatusAppeal();
        } else {
            binding.shareUploadSuccessfulStandardContainerRl.setVisibility(View.VISIBLE);
            binding.shareUploadSuccessfulReferralStatusContainerLl.getRoot().setVisibility(View.GONE);

            //set cached location to offerHandler
            mOfferHandler.setUserLocation(App.getInstance().getLocationServiceUtils().getLastLocation());

            //with NO filter now
            mOfferHandler.changeOfferTypeFiltering(getMainActivity().getRealm(), null);

            //hide offers of GAS type
            List<Offer> offers = mOfferHandler.getCreatedOffersFiltered(getMainActivity().getRealm(),
                    new Predicate<Offer>() {
                        @Override
                        public boolean test(Offer offer) {
                            return offer != null && !"GAS".equals(offer.getType());
                        }
                    });
            // The layout manager and decoration are set before any adapter with real items is
            // attached.
            setupOffersRV();
            // The offers list is shown only when the params request it and at least one offer
            // survives the filter; an empty adapter is still set on the other branch so the list
            // never keeps stale items.
            if (isShowOffersList && !offers.isEmpty()) {
                binding.shareUploadSuccessfulStandardOffersContainerLl.setVisibility(View.VISIBLE);
                binding.shareUploadSuccessfulStandardInnerContainerRl.setVisibility(View.GONE);
                initOffersRVAdapter(offers);
            } else {
                binding.shareUploadSuccessfulStandardInnerContainerRl.setVisibility(View.VISIBLE);
                binding.shareUploadSuccessfulStandardOffersContainerLl.setVisibility(View.GONE);
                initOffersRVAdapter(new ArrayList<>());
                // mReferralProgram was loaded by getReferralProgram just before initUI; when it or
                // its post-upload details are null, the description and image keep their layout
                // defaults.
                ReferralProgramDetails referralProgramDetails = mReferralProgram != null ? mReferralProgram.getDetailsPostUpload() : null;
                if (referralProgramDetails != null) {
                    // Variables become a key-to-value map for the template, so a duplicate key
                    // keeps its last value; each value is then coloured in the rendered text, and
                    // Color.parseColor throws IllegalArgumentException for a colour string it
                    // cannot parse.
                    HashMap<String, String> textVariables = new HashMap<>();
                    for (ReferralDetailTextVariable textVariable : referralProgramDetails.getTextVariables()) {
                        textVariables.put(textVariable.getKey(), textVariable.getValue());
                    }
                    binding.shareUploadSuccessfulDescriptionTv.setText(
                            Utils.formatMustacheTemplate(referralProgramDetails.getTextTemplate(), textVariables));
                    for (ReferralDetailTextVariable textVariable : referralProgramDetails.getTextVariables()) {
                        Utils.tintTextColorAll(binding.shareUploadSuccessfulDescriptionTv,
                                textVariable.getValue(), Color.parseColor(textVariable.getColorString()));
                    }
                    // A null, empty or all-whitespace link loads the bundled drawable; a link that
                    // fails to load falls back to the same drawable.
                    if (referralProgramDetails.getImageLink() != null && referralProgramDetails.getImageLink().trim().length() != 0) {
                        Glide.with(getMainActivity())
                                .load(referralProgramDetails.getImageLink())
                                .error(R.drawable.heart_phone)
                                .into(binding.shareUploadSuccessfulImageIv);
                    } else {
                        Glide.with(getMainActivity())
                                .load(R.drawable.heart_phone)
                                .into(binding.shareUploadSuccessfulImageIv);
                    }
                }
            }
        }
        // Runs after either branch: offers are marked for refresh and any open prompt is hidden
        // with its pending flag cleared.
        mOfferHandler.saveNeedRefreshOffers(true);
        binding.shareUploadSuccessfulPromptContainerFl.setVisibility(View.GONE);
        isInChooseContactsProcess = false;
    }

    /**
     * Stores each more-offers request from the adapter in prefs.
     */
    private final OfferListAdapter.RequestMoreOffersListener requestMoreOffersListener = requestMoreOffers -> requestMoreOffersPrefs.setMoreOffersRequested(requestMoreOffers);
    private Observer<ShareSuccessfulUploadLoadingViewState> shareSuccessfulUploadLoadingViewStateObserver = loadingViewState -> {
        // Only the Loading state shows the progress overlay; every other state hides it.
        boolean isLoading = loadingViewState instanceof ShareSuccessfulUploadLoadingViewState.Loading;
        binding.progressBarFl.getRoot().setVisibility(isLoading ? View.VISIBLE : View.GONE);
    };

    private Observer<ShareSuccessfulUploadViewState> shareSuccessfulUploadViewStateObserver = new Observer<ShareSuccessfulUploadViewState>() {
        @Override
        public void onChanged(ShareSuccessfulUploadViewState viewState) {
            if (viewState instanceof ShareSuccessfulUploadViewState.Default) {
                showDefaultUi();
            } else if (viewState instanceof ShareSuccessfulUploadViewState.CarliC) {
                showCarlieC();
            } else if (viewState instanceof ShareSuccessfulUploadViewState.CarliCMap) {
                navigationRouter.route(
                        new ShareUploadSuccessfulNavigationEvent.Root(new NavigatorMapData(OfferCategory.GROCERY)));
            } else if (viewState instanceof ShareSuccessfulUploadViewState.Map) {
                onCloseClick();
            } else if (viewState instanceof ShareSuccessfulUploadViewState.CircleK) {
                // Replaces any moments model from the params with one built from the state's
                // cash-back value, then draws the default UI so the moments view takes over the
                // standard content.
                mMomentsOptional = Optional.of(
                        new MomentsViewModel(
                                getString(R.string.hungry_thirsty_circle_k,
                                        ((ShareSuccessfulUploadViewState.CircleK) viewState).getCashBack()),
                                getString(R.string.no_need_to_check_in_again_just_pay_with_the_same_card_to_earn_cash_back),
                                R.drawable.circle_k,
                                null,
                                getString(R.string.circle_k_cash_back)
                        )
                );
                showDefaultUi();
            } else if (viewState instanceof ShareSuccessfulUploadViewState.ExpiringBonus) {
                showExpiringBonus();
            } else {
                throw new IllegalArgumentException();
            }
        }
    };

    private final OnOfferListClickListener onOfferCardClickListener = action -> {
        // Only card clicks are handled. isValid skips a Realm object that was deleted or whose
        // Realm was closed, and an accepted offer at the same location is preferred over the
        // tapped one; when neither exists nothing happens.
        if (action instanceof OfferListAdapterAction.OnOfferCardClick) {
            Offer offer = ((OfferListAdapterAction.OnOfferCardClick) action).getOffer();
            if (offer.isValid()) {
                Offer offerInstance = mOfferHandler.getAcceptedOfferAtLocationIfAvailableOrUseGiven(offer);
                if (offerInstance != null) {
                    LegacyOfferDetailsParams params = new LegacyOfferDetailsParams(offerInstance.getUuid(), "ListView", false, true);
                    navigationRouter.route(new ShareUploadSuccessfulNavigationEvent.OpenLegacyOfferDetails(params));
                }
            }
        }
    };

    /**
     * Shared by the close button, back press, the Map view state and a sent reminder SMS.
     */
    private void onCloseClick() {
        if (isUnabandon) {
            navigationRouter.route(ShareUploadSuccessfulNavigationEvent.History.INSTANCE);
        } else {
            navigationRouter.route(new ShareUploadSuccessfulNavigationEvent.Root());
        }
    }

    private void onInviteFriendsClick() {
        Timber.d("Share upload successful invite friends clicked");
        mAnalyticTracker.trackRefCtaClick("post-upload");
        showChooseFromContactsPromptDialog();
    }

    /**
     * Continue hides the prompt and asks for the contacts permission only while a request is
     * pending.
     */
    private void onPermissionPromptDialogButtonClicked() {
        binding.shareUploadSuccessfulPromptContainerFl.setVisibility(View.GONE);
        if (isInChooseContactsProcess) {
            PermissionUtils.requestReadContactsPermission(getMainActivity());
        }
    }

    /**
     * Skip hides the prompt and, while a request is pending, opens the invite screen without
     * contacts, clearing the stored in-progress flag the same way the granted path does.
     */
    private void onSkipPermissionPromptDialogClick() {
        binding.shareUploadSuccessfulPromptContainerFl.setVisibility(View.GONE);
        if (isInChooseContactsProcess) {
            App.getPrefsManager().saveSendSmsInvitationsIsInProcess(false);
            showInviteFriendsFragment();
        }
    }

    private void releaseTimer() {
        // Nulling the field lets a second call, such as a later onDestroyView, do nothing.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private void sendSmsReferralInvite() {
        // The SMS goes out only for a still-valid invitation, and the screen closes after it;
        // mInvitation is cleared either way, so a second tap sends nothing.
        if (mInvitation != null && mInvitation.isValid()) {
            mAnalyticTracker.trackRefInviteReminderSent("post-upload");
            Utils.sendReferralInviteSms(getMainActivity(), mInvitation.getInvitationLink(), mInvitation.getInvitationHash(),
                    mInvitation.getInvitedFirstName(), mInvitation.getInvitedLastName(), mInvitation.getInvitedContactInfo());
            onCloseClick();
        }
        mInvitation = null;
    }

    /**
     * When no expiry is found the method logs and returns, so the text view keeps its layout
     * visibility and no timer starts. Remaining time is measured once from now: an expiry five
     * minutes ahead gives 300000 ms, shown at once and then refreshed every 1000 ms by onTick.
     */
    private void setupCheckInCountdownText(TextView textView, Function<Long, CharSequence> textBuilder) {
        Realm realm = getMainActivity().getRealm();
        Date checkInExpirationDate = mOfferHandler.getCheckInExpiredAt(realm, mOfferUuid);
        if (checkInExpirationDate == null) {
            Timber.e("Couldn't find check-in expiry date for offer %s", mOfferUuid);
            return;
        }
        final long millisecondsFromNow = checkInExpirationDate.getTime() - System.currentTimeMillis();
        textView.setText(textBuilder.apply(millisecondsFromNow));
        mCountDownTimer = new CheckInCountDownTimer(millisecondsFromNow, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(textBuilder.apply(millisUntilFinished));
            }
        };
        textView.setVisibility(View.VISIBLE);
        mCountDownTimer.start();
    }

    private void setupOffersRV() {
        // Adds the offer-card decoration and the custom layout manager to the list.
        binding.shareUploadSuccessfulOffersRv.addItemDecoration(new OfferCardsItemDecoration(getMainActivity()));
        CustomLayoutManager customLayoutManager = new CustomLayoutManager(getMainActivity());
        binding.shareUploadSuccessfulOffersRv.setLayoutManager(customLayoutManager);
    }

    /**
     * Switches the default layout to the grocery promotion: it shows the store button, sets the
     * texts, and enlarges the image with equal margins.
     */
    private void showCarlieC() {
        binding.shareUploadSuccessfulFindYourNearestGroceryStoreB.setVisibility(View.VISIBLE);
        trackViewGroceryCTAShown(CARLIE_CS_GROCERY_PROMOTION_NAME);
        binding.shareUploadSuccessfulDescriptionTv.setText(R.string.need_groceries);
        String subDescriptionString = getString(R.string.great_news_cali_c);
        String cashBackString = getString(R.string.carlie_c_cash_back);
        // The span start is taken from the unformatted template, which matches the formatted text
        // only because nothing before the placeholder changes; e.g. with a template "Get %1$s now"
        // and a value "X", startIndex is 4 and the span covers "X" at 4 to 5.
        int startIndex = subDescriptionString.indexOf("%1$s");
        SpannableString spannableString = new SpannableString(String.format(subDescriptionString, cashBackString));
        spannableString.setSpan(new ForegroundColorSpan(
                        ResourcesCompat.getColor(getResources(), R.color.green, null)),
                startIndex, startIndex + cashBackString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.shareUploadSuccessfulSubDescriptionTv.setText(spannableString);
        binding.shareUploadSuccessfulSubDescriptionTv.setVisibility(View.VISIBLE);

        int imageMargin = getResources().getDimensionPixelSize(R.dimen.default_medium_and_a_half_margin);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.shareUploadSuccessfulImageIv.getLayoutParams();
        // A height of 0 in ConstraintLayout means match constraints, so the image stretches
        // between its constraints inside the new margins.
        params.height = 0;
        params.bottomMargin = imageMargin;
        params.topMargin = imageMargin;
        params.leftMargin = imageMargin;
        params.rightMargin = imageMargin;

        binding.shareUploadSuccessfulImageIv.setLayoutParams(params);
        Glide.with(getMainActivity())
                .load("file:///android_asset/carli_c.png")
                .error(R.drawable.heart_phone)
                .into(binding.shareUploadSuccessfulImageIv);
    }

    private void showChooseFromContactsPromptDialog() {
        // The prompt content is set up first. When the permission is already granted, the prompt
        // is skipped and the invite screen opens; otherwise the prompt is shown and the request is
        // marked as pending.
        Utils.setPromptDialogContent(binding.shareUploadSuccessfulPromptContainerFl,
                R.drawable.contacts_permission_modal, R.string.choose_from_contacts_question_mark, R.string.keep_track_who_sent_invites,
                R.string.choose_from_contacts, null, true);
        if (PermissionUtils.isReadContactsPermissionGranted(getMainActivity())) {
            isInChooseContactsProcess = false;
            binding.shareUploadSuccessfulPromptContainerFl.setVisibility(View.GONE);
            App.getPrefsManager().saveSendSmsInvitationsIsInProcess(false);
            showInviteFriendsFragment();
        } else {
            isInChooseContactsProcess = true;
            binding.shareUploadSuccessfulPromptContainerFl.setVisibility(View.VISIBLE);
        }
    }

    private void showDefaultUi() {
        binding.shareUploadSuccessfulInviteFriendsB.setVisibility(View.VISIBLE);
        // The referral program has to be loaded before initUI reads it, and the moments view is
        // applied after initUI so its container visibility wins.
        getReferralProgram();
        initUI();
        if (mMomentsOptional.isPresent()) {
            initMomentsUi(mMomentsOptional.get());
        }
    }

    private void showExpiringBonus() {
        // Shows the total static referral bonus as a formatted balance inside the processing
        // message, with its own image and the invite button.
        String totalBonusAmountText = Utils.formatBalance(Utils.getTotalStaticReferralBonusAmount());
        binding.shareUploadSuccessfulDescriptionTv.setText(getString(R.string.your_num_bonus_is_processing, totalBonusAmountText));
        binding.shareUploadSuccessfulSubDescriptionTv.setVisibility(View.VISIBLE);
        binding.shareUploadSuccessfulSubDescriptionTv.setText(R.string.well_verify_your_transaction_in_2_4_days);
        binding.shareUploadSuccessfulImageIv.setImageResource(R.drawable.moments_screen_expiring_bonuses);
        binding.shareUploadSuccessfulInviteFriendsB.setVisibility(View.VISIBLE);
        binding.shareUploadSuccessfulInviteFriendsB.setText(R.string.invite_friends_upper);
    }

    private void showInviteFriendsFragment() {
        // The source tag sent to the invite screen depends on which flow led here.
        ShareViewCameFrom shareViewCameFrom = isOneStepRedemptionFlow ? ShareViewCameFrom.ReferralOneStepCTA :
                ShareViewCameFrom.ReferralUploadReceiptCTA;
        navigationRouter.route(new ShareUploadSuccessfulNavigationEvent.OpenInviteFriends(shareViewCameFrom));
    }

    private void trackRefCtaIfReferralStatusViewShown() {
        // Reports the referral prompt only while its container is visible.
        if (binding.shareUploadSuccessfulReferralStatusContainerLl.getRoot().getVisibility() == View.VISIBLE) {
            mAnalyticTracker.trackRefCta("post-upload");
        }
    }

    private void trackViewGroceryCTAShown(String promotionName) {
        // Reports the grocery prompt only while its button is visible, labelled with the current
        // flow's screen type.
        if (binding.shareUploadSuccessfulFindYourNearestGroceryStoreB.getVisibility() == View.VISIBLE) {
            String screenType = isOneStepRedemptionFlow ? ONE_STEP_REDEMPTION_MOMENTS_SCREEN_TYPE : RECEIPT_UPLOAD_MOMENTS_SCREEN_TYPE;
            mAnalyticTracker.trackViewGroceryCTA(screenType, promotionName);
        }
    }

    private int getTitleRes() {
        // Title text follows the same flow flag as the header colour.
        return isOneStepRedemptionFlow ? R.string.paid : R.string.receipts_submitted_title;
    }
}
