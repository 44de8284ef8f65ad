/*
 * Binds the Google Pay wallet item, exposing its icon and type label inside a ConstraintLayout
 * root. The inflate methods create the view and call bind, which throws unless both children
 * exist.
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

public final class WalletGooglePayItemBinding implements ViewBinding {
    public final ImageView cardIcon;
    public final TextView cardType;
    private final ConstraintLayout rootView;

    private WalletGooglePayItemBinding(ConstraintLayout rootView, ImageView cardIcon, TextView cardType) {
        this.rootView = rootView;
        this.cardIcon = cardIcon;
        this.cardType = cardType;
    }

    public static WalletGooglePayItemBinding bind(View view) {
        // card_icon is checked before card_type. When both are missing, the exception names
        // card_icon because the chain stops at the first null.
        int id = R.id.card_icon;
        ImageView cardIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (cardIcon != null) {
            id = R.id.card_type;
            TextView cardType = (TextView) ViewBindings.findChildViewById(view, id);
            if (cardType != null) {
                // The root must be a ConstraintLayout; otherwise the cast throws after both
                // children were found.
                return new WalletGooglePayItemBinding((ConstraintLayout) view, cardIcon, cardType);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static WalletGooglePayItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static WalletGooglePayItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout parameters during inflation; addView runs only when
        // attachToParent is true and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.wallet_google_pay_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
