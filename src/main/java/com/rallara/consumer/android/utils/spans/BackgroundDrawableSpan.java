/*
 * Replacement span that paints a drawable behind a run of text, grown by a fixed padding on every
 * side, then draws the text at its usual position. getSize reserves only the rounded text width.
 * The padded background is painted around that space rather than added to it.
 */
package com.rallara.consumer.android.utils.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

public class BackgroundDrawableSpan extends ReplacementSpan {

    private Drawable mDrawable;
    private int mPadding;

    public BackgroundDrawableSpan(final Drawable drawable, final int padding) {
        super();
        mDrawable = drawable;
        mPadding = padding;
    }

    private float measureText(final Paint paint, final CharSequence text, final int start, final int end) {
        return paint.measureText(text, start, end);
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end,
        final float x, final int top, final int y, final int bottom, final Paint paint) {
        // Example: with x = 10, a text width of 50 and padding 4, the bounds run from 6 to 64
        // horizontally and from top - 4 to bottom + 4 vertically.
        float left = x - mPadding;
        float right = x + measureText(paint, text, start, end) + mPadding;
        RectF rect = new RectF(left, top - mPadding, right, bottom + mPadding);
        // The float edges are cast to int, which truncates toward zero.
        mDrawable.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        // Drawn before the text, so the text shows over the drawable.
        mDrawable.draw(canvas);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start,
        final int end, final Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end));
    }
}
