/*
 * Binds the choose-amount cash-out screen. inflate builds
 * R.layout.fragment_cash_out_choose_amount, and bind looks up a button, a currency input, three
 * TwoLineCell rows, a progress overlay and a CollapsingTopBar under its CoordinatorLayout root.
 * The progress overlay is wrapped in its own LayoutProgressBarBinding, so its inner views are
 * reached through that object. bind either returns an instance with all seven fields set or throws
 * NullPointerException naming the first id it could not find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.cells.TwoLineCell;
import com.rallara.design.components.textfields.UpsideCurrencyEditText;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCashOutChooseAmountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PrimaryButton cashOutChooseAmountB;

  @NonNull
  public final UpsideCurrencyEditText cashOutChooseAmountEt;

  @NonNull
  public final TwoLineCell cellGiftCardDescription;

  @NonNull
  public final TwoLineCell cellGiftCardLegalDisclaimer;

  @NonNull
  public final TwoLineCell cellGiftCardTermsAndConditions;

  /**
   * Typed as the nested LayoutProgressBarBinding, not a View. The same binding type backs the
   * progress overlay on the mail-a-check screen.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBarFl;

  @NonNull
  public final CollapsingTopBar topBar;

  private FragmentCashOutChooseAmountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PrimaryButton cashOutChooseAmountB,
      @NonNull UpsideCurrencyEditText cashOutChooseAmountEt,
      @NonNull TwoLineCell cellGiftCardDescription,
      @NonNull TwoLineCell cellGiftCardLegalDisclaimer,
      @NonNull TwoLineCell cellGiftCardTermsAndConditions,
      @NonNull LayoutProgressBarBinding progressBarFl, @NonNull CollapsingTopBar topBar) {
    this.rootView = rootView;
    this.cashOutChooseAmountB = cashOutChooseAmountB;
    this.cashOutChooseAmountEt = cashOutChooseAmountEt;
    this.cellGiftCardDescription = cellGiftCardDescription;
    this.cellGiftCardLegalDisclaimer = cellGiftCardLegalDisclaimer;
    this.cellGiftCardTermsAndConditions = cellGiftCardTermsAndConditions;
    this.progressBarFl = progressBarFl;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutChooseAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. attachToParent true calls addView on parent, which then
   * must not be null; the one-argument overload passes a null parent and false.
   */
  @NonNull
  public static FragmentCashOutChooseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_out_choose_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutChooseAmountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id, searches under rootView and breaks on null, so the throw after the block
    // reports the view that stopped binding. Nothing after the first miss is searched.
    missingId: {
      id = R.id.cash_out_choose_amount_b;
      PrimaryButton cashOutChooseAmountB = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (cashOutChooseAmountB == null) {
        break missingId;
      }

      id = R.id.cash_out_choose_amount_et;
      UpsideCurrencyEditText cashOutChooseAmountEt = (UpsideCurrencyEditText) ViewBindings.findChildViewById(rootView, id);
      if (cashOutChooseAmountEt == null) {
        break missingId;
      }

      id = R.id.cellGiftCardDescription;
      TwoLineCell cellGiftCardDescription = (TwoLineCell) ViewBindings.findChildViewById(rootView, id);
      if (cellGiftCardDescription == null) {
        break missingId;
      }

      id = R.id.cellGiftCardLegalDisclaimer;
      TwoLineCell cellGiftCardLegalDisclaimer = (TwoLineCell) ViewBindings.findChildViewById(rootView, id);
      if (cellGiftCardLegalDisclaimer == null) {
        break missingId;
      }

      id = R.id.cellGiftCardTermsAndConditions;
      TwoLineCell cellGiftCardTermsAndConditions = (TwoLineCell) ViewBindings.findChildViewById(rootView, id);
      if (cellGiftCardTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.progress_bar_fl;
      View progressBarFl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFl == null) {
        break missingId;
      }
      // The found overlay root is handed to LayoutProgressBarBinding.bind. Its result, not the raw
      // view, is what the constructor stores.
      LayoutProgressBarBinding binding_progressBarFl = LayoutProgressBarBinding.bind(progressBarFl);

      // R.id.topBar is also used by FragmentCashOutBinding. Each bind searches only under its own
      // root, so the shared id does not mix up the two screens.
      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here after all lookups pass.
      return new FragmentCashOutChooseAmountBinding((CoordinatorLayout) rootView,
          cashOutChooseAmountB, cashOutChooseAmountEt, cellGiftCardDescription,
          cellGiftCardLegalDisclaimer, cellGiftCardTermsAndConditions, binding_progressBarFl,
          topBar);
    }
    // Builds the message from the resource name; for example, the name ends in
    // id/cellGiftCardLegalDisclaimer if that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
