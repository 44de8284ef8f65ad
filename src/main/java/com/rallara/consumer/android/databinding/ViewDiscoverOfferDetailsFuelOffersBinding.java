/*
 * Binds a section with a title, an edit button and a RecyclerView list, exposing each as a typed,
 * non-null field. Both inflate methods build the layout and pass its root to bind. bind looks up
 * the three views in order and returns a binding, or throws naming the first id not found.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsFuelOffersBinding implements ViewBinding {
    public final Button discoverOfferDetailsFuelOffersEditBtn;
    public final RecyclerView discoverOfferDetailsFuelOffersRv;
    public final TextView discoverOfferDetailsFuelOffersTitleTv;
    private final ConstraintLayout rootView;

    /**
     * The constructor is private, so only bind creates instances, and only after all three views
     * were found.
     */
    private ViewDiscoverOfferDetailsFuelOffersBinding(ConstraintLayout rootView, Button discoverOfferDetailsFuelOffersEditBtn, RecyclerView discoverOfferDetailsFuelOffersRv, TextView discoverOfferDetailsFuelOffersTitleTv) {
        this.rootView = rootView;
        this.discoverOfferDetailsFuelOffersEditBtn = discoverOfferDetailsFuelOffersEditBtn;
        this.discoverOfferDetailsFuelOffersRv = discoverOfferDetailsFuelOffersRv;
        this.discoverOfferDetailsFuelOffersTitleTv = discoverOfferDetailsFuelOffersTitleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewDiscoverOfferDetailsFuelOffersBinding inflate(LayoutInflater inflater) {
        // No parent, so the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    public static ViewDiscoverOfferDetailsFuelOffersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attachment is done by the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_discover_offer_details_fuel_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDiscoverOfferDetailsFuelOffersBinding bind(View rootView) {
        // id always holds the view currently being looked up, so the error path can name it.
        int id = R.id.discover_offer_details_fuel_offers_edit_btn;
        Button discoverOfferDetailsFuelOffersEditBtn = (Button) ViewBindings.findChildViewById(rootView, id);
        if (discoverOfferDetailsFuelOffersEditBtn != null) {
            id = R.id.discover_offer_details_fuel_offers_rv;
            RecyclerView discoverOfferDetailsFuelOffersRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (discoverOfferDetailsFuelOffersRv != null) {
                id = R.id.discover_offer_details_fuel_offers_title_tv;
                TextView discoverOfferDetailsFuelOffersTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (discoverOfferDetailsFuelOffersTitleTv != null) {
                    // Casting the root throws ClassCastException when the layout root is not a
                    // ConstraintLayout.
                    return new ViewDiscoverOfferDetailsFuelOffersBinding((ConstraintLayout) rootView, discoverOfferDetailsFuelOffersEditBtn, discoverOfferDetailsFuelOffersRv, discoverOfferDetailsFuelOffersTitleTv);
                }
            }
        }
        // Example: if the list is missing, the button check passes, id becomes the RecyclerView
        // id, and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
