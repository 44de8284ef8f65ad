/*
 * Inflates or wraps the empty-wallet layout and exposes its root ConstraintLayout plus three
 * required children: a PrimaryButton, an ImageView and a TextView. Both inflate overloads funnel
 * into bind, which looks up each child by id in a fixed order and builds the holder only once all
 * three are found. The first missing id is turned into its resource name and thrown in a
 * NullPointerException. The fields are final, so a binding refers to one view tree for its whole
 * life.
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
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout {@code layout_empty_wallet_rebrand}.
 */
@SuppressWarnings("unused")
public final class LayoutEmptyWalletRebrandBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton addCardB;

  @NonNull
  public final ImageView emptyWalletIv;

  @NonNull
  public final TextView emptyWalletTv;

  /**
   * Private so that instances come only from bind, which has already checked every child for null.
   */
  private LayoutEmptyWalletRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton addCardB, @NonNull ImageView emptyWalletIv,
      @NonNull TextView emptyWalletTv) {
    this.rootView = rootView;
    this.addCardB = addCardB;
    this.emptyWalletIv = emptyWalletIv;
    this.emptyWalletTv = emptyWalletTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyWalletRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyWalletRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // is done separately below, so bind always receives the layout's own root rather than the
    // parent, as it would with attach set to true.
    View root = inflater.inflate(R.layout.layout_empty_wallet_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyWalletRebrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addCard_b;
      PrimaryButton addCardB = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (addCardB == null) {
        break missingId;
      }

      id = R.id.emptyWallet_iv;
      ImageView emptyWalletIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyWalletIv == null) {
        break missingId;
      }

      id = R.id.emptyWallet_tv;
      TextView emptyWalletTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyWalletTv == null) {
        break missingId;
      }

      return new LayoutEmptyWalletRebrandBinding((ConstraintLayout) rootView, addCardB,
          emptyWalletIv, emptyWalletTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
