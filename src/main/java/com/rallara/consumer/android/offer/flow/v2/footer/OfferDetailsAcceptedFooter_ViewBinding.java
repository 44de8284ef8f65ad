/*
 * Fills the view fields of OfferDetailsAcceptedFooter from its inflated layout by resource id and
 * nulls them again in unbind. The first ten lookups use the same ids and field names as the V2
 * footer binding in this package, so both footers expect those children. This one adds a top
 * divider and a purchase-period text where the V2 binding has a progress view. Every lookup is
 * required, so the constructor throws if the layout lacks any of these ids.
 */
package com.rallara.consumer.android.offer.flow.v2.footer;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public final class OfferDetailsAcceptedFooter_ViewBinding implements Unbinder {
    private OfferDetailsAcceptedFooter target;

    /**
     * Passing the footer as both target and source means the search for child views starts at the
     * footer itself.
     */
    public OfferDetailsAcceptedFooter_ViewBinding(OfferDetailsAcceptedFooter target) {
        this(target, target);
    }

    public OfferDetailsAcceptedFooter_ViewBinding(OfferDetailsAcceptedFooter target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes this call throw, naming the quoted
        // field.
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
        // findRequiredView does no type check, so any View subclass at this id is accepted for the
        // divider.
        target.vTopDivider = Utils.findRequiredView(source, R.id.view_offer_details_accepted_top_divider_v, "field 'vTopDivider'");
        // The id names a purchase-between view while the field is tvTimePeriod; renaming either
        // side means updating this lookup.
        target.tvTimePeriod = Utils.findRequiredViewAsType(source, R.id.view_offer_details_accepted_purchase_between_tv, "field 'tvTimePeriod'", TextView.class);
    }

    @Override
    public void unbind() {
        OfferDetailsAcceptedFooter target = this.target;
        // Throws on a second unbind, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor, including the divider and the period text, is
        // nulled here.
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
        target.vTopDivider = null;
        target.tvTimePeriod = null;
    }
}
