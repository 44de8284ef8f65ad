/*
 * Binds the fragment_wallet_add_card layout, rooted in a ConstraintLayout, to typed fields for
 * twelve child views, several of them custom components such as PrimaryButton, LinkTextView,
 * UpsideEditText, CollapsingTopBar and a CardScanInputField. The inflate overloads create the view
 * tree and hand it to bind, and bind may also be called on a tree the caller inflated elsewhere.
 * bind finds each view by ID in a fixed order, gathers them into a new immutable instance, and
 * throws NullPointerException naming the first ID it could not find.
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
import androidx.core.widget.NestedScrollView;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.wallet.presentation.components.CardScanInputField;
import com.rallara.design.components.buttons.LinkTextView;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.textfields.UpsideEditText;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and non-null once construction succeeds, so callers can use the views
 * directly without null checks.
 */
public final class FragmentWalletAddCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton addCardBtn;

  /**
   * A ConstraintLayout nested inside the root; it is a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout addCardForm;

  @NonNull
  public final TextView addCardSubTitleTv;

  @NonNull
  public final CardScanInputField cardInputField;

  @NonNull
  public final TextView cardInputLabel;

  @NonNull
  public final LinkTextView fleetCardBtn;

  @NonNull
  public final UpsideEditText nameInputField;

  /**
   * Typed as FrameLayout, not ProgressBar, because that is the class this ID has in the layout;
   * callers must treat it as a container.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinkTextView termsAndPrivacyPolicy;

  @NonNull
  public final CollapsingTopBar walletCollapsingTopbar;

  @NonNull
  public final LinkTextView yourInfoIsSecure;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set to a view
   * that is present in the tree.
   */
  private FragmentWalletAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton addCardBtn, @NonNull ConstraintLayout addCardForm,
      @NonNull TextView addCardSubTitleTv, @NonNull CardScanInputField cardInputField,
      @NonNull TextView cardInputLabel, @NonNull LinkTextView fleetCardBtn,
      @NonNull UpsideEditText nameInputField, @NonNull FrameLayout progressBar,
      @NonNull NestedScrollView scrollView, @NonNull LinkTextView termsAndPrivacyPolicy,
      @NonNull CollapsingTopBar walletCollapsingTopbar, @NonNull LinkTextView yourInfoIsSecure) {
    this.rootView = rootView;
    this.addCardBtn = addCardBtn;
    this.addCardForm = addCardForm;
    this.addCardSubTitleTv = addCardSubTitleTv;
    this.cardInputField = cardInputField;
    this.cardInputLabel = cardInputLabel;
    this.fleetCardBtn = fleetCardBtn;
    this.nameInputField = nameInputField;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.termsAndPrivacyPolicy = termsAndPrivacyPolicy;
    this.walletCollapsingTopbar = walletCollapsingTopbar;
    this.yourInfoIsSecure = yourInfoIsSecure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root instead of the parent; the
    // parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.fragment_wallet_add_card, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletAddCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and can be used to build
    // the error message.
    int id;
    missingId: {
      id = R.id.add_card_btn;
      // A null here triggers the break and leaves id pointing at add_card_btn, which is then named
      // in the exception.
      PrimaryButton addCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCardBtn == null) {
        break missingId;
      }

      id = R.id.add_card_form;
      ConstraintLayout addCardForm = ViewBindings.findChildViewById(rootView, id);
      if (addCardForm == null) {
        break missingId;
      }

      id = R.id.add_card_sub_title_tv;
      TextView addCardSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addCardSubTitleTv == null) {
        break missingId;
      }

      id = R.id.card_input_field;
      CardScanInputField cardInputField = ViewBindings.findChildViewById(rootView, id);
      if (cardInputField == null) {
        break missingId;
      }

      id = R.id.card_input_label;
      TextView cardInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardInputLabel == null) {
        break missingId;
      }

      id = R.id.fleet_card_btn;
      LinkTextView fleetCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (fleetCardBtn == null) {
        break missingId;
      }

      id = R.id.name_input_field;
      UpsideEditText nameInputField = ViewBindings.findChildViewById(rootView, id);
      if (nameInputField == null) {
        break missingId;
      }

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

      id = R.id.terms_and_privacy_policy;
      LinkTextView termsAndPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.wallet_collapsing_topbar;
      CollapsingTopBar walletCollapsingTopbar = ViewBindings.findChildViewById(rootView, id);
      if (walletCollapsingTopbar == null) {
        break missingId;
      }

      id = R.id.your_info_is_secure;
      LinkTextView yourInfoIsSecure = ViewBindings.findChildViewById(rootView, id);
      if (yourInfoIsSecure == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with
      // ClassCastException.
      return new FragmentWalletAddCardBinding((ConstraintLayout) rootView, addCardBtn, addCardForm,
          addCardSubTitleTv, cardInputField, cardInputLabel, fleetCardBtn, nameInputField,
          progressBar, scrollView, termsAndPrivacyPolicy, walletCollapsingTopbar, yourInfoIsSecure);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, for example
    // package:id/your_info_is_secure when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
