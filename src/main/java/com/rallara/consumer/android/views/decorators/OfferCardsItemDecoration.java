/*
 * Reserves a fixed gap below every RecyclerView item, sized once from a dimension resource;
 * nothing is drawn.
 */
package com.rallara.consumer.android.views.decorators;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;

public class OfferCardsItemDecoration extends RecyclerView.ItemDecoration {

    private int itemsOffset;

    public OfferCardsItemDecoration(Context ctx) {
        // getDimension returns pixels as a float; the cast truncates, so 12.75 becomes 12.
        itemsOffset = (int) ctx.getResources().getDimension(R.dimen.item_offer_card_item_offset);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = itemsOffset;
    }
}
