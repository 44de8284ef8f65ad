/*
 * Looks up the accepted-offer footer's child views by resource id, stores them in the fields of
 * OfferDetailsAcceptedFooterV2, and nulls those fields again in unbind. Construction must come
 * after the footer's layout is inflated, because every lookup is required and fails on a missing
 * or wrongly typed view. unbind can run at most once; after it, the footer's view fields are null
 * and code that still reads them gets nulls.
 */
package com.rallara.consumer.android.offer.flow.v2.footer;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.view.OfferProgressView;

public final class OfferDetailsAcceptedFooterV2_ViewBinding implements Unbinder {
    private OfferDetailsAcceptedFooterV2 target;

    /**
     * Uses the footer itself as the search root, so this form fits only when the footer is the
     * view that holds the inflated children.
     */
    public OfferDetailsAcceptedFooterV2_ViewBinding(OfferDetailsAcceptedFooterV2 target) {
        this(target, target);
    }

    public OfferDetailsAcceptedFooterV2_ViewBinding(OfferDetailsAcceptedFooterV2 target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the id is absent under source or the view is not
        // of the given class; the quoted field name appears in that error message.
        target.minAmountLl = Utils.findRequiredViewAsType(source, R.id.view_offer_details_accepted_min_amount_container_ll, "field 'minAmountLl'", LinearLayout.class);
        target.minAmountTv = Utils.findRequiredViewAsType(source, R.id.view_offer_details_accepted_min_amount_tv, "field 'minAmountTv'", TextView.class);
        target.tvHoursTimer = Utils.findRequiredViewAsType(source, R.id.view_offer_details_accepted_hours_timer_tv, "field 'tvHoursTimer'", TextView.class);
        target.tvColonTimer = Utils.findRequiredViewAsType(source, R.id.view_offer_details_accepted_colon_timer_tv, "field 'tvColonTimer'", TextView.class);
        target.tvMinsTimer = Utils.findRequiredViewAsType(source, R.id.view_offer_details_accepted_mins_timer_tv, "field 'tvMinsTimer'", TextView.class);
        target.tvTimeText = Utils.findRequiredViewAsType(source, R.id.view_offer_details_accepted_time_text_tv, "field 'tvTimeText'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.view_offer_details_accepted_valid_at_address_tv, "field 'tvAddress'", TextView.class);
        target.tvUseCardText = Utils.findRequiredViewAsType(source, R.id.view_offer_details_accepted_use_credit_card_text_tv, "field 'tvUseCardText'", TextView.class);
        target.bAddReceipt = Utils.findRequiredViewAsType(source, R.id.view_offer_details_accepted_add_receipt_b, "field 'bAddReceipt'", Button.class);
        target.tvBottomText = Utils.findRequiredViewAsType(source, R.id.view_offer_details_accepted_bottom_text_tv, "field 'tvBottomText'", TextView.class);
        // Unlike the other lookups, this one needs the custom OfferProgressView, so the layout
        // must declare that exact type at this id.
        target.offerProgressView = Utils.findRequiredViewAsType(source, R.id.offerProgressView, "field 'offerProgressView'", OfferProgressView.class);
    }

    @Override
    public void unbind() {
        OfferDetailsAcceptedFooterV2 target = this.target;
        // Clearing this.target before the fields makes the binding single-use: the next unbind
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled in the same order they were bound, so each field set in the
        // constructor is cleared here.
        target.minAmountLl = null;
        target.minAmountTv = null;
        target.tvHoursTimer = null;
        target.tvColonTimer = null;
        target.tvMinsTimer = null;
        target.tvTimeText = null;
        target.tvAddress = null;
        target.tvUseCardText = null;
        target.bAddReceipt = null;
        target.tvBottomText = null;
        target.offerProgressView = null;
    }
}
