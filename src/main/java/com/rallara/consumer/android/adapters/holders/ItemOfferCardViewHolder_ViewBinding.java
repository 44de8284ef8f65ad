/*
 * Connects an ItemOfferCardViewHolder to its row layout and later releases those links. The
 * constructor looks up each of the nineteen views by id inside the given source view, casts it to
 * the field's type and stores it on the target. unbind clears the same nineteen fields and its own
 * reference to the target. The two lists must stay in step: a field added to the holder needs both
 * a lookup here and a matching null assignment below.
 */
package com.rallara.consumer.android.adapters.holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public class ItemOfferCardViewHolder_ViewBinding implements Unbinder {

/**
 * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
 */
private ItemOfferCardViewHolder target;

/**
 * source is the row's root view, and each lookup searches it and its descendants by id.
 */
public ItemOfferCardViewHolder_ViewBinding(ItemOfferCardViewHolder target, View source) {
    // Kept so unbind can reach the same holder without being passed it again.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent from source or the view found is not of the given class, so the layout must contain
    // every id below with a matching widget type.
    target.ivBrandImage                         = Utils.findRequiredViewAsType(source, R.id.item_offer_card_brand_image_iv, "field 'ivBrandImage'", ImageView.class);
    target.llTopLeftContainer                   = Utils.findRequiredViewAsType(source, R.id.item_offer_card_top_left_container_ll, "field 'llTopLeftContainer'", LinearLayout.class);
    target.tvTitle                              = Utils.findRequiredViewAsType(source, R.id.item_offer_card_title_tv, "field 'tvTitle'", TextView.class);
    // The class argument must match the field's declared type; a view of another layout class
    // under this id would fail the cast.
    target.clAddressDistanceContainer           = Utils.findRequiredViewAsType(source, R.id.item_offer_card_address_and_distance_container_cl, "field 'clAddressDistanceContainer'", ConstraintLayout.class);
    target.tvAddress                            = Utils.findRequiredViewAsType(source, R.id.item_offer_card_address_text_tv, "field 'tvAddress'", TextView.class);
    target.tvDistance                           = Utils.findRequiredViewAsType(source, R.id.item_offer_card_distance_tv, "field 'tvDistance'", TextView.class);
    target.tvRatingStarsAndCuisine              = Utils.findRequiredViewAsType(source, R.id.item_offer_card_rating_stars_and_cuisine_tv, "field 'tvRatingStarsAndCuisine'", TextView.class);
    target.tvClosingReopeningTime               = Utils.findRequiredViewAsType(source, R.id.item_offer_card_closing_reopening_time_tv, "field 'tvClosingReopeningTime'", TextView.class);
    target.tvYouHere                            = Utils.findRequiredViewAsType(source, R.id.item_offer_card_you_here_tv, "field 'tvYouHere'", TextView.class);
    target.tvDiscountCashBackFirst              = Utils.findRequiredViewAsType(source, R.id.item_offer_card_discount_cash_back_first, "field 'tvDiscountCashBackFirst'", TextView.class);
    target.tvDiscountCashBackSecond             = Utils.findRequiredViewAsType(source, R.id.item_offer_card_discount_cash_back_second, "field 'tvDiscountCashBackSecond'", TextView.class);
    target.tvDiscountCashBackThird              = Utils.findRequiredViewAsType(source, R.id.item_offer_card_discount_cash_back_third, "field 'tvDiscountCashBackThird'", TextView.class);
    target.llTopRightContainer                  = Utils.findRequiredViewAsType(source, R.id.item_offer_card_top_right_discounts_container_ll, "field 'llTopRightContainer'", LinearLayout.class);
    target.tvRightTitleTop                      = Utils.findRequiredViewAsType(source, R.id.item_offer_card_top_right_title_top_tv, "field 'tvRightTitleTop'", TextView.class);
    target.tvRightTitleBottom                   = Utils.findRequiredViewAsType(source, R.id.item_offer_card_top_right_title_bottom_tv, "field 'tvRightTitleBottom'", TextView.class);
    target.tvBottomLeftText                     = Utils.findRequiredViewAsType(source, R.id.item_offer_card_bottom_left_text_tv, "field 'tvBottomLeftText'", TextView.class);
    target.bClaim                               = Utils.findRequiredViewAsType(source, R.id.item_offer_card_claim_button_b, "field 'bClaim'", Button.class);
    target.tvDailyMaximumReached                = Utils.findRequiredViewAsType(source, R.id.item_offer_card_daily_maximum_reached_tv, "field 'tvDailyMaximumReached'", TextView.class);
    target.llFoodPhotosContainer                = Utils.findRequiredViewAsType(source, R.id.item_offer_card_food_photos_container_ll, "field 'llFoodPhotosContainer'", LinearLayout.class);
}

@Override
public void unbind() {
    ItemOfferCardViewHolder target = this.target;
    // Checking before clearing makes a second unbind fail loudly instead of silently nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches every later call.
    this.target = null;

    // Nulling each view stops a holder that outlives its row from keeping those views, and
    // whatever they reference, in memory; code reading these fields after unbind gets null.
    target.ivBrandImage                     = null;
    target.llTopLeftContainer               = null;
    target.tvTitle                          = null;
    target.clAddressDistanceContainer       = null;
    target.tvAddress                        = null;
    target.tvDistance                       = null;
    target.tvRatingStarsAndCuisine          = null;
    target.tvClosingReopeningTime           = null;
    target.tvYouHere                        = null;
    target.tvDiscountCashBackFirst          = null;
    target.tvDiscountCashBackSecond         = null;
    target.tvDiscountCashBackThird          = null;
    target.llTopRightContainer              = null;
    target.tvRightTitleTop                  = null;
    target.tvRightTitleBottom               = null;
    target.tvBottomLeftText                 = null;
    target.bClaim                           = null;
    target.tvDailyMaximumReached            = null;
    target.llFoodPhotosContainer            = null;
}

}
