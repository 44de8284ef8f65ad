/*
 * Binds the footer layout that holds a paid button, a payment-method row with a change link, a
 * Google Pay link row and redemption address and timer fields. It gives callers typed references
 * to all ten child views plus the root. Both inflate methods end in bind, and bind can also be
 * called directly on a root inflated elsewhere. bind resolves the ten views in a fixed order and
 * either builds the instance or throws, so a constructed binding never holds a null view
 * reference. The binding holds no state beyond these final view references.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.LinkTextView;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandImprovedBinding implements ViewBinding {
    public final LinkTextView changePaymentMethod;
    public final TextView currentPaymentMethod;
    public final PrimaryButton discoverOfferDetailsFooterIvePaidCta;
    public final TextView discoverOfferDetailsRedemptionInfoAddress;
    public final LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer;
    public final TextView discoverOfferDetailsRedemptionInfoTimer;
    public final LinkTextView googlePayCta;
    public final LinearLayoutCompat googlePayCtaContainer;
    public final TextView googlePayText;
    public final LinearLayoutCompat paymentMethod;
    /**
     * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
     * casts the root to that type before construction.
     */
    private final ConstraintLayout rootView;

    /**
     * The constructor is private, so instances only come from bind, which has already checked
     * every argument for null.
     */
    private ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandImprovedBinding(ConstraintLayout rootView, LinkTextView changePaymentMethod, TextView currentPaymentMethod, PrimaryButton discoverOfferDetailsFooterIvePaidCta, TextView discoverOfferDetailsRedemptionInfoAddress, LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer, TextView discoverOfferDetailsRedemptionInfoTimer, LinkTextView googlePayCta, LinearLayoutCompat googlePayCtaContainer, TextView googlePayText, LinearLayoutCompat paymentMethod) {
        this.rootView = rootView;
        this.changePaymentMethod = changePaymentMethod;
        this.currentPaymentMethod = currentPaymentMethod;
        this.discoverOfferDetailsFooterIvePaidCta = discoverOfferDetailsFooterIvePaidCta;
        this.discoverOfferDetailsRedemptionInfoAddress = discoverOfferDetailsRedemptionInfoAddress;
        this.discoverOfferDetailsRedemptionInfoContainer = discoverOfferDetailsRedemptionInfoContainer;
        this.discoverOfferDetailsRedemptionInfoTimer = discoverOfferDetailsRedemptionInfoTimer;
        this.googlePayCta = googlePayCta;
        this.googlePayCtaContainer = googlePayCtaContainer;
        this.googlePayText = googlePayText;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root for the whole life of the binding. After the one-argument inflate
        // this root has no parent until the caller adds it somewhere.
        return this.rootView;
    }

    public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandImprovedBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandImprovedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params
        // matching the parent's type while leaving attachment to the next step. The manual addView
        // then keeps those params.
        View root = inflater.inflate(R.layout.view_discover_offer_details_footer_receiptles_accepted_rebrand_improved, parent, false);
        // When attachToParent is true, the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so if a view is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandImprovedBinding bind(View rootView) {
        // id is reassigned before each lookup, so on any failure it still holds the id of the
        // first view that was not found. The lookup order is the order of these assignments.
        int id = R.id.change_payment_method;
        // findChildViewById returns null when no view below the root has this id. A view with the
        // id but a different type fails on the cast with ClassCastException rather than the
        // missing-view error.
        LinkTextView changePaymentMethod = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
        if (changePaymentMethod != null) {
            id = R.id.current_payment_method;
            TextView currentPaymentMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currentPaymentMethod != null) {
                id = R.id.discover_offer_details_footer_ive_paid_cta;
                PrimaryButton discoverOfferDetailsFooterIvePaidCta = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
                if (discoverOfferDetailsFooterIvePaidCta != null) {
                    id = R.id.discover_offer_details_redemption_info_address;
                    TextView discoverOfferDetailsRedemptionInfoAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (discoverOfferDetailsRedemptionInfoAddress != null) {
                        id = R.id.discover_offer_details_redemption_info_container;
                        LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                        if (discoverOfferDetailsRedemptionInfoContainer != null) {
                            id = R.id.discover_offer_details_redemption_info_timer;
                            TextView discoverOfferDetailsRedemptionInfoTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (discoverOfferDetailsRedemptionInfoTimer != null) {
                                id = R.id.google_pay_cta;
                                LinkTextView googlePayCta = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
                                if (googlePayCta != null) {
                                    id = R.id.google_pay_cta_container;
                                    LinearLayoutCompat googlePayCtaContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                    if (googlePayCtaContainer != null) {
                                        id = R.id.google_pay_text;
                                        TextView googlePayText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (googlePayText != null) {
                                            id = R.id.payment_method;
                                            LinearLayoutCompat paymentMethod = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                            if (paymentMethod != null) {
                                                // Reached only when all ten lookups succeeded. The
                                                // root cast means a root that is not a
                                                // ConstraintLayout fails here with
                                                // ClassCastException.
                                                return new ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandImprovedBinding((ConstraintLayout) rootView, changePaymentMethod, currentPaymentMethod, discoverOfferDetailsFooterIvePaidCta, discoverOfferDetailsRedemptionInfoAddress, discoverOfferDetailsRedemptionInfoContainer, discoverOfferDetailsRedemptionInfoTimer, googlePayCta, googlePayCtaContainer, googlePayText, paymentMethod);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if current_payment_method is absent, the first check passes, id is set to that
        // view's id, and the second check fails. getResourceName then turns the id into a string
        // of the form package:id/current_payment_method.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying the resource name, not as a null
        // return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
