/*
 * Binds the swipeable wallet card item: a SwipeLayout root that holds a main container with the
 * card details and a menu container with the delete controls. bind checks eight children in a
 * fixed order and reuses the root itself as swipeWalletCardItem, so the returned binding always
 * has all ten public fields set. The inflate methods build the layout and delegate to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletCardItemBinding implements ViewBinding {
    public final ImageView cardIcon;
    public final TextView cardType;
    public final TextView dots;
    public final TextView lastFour;
    public final TextView reenterBtn;
    /**
     * Holds the same SwipeLayout instance as swipeWalletCardItem; both are the view passed to
     * bind.
     */
    private final SwipeLayout rootView;
    public final SwipeLayout swipeWalletCardItem;
    public final TextView walletCardDeleteButtonTv;
    public final ImageView walletCardDeleteIconIv;
    public final ConstraintLayout walletCardItemMainContainer;
    public final ConstraintLayout walletCardItemMenuContainer;

    private WalletCardItemBinding(SwipeLayout rootView, ImageView cardIcon, TextView cardType, TextView dots, TextView lastFour, TextView reenterBtn, SwipeLayout swipeWalletCardItem, TextView walletCardDeleteButtonTv, ImageView walletCardDeleteIconIv, ConstraintLayout walletCardItemMainContainer, ConstraintLayout walletCardItemMenuContainer) {
        this.rootView = rootView;
        this.cardIcon = cardIcon;
        this.cardType = cardType;
        this.dots = dots;
        this.lastFour = lastFour;
        this.reenterBtn = reenterBtn;
        this.swipeWalletCardItem = swipeWalletCardItem;
        this.walletCardDeleteButtonTv = walletCardDeleteButtonTv;
        this.walletCardDeleteIconIv = walletCardDeleteIconIv;
        this.walletCardItemMainContainer = walletCardItemMainContainer;
        this.walletCardItemMenuContainer = walletCardItemMenuContainer;
    }

    /**
     * Lookups follow the order card_icon, card_type, dots, last_four, reenter_btn,
     * walletCardDeleteButtonTv, walletCardDeleteIconIv, walletCardItemMainContainer,
     * walletCardItemMenuContainer. The first null stops the chain and goes to the throw.
     */
    public static WalletCardItemBinding bind(View view) {
        int id = R.id.card_icon;
        ImageView cardIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (cardIcon != null) {
            id = R.id.card_type;
            TextView cardType = (TextView) ViewBindings.findChildViewById(view, id);
            if (cardType != null) {
                id = R.id.dots;
                TextView dots = (TextView) ViewBindings.findChildViewById(view, id);
                if (dots != null) {
                    // Example: if last_four is absent, id stays R.id.last_four, the message names
                    // last_four, and the later lookups never run.
                    id = R.id.last_four;
                    TextView lastFour = (TextView) ViewBindings.findChildViewById(view, id);
                    if (lastFour != null) {
                        id = R.id.reenter_btn;
                        TextView reenterBtn = (TextView) ViewBindings.findChildViewById(view, id);
                        if (reenterBtn != null) {
                            // The root is reused rather than looked up, and id is not changed for
                            // it. A root that is not a SwipeLayout therefore fails with
                            // ClassCastException, and only after the first five lookups have
                            // succeeded.
                            SwipeLayout swipeWalletCardItem = (SwipeLayout) view;
                            id = R.id.walletCardDeleteButtonTv;
                            TextView walletCardDeleteButtonTv = (TextView) ViewBindings.findChildViewById(view, id);
                            if (walletCardDeleteButtonTv != null) {
                                id = R.id.walletCardDeleteIconIv;
                                ImageView walletCardDeleteIconIv = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (walletCardDeleteIconIv != null) {
                                    id = R.id.walletCardItemMainContainer;
                                    ConstraintLayout walletCardItemMainContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (walletCardItemMainContainer != null) {
                                        id = R.id.walletCardItemMenuContainer;
                                        ConstraintLayout walletCardItemMenuContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (walletCardItemMenuContainer != null) {
                                            // swipeWalletCardItem is passed twice because it
                                            // serves both as the private root and as the public
                                            // swipe field.
                                            return new WalletCardItemBinding(swipeWalletCardItem, cardIcon, cardType, dots, lastFour, reenterBtn, swipeWalletCardItem, walletCardDeleteButtonTv, walletCardDeleteIconIv, walletCardItemMainContainer, walletCardItemMenuContainer);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static WalletCardItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public SwipeLayout getRoot() {
        return this.rootView;
    }

    public static WalletCardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated without attaching it, so the parent only provides layout
        // parameters; addView then attaches it when asked, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.wallet_card_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
