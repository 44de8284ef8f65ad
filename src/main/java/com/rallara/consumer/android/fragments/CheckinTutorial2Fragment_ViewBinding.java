/*
 * Connects CheckinTutorial2Fragment to its inflated layout. The constructor looks up the three
 * text views and the next button in the source view, stores the text views in the fragment's
 * fields and routes button clicks to onNextClick; unbind reverses all of it.
 */
package com.rallara.consumer.android.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public class CheckinTutorial2Fragment_ViewBinding implements Unbinder {
    private CheckinTutorial2Fragment target;

    /**
     * Kept so unbind can detach the click listener from the same button.
     */
    private View view2131362269;

    public CheckinTutorial2Fragment_ViewBinding(final CheckinTutorial2Fragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time, with a message naming the field, if the layout
        // lacks the id or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.checkin_tutorial_2_title_tv, "field 'tvTitle'", TextView.class);
        target.tvNumberOneText = Utils.findRequiredViewAsType(source, R.id.checkin_tutorial_2_number_one_text_tv, "field 'tvNumberOneText'", TextView.class);
        target.tvNumberTwoText = Utils.findRequiredViewAsType(source, R.id.checkin_tutorial_2_number_two_text_tv, "field 'tvNumberTwoText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.checkin_tutorial_2_next_b, "method 'onNextClick'");
        view2131362269 = view;
        // The debouncing listener stops rapid repeated taps from all reaching onNextClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick();
            }
        });
    }

    @Override
    public void unbind() {
        CheckinTutorial2Fragment target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvNumberOneText = null;
        target.tvNumberTwoText = null;

        view2131362269.setOnClickListener(null);
        view2131362269 = null;
    }
}
