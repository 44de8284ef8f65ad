/*
 * Holds typed references to the views of the PayPal cash-out layout, so a fragment can reach them
 * without repeated id lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required view by id and fails fast, naming the first one that is missing. The included progress
 * layout is exposed as its own nested binding rather than as a raw view. Every field is final and
 * set once in the private constructor.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is non-null once an instance exists, because bind never reaches the
 * constructor while any looked-up view is missing.
 */
public final class FragmentCashOutPaypalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout;
   * bind casts the given root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cashOutPaypalContinueB;

  @NonNull
  public final ScrollView cashOutPaypalScrollContainerSv;

  @NonNull
  public final RelativeLayout cashOutPaypalScrollInnerContainerRl;

  @NonNull
  public final TextView cashOutPaypalTextTv;

  @NonNull
  public final EditText etPaypalEmail;

  @NonNull
  public final ImageView ivCloseCashOutPaypal;

  /**
   * Wraps the included progress layout; its inner views are reached through this nested binding,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBarFl;

  @NonNull
  public final RelativeLayout rlFakeToolbar;

  @NonNull
  public final View vCashOutPaypalDivider;

  /**
   * Private, so bind is the only caller, and bind has already null-checked every argument before
   * calling it.
   */
  private FragmentCashOutPaypalBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cashOutPaypalContinueB, @NonNull ScrollView cashOutPaypalScrollContainerSv,
      @NonNull RelativeLayout cashOutPaypalScrollInnerContainerRl,
      @NonNull TextView cashOutPaypalTextTv, @NonNull EditText etPaypalEmail,
      @NonNull ImageView ivCloseCashOutPaypal, @NonNull LayoutProgressBarBinding progressBarFl,
      @NonNull RelativeLayout rlFakeToolbar, @NonNull View vCashOutPaypalDivider) {
    this.rootView = rootView;
    this.cashOutPaypalContinueB = cashOutPaypalContinueB;
    this.cashOutPaypalScrollContainerSv = cashOutPaypalScrollContainerSv;
    this.cashOutPaypalScrollInnerContainerRl = cashOutPaypalScrollInnerContainerRl;
    this.cashOutPaypalTextTv = cashOutPaypalTextTv;
    this.etPaypalEmail = etPaypalEmail;
    this.ivCloseCashOutPaypal = ivCloseCashOutPaypal;
    this.progressBarFl = progressBarFl;
    this.rlFakeToolbar = rlFakeToolbar;
    this.vCashOutPaypalDivider = vCashOutPaypalDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given. The parent is used only to build
    // matching layout params. Attaching is done explicitly below, so root stays the layout's own
    // view rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_cash_out_paypal, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutPaypalBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing resource.
    // Success returns from inside the block, so the code after it runs only on failure. Lookups
    // run in a fixed order, so if both the continue button and the email field are missing, the
    // continue button is the one reported.
    missingId: {
      id = R.id.cash_out_paypal_continue_b;
      Button cashOutPaypalContinueB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cashOutPaypalContinueB == null) {
        break missingId;
      }

      id = R.id.cash_out_paypal_scroll_container_sv;
      ScrollView cashOutPaypalScrollContainerSv = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (cashOutPaypalScrollContainerSv == null) {
        break missingId;
      }

      id = R.id.cash_out_paypal_scroll_inner_container_rl;
      RelativeLayout cashOutPaypalScrollInnerContainerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cashOutPaypalScrollInnerContainerRl == null) {
        break missingId;
      }

      id = R.id.cash_out_paypal_text_tv;
      TextView cashOutPaypalTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashOutPaypalTextTv == null) {
        break missingId;
      }

      id = R.id.et_paypal_email;
      EditText etPaypalEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPaypalEmail == null) {
        break missingId;
      }

      id = R.id.iv_close_cash_out_paypal;
      ImageView ivCloseCashOutPaypal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCashOutPaypal == null) {
        break missingId;
      }

      id = R.id.progress_bar_fl;
      // Fetched as a plain View because only the nested binding below needs its concrete type.
      View progressBarFl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFl == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a real view and resolves the
      // include's own children.
      LayoutProgressBarBinding binding_progressBarFl = LayoutProgressBarBinding.bind(progressBarFl);

      id = R.id.rl_fake_toolbar;
      RelativeLayout rlFakeToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFakeToolbar == null) {
        break missingId;
      }

      id = R.id.v_cash_out_paypal_divider;
      View vCashOutPaypalDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCashOutPaypalDivider == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout raises
      // ClassCastException here, after all child lookups have succeeded.
      return new FragmentCashOutPaypalBinding((RelativeLayout) rootView, cashOutPaypalContinueB,
          cashOutPaypalScrollContainerSv, cashOutPaypalScrollInnerContainerRl, cashOutPaypalTextTv,
          etPaypalEmail, ivCloseCashOutPaypal, binding_progressBarFl, rlFakeToolbar,
          vCashOutPaypalDivider);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
