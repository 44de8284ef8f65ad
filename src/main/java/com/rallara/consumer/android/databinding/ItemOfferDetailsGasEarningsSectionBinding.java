/*
 * Binds the gas earnings section: a LinearLayout root with a ConstraintLayout header, a title
 * TextView, an update-prices TextView, a HorizontalScrollView and a second LinearLayout. inflate
 * creates the tree unattached and hands it to bind, which resolves the five children by ID in a
 * fixed order and fails on the first one missing. The resulting binding keeps the root in two
 * fields, rootView and the container field, which refer to the same LinearLayout.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfferDetailsGasEarningsSectionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout itemOfferDetailsGasEarningsSectionContainerLl;
    public final ConstraintLayout itemOfferDetailsGasEarningsSectionHeaderCl;
    /**
     * This container is a separate LinearLayout found by ID, unlike the container field above,
     * which is the root itself.
     */
    public final LinearLayout itemOfferDetailsGasEarningsSectionPricesDiscountsContainerLl;
    public final HorizontalScrollView itemOfferDetailsGasEarningsSectionPricesDiscountsScrollHsv;
    public final TextView itemOfferDetailsGasEarningsSectionTitleTv;
    public final TextView itemOfferDetailsGasEarningsSectionUpdateGasPricesTv;

    private ItemOfferDetailsGasEarningsSectionBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout, LinearLayout linearLayout3, HorizontalScrollView horizontalScrollView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.itemOfferDetailsGasEarningsSectionContainerLl = linearLayout2;
        this.itemOfferDetailsGasEarningsSectionHeaderCl = constraintLayout;
        this.itemOfferDetailsGasEarningsSectionPricesDiscountsContainerLl = linearLayout3;
        this.itemOfferDetailsGasEarningsSectionPricesDiscountsScrollHsv = horizontalScrollView;
        this.itemOfferDetailsGasEarningsSectionTitleTv = textView;
        this.itemOfferDetailsGasEarningsSectionUpdateGasPricesTv = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemOfferDetailsGasEarningsSectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemOfferDetailsGasEarningsSectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches to the parent directly; attaching only through addView when
        // attachToParent is true avoids adding the view twice.
        View inflate = layoutInflater.inflate(R.layout.item_offer_details_gas_earnings_section, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemOfferDetailsGasEarningsSectionBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        // Lookups run header, prices container, scroll view, title, then update text, and i is
        // reassigned before each. When one returns null the exception names that ID; for example,
        // a missing scroll view yields its resource name even though the header and container were
        // found.
        int i = R.id.item_offer_details_gas_earnings_section_header_cl;
        // findChildViewById searches below the root only, never the root itself. A child of the
        // wrong class fails with ClassCastException instead of the NullPointerException.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.item_offer_details_gas_earnings_section_prices_discounts_container_ll;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout2 != null) {
                i = R.id.item_offer_details_gas_earnings_section_prices_discounts_scroll_hsv;
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, i);
                if (horizontalScrollView != null) {
                    i = R.id.item_offer_details_gas_earnings_section_title_tv;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.item_offer_details_gas_earnings_section_update_gas_prices_tv;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            return new ItemOfferDetailsGasEarningsSectionBinding(linearLayout, linearLayout, constraintLayout, linearLayout2, horizontalScrollView, textView, textView2);
                        }
                    }
                }
            }
        }
        // Any failed null check falls through to this line with i still set to the missing ID,
        // which getResourceName converts into its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
