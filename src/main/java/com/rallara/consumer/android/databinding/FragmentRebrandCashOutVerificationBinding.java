/*
 * Wraps the cash-out verification screen's layout so callers get typed references instead of
 * repeated id lookups. inflate builds the view tree from
 * R.layout.fragment_rebrand_cash_out_verification and hands its root to bind. bind finds the seven
 * required child views by id and passes them, with the CoordinatorLayout root, to the private
 * constructor. An instance therefore exists only when every lookup succeeded.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.selectors.UpsideCheckBox;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRebrandCashOutVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final PrimaryButton btnCashOut;

  @NonNull
  public final RecyclerView cashOutVerificationListTv;

  @NonNull
  public final UpsideCheckBox cbDwollaTerms;

  @NonNull
  public final LinearLayout llDwollaTermsContainer;

  @NonNull
  public final CollapsingTopBar topBar;

  @NonNull
  public final AppCompatTextView tvDwollaTermsText;

  private FragmentRebrandCashOutVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull PrimaryButton btnCashOut,
      @NonNull RecyclerView cashOutVerificationListTv, @NonNull UpsideCheckBox cbDwollaTerms,
      @NonNull LinearLayout llDwollaTermsContainer, @NonNull CollapsingTopBar topBar,
      @NonNull AppCompatTextView tvDwollaTermsText) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnCashOut = btnCashOut;
    this.cashOutVerificationListTv = cashOutVerificationListTv;
    this.cbDwollaTerms = cbDwollaTerms;
    this.llDwollaTermsContainer = llDwollaTermsContainer;
    this.topBar = topBar;
    this.tvDwollaTermsText = tvDwollaTermsText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRebrandCashOutVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached; the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRebrandCashOutVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and attaching is left to the explicit addView. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_rebrand_cash_out_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRebrandCashOutVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result that breaks out of this labeled
    // block leaves id naming the missing view. Lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnCashOut;
      PrimaryButton btnCashOut = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCashOut == null) {
        break missingId;
      }

      id = R.id.cash_out_verification_list_tv;
      RecyclerView cashOutVerificationListTv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cashOutVerificationListTv == null) {
        break missingId;
      }

      id = R.id.cbDwollaTerms;
      UpsideCheckBox cbDwollaTerms = (UpsideCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDwollaTerms == null) {
        break missingId;
      }

      id = R.id.llDwollaTermsContainer;
      LinearLayout llDwollaTermsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDwollaTermsContainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvDwollaTermsText;
      AppCompatTextView tvDwollaTermsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDwollaTermsText == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, so a root of another type throws
      // ClassCastException, and only after all seven lookups pass.
      return new FragmentRebrandCashOutVerificationBinding((CoordinatorLayout) rootView,
          bottomContainer, btnCashOut, cashOutVerificationListTv, cbDwollaTerms,
          llDwollaTermsContainer, topBar, tvDwollaTermsText);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message. A missing view is reported as a NullPointerException, never as a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
