/*
 * Binds a footer layout holding two TextViews and one plain android.widget.Button, reached through
 * final fields. inflate produces the layout root and passes it to bind, which finds the three
 * views by id in alphabetical id order. Only when all three are present does bind call the private
 * constructor. Otherwise bind throws a NullPointerException naming the first missing id, so a
 * partially filled binding never exists.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OfferDetailsFooterPwgcButtonLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView offerDetailsFooterPayAcceptedAdditionalTextTv;

    /**
     * Typed as the framework Button. A lookup whose view at this id is not a Button fails with
     * ClassCastException at assignment, rather than breaking out as missing.
     */
    public final Button offerDetailsFooterPayActionB;

    public final TextView offerDetailsFooterPayCreatedTextTv;

    private OfferDetailsFooterPwgcButtonLayoutBinding(ConstraintLayout rootView,
            TextView offerDetailsFooterPayAcceptedAdditionalTextTv, Button offerDetailsFooterPayActionB,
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

    public static OfferDetailsFooterPwgcButtonLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and leaves the caller to add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    public static OfferDetailsFooterPwgcButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root and not the parent.
        // Attaching happens by hand below, and passing true with a null parent fails with
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.offer_details_footer_pwgc_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first null. For example, with the action button missing, id ends as
     * R.id.offer_details_footer_pay_action_b and the created-text view is never searched.
     */
    public static OfferDetailsFooterPwgcButtonLayoutBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.offer_details_footer_pay_accepted_additional_text_tv;
            TextView offerDetailsFooterPayAcceptedAdditionalTextTv = ViewBindings.findChildViewById(rootView, id);
            if (offerDetailsFooterPayAcceptedAdditionalTextTv == null) {
                break missingId;
            }

            id = R.id.offer_details_footer_pay_action_b;
            Button offerDetailsFooterPayActionB = ViewBindings.findChildViewById(rootView, id);
            if (offerDetailsFooterPayActionB == null) {
                break missingId;
            }

            id = R.id.offer_details_footer_pay_created_text_tv;
            TextView offerDetailsFooterPayCreatedTextTv = ViewBindings.findChildViewById(rootView, id);
            if (offerDetailsFooterPayCreatedTextTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a ConstraintLayout, even
            // though all three children were found.
            return new OfferDetailsFooterPwgcButtonLayoutBinding((ConstraintLayout) rootView,
                offerDetailsFooterPayAcceptedAdditionalTextTv, offerDetailsFooterPayActionB,
                offerDetailsFooterPayCreatedTextTv);
        }
        // Resolves the failing id to its resource name, so the exception message reads as an id
        // name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
