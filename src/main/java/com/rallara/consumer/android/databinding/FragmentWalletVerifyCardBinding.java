/*
 * Turns the card-verification form layout into typed references. inflate builds the tree, and bind
 * looks up thirteen child views: titles, the card and name inputs, the close and verify buttons,
 * the progress frame, the scroll view, the form container and two link texts. It stores them with
 * the root in a final instance. Lookups follow the constructor's parameter order. The first id not
 * found ends bind with a NullPointerException carrying that id's resource name, so callers get a
 * complete binding or none.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.wallet.presentation.components.CardScanInputField;
import com.rallara.design.components.buttons.LinkTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWalletVerifyCardBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to ConstraintLayout. bind
   * casts the root only when building the instance, after all lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardInformationTitle;

  /**
   * Typed as CardScanInputField, so bind throws ClassCastException if the layout puts another view
   * class under card_input_field.
   */
  @NonNull
  public final CardScanInputField cardInputField;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView fullNameTitle;

  @NonNull
  public final EditText nameInputField;

  /**
   * Typed as FrameLayout, not a ProgressBar widget; the view under progress_bar must be a
   * FrameLayout or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinkTextView termsAndPrivacyPolicy;

  @NonNull
  public final Button verifyCardBtn;

  @NonNull
  public final ConstraintLayout verifyCardForm;

  @NonNull
  public final TextView verifyCardTitleTv;

  @NonNull
  public final LinkTextView yourInfoIsSecure;

  /**
   * Private: only bind calls it, after all thirteen lookups have returned non-null views.
   */
  private FragmentWalletVerifyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardInformationTitle, @NonNull CardScanInputField cardInputField,
      @NonNull ImageView closeBtn, @NonNull TextView fullNameTitle,
      @NonNull EditText nameInputField, @NonNull FrameLayout progressBar,
      @NonNull ScrollView scrollView, @NonNull TextView subtitle,
      @NonNull LinkTextView termsAndPrivacyPolicy, @NonNull Button verifyCardBtn,
      @NonNull ConstraintLayout verifyCardForm, @NonNull TextView verifyCardTitleTv,
      @NonNull LinkTextView yourInfoIsSecure) {
    this.rootView = rootView;
    this.cardInformationTitle = cardInformationTitle;
    this.cardInputField = cardInputField;
    this.closeBtn = closeBtn;
    this.fullNameTitle = fullNameTitle;
    this.nameInputField = nameInputField;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.termsAndPrivacyPolicy = termsAndPrivacyPolicy;
    this.verifyCardBtn = verifyCardBtn;
    this.verifyCardForm = verifyCardForm;
    this.verifyCardTitleTv = verifyCardTitleTv;
    this.yourInfoIsSecure = yourInfoIsSecure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentWalletVerifyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws. The inflater always gets false
   * so the parent only supplies layout params and bind receives the layout root.
   */
  @NonNull
  public static FragmentWalletVerifyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_verify_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletVerifyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this labeled block, which skips the constructor.
    // Only the return at its end leaves normally.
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

      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.full_name_title;
      TextView fullNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullNameTitle == null) {
        break missingId;
      }

      id = R.id.name_input_field;
      EditText nameInputField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInputField == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.terms_and_privacy_policy;
      LinkTextView termsAndPrivacyPolicy = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.verify_card_btn;
      // Any Button subclass passes this cast; a view of another class under verify_card_btn throws
      // ClassCastException.
      Button verifyCardBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (verifyCardBtn == null) {
        break missingId;
      }

      id = R.id.verify_card_form;
      ConstraintLayout verifyCardForm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (verifyCardForm == null) {
        break missingId;
      }

      id = R.id.verify_card_title_tv;
      TextView verifyCardTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyCardTitleTv == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirteen ids were found.
      id = R.id.your_info_is_secure;
      LinkTextView yourInfoIsSecure = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (yourInfoIsSecure == null) {
        break missingId;
      }

      return new FragmentWalletVerifyCardBinding((ConstraintLayout) rootView, cardInformationTitle,
          cardInputField, closeBtn, fullNameTitle, nameInputField, progressBar, scrollView,
          subtitle, termsAndPrivacyPolicy, verifyCardBtn, verifyCardForm, verifyCardTitleTv,
          yourInfoIsSecure);
    }
    // Example: a layout without full_name_title passes the first three lookups and breaks at the
    // fourth with id set to R.id.full_name_title. The message then ends with
    // package:id/full_name_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
