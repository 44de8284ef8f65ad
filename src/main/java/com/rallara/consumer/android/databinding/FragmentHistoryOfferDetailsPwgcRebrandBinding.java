/*
 * Turns one screen layout into a typed set of view references: inflate builds the view tree from
 * the layout resource, and bind walks that tree, looking up each required child by id and casting
 * it to its declared type. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so an instance exists only once every lookup has succeeded. If a lookup
 * fails, bind throws a NullPointerException that names the first missing id. The included terms
 * section gets its own nested binding inside bind. The instance keeps only final references into
 * the tree it was bound to.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.receipt.UpsideReceiptLayout;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the views of fragment_history_offer_details_pwgc_rebrand to typed fields, built only
 * through bind or inflate so that every field is non-null once an instance exists. The class
 * implements ViewBinding, whose shown member here is getRoot.
 */
public final class FragmentHistoryOfferDetailsPwgcRebrandBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the layout root through the
   * ViewBinding contract rather than a field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView: bind casts the root into this local and casts it again for
   * the constructor's first argument, so code can use either to reach the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A constraint-layout Group sets visibility and elevation on the views it references, so one
   * call on this field can show or hide a whole set of gift-card views together.
   */
  @NonNull
  public final Group historyDetailsGiftcardContentGroup;

  @NonNull
  public final LinearLayout historyDetailsPaymentMethodContainer;

  @NonNull
  public final TextView historyDetailsPwgcAddressLabel;

  @NonNull
  public final TextView historyDetailsPwgcAddressValue;

  @NonNull
  public final ImageView historyDetailsPwgcBarCode;

  @NonNull
  public final LinearLayout historyDetailsPwgcBusinessContainer;

  @NonNull
  public final ImageView historyDetailsPwgcBusinessSiteLogo;

  @NonNull
  public final TextView historyDetailsPwgcBusinessTypeLabel;

  @NonNull
  public final TextView historyDetailsPwgcBusinessTypeValue;

  @NonNull
  public final TextView historyDetailsPwgcCardNumberLabel;

  @NonNull
  public final TextView historyDetailsPwgcCardNumberValue;

  @NonNull
  public final TextView historyDetailsPwgcCashBackAdded;

  @NonNull
  public final TextView historyDetailsPwgcCashBackLabel;

  @NonNull
  public final TextView historyDetailsPwgcCashBackTitleValue;

  @NonNull
  public final TextView historyDetailsPwgcCashBackValue;

  /**
   * Typed as plain View because bind applies no cast to this lookup; a divider needs nothing more
   * specific.
   */
  @NonNull
  public final View historyDetailsPwgcCashbackDivider;

  @NonNull
  public final ImageView historyDetailsPwgcCoins;

  @NonNull
  public final TextView historyDetailsPwgcDateLabel;

  @NonNull
  public final TextView historyDetailsPwgcDateValue;

  /**
   * Like the other two numbered lines, this is held as a plain View and found without a cast, so
   * the layout may declare any view type under this id.
   */
  @NonNull
  public final View historyDetailsPwgcLine1;

  @NonNull
  public final View historyDetailsPwgcLine2;

  @NonNull
  public final View historyDetailsPwgcLine3;

  /**
   * A MotionLayout whose id is found among the root's descendants; bind checks only that it is
   * present and of this type, not its scene contents.
   */
  @NonNull
  public final MotionLayout historyDetailsPwgcMoreDetails;

  @NonNull
  public final TextView historyDetailsPwgcOfferAmountLabel;

  @NonNull
  public final TextView historyDetailsPwgcOfferAmountValue;

  @NonNull
  public final TextView historyDetailsPwgcPaymentMethodLabel;

  @NonNull
  public final ImageView historyDetailsPwgcPaymentMethodLogo;

  @NonNull
  public final TextView historyDetailsPwgcPaymentMethodValue;

  @NonNull
  public final TextView historyDetailsPwgcPinLabel;

  @NonNull
  public final TextView historyDetailsPwgcPinValue;

  /**
   * A custom layout type from the design components package; bind relies only on the view under
   * this id being that type.
   */
  @NonNull
  public final UpsideReceiptLayout historyDetailsPwgcReceipt;

  @NonNull
  public final TextView historyDetailsPwgcStatusLabel;

  @NonNull
  public final TextView historyDetailsPwgcStatusValue;

  /**
   * Holds a nested binding rather than a view, so callers reach the terms section's children
   * through this object's own fields.
   */
  @NonNull
  public final TermsAndConditionsRebrandBinding historyDetailsPwgcTerms;

  @NonNull
  public final TextView historyDetailsPwgcTotalPurchaseLabel;

  @NonNull
  public final TextView historyDetailsPwgcTotalPurchaseValue;

  @NonNull
  public final ImageButton ivHelp;

  @NonNull
  public final TextView moreDetailsLabel;

  @NonNull
  public final ConstraintLayout moreInfoContent;

  @NonNull
  public final ConstraintLayout scrollviewContentCl;

  /**
   * A custom top bar component from the design library, found by the id topBar, which does not
   * follow the snake_case naming of most ids here.
   */
  @NonNull
  public final CollapsingTopBar topBar;

  @NonNull
  public final ImageView trailing;

  /**
   * Private so that bind is the only way to build an instance; each argument is already known to
   * be non-null when this runs, which is what makes the field annotations hold.
   */
  private FragmentHistoryOfferDetailsPwgcRebrandBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull Group historyDetailsGiftcardContentGroup,
      @NonNull LinearLayout historyDetailsPaymentMethodContainer,
      @NonNull TextView historyDetailsPwgcAddressLabel,
      @NonNull TextView historyDetailsPwgcAddressValue, @NonNull ImageView historyDetailsPwgcBarCode,
      @NonNull LinearLayout historyDetailsPwgcBusinessContainer,
      @NonNull ImageView historyDetailsPwgcBusinessSiteLogo,
      @NonNull TextView historyDetailsPwgcBusinessTypeLabel,
      @NonNull TextView historyDetailsPwgcBusinessTypeValue,
      @NonNull TextView historyDetailsPwgcCardNumberLabel,
      @NonNull TextView historyDetailsPwgcCardNumberValue,
      @NonNull TextView historyDetailsPwgcCashBackAdded,
      @NonNull TextView historyDetailsPwgcCashBackLabel,
      @NonNull TextView historyDetailsPwgcCashBackTitleValue,
      @NonNull TextView historyDetailsPwgcCashBackValue,
      @NonNull View historyDetailsPwgcCashbackDivider, @NonNull ImageView historyDetailsPwgcCoins,
      @NonNull TextView historyDetailsPwgcDateLabel, @NonNull TextView historyDetailsPwgcDateValue,
      @NonNull View historyDetailsPwgcLine1, @NonNull View historyDetailsPwgcLine2,
      @NonNull View historyDetailsPwgcLine3,
      @NonNull MotionLayout historyDetailsPwgcMoreDetails,
      @NonNull TextView historyDetailsPwgcOfferAmountLabel,
      @NonNull TextView historyDetailsPwgcOfferAmountValue,
      @NonNull TextView historyDetailsPwgcPaymentMethodLabel,
      @NonNull ImageView historyDetailsPwgcPaymentMethodLogo,
      @NonNull TextView historyDetailsPwgcPaymentMethodValue,
      @NonNull TextView historyDetailsPwgcPinLabel, @NonNull TextView historyDetailsPwgcPinValue,
      @NonNull UpsideReceiptLayout historyDetailsPwgcReceipt,
      @NonNull TextView historyDetailsPwgcStatusLabel,
      @NonNull TextView historyDetailsPwgcStatusValue,
      @NonNull TermsAndConditionsRebrandBinding historyDetailsPwgcTerms,
      @NonNull TextView historyDetailsPwgcTotalPurchaseLabel,
      @NonNull TextView historyDetailsPwgcTotalPurchaseValue, @NonNull ImageButton ivHelp,
      @NonNull TextView moreDetailsLabel, @NonNull ConstraintLayout moreInfoContent,
      @NonNull ConstraintLayout scrollviewContentCl, @NonNull CollapsingTopBar topBar,
      @NonNull ImageView trailing) {
    // Plain assignments with no checks or copies; every reference points into the same live view
    // tree that bind searched.
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.historyDetailsGiftcardContentGroup = historyDetailsGiftcardContentGroup;
    this.historyDetailsPaymentMethodContainer = historyDetailsPaymentMethodContainer;
    this.historyDetailsPwgcAddressLabel = historyDetailsPwgcAddressLabel;
    this.historyDetailsPwgcAddressValue = historyDetailsPwgcAddressValue;
    this.historyDetailsPwgcBarCode = historyDetailsPwgcBarCode;
    this.historyDetailsPwgcBusinessContainer = historyDetailsPwgcBusinessContainer;
    this.historyDetailsPwgcBusinessSiteLogo = historyDetailsPwgcBusinessSiteLogo;
    this.historyDetailsPwgcBusinessTypeLabel = historyDetailsPwgcBusinessTypeLabel;
    this.historyDetailsPwgcBusinessTypeValue = historyDetailsPwgcBusinessTypeValue;
    this.historyDetailsPwgcCardNumberLabel = historyDetailsPwgcCardNumberLabel;
    this.historyDetailsPwgcCardNumberValue = historyDetailsPwgcCardNumberValue;
    this.historyDetailsPwgcCashBackAdded = historyDetailsPwgcCashBackAdded;
    this.historyDetailsPwgcCashBackLabel = historyDetailsPwgcCashBackLabel;
    this.historyDetailsPwgcCashBackTitleValue = historyDetailsPwgcCashBackTitleValue;
    this.historyDetailsPwgcCashBackValue = historyDetailsPwgcCashBackValue;
    this.historyDetailsPwgcCashbackDivider = historyDetailsPwgcCashbackDivider;
    this.historyDetailsPwgcCoins = historyDetailsPwgcCoins;
    this.historyDetailsPwgcDateLabel = historyDetailsPwgcDateLabel;
    this.historyDetailsPwgcDateValue = historyDetailsPwgcDateValue;
    this.historyDetailsPwgcLine1 = historyDetailsPwgcLine1;
    this.historyDetailsPwgcLine2 = historyDetailsPwgcLine2;
    this.historyDetailsPwgcLine3 = historyDetailsPwgcLine3;
    this.historyDetailsPwgcMoreDetails = historyDetailsPwgcMoreDetails;
    this.historyDetailsPwgcOfferAmountLabel = historyDetailsPwgcOfferAmountLabel;
    this.historyDetailsPwgcOfferAmountValue = historyDetailsPwgcOfferAmountValue;
    this.historyDetailsPwgcPaymentMethodLabel = historyDetailsPwgcPaymentMethodLabel;
    this.historyDetailsPwgcPaymentMethodLogo = historyDetailsPwgcPaymentMethodLogo;
    this.historyDetailsPwgcPaymentMethodValue = historyDetailsPwgcPaymentMethodValue;
    this.historyDetailsPwgcPinLabel = historyDetailsPwgcPinLabel;
    this.historyDetailsPwgcPinValue = historyDetailsPwgcPinValue;
    this.historyDetailsPwgcReceipt = historyDetailsPwgcReceipt;
    this.historyDetailsPwgcStatusLabel = historyDetailsPwgcStatusLabel;
    this.historyDetailsPwgcStatusValue = historyDetailsPwgcStatusValue;
    this.historyDetailsPwgcTerms = historyDetailsPwgcTerms;
    this.historyDetailsPwgcTotalPurchaseLabel = historyDetailsPwgcTotalPurchaseLabel;
    this.historyDetailsPwgcTotalPurchaseValue = historyDetailsPwgcTotalPurchaseValue;
    this.ivHelp = ivHelp;
    this.moreDetailsLabel = moreDetailsLabel;
    this.moreInfoContent = moreInfoContent;
    this.scrollviewContentCl = scrollviewContentCl;
    this.topBar = topBar;
    this.trailing = trailing;
  }

  /**
   * Satisfies the ViewBinding contract by returning the root the binding was created from, typed
   * as CoordinatorLayout rather than View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the layout root gets no layout parameters from
   * a container; the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentHistoryOfferDetailsPwgcRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout parameters for that container even
   * when the view is not attached. When attachToParent is true, parent must be non-null, because
   * the new root is added to it directly.
   */
  @NonNull
  public static FragmentHistoryOfferDetailsPwgcRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, which is the view bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_history_offer_details_pwgc_rebrand, parent, false);
    // The root is added to the parent only after a full inflate, and before bind runs, so a caller
    // that asked to attach still gets the view in the parent if bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path funnels into bind, so the same lookups and the same failure message apply
    // whether the caller inflates or binds an existing view.
    return bind(root);
  }

  /**
   * Accepts a view that must be the root of this layout: it is cast to CoordinatorLayout, so any
   * other root type fails with a ClassCastException before any id is checked.
   */
  @NonNull
  public static FragmentHistoryOfferDetailsPwgcRebrandBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was just tried; the only normal exit from the block is the return at its
    // end.
    missingId: {
      // This cast is the first check bind makes; if it fails, the exception is a
      // ClassCastException rather than the missing-view NullPointerException used below.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
      // Each step sets id before the lookup, so if the lookup comes back null, the error path
      // reports exactly this id. findChildViewById searches beneath the root and returns null when
      // no child carries the id.
      id = R.id.history_details_giftcard_content_group;
      // The cast is not guarded: a view with the right id but a different type raises
      // ClassCastException here, not the missing-id exception.
      Group historyDetailsGiftcardContentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsGiftcardContentGroup == null) {
        break missingId;
      }

      id = R.id.history_details_payment_method_container;
      LinearLayout historyDetailsPaymentMethodContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_address_label;
      TextView historyDetailsPwgcAddressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcAddressLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_address_value;
      TextView historyDetailsPwgcAddressValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcAddressValue == null) {
        break missingId;
      }

      // Order matters only for the error message: if several views are missing, the one looked up
      // first is reported. For example, if both pin_value and trailing are absent, the message
      // names pin_value because it is checked earlier.
      id = R.id.history_details_pwgc_bar_code;
      ImageView historyDetailsPwgcBarCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcBarCode == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_business_container;
      LinearLayout historyDetailsPwgcBusinessContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcBusinessContainer == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_business_site_logo;
      ImageView historyDetailsPwgcBusinessSiteLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcBusinessSiteLogo == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_business_type_label;
      TextView historyDetailsPwgcBusinessTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcBusinessTypeLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_business_type_value;
      TextView historyDetailsPwgcBusinessTypeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcBusinessTypeValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_card_number_label;
      TextView historyDetailsPwgcCardNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_card_number_value;
      TextView historyDetailsPwgcCardNumberValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCardNumberValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_cash_back_added;
      TextView historyDetailsPwgcCashBackAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCashBackAdded == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_cash_back_label;
      TextView historyDetailsPwgcCashBackLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCashBackLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_cash_back_title_value;
      TextView historyDetailsPwgcCashBackTitleValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCashBackTitleValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_cash_back_value;
      TextView historyDetailsPwgcCashBackValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCashBackValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_cashback_divider;
      // No cast is needed here because the field is typed as View, so this lookup can fail only by
      // returning null.
      View historyDetailsPwgcCashbackDivider = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCashbackDivider == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_coins;
      ImageView historyDetailsPwgcCoins = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCoins == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_date_label;
      TextView historyDetailsPwgcDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcDateLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_date_value;
      TextView historyDetailsPwgcDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcDateValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_line1;
      // The three numbered line views are looked up one after another with no cast, each stopping
      // the block on its own if absent.
      View historyDetailsPwgcLine1 = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcLine1 == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_line2;
      View historyDetailsPwgcLine2 = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcLine2 == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_line3;
      View historyDetailsPwgcLine3 = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcLine3 == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_more_details;
      // MotionLayout is a subclass of ConstraintLayout, so the cast requires the layout to declare
      // exactly this class or a subclass of it under this id.
      MotionLayout historyDetailsPwgcMoreDetails = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcMoreDetails == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_offer_amount_label;
      TextView historyDetailsPwgcOfferAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcOfferAmountLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_offer_amount_value;
      TextView historyDetailsPwgcOfferAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcOfferAmountValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_payment_method_label;
      TextView historyDetailsPwgcPaymentMethodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_payment_method_logo;
      ImageView historyDetailsPwgcPaymentMethodLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcPaymentMethodLogo == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_payment_method_value;
      TextView historyDetailsPwgcPaymentMethodValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcPaymentMethodValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_pin_label;
      TextView historyDetailsPwgcPinLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcPinLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_pin_value;
      TextView historyDetailsPwgcPinValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcPinValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_receipt;
      // The cast ties this layout to the design library's receipt component; replacing it in the
      // layout with another view type breaks bind at this line.
      UpsideReceiptLayout historyDetailsPwgcReceipt = (UpsideReceiptLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcReceipt == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_status_label;
      TextView historyDetailsPwgcStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcStatusLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_status_value;
      TextView historyDetailsPwgcStatusValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcStatusValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_terms;
      // The included section is first found as a plain View, so a missing include is reported
      // through the same missing-id path as any other view.
      View historyDetailsPwgcTerms = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcTerms == null) {
        break missingId;
      }
      // Wraps the found view in its own binding type, so the field exposes typed children of the
      // terms section. Any exception from this nested bind propagates straight out of this bind,
      // and the lookups after it do not run.
      TermsAndConditionsRebrandBinding binding_historyDetailsPwgcTerms = TermsAndConditionsRebrandBinding.bind(historyDetailsPwgcTerms);

      id = R.id.history_details_pwgc_total_purchase_label;
      TextView historyDetailsPwgcTotalPurchaseLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcTotalPurchaseLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_total_purchase_value;
      TextView historyDetailsPwgcTotalPurchaseValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcTotalPurchaseValue == null) {
        break missingId;
      }

      // The id names used from here on mix camelCase and snake_case; each must match the layout's
      // id exactly, or the lookup returns null and bind reports it as missing.
      id = R.id.ivHelp;
      ImageButton ivHelp = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.more_details_label;
      TextView moreDetailsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsLabel == null) {
        break missingId;
      }

      id = R.id.more_info_content;
      ConstraintLayout moreInfoContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreInfoContent == null) {
        break missingId;
      }

      id = R.id.scrollview_content_cl;
      ConstraintLayout scrollviewContentCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContentCl == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The cast requires the top bar in the layout to be the design library's CollapsingTopBar
      // type, not just any view with this id.
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.trailing;
      // This is the last required lookup; reaching the return below means every id was found, so
      // no field can be null.
      ImageView trailing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trailing == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and coordinatorLayout end up
      // referring to the same object.
      return new FragmentHistoryOfferDetailsPwgcRebrandBinding((CoordinatorLayout) rootView,
          coordinatorLayout, historyDetailsGiftcardContentGroup,
          historyDetailsPaymentMethodContainer, historyDetailsPwgcAddressLabel,
          historyDetailsPwgcAddressValue, historyDetailsPwgcBarCode,
          historyDetailsPwgcBusinessContainer, historyDetailsPwgcBusinessSiteLogo,
          historyDetailsPwgcBusinessTypeLabel, historyDetailsPwgcBusinessTypeValue,
          historyDetailsPwgcCardNumberLabel, historyDetailsPwgcCardNumberValue,
          historyDetailsPwgcCashBackAdded, historyDetailsPwgcCashBackLabel,
          historyDetailsPwgcCashBackTitleValue, historyDetailsPwgcCashBackValue,
          historyDetailsPwgcCashbackDivider, historyDetailsPwgcCoins, historyDetailsPwgcDateLabel,
          historyDetailsPwgcDateValue, historyDetailsPwgcLine1, historyDetailsPwgcLine2,
          historyDetailsPwgcLine3, historyDetailsPwgcMoreDetails, historyDetailsPwgcOfferAmountLabel,
          historyDetailsPwgcOfferAmountValue, historyDetailsPwgcPaymentMethodLabel,
          historyDetailsPwgcPaymentMethodLogo, historyDetailsPwgcPaymentMethodValue,
          historyDetailsPwgcPinLabel, historyDetailsPwgcPinValue, historyDetailsPwgcReceipt,
          historyDetailsPwgcStatusLabel, historyDetailsPwgcStatusValue, binding_historyDetailsPwgcTerms,
          historyDetailsPwgcTotalPurchaseLabel, historyDetailsPwgcTotalPurchaseValue, ivHelp,
          moreDetailsLabel, moreInfoContent, scrollviewContentCl, topBar, trailing);
    }
    // Reached only through a break, so id holds the first id whose lookup failed. getResourceName
    // turns that number into its full resource name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding being returned, so callers never
    // receive an instance with unset fields. The message is a fixed prefix followed by the
    // resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
