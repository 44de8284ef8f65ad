/*
 * Holds a ConstraintLayout tree with two image views, a background and a pin image, found once and
 * kept in final public fields. Inflating goes through the resource id and ends in bind. bind can
 * also be given a tree the caller built. A binding exists only if both images were found and the
 * root is a ConstraintLayout.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsMapSitePinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView discoverOfferDetailsMapPinBgIv;

    @NonNull
    public final ImageView discoverOfferDetailsMapPinIv;

    /**
     * Private, so the only way in is bind, which supplies non-null views.
     */
    private ViewDiscoverOfferDetailsMapSitePinBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView discoverOfferDetailsMapPinBgIv,
            @NonNull ImageView discoverOfferDetailsMapPinIv) {
        this.rootView = rootView;
        this.discoverOfferDetailsMapPinBgIv = discoverOfferDetailsMapPinBgIv;
        this.discoverOfferDetailsMapPinIv = discoverOfferDetailsMapPinIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Gives back the exact root passed to bind, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ViewDiscoverOfferDetailsMapSitePinBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDiscoverOfferDetailsMapSitePinBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here; attaching is left to the explicit addView
        // below so that the new root is what gets bound.
        View root = inflater.inflate(R.layout.view_discover_offer_details_map_site_pin, parent, false);
        if (attachToParent) {
            // The caller must supply a parent whenever attachToParent is true; otherwise this
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDiscoverOfferDetailsMapSitePinBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is then reported.
        int id;
        missingId: {
            // The background image is looked up first, so if both images are absent the error
            // names the background id.
            id = R.id.discover_offer_details_map_pin_bg_iv;
            ImageView discoverOfferDetailsMapPinBgIv = ViewBindings.findChildViewById(rootView, id);
            if (discoverOfferDetailsMapPinBgIv == null) {
                break missingId;
            }

            id = R.id.discover_offer_details_map_pin_iv;
            ImageView discoverOfferDetailsMapPinIv = ViewBindings.findChildViewById(rootView, id);
            if (discoverOfferDetailsMapPinIv == null) {
                break missingId;
            }

            // If both children exist but the root is not a ConstraintLayout, this cast throws a
            // ClassCastException.
            return new ViewDiscoverOfferDetailsMapSitePinBinding((ConstraintLayout) rootView,
                    discoverOfferDetailsMapPinBgIv, discoverOfferDetailsMapPinIv);
        }
        // The id still holds the value of the step that broke out, and it is turned into a
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
