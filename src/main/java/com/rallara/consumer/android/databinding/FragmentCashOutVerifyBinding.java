/*
 * Binds the cash-out verify layout to typed fields for a button, a message text, a top bar, the
 * included progress layout and the CoordinatorLayout root. The root is exposed both through
 * getRoot and as coordinatorLayout. Both inflate overloads end in bind, which resolves the child
 * views by id and throws with the first missing one's resource name, or builds the instance.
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
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCashOutVerifyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PrimaryButton cashOutVerifyButtonB;

  @NonNull
  public final TextView cashOutVerifyMessageTv;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBarFl;

  @NonNull
  public final CollapsingTopBar topBar;

  private FragmentCashOutVerifyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PrimaryButton cashOutVerifyButtonB, @NonNull TextView cashOutVerifyMessageTv,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LayoutProgressBarBinding progressBarFl,
      @NonNull CollapsingTopBar topBar) {
    this.rootView = rootView;
    this.cashOutVerifyButtonB = cashOutVerifyButtonB;
    this.cashOutVerifyMessageTv = cashOutVerifyMessageTv;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBarFl = progressBarFl;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own view; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_cash_out_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutVerifyBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A null lookup breaks here with id naming that view, skipping the rest; the return inside the
    // block means the throw runs only on failure.
    missingId: {
      id = R.id.cash_out_verify_button_b;
      PrimaryButton cashOutVerifyButtonB = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (cashOutVerifyButtonB == null) {
        break missingId;
      }

      id = R.id.cash_out_verify_message_tv;
      TextView cashOutVerifyMessageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashOutVerifyMessageTv == null) {
        break missingId;
      }

      // Unlike the other views, this needs no lookup. The cast happens before the progress and
      // top-bar lookups, so a root of another type fails with ClassCastException even if those
      // views are missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.progress_bar_fl;
      View progressBarFl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFl == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets the include's real root.
      LayoutProgressBarBinding binding_progressBarFl = LayoutProgressBarBinding.bind(progressBarFl);

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentCashOutVerifyBinding((CoordinatorLayout) rootView, cashOutVerifyButtonB,
          cashOutVerifyMessageTv, coordinatorLayout, binding_progressBarFl, topBar);
    }
    // Resolves the failing id to its resource name for the message; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
