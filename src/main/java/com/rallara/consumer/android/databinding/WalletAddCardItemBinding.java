/*
 * Binds the add card wallet item, whose only required child is the card icon inside a
 * ConstraintLayout root. Both inflate methods inflate the layout and delegate to bind.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletAddCardItemBinding implements ViewBinding {
    public final ImageView cardIcon;
    private final ConstraintLayout rootView;

    private WalletAddCardItemBinding(ConstraintLayout rootView, ImageView cardIcon) {
        this.rootView = rootView;
        this.cardIcon = cardIcon;
    }

    public static WalletAddCardItemBinding bind(View view) {
        // With a single required child, the id is passed directly instead of being tracked in a
        // variable, and the same id is used for the exception message when the icon is absent.
        ImageView cardIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.card_icon);
        if (cardIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_icon)));
        }
        // Casting the root throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        return new WalletAddCardItemBinding((ConstraintLayout) view, cardIcon);
    }

    public static WalletAddCardItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static WalletAddCardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching happens through addView after inflation, so a null viewGroup is acceptable
        // only when attachToParent is false.
        View inflate = layoutInflater.inflate(R.layout.wallet_add_card_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
