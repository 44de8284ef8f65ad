/*
 * Caches typefaces in a shared static map keyed by resource id. Each id is built once through
 * FactoryTypeface and then reused.
 */
package com.rallara.consumer.android.utils.managers;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

import com.rallara.consumer.android.utils.FactoryTypeface;

public class ManagerTypeface {

    private static final SparseArray<Typeface> typefacesCache = new SparseArray<>();

    public static Typeface getTypeface(Context context, int typefaceRes) {
        // The lock makes the check-then-put one step, so two threads asking for the same id never
        // both create it; a null from the factory is stored as well and is not retried.
        synchronized (typefacesCache) {
            if (typefacesCache.indexOfKey(typefaceRes) < 0) {
                typefacesCache.put(typefaceRes, FactoryTypeface.createTypeface(context, typefaceRes));
            }
            return typefacesCache.get(typefaceRes);
        }
    }

}
