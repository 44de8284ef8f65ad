/*
 * Binds the pay-with-app center badge layout: a FrameLayout root holding one required
 * RectangleBadge. inflate builds the view tree without attaching it, optionally adds it to the
 * parent, then hands it to bind. bind looks the badge up by ID and stops with an exception if it
 * is absent, so every binding it returns holds a non-null badge.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.badges.RectangleBadge;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPayWithAppCenterBadgeBinding implements ViewBinding {
    public final RectangleBadge discoverOfferDetailsPayWithAppLabel;
    private final FrameLayout rootView;

    private ViewPayWithAppCenterBadgeBinding(FrameLayout rootView, RectangleBadge discoverOfferDetailsPayWithAppLabel) {
        this.rootView = rootView;
        this.discoverOfferDetailsPayWithAppLabel = discoverOfferDetailsPayWithAppLabel;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewPayWithAppCenterBadgeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPayWithAppCenterBadgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_pay_with_app_center_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPayWithAppCenterBadgeBinding bind(View rootView) {
        // The ID is kept in a local so that, on failure, getResourceName can turn it into a
        // readable resource name for the exception message instead of a bare integer.
        int id = R.id.discover_offer_details_pay_with_app_label;
        RectangleBadge discoverOfferDetailsPayWithAppLabel = (RectangleBadge) ViewBindings.findChildViewById(rootView, id);
        if (discoverOfferDetailsPayWithAppLabel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the root itself is a FrameLayout; a layout with another root type fails
        // here with ClassCastException even after the badge was found.
        return new ViewPayWithAppCenterBadgeBinding((FrameLayout) rootView, discoverOfferDetailsPayWithAppLabel);
    }
}
