/*
 * Binds the referral status info layout: a LinearLayout root with an action Button, a close label,
 * an image, and title and subtitle text views. inflate creates the tree without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind must find all five children before
 * it casts the root and builds the binding; otherwise it throws NullPointerException naming the
 * missing view's resource.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewReferralStatusInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button viewReferralStatusInfoActionB;
    public final TextView viewReferralStatusInfoCloseTv;
    public final ImageView viewReferralStatusInfoImageIv;
    public final TextView viewReferralStatusInfoSubtitleTv;
    public final TextView viewReferralStatusInfoTitleTv;

    private ViewReferralStatusInfoBinding(LinearLayout rootView, Button viewReferralStatusInfoActionB, TextView viewReferralStatusInfoCloseTv, ImageView viewReferralStatusInfoImageIv, TextView viewReferralStatusInfoSubtitleTv, TextView viewReferralStatusInfoTitleTv) {
        this.rootView = rootView;
        this.viewReferralStatusInfoActionB = viewReferralStatusInfoActionB;
        this.viewReferralStatusInfoCloseTv = viewReferralStatusInfoCloseTv;
        this.viewReferralStatusInfoImageIv = viewReferralStatusInfoImageIv;
        this.viewReferralStatusInfoSubtitleTv = viewReferralStatusInfoSubtitleTv;
        this.viewReferralStatusInfoTitleTv = viewReferralStatusInfoTitleTv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewReferralStatusInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewReferralStatusInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false defers attaching to the explicit addView below, so the view is never added twice;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_referral_status_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run action, close, image, subtitle, title. id is set just before each lookup, so on
     * failure it still identifies the missing view. With both close and title missing, only close
     * is reported because the nesting stops at the first null.
     */
    public static ViewReferralStatusInfoBinding bind(View rootView) {
        int id = R.id.view_referral_status_info_action_b;
        Button viewReferralStatusInfoActionB = (Button) ViewBindings.findChildViewById(rootView, id);
        if (viewReferralStatusInfoActionB != null) {
            id = R.id.view_referral_status_info_close_tv;
            TextView viewReferralStatusInfoCloseTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewReferralStatusInfoCloseTv != null) {
                id = R.id.view_referral_status_info_image_iv;
                ImageView viewReferralStatusInfoImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (viewReferralStatusInfoImageIv != null) {
                    id = R.id.view_referral_status_info_subtitle_tv;
                    TextView viewReferralStatusInfoSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (viewReferralStatusInfoSubtitleTv != null) {
                        id = R.id.view_referral_status_info_title_tv;
                        TextView viewReferralStatusInfoTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (viewReferralStatusInfoTitleTv != null) {
                            // The root is cast only after all five children are found, so a
                            // missing child is reported as NullPointerException before a wrong
                            // root type could raise ClassCastException.
                            return new ViewReferralStatusInfoBinding((LinearLayout) rootView, viewReferralStatusInfoActionB, viewReferralStatusInfoCloseTv, viewReferralStatusInfoImageIv, viewReferralStatusInfoSubtitleTv, viewReferralStatusInfoTitleTv);
                        }
                    }
                }
            }
        }
        // getResourceName resolves id to its resource name for the message; an ID unknown to these
        // resources makes it throw Resources.NotFoundException instead of the NullPointerException
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
