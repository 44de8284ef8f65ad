/*
 * Binds three TextViews that inflating offers_amount_banner places directly into a caller-supplied
 * parent. Unlike the other bindings here, the parent itself becomes the root, and there is no
 * overload that inflates without a container. inflate adds the layout's views to the parent and
 * then runs bind on that parent. bind searches the parent's children by id and returns a binding
 * only when all three are found, otherwise throwing a NullPointerException naming the first
 * missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OffersAmountBannerBinding implements ViewBinding {
    /**
     * Typed as plain View because bind stores whatever view it receives, with no cast.
     */
    private final View rootView;

    public final TextView offersAmountBannerOfferLeft;

    public final TextView offersAmountBannerOffersLeftAmount;

    public final TextView offersAmountBannerOnly;

    private OffersAmountBannerBinding(View rootView, TextView offersAmountBannerOfferLeft,
            TextView offersAmountBannerOffersLeftAmount, TextView offersAmountBannerOnly) {
        this.rootView = rootView;
        this.offersAmountBannerOfferLeft = offersAmountBannerOfferLeft;
        this.offersAmountBannerOffersLeftAmount = offersAmountBannerOffersLeftAmount;
        this.offersAmountBannerOnly = offersAmountBannerOnly;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent is rejected before inflating, with the message "parent", because the layout
     * cannot be inflated without a container to receive its views.
     */
    public static OffersAmountBannerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the parent when one is given, so the layout's views
        // end up inside the parent.
        inflater.inflate(R.layout.offers_amount_banner, parent);
        // The parent, not an inflated view, is passed as the root, so getRoot() returns the same
        // ViewGroup the caller supplied.
        return bind(parent);
    }

    /**
     * Any view can be passed, since nothing is cast. The lookups search rootView's descendants, so
     * after inflate the three TextViews must sit inside the parent.
     */
    public static OffersAmountBannerBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.offers_amount_banner_offer_left;
            TextView offersAmountBannerOfferLeft = ViewBindings.findChildViewById(rootView, id);
            if (offersAmountBannerOfferLeft == null) {
                break missingId;
            }

            id = R.id.offers_amount_banner_offers_left_amount;
            TextView offersAmountBannerOffersLeftAmount = ViewBindings.findChildViewById(rootView, id);
            if (offersAmountBannerOffersLeftAmount == null) {
                break missingId;
            }

            id = R.id.offers_amount_banner_only;
            TextView offersAmountBannerOnly = ViewBindings.findChildViewById(rootView, id);
            if (offersAmountBannerOnly == null) {
                break missingId;
            }

            // Reached only when all three TextViews were found, so no field is null.
            return new OffersAmountBannerBinding(rootView, offersAmountBannerOfferLeft, offersAmountBannerOffersLeftAmount, offersAmountBannerOnly);
        }
        // Names the first absent id through its resource name, so the message identifies which
        // banner view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
