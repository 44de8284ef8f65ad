/*
 * Holds the views of one offer card in a RecyclerView list and reports taps on the whole card. The
 * constructor binds all nineteen annotated view fields from the row layout, registers the holder
 * itself as the click listener of the card's root view, and keeps the caller's callback. onClick
 * then forwards the row's current adapter position to that callback, so the receiver can look up
 * which item was tapped.
 */
package com.rallara.consumer.android.adapters.holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallara.consumer.android.R;

public class ItemOfferCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

//Views

@BindView(R.id.item_offer_card_brand_image_iv)                      public ImageView        ivBrandImage;
@BindView(R.id.item_offer_card_top_left_container_ll)               public LinearLayout     llTopLeftContainer;
@BindView(R.id.item_offer_card_title_tv)                            public TextView         tvTitle;
@BindView(R.id.item_offer_card_address_and_distance_container_cl)   public ConstraintLayout clAddressDistanceContainer;
@BindView(R.id.item_offer_card_address_text_tv)                     public TextView         tvAddress;
@BindView(R.id.item_offer_card_distance_tv)                         public TextView         tvDistance;
@BindView(R.id.item_offer_card_rating_stars_and_cuisine_tv)         public TextView         tvRatingStarsAndCuisine;
@BindView(R.id.item_offer_card_closing_reopening_time_tv)           public TextView         tvClosingReopeningTime;
@BindView(R.id.item_offer_card_you_here_tv)                         public TextView         tvYouHere;
@BindView(R.id.item_offer_card_discount_cash_back_first)            public TextView         tvDiscountCashBackFirst;
@BindView(R.id.item_offer_card_discount_cash_back_second)           public TextView         tvDiscountCashBackSecond;
@BindView(R.id.item_offer_card_discount_cash_back_third)            public TextView         tvDiscountCashBackThird;
@BindView(R.id.item_offer_card_top_right_discounts_container_ll)    public LinearLayout     llTopRightContainer;
@BindView(R.id.item_offer_card_top_right_title_top_tv)              public TextView         tvRightTitleTop;
@BindView(R.id.item_offer_card_top_right_title_bottom_tv)           public TextView         tvRightTitleBottom;
@BindView(R.id.item_offer_card_bottom_left_text_tv)                 public TextView         tvBottomLeftText;
@BindView(R.id.item_offer_card_claim_button_b)                      public Button           bClaim;
@BindView(R.id.item_offer_card_daily_maximum_reached_tv)            public TextView         tvDailyMaximumReached;
@BindView(R.id.item_offer_card_food_photos_container_ll)            public LinearLayout     llFoodPhotosContainer;

/**
 * Callback for a tap on the card, given the row's adapter position.
 */
public interface ViewHolderClicks {
    void onItemClick(int position);
}
/**
 * May be null, in which case taps are ignored.
 */
protected ViewHolderClicks mListener;

/* *****************************************************************************
 *   Actions
 * *************************************************************************** */

public ItemOfferCardViewHolder(View itemView, ViewHolderClicks listener) {
    super(itemView);

    // Binding comes first so every view field is set before the holder is used; an id missing from
    // itemView makes this call throw.
    ButterKnife.bind(this, itemView);

    // Only the root view is wired here; bClaim and the other child views get no listener from this
    // holder.
    itemView.setOnClickListener(this);

    mListener = listener;
}

@Override
public void onClick(View view) {
    if (mListener != null) {
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item is being
        // removed or before layout settles, and that value is passed on unchanged.
        mListener.onItemClick(getAdapterPosition());
    }
}

}
