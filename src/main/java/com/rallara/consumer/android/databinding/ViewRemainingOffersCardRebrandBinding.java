/*
 * Binds the rebranded remaining-offers badge, a layout made of a single PillBadge, so rootView and
 * badgeRemainingOffers refer to one view. inflate creates the view detached and optionally adds it
 * to the parent; bind rejects null and casts.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallara.consumer.android.R;
import com.rallara.design.components.badges.PillBadge;
import androidx.viewbinding.ViewBinding;

public final class ViewRemainingOffersCardRebrandBinding implements ViewBinding {
    public final PillBadge badgeRemainingOffers;
    private final PillBadge rootView;

    private ViewRemainingOffersCardRebrandBinding(PillBadge rootView, PillBadge badgeRemainingOffers) {
        this.rootView = rootView;
        this.badgeRemainingOffers = badgeRemainingOffers;
    }

    @Override
    public PillBadge getRoot() {
        return this.rootView;
    }

    public static ViewRemainingOffersCardRebrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewRemainingOffersCardRebrandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_remaining_offers_card_rebrand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewRemainingOffersCardRebrandBinding bind(View rootView) {
        // Only null is rejected here; a non-null root of another type fails at the cast below with
        // ClassCastException rather than with a named-ID message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        PillBadge pillBadge = (PillBadge) rootView;
        return new ViewRemainingOffersCardRebrandBinding(pillBadge, pillBadge);
    }
}
