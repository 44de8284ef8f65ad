/*
 * Binds a cash-out email verification fragment to its views: the constructor looks up required
 * views under the given root, casts them into the fragment's fields, and routes action-button
 * clicks to onSubmitClicked. Calling unbind reverses this and works once per instance.
 */
package com.rallara.consumer.android.account.cash.out.verification.email;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public final class CashOutEmailVerificationFragment_ViewBinding implements Unbinder {
  private CashOutEmailVerificationFragment target;

  private View actionBView;

  public CashOutEmailVerificationFragment_ViewBinding(final CashOutEmailVerificationFragment target,
      View view) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.cash_out_email_verification_t, "field 'toolbar'", Toolbar.class);
    target.summaryLl = Utils.findRequiredViewAsType(view, R.id.cash_out_email_verification_summary_ll, "field 'summaryLl'", LinearLayout.class);
    target.listRv = Utils.findRequiredViewAsType(view, R.id.cash_out_email_verification_list_tv, "field 'listRv'", RecyclerView.class);
    target.listTitle = Utils.findRequiredViewAsType(view, R.id.cash_out_email_verification_list_title_tv, "field 'listTitle'", TextView.class);
    View view1;
    view1 = Utils.findRequiredView(view, R.id.cash_out_email_verification_b, "field 'actionB' and method 'onSubmitClicked'");
    target.actionB = Utils.castView(view1, R.id.cash_out_email_verification_b, "field 'actionB'", Button.class);
    // Kept so unbind can detach the listener after the fragment's fields are nulled.
    actionBView = view1;
    // The debouncing listener ignores rapid repeat clicks, so a double tap submits once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CashOutEmailVerificationFragment target = this.target;
    // A second unbind call lands here, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.summaryLl = null;
    target.listRv = null;
    target.listTitle = null;
    target.actionB = null;

    // Dropping the listener stops the button holding the fragment through the click callback.
    actionBView.setOnClickListener(null);
    actionBView = null;
  }
}
