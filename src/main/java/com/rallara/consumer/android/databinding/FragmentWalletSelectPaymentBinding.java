/*
 * Turns the select-payment layout into typed references. inflate builds the tree and passes its
 * root to bind. bind finds the back button, card list and header text, and takes the root itself
 * as the bottom sheet. It also wraps the loading and error include views in their own binding
 * classes. Every field is non-null once bind returns; a missing id stops it with a
 * NullPointerException naming that id, so no partly filled binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWalletSelectPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final RecyclerView cardRecycler;

  @NonNull
  public final TextView headerTv;

  /**
   * Nested binding for an included layout, made by calling that class's bind on the view found
   * under loadingScreen. Its own children are reached through it, not through this class.
   */
  @NonNull
  public final LayoutUpsideLoadingGenericBinding loadingScreen;

  @NonNull
  public final LayoutSomethingWentWrongGenericBinding somethingWentWrongScreen;

  private FragmentWalletSelectPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout bottomSheet,
      @NonNull RecyclerView cardRecycler, @NonNull TextView headerTv,
      @NonNull LayoutUpsideLoadingGenericBinding loadingScreen,
      @NonNull LayoutSomethingWentWrongGenericBinding somethingWentWrongScreen) {
    this.rootView = rootView;
    this.backBtn = backBtn;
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
  public static FragmentWalletSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws. Passing false to the
   * inflater lets the parent supply layout params while bind still sees the layout root itself.
   */
  @NonNull
  public static FragmentWalletSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_select_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletSelectPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // No lookup here: the bottom sheet is the root view itself, so bottomSheet and getRoot()
      // return the same object. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after the back button lookup.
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
      // Read as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested bind just below.
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      LayoutUpsideLoadingGenericBinding binding_loadingScreen = LayoutUpsideLoadingGenericBinding.bind(loadingScreen);

      id = R.id.somethingWentWrongScreen;
      View somethingWentWrongScreen = ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongScreen == null) {
        break missingId;
      }
      LayoutSomethingWentWrongGenericBinding binding_somethingWentWrongScreen = LayoutSomethingWentWrongGenericBinding.bind(somethingWentWrongScreen);

      return new FragmentWalletSelectPaymentBinding((ConstraintLayout) rootView, backBtn,
          bottomSheet, cardRecycler, headerTv, binding_loadingScreen, binding_somethingWentWrongScreen);
    }
    // Example: if card_recycler is absent, the second lookup breaks with id left at
    // R.id.card_recycler, and the message ends with package:id/card_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
