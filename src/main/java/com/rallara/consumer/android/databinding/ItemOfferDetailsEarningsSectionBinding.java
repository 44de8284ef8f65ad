/*
 * Binds the earnings section layout, a LinearLayout holding a title TextView and a FrameLayout
 * content container. inflate produces the view tree and defers to bind, which resolves both
 * children by ID. The root doubles as the container field, so those two fields are the same
 * LinearLayout.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfferDetailsEarningsSectionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout itemOfferDetailsEarningsSectionContainerLl;
    public final FrameLayout itemOfferDetailsEarningsSectionContentContainerFl;
    public final TextView itemOfferDetailsEarningsSectionTitleTv;

    private ItemOfferDetailsEarningsSectionBinding(LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout, TextView textView) {
        this.rootView = linearLayout;
        this.itemOfferDetailsEarningsSectionContainerLl = linearLayout2;
        this.itemOfferDetailsEarningsSectionContentContainerFl = frameLayout;
        this.itemOfferDetailsEarningsSectionTitleTv = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemOfferDetailsEarningsSectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemOfferDetailsEarningsSectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is never attached here; if attachToParent is true it is added once via
        // addView, and a null viewGroup with attachToParent true throws.
        View inflate = layoutInflater.inflate(R.layout.item_offer_details_earnings_section, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemOfferDetailsEarningsSectionBinding bind(View view) {
        // The cast happens before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when every child is present.
        LinearLayout linearLayout = (LinearLayout) view;
        // The content container is looked up before the title, and i records the current ID. For
        // example, if the container exists but the title does not, the exception names the title's
        // resource.
        int i = R.id.item_offer_details_earnings_section_content_container_fl;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.item_offer_details_earnings_section_title_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new ItemOfferDetailsEarningsSectionBinding(linearLayout, linearLayout, frameLayout, textView);
            }
        }
        // This line is reached only when a lookup returned null. getResourceName expands the ID
        // held in i into the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
