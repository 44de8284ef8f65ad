/*
 * Wraps the inflated enter-amount layout in an object holding direct, typed references to its
 * required child views. Both inflate methods end in bind, and callers holding an existing view can
 * call bind directly. bind looks up each child id in a fixed order and stops at the first one not
 * found, turning that id into an exception message. Only when every lookup succeeds does it call
 * the private constructor, which stores the references in final fields. The number keyboard region
 * is passed to its own nested binding instead of being kept as a plain view.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.view.DynamicProgressTrackerView;
import com.rallara.consumer.android.view.InterceptTouchFrameLayout;
import com.rallara.design.components.banner.notification.UpsideBannerNotificationView;
import com.rallara.design.components.buttons.LinkTextView;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.cells.BaseCell;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every field is set once from a fully resolved view tree and
 * never changes afterwards.
 */
public final class FragmentEnterAmountRebrandBinding implements ViewBinding {

/**
 * Returns the same view bind received; bind casts it to ConstraintLayout, so a layout with any
 * other root type fails there with a ClassCastException.
 */
@Override
@NonNull
public final ConstraintLayout getRoot() {
return this.rootView;
}

public static FragmentEnterAmountRebrandBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, (ViewGroup) null, false);
}

public static FragmentEnterAmountRebrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Passing false stops the inflater from attaching while still letting it use parent for layout
// parameters, and makes it return the inflated layout itself rather than parent.
View root = inflater.inflate(R.layout.fragment_enter_amount_rebrand, parent, false);
// When attachToParent is true, parent must be non-null, because addView is called on it directly.
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

/**
 * Each lookup stores its id in id before searching, so a null result exits the labeled block with
 * id naming that exact view. A view found with the wrong class fails with a ClassCastException
 * instead.
 */
public static FragmentEnterAmountRebrandBinding bind(@NonNull View rootView) {
int id;
// Leaving this block means the view with the current id was not found.
missingId:
{
// Order matters for the error: if amount_desc_tv exists but amount_tv does not, the block exits
// with id equal to R.id.amount_tv, and that is the view reported.
id = R.id.amount_desc_tv;
UpsideBannerNotificationView amountDescTv = (UpsideBannerNotificationView) ViewBindings.findChildViewById(rootView, id);
if (amountDescTv != null) {
id = R.id.amount_tv;
TextView amountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
if (amountTv != null) {
id = R.id.amount_tv_and_underline_fields_group;
Group amountTvAndUnderlineFieldsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
if (amountTvAndUnderlineFieldsGroup != null) {
id = R.id.amount_tv_cursor;
View amountTvCursor = ViewBindings.findChildViewById(rootView, id);
if (amountTvCursor != null) {
id = R.id.amount_tv_underline;
View amountTvUnderline = ViewBindings.findChildViewById(rootView, id);
if (amountTvUnderline != null) {
id = R.id.cashback_amount_card;
BaseCell cashbackAmountCard = (BaseCell) ViewBindings.findChildViewById(rootView, id);
if (cashbackAmountCard != null) {
id = R.id.checkout_fields_group;
Group checkoutFieldsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
if (checkoutFieldsGroup != null) {
id = R.id.confirm_payment_btn;
PrimaryButton confirmPaymentBtn = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
if (confirmPaymentBtn != null) {
    // No lookup happens here; the root is stored a second time, so enterAmountRootView and
    // getRoot() return the same object.
    ConstraintLayout enterAmountRootView = (ConstraintLayout) rootView;
id = R.id.loading_overlay;
InterceptTouchFrameLayout loadingOverlay = (InterceptTouchFrameLayout) ViewBindings.findChildViewById(rootView, id);
if (loadingOverlay != null) {
id = R.id.number_keyboard_container;
View numberKeyboardContainer = ViewBindings.findChildViewById(rootView, id);
if (numberKeyboardContainer != null) {
// Callers reach the keyboard's child views through this nested binding rather than through fields
// of this class.
NumberKeyboardRebrandedLayoutBinding binding_numberKeyboardContainer = NumberKeyboardRebrandedLayoutBinding.bind(numberKeyboardContainer);
id = R.id.progress_tracker;
DynamicProgressTrackerView progressTracker = (DynamicProgressTrackerView) ViewBindings.findChildViewById(rootView, id);
if (progressTracker != null) {
id = R.id.sub_title_tv;
TextView subTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
if (subTitleTv != null) {
id = R.id.title;
TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
if (title != null) {
id = R.id.topBar;
com.rallara.design.components.topbar.CollapsingTopBar topBar = (com.rallara.design.components.topbar.CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
if (topBar != null) {
id = R.id.youll_earn_cashback_amount;
TextView youllEarnCashbackAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
if (youllEarnCashbackAmount != null) {
id = R.id.your_info_is_secure;
LinkTextView yourInfoIsSecure = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
if (yourInfoIsSecure != null) {
// Arguments must follow the constructor's parameter order; several share a type (TextView, Group,
// View), so swapping two still compiles but binds the wrong views.
return new FragmentEnterAmountRebrandBinding((ConstraintLayout) rootView, amountDescTv, amountTv, amountTvAndUnderlineFieldsGroup, amountTvCursor, amountTvUnderline, cashbackAmountCard, checkoutFieldsGroup, confirmPaymentBtn, enterAmountRootView, loadingOverlay, binding_numberKeyboardContainer, progressTracker, subTitleTv, title, topBar, youllEarnCashbackAmount, yourInfoIsSecure);
}
// Explicit breaks and ifs that simply fall through their closing braces both end the labeled
// block, so every failed lookup reaches the throw below.
break missingId;
}
}
break missingId;
}
}
break missingId;
}
}
break missingId;
}
}
break missingId;
}
}
break missingId;
}
}
}
}
}
}
// getResourceName turns the numeric id into its package:type/entry name, so a missing title view
// reports a name ending in id/title.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

  @NonNull
  private final ConstraintLayout rootView;

    public final UpsideBannerNotificationView amountDescTv;

  public final TextView amountTv;

  @NonNull
  public final Group amountTvAndUnderlineFieldsGroup;

  @NonNull
  public final View amountTvCursor;

  @NonNull
  public final View amountTvUnderline;

  @NonNull
  public final BaseCell cashbackAmountCard;

  @NonNull
  public final Group checkoutFieldsGroup;

  @NonNull
  public final PrimaryButton confirmPaymentBtn;

    @NonNull
  public final ConstraintLayout enterAmountRootView;

  @NonNull
  public final InterceptTouchFrameLayout loadingOverlay;

  @NonNull
  public final NumberKeyboardRebrandedLayoutBinding numberKeyboardContainer;

    @NonNull
  public final DynamicProgressTrackerView progressTracker;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final com.rallara.design.components.topbar.CollapsingTopBar topBar;

  @NonNull
  public final TextView youllEarnCashbackAmount;

  @NonNull
  public final LinkTextView yourInfoIsSecure;

  /**
   * Stores the arguments without checks; the non-null guarantee comes from bind, which calls this
   * only after every lookup succeeded.
   */
  private FragmentEnterAmountRebrandBinding(@NonNull ConstraintLayout rootView,
       @NonNull
      UpsideBannerNotificationView amountDescTv, @NonNull TextView amountTv,
      @NonNull Group amountTvAndUnderlineFieldsGroup, @NonNull View amountTvCursor,
      @NonNull View amountTvUnderline, @NonNull BaseCell cashbackAmountCard,
      @NonNull Group checkoutFieldsGroup, @NonNull PrimaryButton confirmPaymentBtn,
      @NonNull ConstraintLayout enterAmountRootView,
      @NonNull InterceptTouchFrameLayout loadingOverlay,
      @NonNull NumberKeyboardRebrandedLayoutBinding numberKeyboardContainer,
         @NonNull
      DynamicProgressTrackerView progressTracker, @NonNull TextView subTitleTv,
      @NonNull TextView title, @NonNull com.rallara.design.components.topbar.CollapsingTopBar topBar,
      @NonNull TextView youllEarnCashbackAmount, @NonNull LinkTextView yourInfoIsSecure) {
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
    this.loadingOverlay = loadingOverlay;
    this.numberKeyboardContainer = numberKeyboardContainer;
        this.progressTracker = progressTracker;
    this.subTitleTv = subTitleTv;
    this.title = title;
    this.topBar = topBar;
    this.youllEarnCashbackAmount = youllEarnCashbackAmount;
    this.yourInfoIsSecure = yourInfoIsSecure;
  }

}
