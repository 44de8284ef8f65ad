/*
 * Plays the scanning animation of the check-in tutorial twice while a progress bar fills half per
 * run, then opens the saved cards screen with the offer id, the source label and flow 1. The
 * update listener maps each run's progress into its own half of the bar. The end listener counts
 * finished runs in animationNumber and restarts the animation until the count reaches
 * NUMBER_OF_ANIMATIONS. setupViews only attaches the listeners and does not start the first run.
 */
package com.rallara.consumer.android.fragments;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.fragments.base.BaseFragment;
import com.rallara.consumer.android.navigation.SavedCardsParams;
import com.rallara.consumer.android.utils.Navigator;

import java.util.concurrent.atomic.AtomicInteger;

public class CheckinTutorialScanningFragment extends BaseFragment {
    /**
     * The progress math splits the bar into halves, so it assumes this count is 2.
     */
    private static final int NUMBER_OF_ANIMATIONS = 2;

    private Navigator mNavigator;

    private String mOfferUuid;

    private String mOfferDetailsSourceCameFrom;

    @BindView(R.id.checkin_tutorial_scanning_icon_lav) LottieAnimationView lavIcon;
    @BindView(R.id.checkin_tutorial_scanning_progress_pb) ProgressBar pbProgressBar;

    /**
     * Counts finished runs; setupViews resets it to 0 each time the views are set up.
     */
    private AtomicInteger animationNumber;

    public static CheckinTutorialScanningFragment newInstance(String offerUuid, String offerDetailsSourceCameFrom) {
        CheckinTutorialScanningFragment fragment = new CheckinTutorialScanningFragment();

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
        animationNumber = new AtomicInteger(0);
        // The listeners below take maxProgress / 2 with integer division, so an odd maximum such
        // as 101 gives halves of 50.
        int maxProgress = getResources().getInteger(R.integer.checkin_tutorial_scanning_max_progress);

        lavIcon.addAnimatorUpdateListener(animation -> setupAnimatinoUpdateListener(animation, maxProgress));

        lavIcon.addAnimatorListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setupAnimationEndListener(animation, maxProgress);
            }
        });
    }

    /**
     * Takes half the bar times this run's progress, plus one half for each finished run. With
     * maxProgress 100, at 0.4 into the first run this gives 20 + 0 = 20, and at 0.4 into the
     * second run 20 + 50 = 70.
     */
    private void setupAnimatinoUpdateListener(ValueAnimator animation, int maxProgress) {
        float animatedProgress = 0;
        // Any value that is not a Float leaves the progress at 0 for this frame.
        if (animation.getAnimatedValue() instanceof Float) {
            animatedProgress = (float)animation.getAnimatedValue();
        }

        // Each animation run fills its own half of the progress bar
        pbProgressBar.setProgress((int) (maxProgress / 2 * animatedProgress) + maxProgress / 2 * animationNumber.get());
    }

    private void setupAnimationEndListener(Animator animation, int maxProgress) {
        // The first end raises the count to 1, below 2, so the bar is set to 50 and the animation
        // replays. The second end raises it to 2, which leads to the saved cards screen.
        if (animationNumber.incrementAndGet() < NUMBER_OF_ANIMATIONS) {
            pbProgressBar.setProgress(maxProgress / 2 * animationNumber.get());
            lavIcon.playAnimation();
        } else {
            SavedCardsParams params = new SavedCardsParams.Builder()
                    .setOfferUuid(mOfferUuid)
                    .setOfferDetailsSourceCameFrom(mOfferDetailsSourceCameFrom)
                    .setFlow(1)
                    .build();

            mNavigator.showSavedCardsFragment(params);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_checkin_tutorial_scanning;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * Leaves onAnimationEnd abstract, so an instance supplies only the end handler; the start,
     * cancel and repeat callbacks do nothing.
     */
    private abstract class AnimationEndListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}
