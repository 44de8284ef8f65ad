/*
 * Binds the rebrand wallet card item, a SwipeLayout root holding the delete button text, the
 * delete icon, the menu container and a WalletItemCell that holds the card content. Callers either
 * inflate it here or pass an existing view to bind. bind verifies four children and returns a
 * binding in which the root also serves as swipeWalletCardItem.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aitsuki.swipe.SwipeLayout;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.wallet.presentation.components.rebrand.WalletItemCell;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletCardRebrandItemBinding implements ViewBinding {
    /**
     * Holds the same object as swipeWalletCardItem.
     */
    private final SwipeLayout rootView;
    public final SwipeLayout swipeWalletCardItem;
    public final TextView walletCardDeleteButtonTv;
    public final ImageView walletCardDeleteIconIv;
    public final ConstraintLayout walletCardItemMenuContainer;
    public final WalletItemCell walletCellItem;

    private WalletCardRebrandItemBinding(SwipeLayout rootView, SwipeLayout swipeWalletCardItem, TextView walletCardDeleteButtonTv, ImageView walletCardDeleteIconIv, ConstraintLayout walletCardItemMenuContainer, WalletItemCell walletCellItem) {
        this.rootView = rootView;
        this.swipeWalletCardItem = swipeWalletCardItem;
        this.walletCardDeleteButtonTv = walletCardDeleteButtonTv;
        this.walletCardDeleteIconIv = walletCardDeleteIconIv;
        this.walletCardItemMenuContainer = walletCardItemMenuContainer;
        this.walletCellItem = walletCellItem;
    }

    public static WalletCardRebrandItemBinding bind(View view) {
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException before any missing child is detected, unlike the non-rebrand card
        // binding, which casts partway through.
        SwipeLayout swipeWalletCardItem = (SwipeLayout) view;
        // The order is walletCardDeleteButtonTv, walletCardDeleteIconIv,
        // walletCardItemMenuContainer, walletCellItem. For example, a layout with the delete views
        // but no menu container throws with walletCardItemMenuContainer as the id, without looking
        // for walletCellItem.
        int id = R.id.walletCardDeleteButtonTv;
        TextView walletCardDeleteButtonTv = (TextView) ViewBindings.findChildViewById(view, id);
        if (walletCardDeleteButtonTv != null) {
            id = R.id.walletCardDeleteIconIv;
            ImageView walletCardDeleteIconIv = (ImageView) ViewBindings.findChildViewById(view, id);
            if (walletCardDeleteIconIv != null) {
                id = R.id.walletCardItemMenuContainer;
                ConstraintLayout walletCardItemMenuContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (walletCardItemMenuContainer != null) {
                    id = R.id.walletCellItem;
                    // The child with this id must be a WalletItemCell, or the cast fails.
                    WalletItemCell walletCellItem = (WalletItemCell) ViewBindings.findChildViewById(view, id);
                    if (walletCellItem != null) {
                        return new WalletCardRebrandItemBinding(swipeWalletCardItem, swipeWalletCardItem, walletCardDeleteButtonTv, walletCardDeleteIconIv, walletCardItemMenuContainer, walletCellItem);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static WalletCardRebrandItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public SwipeLayout getRoot() {
        return this.rootView;
    }

    public static WalletCardRebrandItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation uses false for attachToParent, then calls addView only when asked, which needs
        // viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.wallet_card_rebrand_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
