/*
 * Image span that centres its drawable vertically against the font's ascent and descent, with an
 * optional extra shift. Both draw and getSize go through a weakly referenced drawable, which is
 * fetched again once it has been cleared. Equality and hashing use only the resource id.
 */
package com.rallara.consumer.android.utils.spans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.util.Objects;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {
    private final int mDrawableRes;
    private WeakReference<Drawable> mDrawableRef;
    private int shiftY = 0;

    public CenteredImageSpan(Context context, int drawableRes) {
        super(context, drawableRes);
        mDrawableRes = drawableRes;
    }

    /**
     * A cleared or never-set reference falls through to getDrawable, and the new result replaces
     * the reference.
     */
    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<>(d);
        }

        return d;
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end,
        final float x, final int top, final int y, final int bottom, final Paint paint) {
        Drawable b = getCachedDrawable();
        canvas.save();
        int transY;
        int drawableHeight = b.getIntrinsicHeight();
        int fontAscent = paint.getFontMetricsInt().ascent;
        int fontDescent = paint.getFontMetricsInt().descent;
        // Example: bottom 100, bounds bottom 40, height 40, ascent -30, descent 8 and shift 0 give
        // (40 - 8 - 30) / 2 = 1, so transY is 61. The division truncates.
        transY = bottom - b.getBounds().bottom + shiftY + (drawableHeight - fontDescent + fontAscent) / 2;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CenteredImageSpan that = (CenteredImageSpan) o;
        // shiftY is not compared, so spans for the same resource are equal even when their shifts
        // differ.
        return mDrawableRes == that.mDrawableRes;
    }

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start,
        final int end, final Paint.FontMetricsInt fm) {
        Drawable d = getCachedDrawable();
        Rect rect = d.getBounds();

        // The right edge of the bounds is reported as the width, which matches the drawable's
        // width when the bounds start at zero. fm is left unchanged.
        return rect.right;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mDrawableRes);
    }

    /**
     * The value is added to transY on the next draw, and positive values move the image down.
     */
    public void setShiftY(int shiftY) {
        this.shiftY = shiftY;
    }
}
