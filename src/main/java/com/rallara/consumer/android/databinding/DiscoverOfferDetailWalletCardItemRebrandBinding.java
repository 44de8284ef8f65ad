/*
 * Connects the discover_offer_detail_wallet_card_item_rebrand layout, rooted in a
 * ConstraintLayout, to an ImageView cardIcon and three TextViews: dots, lastFour and reenterBtn.
 * walletCardItemMainContainer is the root itself, so it and getRoot() are the same object. Both
 * inflate methods pass the inflated root to bind, which resolves the four children by id and
 * builds the instance only when each is found.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscoverOfferDetailWalletCardItemRebrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView dots;

  @NonNull
  public final TextView lastFour;

  @NonNull
  public final TextView reenterBtn;

  @NonNull
  public final ConstraintLayout walletCardItemMainContainer;

  private DiscoverOfferDetailWalletCardItemRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardIcon, @NonNull TextView dots, @NonNull TextView lastFour,
      @NonNull TextView reenterBtn, @NonNull ConstraintLayout walletCardItemMainContainer) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.dots = dots;
    this.lastFour = lastFour;
    this.reenterBtn = reenterBtn;
    this.walletCardItemMainContainer = walletCardItemMainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverOfferDetailWalletCardItemRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverOfferDetailWalletCardItemRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but attachToRoot false. Attaching is left to
    // the branch below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.discover_offer_detail_wallet_card_item_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverOfferDetailWalletCardItemRebrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Four lookups run in the order card_icon, dots, last_four, reenter_btn. For example, a layout
    // without last_four breaks out after dots succeeds, with id equal to R.id.last_four.
    missingId: {
      id = R.id.card_icon;
      ImageView cardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.dots;
      TextView dots = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.last_four;
      TextView lastFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastFour == null) {
        break missingId;
      }

      id = R.id.reenter_btn;
      // reenterBtn is cast to TextView, so the view with id reenter_btn must be a TextView or a
      // subclass, or this cast throws a ClassCastException.
      TextView reenterBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reenterBtn == null) {
        break missingId;
      }

      // This is taken without a null check, since it is the root that bind was given.
      ConstraintLayout walletCardItemMainContainer = (ConstraintLayout) rootView;

      return new DiscoverOfferDetailWalletCardItemRebrandBinding((ConstraintLayout) rootView,
          cardIcon, dots, lastFour, reenterBtn, walletCardItemMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
