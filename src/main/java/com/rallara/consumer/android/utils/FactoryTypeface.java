package com.rallara.consumer.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a typeface from a font resource; null when the resource can't be loaded.
 */
public final class FactoryTypeface {

    private FactoryTypeface() {
    }

    public static Typeface createTypeface(Context context, int typefaceRes) {
        try {
            return ResourcesCompat.getFont(context, typefaceRes);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
