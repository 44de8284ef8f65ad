/*
 * Connects CheckinTutorialScanningFragment to its layout by finding the animation view and the
 * progress bar and assigning them to the fragment's fields. There are no click targets, so unbind
 * only clears those two fields after checking that it has not run before.
 */
package com.rallara.consumer.android.fragments;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.rallara.consumer.android.R;

public class CheckinTutorialScanningFragment_ViewBinding implements Unbinder {
    private CheckinTutorialScanningFragment target;

    public CheckinTutorialScanningFragment_ViewBinding(final CheckinTutorialScanningFragment target,
                                                       View source) {
        this.target = target;

        target.lavIcon = Utils.findRequiredViewAsType(source, R.id.checkin_tutorial_scanning_icon_lav, "field 'lavIcon'", LottieAnimationView.class);
        target.pbProgressBar = Utils.findRequiredViewAsType(source, R.id.checkin_tutorial_scanning_progress_pb, "field 'pbProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CheckinTutorialScanningFragment target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lavIcon = null;
        target.pbProgressBar = null;
    }
}
