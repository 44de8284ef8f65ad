/*
 * Binds the earning-type item layout. inflate creates the LinearLayout tree unattached, optionally
 * adds it to a parent, and passes it to bind, which finds the three TextViews by ID and stores
 * them with the root. The root is stored twice, as rootView and as the container field, so both
 * refer to the same LinearLayout. bind fails with a NullPointerException as soon as a required
 * child is missing.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfferDetailsEarningTypeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout itemOfferDetailsEarningTypeContainerLl;
    public final TextView itemOfferDetailsEarningTypeDetailTermsTv;
    public final TextView itemOfferDetailsEarningTypeTermsTv;
    public final TextView itemOfferDetailsEarningTypeTv;

    private ItemOfferDetailsEarningTypeBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.itemOfferDetailsEarningTypeContainerLl = linearLayout2;
        this.itemOfferDetailsEarningTypeDetailTermsTv = textView;
        this.itemOfferDetailsEarningTypeTermsTv = textView2;
        this.itemOfferDetailsEarningTypeTv = textView3;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemOfferDetailsEarningTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemOfferDetailsEarningTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps inflate from attaching; attachment is done by addView only when
        // attachToParent is true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_offer_details_earning_type, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemOfferDetailsEarningTypeBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        // i is set to the ID about to be searched, so when a search returns null the exception
        // below names that exact resource. Lookups run in the order detail terms, terms, then the
        // main text view, and the first one missing stops the chain.
        int i = R.id.item_offer_details_earning_type_detail_terms_tv;
        // findChildViewById searches the root's children and their descendants but not the root
        // itself. A found view of another type would throw ClassCastException rather than reach
        // the null check.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.item_offer_details_earning_type_terms_tv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.item_offer_details_earning_type_tv;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    return new ItemOfferDetailsEarningTypeBinding(linearLayout, linearLayout, textView, textView2, textView3);
                }
            }
        }
        // getResourceName turns the int ID left in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
