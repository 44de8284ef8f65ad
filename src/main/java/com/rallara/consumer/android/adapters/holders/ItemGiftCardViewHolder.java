/*
 * Holds the image and title views of one gift card row in a RecyclerView; the constructor binds
 * both fields at once, so they are ready as soon as the holder exists.
 */
package com.rallara.consumer.android.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallara.consumer.android.R;

public class ItemGiftCardViewHolder extends RecyclerView.ViewHolder {

//Views

@BindView(R.id.view_item_gift_card_image_iv)    public ImageView    ivImage;
@BindView(R.id.view_item_gift_card_title_tv)    public TextView     tvTitle;

public ItemGiftCardViewHolder(View view) {
    super(view);

    ButterKnife.bind(this, view);
}

}
