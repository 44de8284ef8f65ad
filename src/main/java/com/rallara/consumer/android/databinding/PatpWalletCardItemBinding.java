/*
 * Wraps one wallet card row layout: a card icon and two text views for the dots and the last four
 * digits. bind looks up these three children in order and throws naming the first missing id. The
 * main container field is not a child at all but the root itself, so a row always has four public
 * views, one of them shared with getRoot.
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

public final class PatpWalletCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView dots;

  @NonNull
  public final TextView lastFour;

  /**
   * The same object that getRoot returns. Changing its padding or visibility changes the whole
   * row.
   */
  @NonNull
  public final ConstraintLayout walletCardItemMainContainer;

  private PatpWalletCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardIcon, @NonNull TextView dots, @NonNull TextView lastFour,
      @NonNull ConstraintLayout walletCardItemMainContainer) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.dots = dots;
    this.lastFour = lastFour;
    this.walletCardItemMainContainer = walletCardItemMainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatpWalletCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatpWalletCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the row is added with addView
    // after being inflated unattached.
    View root = inflater.inflate(R.layout.patp_wallet_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatpWalletCardItemBinding bind(@NonNull View rootView) {
    int id;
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

      // No lookup is done for the container, so it can never cause a missing-id error. It fails
      // only through the cast if the root is not a ConstraintLayout.
      ConstraintLayout walletCardItemMainContainer = (ConstraintLayout) rootView;

      return new PatpWalletCardItemBinding((ConstraintLayout) rootView, cardIcon, dots, lastFour,
          walletCardItemMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
