/*
 * Links the text field and radio button of the free-entry email row to its view holder.
 * ButterKnife's findRequiredViewAsType fails when a required view is missing or has the wrong
 * type, so the layout must contain both ids. Unbind later drops both references.
 */
package com.rallara.consumer.android.account.cash.out;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public final class CashOutAdapter$ViewHolder$EnterEmailViewHolder_ViewBinding implements Unbinder {
    private CashOutAdapter.ViewHolder.EnterEmailViewHolder target;

    public CashOutAdapter$ViewHolder$EnterEmailViewHolder_ViewBinding(CashOutAdapter.ViewHolder.EnterEmailViewHolder target,
            View view) {
        this.target = target;

        target.enterEt = Utils.findRequiredViewAsType(view, R.id.emailCashOutEnterEt,
                "field 'enterEt'", EditText.class);
        target.enterRb = Utils.findRequiredViewAsType(view, R.id.emailCashOutEnterRb,
                "field 'enterRb'", RadioButton.class);
    }

    @Override
    public void unbind() {
        CashOutAdapter.ViewHolder.EnterEmailViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Both views are nulled so the holder keeps no views once unbound; a repeated unbind
        // throws at the check above.
        target.enterEt = null;
        target.enterRb = null;
    }
}
