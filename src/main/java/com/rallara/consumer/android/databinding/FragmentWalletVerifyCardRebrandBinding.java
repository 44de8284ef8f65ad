/*
 * Turns the rebranded card-verification layout into typed references; the layout is rooted in a
 * CoordinatorLayout with a collapsing top bar. inflate builds the tree, and bind resolves eleven
 * child views, including primary and secondary button components and a custom text input, then
 * stores them with the root. The first missing id stops bind with a NullPointerException naming
 * that id. A view of the wrong class stops it with ClassCastException, so any returned instance
 * has every field set.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.wallet.presentation.components.CardScanInputField;
import com.rallara.design.components.buttons.LinkTextView;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import com.rallara.design.components.textfields.UpsideEditText;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWalletVerifyCardRebrandBinding implements ViewBinding {
  /**
   * getRoot returns this CoordinatorLayout; the root is cast to it only in the final return of
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView cardInformationTitle;

  @NonNull
  public final CardScanInputField cardInputField;

  /**
   * Held as a custom text field class from the components package rather than EditText, so callers
   * read the entered name through that class.
   */
  @NonNull
  public final UpsideEditText nameInputField;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * A NestedScrollView under scroll_view; the cast in bind fails if the layout uses a plain
   * ScrollView there.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinkTextView termsAndPrivacyPolicy;

  @NonNull
  public final CollapsingTopBar topBar;

  @NonNull
  public final PrimaryButton verifyCardBtn;

  @NonNull
  public final ConstraintLayout verifyCardForm;

  @NonNull
  public final SecondaryButton verifyCardHelp;

  @NonNull
  public final LinkTextView yourInfoIsSecure;

  /**
   * Reached only from bind, after all eleven lookups have returned views.
   */
  private FragmentWalletVerifyCardRebrandBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView cardInformationTitle, @NonNull CardScanInputField cardInputField,
      @NonNull UpsideEditText nameInputField, @NonNull FrameLayout progressBar,
      @NonNull NestedScrollView scrollView, @NonNull LinkTextView termsAndPrivacyPolicy,
      @NonNull CollapsingTopBar topBar, @NonNull PrimaryButton verifyCardBtn,
      @NonNull ConstraintLayout verifyCardForm, @NonNull SecondaryButton verifyCardHelp,
      @NonNull LinkTextView yourInfoIsSecure) {
    this.rootView = rootView;
    this.cardInformationTitle = cardInformationTitle;
    this.cardInputField = cardInputField;
    this.nameInputField = nameInputField;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.termsAndPrivacyPolicy = termsAndPrivacyPolicy;
    this.topBar = topBar;
    this.verifyCardBtn = verifyCardBtn;
    this.verifyCardForm = verifyCardForm;
    this.verifyCardHelp = verifyCardHelp;
    this.yourInfoIsSecure = yourInfoIsSecure;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static FragmentWalletVerifyCardRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. The
   * inflater always gets false so bind receives the layout root and not the parent.
   */
  @NonNull
  public static FragmentWalletVerifyCardRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_verify_card_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletVerifyCardRebrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, to the code that builds
    // the error message.
    missingId: {
      id = R.id.card_information_title;
      TextView cardInformationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardInformationTitle == null) {
        break missingId;
      }

      id = R.id.card_input_field;
      CardScanInputField cardInputField = (CardScanInputField) ViewBindings.findChildViewById(rootView, id);
      if (cardInputField == null) {
        break missingId;
      }

      id = R.id.name_input_field;
      UpsideEditText nameInputField = (UpsideEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInputField == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.terms_and_privacy_policy;
      LinkTextView termsAndPrivacyPolicy = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacyPolicy == null) {
        break missingId;
      }

      // The top bar is looked up under the root like the other views; the view under topBar must
      // be a CollapsingTopBar or the cast throws.
      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.verify_card_btn;
      PrimaryButton verifyCardBtn = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (verifyCardBtn == null) {
        break missingId;
      }

      id = R.id.verify_card_form;
      ConstraintLayout verifyCardForm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (verifyCardForm == null) {
        break missingId;
      }

      id = R.id.verify_card_help;
      SecondaryButton verifyCardHelp = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (verifyCardHelp == null) {
        break missingId;
      }

      id = R.id.your_info_is_secure;
      LinkTextView yourInfoIsSecure = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (yourInfoIsSecure == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type shows up as ClassCastException only
      // after every child has been found.
      return new FragmentWalletVerifyCardRebrandBinding((CoordinatorLayout) rootView,
          cardInformationTitle, cardInputField, nameInputField, progressBar, scrollView,
          termsAndPrivacyPolicy, topBar, verifyCardBtn, verifyCardForm, verifyCardHelp,
          yourInfoIsSecure);
    }
    // Example: if verify_card_help is missing, the nine earlier lookups pass and the break leaves
    // id at R.id.verify_card_help. The message then ends with package:id/verify_card_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
