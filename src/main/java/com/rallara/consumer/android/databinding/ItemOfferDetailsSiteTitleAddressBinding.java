/*
 * Binds the site title and address block: a ConstraintLayout root with two Buttons, three
 * TextViews and an inner LinearLayout. inflate creates the tree without attaching it and hands it
 * to bind, which resolves each child by ID and builds the binding only when all six are found. The
 * root fills both rootView and the container field, so those two fields hold the same
 * ConstraintLayout.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfferDetailsSiteTitleAddressBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button itemOfferDetailsSiteNewDirectionsBtn;
    public final Button itemOfferDetailsSiteShareBtn;
    public final ConstraintLayout itemOfferDetailsSiteTitleAddressContainerCl;
    public final TextView itemOfferDetailsSiteTitleAddressCuisineTv;
    public final TextView itemOfferDetailsSiteTitleAddressSiteAddressTv;
    public final TextView itemOfferDetailsSiteTitleAddressSiteTitleTv;
    public final LinearLayout itemOfferDetailsSiteTitleAddressTopContainerLl;

    private ItemOfferDetailsSiteTitleAddressBinding(ConstraintLayout constraintLayout, Button button, Button button2, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.itemOfferDetailsSiteNewDirectionsBtn = button;
        this.itemOfferDetailsSiteShareBtn = button2;
        this.itemOfferDetailsSiteTitleAddressContainerCl = constraintLayout2;
        this.itemOfferDetailsSiteTitleAddressCuisineTv = textView;
        this.itemOfferDetailsSiteTitleAddressSiteAddressTv = textView2;
        this.itemOfferDetailsSiteTitleAddressSiteTitleTv = textView3;
        this.itemOfferDetailsSiteTitleAddressTopContainerLl = linearLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemOfferDetailsSiteTitleAddressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemOfferDetailsSiteTitleAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attachment happens only through the explicit addView when attachToParent is true, never
        // inside inflate, so the view is added at most once.
        View inflate = layoutInflater.inflate(R.layout.item_offer_details_site_title_address, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemOfferDetailsSiteTitleAddressBinding bind(View view) {
        // The two buttons are looked up before the root is cast. A missing button therefore throws
        // NullPointerException, naming the button's resource, even if the root is not a
        // ConstraintLayout.
        int i = R.id.item_offer_details_site_new_directions_btn;
        // findChildViewById searches below the root, not the root itself. A match that is not a
        // Button throws ClassCastException.
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.item_offer_details_site_share_btn;
            Button button2 = (Button) ViewBindings.findChildViewById(view, i);
            if (button2 != null) {
                // The cast waits until both buttons exist. From here the lookup order is cuisine,
                // address, title, then the top LinearLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.item_offer_details_site_title_address_cuisine_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.item_offer_details_site_title_address_site_address_tv;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.item_offer_details_site_title_address_site_title_tv;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            // The top container is the last lookup. If only it is missing, every
                            // earlier view was found and the exception names this ID.
                            i = R.id.item_offer_details_site_title_address_top_container_ll;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                // The argument order matches the constructor: the root appears
                                // first and again as the fourth argument, between the share button
                                // and the cuisine text.
                                return new ItemOfferDetailsSiteTitleAddressBinding(constraintLayout, button, button2, constraintLayout, textView, textView2, textView3, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        // Any failed check falls through to this line with i still set to the missing ID, which
        // getResourceName expands into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
