/*
 * Connects CheckinTutorial3Fragment to its inflated layout. The constructor finds the four text
 * views and the start button, assigns the text views to the fragment's fields, and routes clicks
 * on the opt-out text and on the start button to their handlers; unbind clears the fields and both
 * listeners.
 */
package com.rallara.consumer.android.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public class CheckinTutorial3Fragment_ViewBinding implements Unbinder {
    private CheckinTutorial3Fragment target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view2131362281;
    private View view2131362283;

    public CheckinTutorial3Fragment_ViewBinding(final CheckinTutorial3Fragment target,
                                                View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.checkin_tutorial_3_title_tv, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.checkin_tutorial_3_description_tv, "field 'tvDescription'", TextView.class);
        target.tvSubdescription = Utils.findRequiredViewAsType(source, R.id.checkin_tutorial_3_subdescription_tv, "field 'tvSubdescription'", TextView.class);
        // The opt-out text is both a bound field and a click target, so it is found once and then
        // cast to TextView instead of being looked up twice.
        view = Utils.findRequiredView(source, R.id.checkin_tutorial_3_opt_to_upload_receipts_tv, "field 'tvOptToUploadReceipts' and method 'onOptToUploadReceiptsClick'");
        target.tvOptToUploadReceipts = Utils.castView(view, R.id.checkin_tutorial_3_opt_to_upload_receipts_tv, "field 'tvOptToUploadReceipts'", TextView.class);
        view2131362281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOptToUploadReceiptsClick();
            }
        });
        // The start button is only a click target and gets no field on the fragment.
        view = Utils.findRequiredView(source, R.id.checkin_tutorial_3_start_using_checkin_b, "method 'onStartUsingCheckinClick'");
        view2131362283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartUsingCheckinClick();
            }
        });
    }

    @Override
    public void unbind() {
        CheckinTutorial3Fragment target = this.target;
        // Throws on a second call, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDescription = null;
        target.tvSubdescription = null;
        target.tvOptToUploadReceipts = null;

        // Removing the listeners keeps the views from holding the fragment through the anonymous
        // listeners after unbinding.
        view2131362281.setOnClickListener(null);
        view2131362281 = null;
        view2131362283.setOnClickListener(null);
        view2131362283 = null;
    }
}
