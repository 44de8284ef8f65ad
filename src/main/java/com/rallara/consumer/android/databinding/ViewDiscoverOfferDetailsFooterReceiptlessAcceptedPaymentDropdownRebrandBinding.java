/*
 * Binds the footer layout made of a paid button, a payment-method container holding a selected
 * wallet card, and redemption address and timer fields. inflate creates the layout and hands its
 * root to bind, and bind can also be used on a root inflated elsewhere. bind looks up six child
 * views in order and wraps the selected-card view in its own
 * DiscoverOfferDetailWalletCardItemRebrandBinding. It then either returns a binding whose fields
 * are all non-null or throws, naming the first id that was not found.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandBinding implements ViewBinding {
    public final PrimaryButton discoverOfferDetailsFooterIvePaidCta;
    public final LinearLayoutCompat discoverOfferDetailsFooterPaymentMethodContainer;
    /**
     * Holds the nested binding for the selected card, not the card's view, so the card's inner
     * views are reached through this object.
     */
    public final DiscoverOfferDetailWalletCardItemRebrandBinding discoverOfferDetailsFooterSelectedCard;
    public final TextView discoverOfferDetailsRedemptionInfoAddress;
    public final LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer;
    public final TextView discoverOfferDetailsRedemptionInfoTimer;
    /**
     * Root of the inflated layout, returned by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * The constructor is private, so bind is the only path that creates instances, and only after
     * every lookup succeeded.
     */
    private ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandBinding(ConstraintLayout rootView, PrimaryButton discoverOfferDetailsFooterIvePaidCta, LinearLayoutCompat discoverOfferDetailsFooterPaymentMethodContainer, DiscoverOfferDetailWalletCardItemRebrandBinding discoverOfferDetailsFooterSelectedCard, TextView discoverOfferDetailsRedemptionInfoAddress, LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer, TextView discoverOfferDetailsRedemptionInfoTimer) {
        this.rootView = rootView;
        this.discoverOfferDetailsFooterIvePaidCta = discoverOfferDetailsFooterIvePaidCta;
        this.discoverOfferDetailsFooterPaymentMethodContainer = discoverOfferDetailsFooterPaymentMethodContainer;
        this.discoverOfferDetailsFooterSelectedCard = discoverOfferDetailsFooterSelectedCard;
        this.discoverOfferDetailsRedemptionInfoAddress = discoverOfferDetailsRedemptionInfoAddress;
        this.discoverOfferDetailsRedemptionInfoContainer = discoverOfferDetailsRedemptionInfoContainer;
        this.discoverOfferDetailsRedemptionInfoTimer = discoverOfferDetailsRedemptionInfoTimer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params. Attachment
        // happens separately through addView, and only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_discover_offer_details_footer_receiptless_accepted_payment_dropdown_rebrand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandBinding bind(View rootView) {
        int id = R.id.discover_offer_details_footer_ive_paid_cta;
        PrimaryButton discoverOfferDetailsFooterIvePaidCta = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
        if (discoverOfferDetailsFooterIvePaidCta != null) {
            id = R.id.discover_offer_details_footer_payment_method_container;
            LinearLayoutCompat discoverOfferDetailsFooterPaymentMethodContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (discoverOfferDetailsFooterPaymentMethodContainer != null) {
                id = R.id.discover_offer_details_footer_selected_card;
                // Kept as a plain View because its typing is left to the nested binding's bind
                // call below.
                View discoverOfferDetailsFooterSelectedCard = ViewBindings.findChildViewById(rootView, id);
                if (discoverOfferDetailsFooterSelectedCard != null) {
                    // The nested bind runs as soon as the card view is found, before the address,
                    // container and timer lookups. Its outcome therefore comes before those outer
                    // checks.
                    DiscoverOfferDetailWalletCardItemRebrandBinding discoverOfferDetailWalletCardItemRebrandBinding = DiscoverOfferDetailWalletCardItemRebrandBinding.bind(discoverOfferDetailsFooterSelectedCard);
                    // id is updated before each lookup so the error path below names whichever
                    // view was being searched for when the chain stopped.
                    id = R.id.discover_offer_details_redemption_info_address;
                    TextView discoverOfferDetailsRedemptionInfoAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (discoverOfferDetailsRedemptionInfoAddress != null) {
                        id = R.id.discover_offer_details_redemption_info_container;
                        LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                        if (discoverOfferDetailsRedemptionInfoContainer != null) {
                            id = R.id.discover_offer_details_redemption_info_timer;
                            TextView discoverOfferDetailsRedemptionInfoTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (discoverOfferDetailsRedemptionInfoTimer != null) {
                                // All six lookups passed. Casting the root to ConstraintLayout
                                // throws ClassCastException if the layout root has another type.
                                return new ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandBinding((ConstraintLayout) rootView, discoverOfferDetailsFooterIvePaidCta, discoverOfferDetailsFooterPaymentMethodContainer, discoverOfferDetailWalletCardItemRebrandBinding, discoverOfferDetailsRedemptionInfoAddress, discoverOfferDetailsRedemptionInfoContainer, discoverOfferDetailsRedemptionInfoTimer);
                            }
                        }
                    }
                }
            }
        }
        // Example: with the address view absent, id holds the address id when the third nested
        // check ends the chain. The message then reads the fixed prefix followed by the
        // package:id/discover_offer_details_redemption_info_address resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
