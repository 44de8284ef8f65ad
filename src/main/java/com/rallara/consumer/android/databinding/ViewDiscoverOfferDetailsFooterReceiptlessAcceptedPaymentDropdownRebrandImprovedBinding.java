/*
 * Binds a footer layout with a paid button, a payment-method container showing a selected wallet
 * card, redemption address and timer fields, and a Google Pay row with a link and text. The
 * inflate overloads create the layout and pass its root to bind, which can also take an already
 * inflated root. bind looks up nine child views in a fixed order and wraps the card view in a
 * DiscoverOfferDetailWalletCardItemRebrandBinding. It returns an instance only when every lookup
 * succeeded and otherwise throws with the name of the first missing id.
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

public final class ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandImprovedBinding implements ViewBinding {
    public final PrimaryButton discoverOfferDetailsFooterIvePaidCta;
    public final LinearLayoutCompat discoverOfferDetailsFooterPaymentMethodContainer;
    /**
     * Holds the nested card binding rather than a raw view, so callers reach the card's inner
     * views through it.
     */
    public final DiscoverOfferDetailWalletCardItemRebrandBinding discoverOfferDetailsFooterSelectedCard;
    public final TextView discoverOfferDetailsRedemptionInfoAddress;
    public final LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer;
    public final TextView discoverOfferDetailsRedemptionInfoTimer;
    /**
     * Typed as LinkTextView, so a view with this id of a different class fails the cast in bind.
     */
    public final LinkTextView googlePayCta;
    public final LinearLayoutCompat googlePayCtaContainer;
    public final TextView googlePayText;
    /**
     * Root returned by getRoot, stored as ConstraintLayout because bind casts it to that type.
     */
    private final ConstraintLayout rootView;

    /**
     * The constructor is private, so only bind can create instances, after null-checking each
     * argument.
     */
    private ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandImprovedBinding(ConstraintLayout rootView, PrimaryButton discoverOfferDetailsFooterIvePaidCta, LinearLayoutCompat discoverOfferDetailsFooterPaymentMethodContainer, DiscoverOfferDetailWalletCardItemRebrandBinding discoverOfferDetailsFooterSelectedCard, TextView discoverOfferDetailsRedemptionInfoAddress, LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer, TextView discoverOfferDetailsRedemptionInfoTimer, LinkTextView googlePayCta, LinearLayoutCompat googlePayCtaContainer, TextView googlePayText) {
        this.rootView = rootView;
        this.discoverOfferDetailsFooterIvePaidCta = discoverOfferDetailsFooterIvePaidCta;
        this.discoverOfferDetailsFooterPaymentMethodContainer = discoverOfferDetailsFooterPaymentMethodContainer;
        this.discoverOfferDetailsFooterSelectedCard = discoverOfferDetailsFooterSelectedCard;
        this.discoverOfferDetailsRedemptionInfoAddress = discoverOfferDetailsRedemptionInfoAddress;
        this.discoverOfferDetailsRedemptionInfoContainer = discoverOfferDetailsRedemptionInfoContainer;
        this.discoverOfferDetailsRedemptionInfoTimer = discoverOfferDetailsRedemptionInfoTimer;
        this.googlePayCta = googlePayCta;
        this.googlePayCtaContainer = googlePayCtaContainer;
        this.googlePayText = googlePayText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandImprovedBinding inflate(LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params; the caller is responsible for
        // adding it to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandImprovedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater compute layout params for that
        // parent type. The explicit addView below then attaches the root with those params.
        View root = inflater.inflate(R.layout.view_discover_offer_details_footer_receiptless_accepted_payment_dropdown_rebrand_improved, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached at this point, so a bind failure leaves it in the parent.
        return bind(root);
    }

    public static ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandImprovedBinding bind(View rootView) {
        // Each assignment to id precedes its lookup, so after any failed check id names exactly
        // the view that was not found.
        int id = R.id.discover_offer_details_footer_ive_paid_cta;
        PrimaryButton discoverOfferDetailsFooterIvePaidCta = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
        if (discoverOfferDetailsFooterIvePaidCta != null) {
            id = R.id.discover_offer_details_footer_payment_method_container;
            LinearLayoutCompat discoverOfferDetailsFooterPaymentMethodContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (discoverOfferDetailsFooterPaymentMethodContainer != null) {
                id = R.id.discover_offer_details_footer_selected_card;
                // Left as a plain View; its own binding's bind call does the typing.
                View discoverOfferDetailsFooterSelectedCard = ViewBindings.findChildViewById(rootView, id);
                if (discoverOfferDetailsFooterSelectedCard != null) {
                    // The nested bind runs immediately after the card view is found, ahead of the
                    // six lookups that follow.
                    DiscoverOfferDetailWalletCardItemRebrandBinding discoverOfferDetailWalletCardItemRebrandBinding = DiscoverOfferDetailWalletCardItemRebrandBinding.bind(discoverOfferDetailsFooterSelectedCard);
                    id = R.id.discover_offer_details_redemption_info_address;
                    TextView discoverOfferDetailsRedemptionInfoAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (discoverOfferDetailsRedemptionInfoAddress != null) {
                        id = R.id.discover_offer_details_redemption_info_container;
                        LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                        if (discoverOfferDetailsRedemptionInfoContainer != null) {
                            id = R.id.discover_offer_details_redemption_info_timer;
                            TextView discoverOfferDetailsRedemptionInfoTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (discoverOfferDetailsRedemptionInfoTimer != null) {
                                // The three Google Pay views are looked up last, so a layout
                                // missing both a redemption view and a Google Pay view reports the
                                // redemption view.
                                id = R.id.google_pay_cta;
                                LinkTextView googlePayCta = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
                                if (googlePayCta != null) {
                                    id = R.id.google_pay_cta_container;
                                    LinearLayoutCompat googlePayCtaContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                    if (googlePayCtaContainer != null) {
                                        id = R.id.google_pay_text;
                                        TextView googlePayText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (googlePayText != null) {
                                            // All nine views were found. The root cast throws
                                            // ClassCastException if the root is not a
                                            // ConstraintLayout.
                                            return new ViewDiscoverOfferDetailsFooterReceiptlessAcceptedPaymentDropdownRebrandImprovedBinding((ConstraintLayout) rootView, discoverOfferDetailsFooterIvePaidCta, discoverOfferDetailsFooterPaymentMethodContainer, discoverOfferDetailWalletCardItemRebrandBinding, discoverOfferDetailsRedemptionInfoAddress, discoverOfferDetailsRedemptionInfoContainer, discoverOfferDetailsRedemptionInfoTimer, googlePayCta, googlePayCtaContainer, googlePayText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only google_pay_text is absent, the first eight checks pass and id is left
        // at that view's id. The resource name package:id/google_pay_text is then appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
