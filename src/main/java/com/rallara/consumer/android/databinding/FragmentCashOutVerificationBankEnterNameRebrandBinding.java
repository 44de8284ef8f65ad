/*
 * Binds the rebrand layout for entering a name during bank cash-out verification. It holds typed
 * fields for two name inputs, a message, a button, a top bar and the included progress layout.
 * Both inflate overloads create the tree and pass it to bind. bind looks up each child by id and
 * either builds the instance or throws, naming the first view it could not find. The
 * CoordinatorLayout root is kept private and returned through getRoot.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.textfields.UpsideEditText;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Any instance holds six non-null views, because bind throws before construction if any lookup
 * fails.
 */
public final class FragmentCashOutVerificationBankEnterNameRebrandBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PrimaryButton enterLastNameB;

  @NonNull
  public final UpsideEditText enterLastNameEt;

  @NonNull
  public final UpsideEditText enterNameEt;

  @NonNull
  public final TextView enterNameMessageTv;

  /**
   * Nested binding over the included progress layout; its own children are accessed through it.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBarFl;

  @NonNull
  public final CollapsingTopBar topBar;

  /**
   * enterLastNameEt and enterNameEt share a type, so swapping them in this argument list or in the
   * call from bind would still compile; the order must match the fields.
   */
  private FragmentCashOutVerificationBankEnterNameRebrandBinding(
      @NonNull CoordinatorLayout rootView, @NonNull PrimaryButton enterLastNameB,
      @NonNull UpsideEditText enterLastNameEt, @NonNull UpsideEditText enterNameEt,
      @NonNull TextView enterNameMessageTv, @NonNull LayoutProgressBarBinding progressBarFl,
      @NonNull CollapsingTopBar topBar) {
    this.rootView = rootView;
    this.enterLastNameB = enterLastNameB;
    this.enterLastNameEt = enterLastNameEt;
    this.enterNameEt = enterNameEt;
    this.enterNameMessageTv = enterNameMessageTv;
    this.progressBarFl = progressBarFl;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutVerificationBankEnterNameRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutVerificationBankEnterNameRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_out_verification_bank_enter_name_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutVerificationBankEnterNameRebrandBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order: button, last-name field, name field, message, progress, top
    // bar. The first one returning null breaks here with id set to it, and a successful run
    // returns from inside without reaching the throw.
    missingId: {
      id = R.id.enter_last_name_b;
      PrimaryButton enterLastNameB = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (enterLastNameB == null) {
        break missingId;
      }

      id = R.id.enter_last_name_et;
      UpsideEditText enterLastNameEt = (UpsideEditText) ViewBindings.findChildViewById(rootView, id);
      if (enterLastNameEt == null) {
        break missingId;
      }

      id = R.id.enter_name_et;
      UpsideEditText enterNameEt = (UpsideEditText) ViewBindings.findChildViewById(rootView, id);
      if (enterNameEt == null) {
        break missingId;
      }

      id = R.id.enter_name_message_tv;
      TextView enterNameMessageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterNameMessageTv == null) {
        break missingId;
      }

      id = R.id.progress_bar_fl;
      // Fetched as a plain View; only the nested binding below needs its concrete type.
      View progressBarFl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFl == null) {
        break missingId;
      }
      // Follows the null check, so the nested bind always receives the real include root.
      LayoutProgressBarBinding binding_progressBarFl = LayoutProgressBarBinding.bind(progressBarFl);

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type fails here with ClassCastException
      // after all child lookups succeed.
      return new FragmentCashOutVerificationBankEnterNameRebrandBinding((CoordinatorLayout) rootView,
          enterLastNameB, enterLastNameEt, enterNameEt, enterNameMessageTv, binding_progressBarFl,
          topBar);
    }
    // Converts the failing id to its resource name so the exception names the missing view;
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
