/*
 * Maps the fragment_wallet_add_fleet_card layout onto one object with a ConstraintLayout root and
 * ten child references: two UpsideEditText inputs, a primary and a secondary button, a Barrier, a
 * FrameLayout progress container, a NestedScrollView, a subtitle and a CollapsingTopBar. inflate
 * builds the tree and passes it to bind, which does all ID lookups once and either returns a fully
 * populated instance or throws with the first missing ID. Callers then reach every view through
 * final fields and the typed getRoot.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import com.rallara.design.components.textfields.UpsideEditText;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWalletAddFleetCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton addFleetCardBtn;

  @NonNull
  public final ConstraintLayout addFleetCardForm;

  @NonNull
  public final UpsideEditText firstSixInputField;

  @NonNull
  public final SecondaryButton helpButton;

  /**
   * A Barrier is a ConstraintLayout helper rather than a visible widget, but bind still requires
   * it to exist and fails like any other missing view if it does not.
   */
  @NonNull
  public final Barrier inputFieldBarrier;

  @NonNull
  public final UpsideEditText lastFourInputField;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final CollapsingTopBar walletCollapsingTopbar;

  /**
   * Private; the only caller is bind, which passes arguments only after every lookup has returned
   * non-null.
   */
  private FragmentWalletAddFleetCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton addFleetCardBtn, @NonNull ConstraintLayout addFleetCardForm,
      @NonNull UpsideEditText firstSixInputField, @NonNull SecondaryButton helpButton,
      @NonNull Barrier inputFieldBarrier, @NonNull UpsideEditText lastFourInputField,
      @NonNull FrameLayout progressBar, @NonNull NestedScrollView scrollView,
      @NonNull TextView subtitle, @NonNull CollapsingTopBar walletCollapsingTopbar) {
    this.rootView = rootView;
    this.addFleetCardBtn = addFleetCardBtn;
    this.addFleetCardForm = addFleetCardForm;
    this.firstSixInputField = firstSixInputField;
    this.helpButton = helpButton;
    this.inputFieldBarrier = inputFieldBarrier;
    this.lastFourInputField = lastFourInputField;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.walletCollapsingTopbar = walletCollapsingTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletAddFleetCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container LayoutParams are applied and the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletAddFleetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is this layout's root, which bind casts; attaching
    // with true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_wallet_add_fleet_card, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletAddFleetCardBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere inside this block skips the return and falls through to the error path
    // with id set to the failing lookup.
    missingId: {
      id = R.id.add_fleet_card_btn;
      PrimaryButton addFleetCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFleetCardBtn == null) {
        break missingId;
      }

      id = R.id.add_fleet_card_form;
      ConstraintLayout addFleetCardForm = ViewBindings.findChildViewById(rootView, id);
      if (addFleetCardForm == null) {
        break missingId;
      }

      id = R.id.first_six_input_field;
      UpsideEditText firstSixInputField = ViewBindings.findChildViewById(rootView, id);
      if (firstSixInputField == null) {
        break missingId;
      }

      // bind must use the exact R.id name from the layout, which here is camelCase unlike the
      // others; renaming the ID in the layout means changing this line too.
      id = R.id.helpButton;
      SecondaryButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.input_field_barrier;
      Barrier inputFieldBarrier = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldBarrier == null) {
        break missingId;
      }

      id = R.id.last_four_input_field;
      UpsideEditText lastFourInputField = ViewBindings.findChildViewById(rootView, id);
      if (lastFourInputField == null) {
        break missingId;
      }

      // IDs such as progress_bar, scroll_view and wallet_collapsing_topbar appear in other wallet
      // layouts as well; the search is scoped to rootView, so only a view in this tree can match.
      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.wallet_collapsing_topbar;
      CollapsingTopBar walletCollapsingTopbar = ViewBindings.findChildViewById(rootView, id);
      if (walletCollapsingTopbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new FragmentWalletAddFleetCardBinding((ConstraintLayout) rootView, addFleetCardBtn,
          addFleetCardForm, firstSixInputField, helpButton, inputFieldBarrier, lastFourInputField,
          progressBar, scrollView, subtitle, walletCollapsingTopbar);
    }
    // Example: if last_four_input_field is missing, the first five lookups pass, the sixth breaks,
    // and the message ends with that ID's package:id/last_four_input_field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
