/*
 * Binds the verify-cash-out screen's toolbar and message text view from the inflated layout onto
 * the fragment, and clears those references again on unbind.
 */
package com.rallara.consumer.android.account.cash.out.verification.email.verify;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public final class VerifyCashOutFragment_ViewBinding implements Unbinder {
  private VerifyCashOutFragment target;

  public VerifyCashOutFragment_ViewBinding(VerifyCashOutFragment target, View source) {
    this.target = target;

    // Both lookups are required, so binding fails at once if either ID is missing from the source
    // view or has the wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.cash_out_verify_t, "field 'mToolbar'", Toolbar.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.cash_out_verify_message_tv, "field 'messageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyCashOutFragment target = this.target;
    // Unbinding is one-shot: the target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.messageTv = null;
  }
}
