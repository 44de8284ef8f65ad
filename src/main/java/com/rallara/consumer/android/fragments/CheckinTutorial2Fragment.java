/*
 * Shows the second step of the check-in tutorial, styles its title and two step texts, and moves
 * on to the third step when the next button is clicked. The offer id and source label enter
 * through newInstance as arguments, are read back in onViewCreated and are handed unchanged to the
 * next step, so the bundle keys written and read here must stay identical. The Navigator is built
 * in onAttach, before any click can reach onNextClick.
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
import com.rallara.consumer.android.fragments.base.BaseFragment;
import com.rallara.consumer.android.utils.CustomTypefaceSpan;
import com.rallara.consumer.android.utils.Navigator;
import com.rallara.consumer.android.utils.Utils;

import java.util.Collections;

public class CheckinTutorial2Fragment extends BaseFragment {
    private Navigator mNavigator;

    private String mOfferUuid;
    private String mOfferDetailsSourceCameFrom;

    @BindView(R.id.checkin_tutorial_2_title_tv) TextView tvTitle;
    @BindView(R.id.checkin_tutorial_2_number_one_text_tv) TextView tvNumberOneText;
    @BindView(R.id.checkin_tutorial_2_number_two_text_tv) TextView tvNumberTwoText;

    /**
     * Stores the offer id and source label in the arguments bundle rather than in fields, so
     * onViewCreated can read them back later; either value may be null and is passed on as is.
     */
    public static CheckinTutorial2Fragment newInstance(String offerUuid, String offerDetailsSourceCameFrom) {
        CheckinTutorial2Fragment fragment = new CheckinTutorial2Fragment();

        Bundle args = new Bundle();
        args.putString("offerUuid", offerUuid);
        args.putString("offerDetailsSourceCameFrom", offerDetailsSourceCameFrom);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the hosting activity is not a MainActivity.
        mNavigator = new Navigator((MainActivity)context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments both values stay null, and null is what the next step receives.
        if (getArguments() != null) {
            mOfferUuid = getArguments().getString("offerUuid");
            mOfferDetailsSourceCameFrom = getArguments().getString("offerDetailsSourceCameFrom");
        }

        setupViews();
    }

    private void setupViews() {
        Utils.tintTextColorFirst(tvTitle, getString(R.string.how_upper), getResources().getColor
                (R.color.deep_orange));

        // One bold typeface is loaded here and shared by the spans for both step texts.
        Typeface boldTypeface = InstrumentInjector.typefaceCreateDerived(ResourcesCompat.getFont(requireContext(),
                R.font.gt_walsheim_bold), 0);
        // The full sentence and the single phrase in the list go to Utils together with the bold
        // span, which is meant for that phrase within the sentence.
        tvNumberOneText.setText(Utils.tintTextStyleAll(getString(R.string.check_in_when_you_arrive),
                Collections.singletonList(getString(R.string.check_in)), new CustomTypefaceSpan("", boldTypeface)));
        tvNumberTwoText.setText(Utils.tintTextStyleAll(getString(R.string.pay_with_any_saved_card),
                Collections.singletonList(getString(R.string.card_in_your_wallet)), new CustomTypefaceSpan("",
                        boldTypeface)));
    }

    @OnClick(R.id.checkin_tutorial_2_next_b)
    public void onNextClick() {
        mNavigator.showCheckinTutorial3Fragment(mOfferUuid, mOfferDetailsSourceCameFrom);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_checkin_tutorial_2;
    }

    /**
     * Always returns true, whatever state the screen is in.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }
}
