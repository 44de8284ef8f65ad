/*
 * Holds the views of one stored-value redemption row, copied from its binding once.
 * UpsideCreditRedeemTypeAdapter shows the front icon when no station credit exists, and the
 * checkbox and tail icon when one does.
 */
package com.rallara.consumer.android.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.databinding.ItemOfferDetailsUpsideCreditRedeemBinding;

public class UpsideCreditRedeemTypeViewHolder extends RecyclerView.ViewHolder {
    public ImageView mIconFrontImage;
    public ImageView mCheckboxImage;
    public TextView mText;
    public TextView mTermsText;
    public ImageView mIconTailImage;
    /**
     * Overlay that the adapter shows over disabled rows and hides on rows that can be toggled.
     */
    public View mCover;

    public UpsideCreditRedeemTypeViewHolder(ItemOfferDetailsUpsideCreditRedeemBinding binding) {
        super(binding.getRoot());
        mIconFrontImage = binding.itemUpsideCreditRedeemIconFrontIv;
        mCheckboxImage = binding.itemUpsideCreditRedeemCheckboxIv;
        mText = binding.itemUpsideCreditRedeemTextTv;
        mTermsText = binding.itemUpsideCreditRedeemTermsTextTv;
        mIconTailImage = binding.itemUpsideCreditRedeemIconTailIv;
        mCover = binding.itemUpsideCreditRedeemCoverV;
    }
}
