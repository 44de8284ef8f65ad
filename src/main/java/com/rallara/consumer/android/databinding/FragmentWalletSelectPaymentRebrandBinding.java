/*
 * Turns the rebranded select-payment layout into typed references through the same
 * inflate-then-bind flow. bind takes the root as the bottom sheet and finds the card list, header
 * text and loading frame directly. Only the error include is wrapped in a nested binding. Once
 * bind returns, every field is non-null; the first missing id ends it with a NullPointerException
 * that carries that id's resource name.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWalletSelectPaymentRebrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final RecyclerView cardRecycler;

  @NonNull
  public final TextView headerTv;

  /**
   * Held directly as a FrameLayout rather than wrapped in a nested binding, so callers show, hide
   * or fill it as a plain view.
   */
  @NonNull
  public final FrameLayout loadingScreen;

  @NonNull
  public final WalletSelectPaymentMethodSomethingWentWrongGenericBinding somethingWentWrongScreen;

  private FragmentWalletSelectPaymentRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull RecyclerView cardRecycler,
      @NonNull TextView headerTv, @NonNull FrameLayout loadingScreen,
      @NonNull WalletSelectPaymentMethodSomethingWentWrongGenericBinding somethingWentWrongScreen) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cardRecycler = cardRecycler;
    this.headerTv = headerTv;
    this.loadingScreen = loadingScreen;
    this.somethingWentWrongScreen = somethingWentWrongScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletSelectPaymentRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false, since addView would throw. The inflater
   * always gets false, so bind receives the layout root and not the parent.
   */
  @NonNull
  public static FragmentWalletSelectPaymentRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_select_payment_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletSelectPaymentRebrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any id is set. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException, not with the missing-view error, and the bottom sheet and
      // getRoot() are the same object.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.card_recycler;
      RecyclerView cardRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecycler == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.loadingScreen;
      // The cast also checks the type: a view under this id that is not a FrameLayout throws
      // ClassCastException instead of breaking out.
      FrameLayout loadingScreen = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.somethingWentWrongScreen;
      View somethingWentWrongScreen = ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongScreen == null) {
        break missingId;
      }
      // The nested bind runs only after the view is confirmed present; callers reach the error
      // screen's children through somethingWentWrongScreen.
      WalletSelectPaymentMethodSomethingWentWrongGenericBinding binding_somethingWentWrongScreen = WalletSelectPaymentMethodSomethingWentWrongGenericBinding.bind(somethingWentWrongScreen);

      return new FragmentWalletSelectPaymentRebrandBinding((ConstraintLayout) rootView,
          bottomSheet, cardRecycler, headerTv, loadingScreen, binding_somethingWentWrongScreen);
    }
    // Example: with no header_tv, the second lookup breaks with id at R.id.header_tv, and the
    // message ends with package:id/header_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
