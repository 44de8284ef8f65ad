/*
 * Holds a layout whose whole tree is one TextView, exposed both as the root and as the distance
 * pin text field. The inflate overloads create it from its layout resource, and bind wraps an
 * existing view without any child lookup.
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

public final class ViewDiscoverOfferDetailsMapDistancePinBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView discoverOfferDetailsMapDistancePinTv;

    private ViewDiscoverOfferDetailsMapDistancePinBinding(@NonNull TextView rootView,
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
    public static ViewDiscoverOfferDetailsMapDistancePinBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDiscoverOfferDetailsMapDistancePinBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, and the returned view is the new
        // TextView itself; attaching happens in the next step if requested.
        View root = inflater.inflate(R.layout.view_discover_offer_details_map_distance_pin, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true but no parent was given.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDiscoverOfferDetailsMapDistancePinBinding bind(@NonNull View rootView) {
        // An explicit check, because @NonNull is not enforced at run time; a null root fails here
        // and the exception names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the view is not a TextView; there are no children to
        // search.
        TextView discoverOfferDetailsMapDistancePinTv = (TextView) rootView;

        return new ViewDiscoverOfferDetailsMapDistancePinBinding((TextView) rootView,
                discoverOfferDetailsMapDistancePinTv);
    }
}
