/*
 * Holds one view tree whose root is a ConstraintLayout, along with direct references to its edit
 * button, list and title text, so callers do not have to look them up again. Both inflate
 * overloads build the tree from its layout resource and pass the root to bind. bind can also wrap
 * a tree that was inflated elsewhere. bind finds each required child by id and only then creates
 * the holder, whose fields are final. If a child is absent, or the root is of another type, no
 * binding is returned, so every binding that exists has all its fields set.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsFuelOffersRebrandBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton discoverOfferDetailsFuelOffersEditBtn;

    @NonNull
    public final RecyclerView discoverOfferDetailsFuelOffersRv;

    @NonNull
    public final TextView discoverOfferDetailsFuelOffersTitleTv;

    /**
     * Private, so instances come only from bind, and only after all three children have been
     * found.
     */
    private ViewDiscoverOfferDetailsFuelOffersRebrandBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton discoverOfferDetailsFuelOffersEditBtn,
            @NonNull RecyclerView discoverOfferDetailsFuelOffersRv,
            @NonNull TextView discoverOfferDetailsFuelOffersTitleTv) {
        this.rootView = rootView;
        this.discoverOfferDetailsFuelOffersEditBtn = discoverOfferDetailsFuelOffersEditBtn;
        this.discoverOfferDetailsFuelOffersRv = discoverOfferDetailsFuelOffersRv;
        this.discoverOfferDetailsFuelOffersTitleTv = discoverOfferDetailsFuelOffersTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDiscoverOfferDetailsFuelOffersRebrandBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDiscoverOfferDetailsFuelOffersRebrandBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes in with attachToRoot false: the inflater can then build layout params
        // for that parent, and the call returns the new root rather than the parent.
        View root = inflater.inflate(R.layout.view_discover_offer_details_fuel_offers_rebrand, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDiscoverOfferDetailsFuelOffersRebrandBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is then reported.
        int id;
        missingId: {
            // Children are checked in this order, so when several are absent the error names only
            // the first missing one, starting with the edit button.
            id = R.id.discover_offer_details_fuel_offers_edit_btn;
            ImageButton discoverOfferDetailsFuelOffersEditBtn = ViewBindings.findChildViewById(rootView, id);
            if (discoverOfferDetailsFuelOffersEditBtn == null) {
                break missingId;
            }

            id = R.id.discover_offer_details_fuel_offers_rv;
            RecyclerView discoverOfferDetailsFuelOffersRv = ViewBindings.findChildViewById(rootView, id);
            if (discoverOfferDetailsFuelOffersRv == null) {
                break missingId;
            }

            id = R.id.discover_offer_details_fuel_offers_title_tv;
            TextView discoverOfferDetailsFuelOffersTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (discoverOfferDetailsFuelOffersTitleTv == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a ConstraintLayout, even
            // when all three children were found.
            return new ViewDiscoverOfferDetailsFuelOffersRebrandBinding((ConstraintLayout) rootView,
                    discoverOfferDetailsFuelOffersEditBtn, discoverOfferDetailsFuelOffersRv,
                    discoverOfferDetailsFuelOffersTitleTv);
        }
        // getResourceName turns the numeric id left by the failed step into its full resource
        // name, so the message says which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
