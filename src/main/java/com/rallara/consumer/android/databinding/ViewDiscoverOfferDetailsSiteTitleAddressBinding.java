/*
 * Holds a ConstraintLayout tree with a directions button, three text views (name, address, extra
 * info), a DiscoverYelpRatingBar, and a container field that is the root itself. The inflate
 * overloads create the tree from its layout resource and pass it to bind. bind also accepts a tree
 * built elsewhere. bind looks up five children by id in a fixed order and fails on the first
 * missing one. The container needs no lookup, because it is simply the root cast to
 * ConstraintLayout. So every binding has six non-null views, and two of its references point at
 * the root.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.DiscoverYelpRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsSiteTitleAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button viewDiscoverOfferDetailsSiteNewDirectionsBtn;

    @NonNull
    public final TextView viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv;

    @NonNull
    public final TextView viewDiscoverOfferDetailsSiteTitleAddressAddressTv;

    /**
     * Always the same object that getRoot returns, because bind fills it from the root view rather
     * than from a child lookup.
     */
    @NonNull
    public final ConstraintLayout viewDiscoverOfferDetailsSiteTitleAddressContainerCl;

    @NonNull
    public final TextView viewDiscoverOfferDetailsSiteTitleAddressNameTv;

    @NonNull
    public final DiscoverYelpRatingBar viewDiscoverOfferDetailsSiteTitleAddressRatingRb;

    /**
     * Private, so instances come only from bind, after all five looked-up children exist and the
     * root has been cast.
     */
    private ViewDiscoverOfferDetailsSiteTitleAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button viewDiscoverOfferDetailsSiteNewDirectionsBtn,
            @NonNull TextView viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv,
            @NonNull TextView viewDiscoverOfferDetailsSiteTitleAddressAddressTv,
            @NonNull ConstraintLayout viewDiscoverOfferDetailsSiteTitleAddressContainerCl,
            @NonNull TextView viewDiscoverOfferDetailsSiteTitleAddressNameTv,
            @NonNull DiscoverYelpRatingBar viewDiscoverOfferDetailsSiteTitleAddressRatingRb) {
        this.rootView = rootView;
        this.viewDiscoverOfferDetailsSiteNewDirectionsBtn = viewDiscoverOfferDetailsSiteNewDirectionsBtn;
        this.viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv = viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv;
        this.viewDiscoverOfferDetailsSiteTitleAddressAddressTv = viewDiscoverOfferDetailsSiteTitleAddressAddressTv;
        this.viewDiscoverOfferDetailsSiteTitleAddressContainerCl = viewDiscoverOfferDetailsSiteTitleAddressContainerCl;
        this.viewDiscoverOfferDetailsSiteTitleAddressNameTv = viewDiscoverOfferDetailsSiteTitleAddressNameTv;
        this.viewDiscoverOfferDetailsSiteTitleAddressRatingRb = viewDiscoverOfferDetailsSiteTitleAddressRatingRb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the bound root, the same instance held in the container field.
        return rootView;
    }

    @NonNull
    public static ViewDiscoverOfferDetailsSiteTitleAddressBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDiscoverOfferDetailsSiteTitleAddressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns the new root; the parent, if one is given,
        // only supplies matching layout params.
        View root = inflater.inflate(R.layout.view_discover_offer_details_site_title_address, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDiscoverOfferDetailsSiteTitleAddressBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is then reported.
        int id;
        missingId: {
            // Lookups run directions button, extra info, address, name, rating, so when several
            // are absent the error reports the earliest in that list.
            id = R.id.view_discover_offer_details_site_new_directions_btn;
            Button viewDiscoverOfferDetailsSiteNewDirectionsBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewDiscoverOfferDetailsSiteNewDirectionsBtn == null) {
                break missingId;
            }

            id = R.id.view_discover_offer_details_site_title_address_additional_info_tv;
            TextView viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv == null) {
                break missingId;
            }

            id = R.id.view_discover_offer_details_site_title_address_address_tv;
            TextView viewDiscoverOfferDetailsSiteTitleAddressAddressTv = ViewBindings.findChildViewById(rootView, id);
            if (viewDiscoverOfferDetailsSiteTitleAddressAddressTv == null) {
                break missingId;
            }

            // Uses the root directly, with no id lookup; a root that is not a ConstraintLayout
            // throws a ClassCastException here, before name and rating are checked.
            ConstraintLayout viewDiscoverOfferDetailsSiteTitleAddressContainerCl = (ConstraintLayout) rootView;

            // id is set again here; because the container step never breaks out, the id it left
            // from the address step is never reported.
            id = R.id.view_discover_offer_details_site_title_address_name_tv;
            TextView viewDiscoverOfferDetailsSiteTitleAddressNameTv = ViewBindings.findChildViewById(rootView, id);
            if (viewDiscoverOfferDetailsSiteTitleAddressNameTv == null) {
                break missingId;
            }

            id = R.id.view_discover_offer_details_site_title_address_rating_rb;
            // The view with this id is held as a DiscoverYelpRatingBar, so it must be of that type
            // at run time, or using it fails with a ClassCastException.
            DiscoverYelpRatingBar viewDiscoverOfferDetailsSiteTitleAddressRatingRb = ViewBindings.findChildViewById(rootView, id);
            if (viewDiscoverOfferDetailsSiteTitleAddressRatingRb == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as the container, so both fields point at
            // the same ConstraintLayout.
            return new ViewDiscoverOfferDetailsSiteTitleAddressBinding((ConstraintLayout) rootView,
                    viewDiscoverOfferDetailsSiteNewDirectionsBtn,
                    viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv,
                    viewDiscoverOfferDetailsSiteTitleAddressAddressTv,
                    viewDiscoverOfferDetailsSiteTitleAddressContainerCl,
                    viewDiscoverOfferDetailsSiteTitleAddressNameTv,
                    viewDiscoverOfferDetailsSiteTitleAddressRatingRb);
        }
        // Turns the id of the step that broke out into its resource name, so the exception says
        // which of the five children is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
