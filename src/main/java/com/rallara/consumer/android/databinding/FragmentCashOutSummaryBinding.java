/*
 * Gives the cash-out summary screen typed access to nine views under a CoordinatorLayout root. One
 * of them is an included progress layout, wrapped in its own binding. Inflation and binding are
 * split: the inflate overloads create the view tree and hand it to bind. bind resolves each id in
 * turn and either builds the instance or throws with the name of the first view it could not find.
 * Fields are final and set only through the private constructor, so an instance always reflects
 * the tree it was bound to.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.account.cash.out.summary.presentation.component.CashOutSummaryCellView;
import com.rallara.consumer.android.account.cash.out.summary.presentation.component.CashOutSummaryDeliveryToCellView;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An instance exists only after bind has found all nine views, so no field needs a null check at
 * use sites.
 */
public final class FragmentCashOutSummaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonContainerLl;

  @NonNull
  public final CashOutSummaryCellView cashoutSummaryCell;

  @NonNull
  public final CashOutSummaryDeliveryToCellView cashoutSummaryDeliveryToCell;

  @NonNull
  public final TextView disclaimerTv;

  /**
   * Nested binding for the included progress layout, reached through this object rather than
   * through direct fields.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBarFl;

  @NonNull
  public final ScrollView scrollContainerSv;

  @NonNull
  public final LinearLayout scrollInnerContainerLl;

  @NonNull
  public final PrimaryButton submitB;

  @NonNull
  public final CollapsingTopBar topBar;

  /**
   * Private and called only from bind; argument order must match the parameter list, since several
   * parameters share types such as LinearLayout.
   */
  private FragmentCashOutSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomButtonContainerLl,
      @NonNull CashOutSummaryCellView cashoutSummaryCell,
      @NonNull CashOutSummaryDeliveryToCellView cashoutSummaryDeliveryToCell,
      @NonNull TextView disclaimerTv, @NonNull LayoutProgressBarBinding progressBarFl,
      @NonNull ScrollView scrollContainerSv, @NonNull LinearLayout scrollInnerContainerLl,
      @NonNull PrimaryButton submitB, @NonNull CollapsingTopBar topBar) {
    this.rootView = rootView;
    this.bottomButtonContainerLl = bottomButtonContainerLl;
    this.cashoutSummaryCell = cashoutSummaryCell;
    this.cashoutSummaryDeliveryToCell = cashoutSummaryDeliveryToCell;
    this.disclaimerTv = disclaimerTv;
    this.progressBarFl = progressBarFl;
    this.scrollContainerSv = scrollContainerSv;
    this.scrollInnerContainerLl = scrollInnerContainerLl;
    this.submitB = submitB;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root has no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root even when a parent is given; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_cash_out_summary, parent, false);
    // When true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutSummaryBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup that returns null breaks to the throw with id set to that view, so later lookups
    // are skipped. For example, if the summary cell and the submit button are both missing, only
    // the summary cell is named, because it is checked first.
    missingId: {
      id = R.id.bottom_button_container_ll;
      LinearLayout bottomButtonContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonContainerLl == null) {
        break missingId;
      }

      id = R.id.cashout_summary_cell;
      CashOutSummaryCellView cashoutSummaryCell = (CashOutSummaryCellView) ViewBindings.findChildViewById(rootView, id);
      if (cashoutSummaryCell == null) {
        break missingId;
      }

      id = R.id.cashout_summary_delivery_to_cell;
      CashOutSummaryDeliveryToCellView cashoutSummaryDeliveryToCell = (CashOutSummaryDeliveryToCellView) ViewBindings.findChildViewById(rootView, id);
      if (cashoutSummaryDeliveryToCell == null) {
        break missingId;
      }

      id = R.id.disclaimer_tv;
      TextView disclaimerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTv == null) {
        break missingId;
      }

      // Looked up as a plain View; its concrete type only matters to the nested binding created
      // next.
      id = R.id.progress_bar_fl;
      View progressBarFl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFl == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always gets the include's real root.
      LayoutProgressBarBinding binding_progressBarFl = LayoutProgressBarBinding.bind(progressBarFl);

      id = R.id.scroll_container_sv;
      ScrollView scrollContainerSv = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainerSv == null) {
        break missingId;
      }

      id = R.id.scroll_inner_container_ll;
      LinearLayout scrollInnerContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollInnerContainerLl == null) {
        break missingId;
      }

      id = R.id.submit_b;
      PrimaryButton submitB = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (submitB == null) {
        break missingId;
      }

      // Checked last; a missing top bar is reported only when all eight earlier lookups have
      // succeeded.
      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of another type raises
      // ClassCastException here rather than the missing-view exception.
      return new FragmentCashOutSummaryBinding((CoordinatorLayout) rootView,
          bottomButtonContainerLl, cashoutSummaryCell, cashoutSummaryDeliveryToCell, disclaimerTv,
          binding_progressBarFl, scrollContainerSv, scrollInnerContainerLl, submitB, topBar);
    }
    // Reached only through a break; id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
