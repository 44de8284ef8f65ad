/*
 * Binds a gas price list item: a ConstraintLayout root holding five TextViews and a star
 * ImageView. inflate builds the view unattached, optionally adds it to a parent, and passes it to
 * bind, which looks up all six children in order and builds the binding only if every one is
 * present. The root fills both rootView and the container field, so the two refer to the same
 * ConstraintLayout.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfferDetailsGasPricesListItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout itemOfferDetailsGasPricesListItemContainerCl;
    public final TextView itemOfferDetailsGasPricesListItemDiscountTv;
    public final TextView itemOfferDetailsGasPricesListItemGasTypeTv;
    public final TextView itemOfferDetailsGasPricesListItemMarker;
    public final TextView itemOfferDetailsGasPricesListItemNetPriceTv;
    public final TextView itemOfferDetailsGasPricesListItemPriceTv;
    public final ImageView itemOfferDetailsGasPricesListItemStarIconIv;

    private ItemOfferDetailsGasPricesListItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView) {
        this.rootView = constraintLayout;
        this.itemOfferDetailsGasPricesListItemContainerCl = constraintLayout2;
        this.itemOfferDetailsGasPricesListItemDiscountTv = textView;
        this.itemOfferDetailsGasPricesListItemGasTypeTv = textView2;
        this.itemOfferDetailsGasPricesListItemMarker = textView3;
        this.itemOfferDetailsGasPricesListItemNetPriceTv = textView4;
        this.itemOfferDetailsGasPricesListItemPriceTv = textView5;
        this.itemOfferDetailsGasPricesListItemStarIconIv = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemOfferDetailsGasPricesListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemOfferDetailsGasPricesListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Not attached during inflation; attachToParent true adds it once via addView and needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_offer_details_gas_prices_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemOfferDetailsGasPricesListItemBinding bind(View view) {
        // The root is cast before any lookup, so a view that is not a ConstraintLayout fails with
        // ClassCastException before any children are checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Six lookups run in field order: discount, gas type, marker, net price, price, star icon.
        // i holds the current ID, so if, say, the net price view is absent, the first three
        // succeed and the exception names the net price resource.
        int i = R.id.item_offer_details_gas_prices_list_item_discount_tv;
        // findChildViewById searches the root's descendants but not the root itself. A match of
        // the wrong class throws ClassCastException.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.item_offer_details_gas_prices_list_item_gas_type_tv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.item_offer_details_gas_prices_list_item_marker;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.item_offer_details_gas_prices_list_item_net_price_tv;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        i = R.id.item_offer_details_gas_prices_list_item_price_tv;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView5 != null) {
                            i = R.id.item_offer_details_gas_prices_list_item_star_icon_iv;
                            // The star icon is the only ImageView here, so a view with this ID
                            // that is not an ImageView breaks the cast.
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                return new ItemOfferDetailsGasPricesListItemBinding(constraintLayout, constraintLayout, textView, textView2, textView3, textView4, textView5, imageView);
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to this line. The nested ifs leave i at the first
        // missing ID, which getResourceName expands into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
