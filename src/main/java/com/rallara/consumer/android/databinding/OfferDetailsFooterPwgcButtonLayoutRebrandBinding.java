/*
 * Binds the offer details footer rebrand layout: two TextViews and an action view typed as
 * PrimaryButton, exposed as final fields. Each inflate overload funnels into bind, which resolves
 * the three views by id in alphabetical id order. bind returns a binding only when every view is
 * found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OfferDetailsFooterPwgcButtonLayoutRebrandBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView offerDetailsFooterPayAcceptedAdditionalTextTv;

    /**
     * Typed as PrimaryButton, so the generic lookup casts the found view to that class at
     * assignment. A view of another class at this id throws ClassCastException instead of being
     * reported as missing.
     */
    public final PrimaryButton offerDetailsFooterPayActionB;

    public final TextView offerDetailsFooterPayCreatedTextTv;

    private OfferDetailsFooterPwgcButtonLayoutRebrandBinding(ConstraintLayout rootView,
            TextView offerDetailsFooterPayAcceptedAdditionalTextTv, PrimaryButton offerDetailsFooterPayActionB,
            TextView offerDetailsFooterPayCreatedTextTv) {
        this.rootView = rootView;
        this.offerDetailsFooterPayAcceptedAdditionalTextTv = offerDetailsFooterPayAcceptedAdditionalTextTv;
        this.offerDetailsFooterPayActionB = offerDetailsFooterPayActionB;
        this.offerDetailsFooterPayCreatedTextTv = offerDetailsFooterPayCreatedTextTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OfferDetailsFooterPwgcButtonLayoutRebrandBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so root layout parameters declared in the layout are not applied
        // and the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static OfferDetailsFooterPwgcButtonLayoutRebrandBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the layout root, not the parent, is returned. The parent only
        // contributes layout parameters here.
        View root = inflater.inflate(R.layout.offer_details_footer_pwgc_button_layout_rebrand, parent, false);
        // Adding by hand keeps the return value independent of attachToParent. True with a null
        // parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order matters only for error reporting. If both text views are absent, the message names the
     * accepted-additional-text id, because that lookup runs first and ends the block.
     */
    public static OfferDetailsFooterPwgcButtonLayoutRebrandBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.offer_details_footer_pay_accepted_additional_text_tv;
            TextView offerDetailsFooterPayAcceptedAdditionalTextTv = ViewBindings.findChildViewById(rootView, id);
            if (offerDetailsFooterPayAcceptedAdditionalTextTv == null) {
                break missingId;
            }

            id = R.id.offer_details_footer_pay_action_b;
            PrimaryButton offerDetailsFooterPayActionB = ViewBindings.findChildViewById(rootView, id);
            if (offerDetailsFooterPayActionB == null) {
                break missingId;
            }

            id = R.id.offer_details_footer_pay_created_text_tv;
            TextView offerDetailsFooterPayCreatedTextTv = ViewBindings.findChildViewById(rootView, id);
            if (offerDetailsFooterPayCreatedTextTv == null) {
                break missingId;
            }

            // All three lookups succeeded at this point. The cast still requires the root itself
            // to be a ConstraintLayout.
            return new OfferDetailsFooterPwgcButtonLayoutRebrandBinding((ConstraintLayout) rootView,
                offerDetailsFooterPayAcceptedAdditionalTextTv, offerDetailsFooterPayActionB,
                offerDetailsFooterPayCreatedTextTv);
        }
        // Builds the exception message from the resource name of whichever id was last assigned
        // before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
