/*
 * Draws a horizontal divider drawable under RecyclerView items and reserves room for it.
 * getItemOffsets reserves the divider's intrinsic height under each item. onDraw paints the
 * divider into that strip, inset on both sides by a dimension resource plus the parent's padding.
 * A null divider turns off both the offset and the drawing.
 */
package com.rallara.consumer.android.views.decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;

public class UpsideCreditRedeemTypesItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int paddingLeftRight;
    private boolean isLastItemDecorated;

    public UpsideCreditRedeemTypesItemDecoration(Context ctx, Drawable mDivider, boolean isLastItemDecorated) {
        this.mDivider = mDivider;
        paddingLeftRight = (int) ctx.getResources().getDimension(R.dimen.item_redeem_type_padding_left_right);
        this.isLastItemDecorated = isLastItemDecorated;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mDivider == null) {
            return;
        }
        // This space is reserved under every item, including the last one even when it gets no
        // divider.
        outRect.bottom = mDivider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }

        // Initialize the position that needs to be drawn
        int left = paddingLeftRight + parent.getPaddingLeft();
        int right = parent.getWidth() - paddingLeftRight - parent.getPaddingRight();
        // Children are the laid-out views, not adapter items: with 4 visible children and the flag
        // false, only 3 dividers are drawn, skipping the last visible child.
        int childCount = isLastItemDecorated ? parent.getChildCount() : parent.getChildCount() - 1;

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            // Place the divider right below the child
            mDivider.setBounds(left, top, right, bottom);
            // Draw
            mDivider.draw(c);
        }
    }
}
