/*
 * Binds the cash-out screen's CoordinatorLayout tree to typed fields. inflate builds
 * R.layout.fragment_cash_out and passes its root to bind, which finds eight children under it. One
 * of them, the expiring-bonus container, is wrapped in its own
 * ViewExpiringBonusCashOutInfoBannerBinding. An instance exists only once every lookup has
 * succeeded; otherwise bind throws a NullPointerException naming the first missing id. Callers use
 * the public fields directly and use getRoot to place the tree in a fragment or parent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCashOutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView cashOutEarningsBalanceText;

  @NonNull
  public final TextView cashOutEarningsBalanceValueTv;

  /**
   * This field is a nested binding rather than a View. The container found under the root is bound
   * by ViewExpiringBonusCashOutInfoBannerBinding.bind during this class's bind.
   */
  @NonNull
  public final ViewExpiringBonusCashOutInfoBannerBinding cashOutExpiringBonusContainer;

  @NonNull
  public final LinearLayout cashoutBalanceInfoContainer;

  @NonNull
  public final ConstraintLayout cashoutBottomContainer;

  @NonNull
  public final RecyclerView cashoutRecyclervView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CollapsingTopBar topBar;

  private FragmentCashOutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView cashOutEarningsBalanceText, @NonNull TextView cashOutEarningsBalanceValueTv,
      @NonNull ViewExpiringBonusCashOutInfoBannerBinding cashOutExpiringBonusContainer,
      @NonNull LinearLayout cashoutBalanceInfoContainer,
      @NonNull ConstraintLayout cashoutBottomContainer,
      @NonNull RecyclerView cashoutRecyclervView, @NonNull ProgressBar progress,
      @NonNull CollapsingTopBar topBar) {
    this.rootView = rootView;
    this.cashOutEarningsBalanceText = cashOutEarningsBalanceText;
    this.cashOutEarningsBalanceValueTv = cashOutEarningsBalanceValueTv;
    this.cashOutExpiringBonusContainer = cashOutExpiringBonusContainer;
    this.cashoutBalanceInfoContainer = cashoutBalanceInfoContainer;
    this.cashoutBottomContainer = cashoutBottomContainer;
    this.cashoutRecyclervView = cashoutRecyclervView;
    this.progress = progress;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, with parent used only for layout params. It is added by addView
   * only when attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run top to bottom and each sets id before searching, so breaking out leaves id on
    // the first absent view. For example, if both topBar and progress are missing, progress is
    // reported because it is searched first.
    missingId: {
      id = R.id.cashOutEarningsBalanceText;
      TextView cashOutEarningsBalanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashOutEarningsBalanceText == null) {
        break missingId;
      }

      id = R.id.cash_out_earnings_balance_value_tv;
      TextView cashOutEarningsBalanceValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashOutEarningsBalanceValueTv == null) {
        break missingId;
      }

      id = R.id.cashOutExpiringBonusContainer;
      View cashOutExpiringBonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashOutExpiringBonusContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before the later views are
      // checked. It has therefore already run if binding then fails on cashoutBalanceInfoContainer
      // or any view after it.
      ViewExpiringBonusCashOutInfoBannerBinding binding_cashOutExpiringBonusContainer = ViewExpiringBonusCashOutInfoBannerBinding.bind(cashOutExpiringBonusContainer);

      id = R.id.cashoutBalanceInfoContainer;
      LinearLayout cashoutBalanceInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cashoutBalanceInfoContainer == null) {
        break missingId;
      }

      id = R.id.cashoutBottomContainer;
      ConstraintLayout cashoutBottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cashoutBottomContainer == null) {
        break missingId;
      }

      id = R.id.cashoutRecyclervView;
      RecyclerView cashoutRecyclervView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cashoutRecyclervView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed. Each child cast above
      // likewise throws ClassCastException if the view under that id has another type.
      return new FragmentCashOutBinding((CoordinatorLayout) rootView, cashOutEarningsBalanceText,
          cashOutEarningsBalanceValueTv, binding_cashOutExpiringBonusContainer,
          cashoutBalanceInfoContainer, cashoutBottomContainer, cashoutRecyclervView, progress,
          topBar);
    }
    // Turns the int id back into its resource name for the message; for example, the name ends in
    // id/cashoutRecyclervView when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
