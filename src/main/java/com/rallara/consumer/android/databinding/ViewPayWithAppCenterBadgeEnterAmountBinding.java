/*
 * Binds the enter-amount variant of the pay-with-app badge layout, a FrameLayout root with one
 * required RectangleBadge. This layout uses the same badge ID as the center-badge layout, so bind
 * does an identical lookup against a different inflated tree. inflate builds the tree detached,
 * optionally adds it to the parent, and then binds it; a missing badge ends in an exception naming
 * its resource.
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

public final class ViewPayWithAppCenterBadgeEnterAmountBinding implements ViewBinding {
    public final RectangleBadge discoverOfferDetailsPayWithAppLabel;
    private final FrameLayout rootView;

    private ViewPayWithAppCenterBadgeEnterAmountBinding(FrameLayout rootView, RectangleBadge discoverOfferDetailsPayWithAppLabel) {
        this.rootView = rootView;
        this.discoverOfferDetailsPayWithAppLabel = discoverOfferDetailsPayWithAppLabel;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewPayWithAppCenterBadgeEnterAmountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPayWithAppCenterBadgeEnterAmountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only the layout resource differs from the center-badge binding; everything after
        // inflation follows the same steps.
        View root = inflater.inflate(R.layout.view_pay_with_app_center_badge_enter_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPayWithAppCenterBadgeEnterAmountBinding bind(View rootView) {
        int id = R.id.discover_offer_details_pay_with_app_label;
        RectangleBadge discoverOfferDetailsPayWithAppLabel = (RectangleBadge) ViewBindings.findChildViewById(rootView, id);
        if (discoverOfferDetailsPayWithAppLabel == null) {
            // getResourceName turns the numeric ID into its resource name for the message; if the
            // ID cannot be resolved by rootView's resources it throws Resources.NotFoundException
            // instead.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ViewPayWithAppCenterBadgeEnterAmountBinding((FrameLayout) rootView, discoverOfferDetailsPayWithAppLabel);
    }
}
