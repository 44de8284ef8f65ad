/*
 * Binds the enter-amount layout's view tree to an object exposing its plain views, its
 * ConstraintLayout Groups and four nested bindings for included layouts: error view, number
 * keyboard, pay header and selected card. inflate builds the tree and passes it to bind, which
 * walks the ids in a fixed order, takes the root itself by cast, wraps each included layout in its
 * own binding's bind, and throws an error naming the first id it cannot find. After a successful
 * bind every field is non-null, and enterAmountRootView and getRoot refer to the same
 * ConstraintLayout.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.view.DynamicProgressTrackerView;
import com.rallara.consumer.android.view.InterceptTouchFrameLayout;
import com.rallara.design.components.buttons.LinkTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class FragmentEnterAmountBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView amountDescTv;

  @androidx.annotation.NonNull
  public final TextView amountTv;

  /**
   * A ConstraintLayout Group; bind finds and casts it like any child and does not resolve the
   * views it refers to.
   */
  @androidx.annotation.NonNull
  public final Group amountTvAndUnderlineFieldsGroup;

  /**
   * Typed as plain View: bind stores whatever view carries this id without a cast, so any view
   * class is accepted here and for amountTvUnderline.
   */
  @androidx.annotation.NonNull
  public final View amountTvCursor;

  @androidx.annotation.NonNull
  public final View amountTvUnderline;

  @androidx.annotation.NonNull
  public final LinearLayout cashbackAmountCard;

  @androidx.annotation.NonNull
  public final Group checkoutFieldsGroup;

  @androidx.annotation.NonNull
  public final Button confirmPaymentBtn;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout enterAmountRootView;

  /**
   * A nested binding, not a view: bind finds the included layout's root by id and hands it to
   * LayoutSomethingWentWrongGenericBinding.bind, so the included children are reached through this
   * object.
   */
  @androidx.annotation.NonNull
  public final LayoutSomethingWentWrongGenericBinding errorView;

  @androidx.annotation.NonNull
  public final InterceptTouchFrameLayout loadingOverlay;

  /**
   * Like errorView, this holds an included layout's binding rather than the view itself, as do
   * payHeaderContainer and selectedCard.
   */
  @androidx.annotation.NonNull
  public final NumberKeyboardLayoutBinding numberKeyboardContainer;

  @androidx.annotation.NonNull
  public final PayHeaderLayoutBinding payHeaderContainer;

  @androidx.annotation.NonNull
  public final LinearLayout paymentMethodContainer;

  @androidx.annotation.NonNull
  public final Group paymentMethodFieldsGroup;

  @androidx.annotation.NonNull
  public final TextView paymentMethodHeader;

  @androidx.annotation.NonNull
  public final DynamicProgressTrackerView progressTracker;

  @androidx.annotation.NonNull
  public final WalletCardItemBinding selectedCard;

  @androidx.annotation.NonNull
  public final TextView subTitleTv;

  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final TextView youllEarnCashbackAmount;

  @androidx.annotation.NonNull
  public final LinkTextView yourInfoIsSecure;

  private FragmentEnterAmountBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView amountDescTv,
      @androidx.annotation.NonNull TextView amountTv,
      @androidx.annotation.NonNull Group amountTvAndUnderlineFieldsGroup,
      @androidx.annotation.NonNull View amountTvCursor,
      @androidx.annotation.NonNull View amountTvUnderline,
      @androidx.annotation.NonNull LinearLayout cashbackAmountCard,
      @androidx.annotation.NonNull Group checkoutFieldsGroup,
      @androidx.annotation.NonNull Button confirmPaymentBtn,
      @androidx.annotation.NonNull ConstraintLayout enterAmountRootView,
      @androidx.annotation.NonNull LayoutSomethingWentWrongGenericBinding errorView,
      @androidx.annotation.NonNull InterceptTouchFrameLayout loadingOverlay,
      @androidx.annotation.NonNull NumberKeyboardLayoutBinding numberKeyboardContainer,
      @androidx.annotation.NonNull PayHeaderLayoutBinding payHeaderContainer,
      @androidx.annotation.NonNull LinearLayout paymentMethodContainer,
      @androidx.annotation.NonNull Group paymentMethodFieldsGroup,
      @androidx.annotation.NonNull TextView paymentMethodHeader,
      @androidx.annotation.NonNull DynamicProgressTrackerView progressTracker,
      @androidx.annotation.NonNull WalletCardItemBinding selectedCard,
      @androidx.annotation.NonNull TextView subTitleTv, @androidx.annotation.NonNull TextView title,
      @androidx.annotation.NonNull TextView youllEarnCashbackAmount,
      @androidx.annotation.NonNull LinkTextView yourInfoIsSecure) {
    this.rootView = rootView;
    this.amountDescTv = amountDescTv;
    this.amountTv = amountTv;
    this.amountTvAndUnderlineFieldsGroup = amountTvAndUnderlineFieldsGroup;
    this.amountTvCursor = amountTvCursor;
    this.amountTvUnderline = amountTvUnderline;
    this.cashbackAmountCard = cashbackAmountCard;
    this.checkoutFieldsGroup = checkoutFieldsGroup;
    this.confirmPaymentBtn = confirmPaymentBtn;
    this.enterAmountRootView = enterAmountRootView;
    this.errorView = errorView;
    this.loadingOverlay = loadingOverlay;
    this.numberKeyboardContainer = numberKeyboardContainer;
    this.payHeaderContainer = payHeaderContainer;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodFieldsGroup = paymentMethodFieldsGroup;
    this.paymentMethodHeader = paymentMethodHeader;
    this.progressTracker = progressTracker;
    this.selectedCard = selectedCard;
    this.subTitleTv = subTitleTv;
    this.title = title;
    this.youllEarnCashbackAmount = youllEarnCashbackAmount;
    this.yourInfoIsSecure = yourInfoIsSecure;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentEnterAmountBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentEnterAmountBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root, and the parent only shapes
    // layout params; addView below attaches when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_enter_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentEnterAmountBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null breaks out with id still set; e.g. if only
      // the payment method header is missing, every earlier lookup and the three nested binds
      // before it have already run, and id ends at R.id.payment_method_header.
      id = R.id.amount_desc_tv;
      TextView amountDescTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountDescTv == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.amount_tv_and_underline_fields_group;
      Group amountTvAndUnderlineFieldsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (amountTvAndUnderlineFieldsGroup == null) {
        break missingId;
      }

      id = R.id.amount_tv_cursor;
      View amountTvCursor = ViewBindings.findChildViewById(rootView, id);
      if (amountTvCursor == null) {
        break missingId;
      }

      id = R.id.amount_tv_underline;
      View amountTvUnderline = ViewBindings.findChildViewById(rootView, id);
      if (amountTvUnderline == null) {
        break missingId;
      }

      id = R.id.cashback_amount_card;
      LinearLayout cashbackAmountCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cashbackAmountCard == null) {
        break missingId;
      }

      id = R.id.checkout_fields_group;
      Group checkoutFieldsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (checkoutFieldsGroup == null) {
        break missingId;
      }

      id = R.id.confirm_payment_btn;
      Button confirmPaymentBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the child search covers only descendants;
      // this runs after eight child checks, so a wrong root type throws ClassCastException here
      // unless one of those children is missing, which is reported first.
      ConstraintLayout enterAmountRootView = (ConstraintLayout) rootView;

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The included view is bound at once, before later ids are checked, so if a later lookup
      // fails this nested binding is built and then discarded when the error is thrown.
      LayoutSomethingWentWrongGenericBinding binding_errorView = LayoutSomethingWentWrongGenericBinding.bind(errorView);

      id = R.id.loading_overlay;
      // Cast directly, so the layout must use InterceptTouchFrameLayout or a subclass for this id.
      InterceptTouchFrameLayout loadingOverlay = (InterceptTouchFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.number_keyboard_container;
      View numberKeyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboardContainer == null) {
        break missingId;
      }
      // Same pattern as the error view: the found view is the included keyboard layout's root,
      // passed to that layout's own binding.
      NumberKeyboardLayoutBinding binding_numberKeyboardContainer = NumberKeyboardLayoutBinding.bind(numberKeyboardContainer);

      id = R.id.pay_header_container;
      View payHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (payHeaderContainer == null) {
        break missingId;
      }
      PayHeaderLayoutBinding binding_payHeaderContainer = PayHeaderLayoutBinding.bind(payHeaderContainer);

      id = R.id.payment_method_container;
      LinearLayout paymentMethodContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.payment_method_fields_group;
      Group paymentMethodFieldsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodFieldsGroup == null) {
        break missingId;
      }

      id = R.id.payment_method_header;
      TextView paymentMethodHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      DynamicProgressTrackerView progressTracker = (DynamicProgressTrackerView) ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.selected_card;
      View selectedCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedCard == null) {
        break missingId;
      }
      // The selected card is therefore exposed through WalletCardItemBinding, giving access to the
      // included card layout's children rather than only its root view.
      WalletCardItemBinding binding_selectedCard = WalletCardItemBinding.bind(selectedCard);

      id = R.id.sub_title_tv;
      TextView subTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.youll_earn_cashback_amount;
      TextView youllEarnCashbackAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (youllEarnCashbackAmount == null) {
        break missingId;
      }

      id = R.id.your_info_is_secure;
      LinkTextView yourInfoIsSecure = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (yourInfoIsSecure == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded and the root cast passed; the four
      // nested bindings are passed in place of the raw included views.
      return new FragmentEnterAmountBinding((ConstraintLayout) rootView, amountDescTv, amountTv,
          amountTvAndUnderlineFieldsGroup, amountTvCursor, amountTvUnderline, cashbackAmountCard,
          checkoutFieldsGroup, confirmPaymentBtn, enterAmountRootView, binding_errorView,
          loadingOverlay, binding_numberKeyboardContainer, binding_payHeaderContainer,
          paymentMethodContainer, paymentMethodFieldsGroup, paymentMethodHeader, progressTracker,
          binding_selectedCard, subTitleTv, title, youllEarnCashbackAmount, yourInfoIsSecure);
    }
    // getResourceName turns the id left by the failed lookup into its package-qualified name, so
    // the NullPointerException message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
