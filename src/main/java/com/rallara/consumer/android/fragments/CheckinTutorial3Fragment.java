/*
 * Shows the third check-in tutorial step and branches on the user's choice. Starting check-in
 * leads either to the scanning step or, when no card is saved, straight to the offer details.
 * Opting to upload receipts instead claims the offer through MainActivity and waits for
 * onAcceptOfferFinished to open the details. onAttach creates the helpers the click handlers use,
 * onViewCreated reads the offer id and source label from the arguments, and the two exit paths
 * report to the analytic tracker with true and false respectively.
 */
package com.rallara.consumer.android.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fullstory.instrumentation.InstrumentInjector;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.fragments.base.BaseFragment;
import com.rallara.consumer.android.data.source.offer.local.OfferRealmUtilsKt;
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams;
import com.rallara.consumer.android.offer.OfferClaimParams;
import com.rallara.consumer.android.utils.CardUtils;
import com.rallara.consumer.android.utils.CustomTypefaceSpan;
import com.rallara.consumer.android.utils.Navigator;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.utils.Utils;

import java.util.Arrays;

public class CheckinTutorial3Fragment extends BaseFragment {
    private Navigator mNavigator;
    /**
     * These helpers are created in onAttach, so they exist before any click handler or callback
     * runs.
     */
    private CardUtils mCardUtils;
    private OfferHandler mOfferHandler;
    private GlobalAnalyticTracker mAnalyticTracker;

    private String mOfferUuid;
    private String mOfferDetailsSourceCameFrom;

    @BindView(R.id.checkin_tutorial_3_title_tv) TextView tvTitle;
    @BindView(R.id.checkin_tutorial_3_description_tv) TextView tvDescription;
    @BindView(R.id.checkin_tutorial_3_subdescription_tv) TextView tvSubdescription;
    @BindView(R.id.checkin_tutorial_3_opt_to_upload_receipts_tv) TextView tvOptToUploadReceipts;

    public static CheckinTutorial3Fragment newInstance(String offerUuid, String offerDetailsSourceCameFrom) {
        CheckinTutorial3Fragment fragment = new CheckinTutorial3Fragment();

        Bundle args = new Bundle();
        args.putString("offerUuid", offerUuid);
        args.putString("offerDetailsSourceCameFrom", offerDetailsSourceCameFrom);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mNavigator = new Navigator((MainActivity)context);
        mAnalyticTracker = App.getAnalyticTracker(context);
        mOfferHandler = new OfferHandler();
        mCardUtils = new CardUtils();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            mOfferUuid = getArguments().getString("offerUuid");
            mOfferDetailsSourceCameFrom = getArguments().getString("offerDetailsSourceCameFrom");
        }

        setupViews();
    }

    private void setupViews() {
        Utils.tintTextColorFirst(tvTitle, getString(R.string.activate_upper), getResources()
                .getColor(R.color.deep_orange));

        Typeface typeface = InstrumentInjector.typefaceCreateDerived(ResourcesCompat.getFont(requireContext(),
                R.font.gt_walsheim_bold), 0);
        // Two phrases are passed, so the same bold span applies to both of them inside the
        // description.
        tvDescription.setText(Utils.tintTextStyleAll(getString(R.string.getupside_will_use_last_digits),
                Arrays.asList(getString(R.string.last_four_digits), getString(R.string.saved_cards_upper)), new CustomTypefaceSpan
                        ("", typeface)));

        Utils.tintTextColorFirst(tvSubdescription, getString(R.string.learn_more_colon),
                getResources().getColor(R.color.bright_blue));
        // Tapping the subdescription opens a help page through the Navigator.
        tvSubdescription.setOnClickListener(view -> mNavigator.openUrl("https://support.example/hc/en-us/articles/360026749473"));

        // The opt-out text is hidden entirely when Utils says the option should not be offered, so
        // its click handler can then never fire.
        tvOptToUploadReceipts.setVisibility(Utils.isShowReceiptlessTutorialOptOutOption() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.checkin_tutorial_3_start_using_checkin_b)
    void onStartUsingCheckinClick() {
        mAnalyticTracker.trackExitReceiptlessTutorial(true);
        // With saved cards the user goes on to the scanning step and no tutorial-shown flag is
        // saved here. Without cards the flag is saved and the tutorial ends at the offer details.
        if (mCardUtils.hasCards()) {
            mNavigator.showCheckinTutorialScanningFragment(mOfferUuid, mOfferDetailsSourceCameFrom);
        } else {
            App.getPrefsManager().saveCheckinTutorialShown();

            mNavigator.showOfferDetailsFragment(new LegacyOfferDetailsParams(mOfferUuid, mOfferDetailsSourceCameFrom, true, true));
        }
    }

    @OnClick(R.id.checkin_tutorial_3_opt_to_upload_receipts_tv)
    void onOptToUploadReceiptsClick() {
        mAnalyticTracker.trackExitReceiptlessTutorial(false);
        // The pin bitmap is dropped and the opt-out flag is saved before the claim starts, so both
        // are in place whatever result the claim reports.
        mOfferHandler.removePinBitmapForOffer(mOfferUuid);
        App.getPrefsManager().saveUserOptedFromCheckin();

        // The offer is looked up by id in MainActivity's Realm at click time, and its result comes
        // back later through onAcceptOfferFinished.
        getMainActivity().onOfferClaimClick(new OfferClaimParams(
                OfferRealmUtilsKt.offerByUuid(getMainActivity().getRealm(), mOfferUuid), true, true, true));
    }

    /**
     * Any non-zero error code leaves the user on this screen. On success the details open for
     * mOfferUuid, the id this fragment was given rather than the callback's offerUuid, and the
     * callback's dialog flag is passed through.
     */
    @Override
    public void onAcceptOfferFinished(int errorCode, String offerUuid, boolean ignoreNewDirectionDialog) {
        // 0 means the offer was accepted without errors
        if (errorCode == 0) {
            mNavigator.showOfferDetailsFragment(new LegacyOfferDetailsParams(mOfferUuid, mOfferDetailsSourceCameFrom, true, true,
                    false, ignoreNewDirectionDialog));
        }
    }

    /**
     * Returns the source label from the arguments, or null before onViewCreated or when no
     * arguments were set.
     */
    @Override
    public String getSourceCameFrom() {
        return mOfferDetailsSourceCameFrom;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_checkin_tutorial_3;
    }

    /**
     * Always returns true.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }
}
