/*
 * Binds the rebrand add card item, whose layout root is itself the SecondaryButton, so no child
 * lookups are needed. addCardBtn and the root refer to the same button object.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;

public final class WalletAddCardRebrandItemBinding implements ViewBinding {
    public final SecondaryButton addCardBtn;
    private final SecondaryButton rootView;

    private WalletAddCardRebrandItemBinding(SecondaryButton rootView, SecondaryButton addCardBtn) {
        this.rootView = rootView;
        this.addCardBtn = addCardBtn;
    }

    public static WalletAddCardRebrandItemBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A non-null view that
        // is not a SecondaryButton fails at the cast with ClassCastException.
        if (view != null) {
            SecondaryButton addCardBtn = (SecondaryButton) view;
            // The same button fills both the root and the addCardBtn field.
            return new WalletAddCardRebrandItemBinding(addCardBtn, addCardBtn);
        }
        throw new NullPointerException("rootView");
    }

    public static WalletAddCardRebrandItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public SecondaryButton getRoot() {
        return this.rootView;
    }

    public static WalletAddCardRebrandItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflated view goes straight to bind, which only checks for null and casts it.
        View inflate = layoutInflater.inflate(R.layout.wallet_add_card_rebrand_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
