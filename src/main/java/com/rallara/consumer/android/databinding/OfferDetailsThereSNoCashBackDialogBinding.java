/*
 * Binds a dialog layout: a title and a description TextView, a cancel Button, a card LinearLayout
 * and a further TextView, exposed as final fields. Both inflate overloads reach bind, which looks
 * the five views up by id in alphabetical id order and constructs the binding only after every
 * lookup succeeds. Because of that ordering, the no_cash_back title and description ids are
 * checked before the there_s_no_cash_back ids. A missing view ends bind with a
 * NullPointerException naming the first id not found.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OfferDetailsThereSNoCashBackDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView offerDetailsNoCashBackDialogDescriptionTv;

    public final TextView offerDetailsNoCashBackDialogTitleTv;

    public final Button offerDetailsThereSNoCashBackCancelClaimB;

    /**
     * A LinearLayout reference; views inside it are not bound here, so reaching them needs a
     * separate lookup.
     */
    public final LinearLayout offerDetailsThereSNoCashBackCardLl;

    /**
     * Held as a TextView, so callers get only TextView methods. The generic lookup casts at
     * assignment, and a view of any TextView subclass at this id is accepted.
     */
    public final TextView offerDetailsThereSNoCashBackClaimAnotherGradeB;

    private OfferDetailsThereSNoCashBackDialogBinding(ConstraintLayout rootView,
            TextView offerDetailsNoCashBackDialogDescriptionTv, TextView offerDetailsNoCashBackDialogTitleTv,
            Button offerDetailsThereSNoCashBackCancelClaimB, LinearLayout offerDetailsThereSNoCashBackCardLl,
            TextView offerDetailsThereSNoCashBackClaimAnotherGradeB) {
        this.rootView = rootView;
        this.offerDetailsNoCashBackDialogDescriptionTv = offerDetailsNoCashBackDialogDescriptionTv;
        this.offerDetailsNoCashBackDialogTitleTv = offerDetailsNoCashBackDialogTitleTv;
        this.offerDetailsThereSNoCashBackCancelClaimB = offerDetailsThereSNoCashBackCancelClaimB;
        this.offerDetailsThereSNoCashBackCardLl = offerDetailsThereSNoCashBackCardLl;
        this.offerDetailsThereSNoCashBackClaimAnotherGradeB = offerDetailsThereSNoCashBackClaimAnotherGradeB;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OfferDetailsThereSNoCashBackDialogBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller places getRoot() in a container and
        // root layout parameters from the layout are not applied.
        return inflate(inflater, null, false);
    }

    public static OfferDetailsThereSNoCashBackDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the result is the dialog's own root view; the parent, when
        // given, supplies only layout parameters.
        View root = inflater.inflate(R.layout.offer_details_there_s_no_cash_back_dialog, parent, false);
        // A true flag with a null parent throws NullPointerException at addView before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id first, so a break leaves it on the failing view. For example, a layout
     * lacking the card id passes the first three checks, breaks with id =
     * R.id.offer_details_there_s_no_cash_back_card_ll, and never searches for the last view.
     */
    public static OfferDetailsThereSNoCashBackDialogBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.offer_details_no_cash_back_dialog_description_tv;
            TextView offerDetailsNoCashBackDialogDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (offerDetailsNoCashBackDialogDescriptionTv == null) {
                break missingId;
            }

            id = R.id.offer_details_no_cash_back_dialog_title_tv;
            TextView offerDetailsNoCashBackDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (offerDetailsNoCashBackDialogTitleTv == null) {
                break missingId;
            }

            id = R.id.offer_details_there_s_no_cash_back_cancel_claim_b;
            Button offerDetailsThereSNoCashBackCancelClaimB = ViewBindings.findChildViewById(rootView, id);
            if (offerDetailsThereSNoCashBackCancelClaimB == null) {
                break missingId;
            }

            id = R.id.offer_details_there_s_no_cash_back_card_ll;
            LinearLayout offerDetailsThereSNoCashBackCardLl = ViewBindings.findChildViewById(rootView, id);
            if (offerDetailsThereSNoCashBackCardLl == null) {
                break missingId;
            }

            id = R.id.offer_details_there_s_no_cash_back_claim_another_grade_b;
            TextView offerDetailsThereSNoCashBackClaimAnotherGradeB = ViewBindings.findChildViewById(rootView, id);
            if (offerDetailsThereSNoCashBackClaimAnotherGradeB == null) {
                break missingId;
            }

            // Reached only with all five views non-null. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new OfferDetailsThereSNoCashBackDialogBinding((ConstraintLayout) rootView,
                offerDetailsNoCashBackDialogDescriptionTv, offerDetailsNoCashBackDialogTitleTv,
                offerDetailsThereSNoCashBackCancelClaimB, offerDetailsThereSNoCashBackCardLl,
                offerDetailsThereSNoCashBackClaimAnotherGradeB);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
