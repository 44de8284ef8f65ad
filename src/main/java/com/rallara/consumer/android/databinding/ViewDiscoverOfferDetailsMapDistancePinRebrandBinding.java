/*
 * Wraps a layout made of a single TextView and exposes that view twice: as the root and as the
 * distance pin text field. The inflate overloads build it from its own layout resource, and bind
 * accepts a view that already exists, with no lookup by id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ViewDiscoverOfferDetailsMapDistancePinRebrandBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView discoverOfferDetailsMapDistancePinTv;

    private ViewDiscoverOfferDetailsMapDistancePinRebrandBinding(@NonNull TextView rootView,
            @NonNull TextView discoverOfferDetailsMapDistancePinTv) {
        this.rootView = rootView;
        this.discoverOfferDetailsMapDistancePinTv = discoverOfferDetailsMapDistancePinTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDiscoverOfferDetailsMapDistancePinRebrandBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDiscoverOfferDetailsMapDistancePinRebrandBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives correct layout params but returns the
        // TextView rather than the parent.
        View root = inflater.inflate(R.layout.view_discover_offer_details_map_distance_pin_rebrand, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true ends in a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDiscoverOfferDetailsMapDistancePinRebrandBinding bind(@NonNull View rootView) {
        // Checked by hand because the @NonNull annotation gives no run-time guarantee; this way a
        // null input fails with the name "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView makes this cast throw a ClassCastException.
        TextView discoverOfferDetailsMapDistancePinTv = (TextView) rootView;

        return new ViewDiscoverOfferDetailsMapDistancePinRebrandBinding((TextView) rootView,
                discoverOfferDetailsMapDistancePinTv);
    }
}
