/*
 * Links the radio button of the prefilled email row to its view holder through ButterKnife and
 * clears that link on unbind. The constructor must run before unbind, and unbind may run only
 * once.
 */
package com.rallara.consumer.android.account.cash.out;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public final class CashOutAdapter$ViewHolder$EmailViewHolder_ViewBinding implements Unbinder {
    private CashOutAdapter.ViewHolder.EmailViewHolder target;

    public CashOutAdapter$ViewHolder$EmailViewHolder_ViewBinding(CashOutAdapter.ViewHolder.EmailViewHolder target,
            View view) {
        this.target = target;
        target.emailRb = Utils.findRequiredViewAsType(view, R.id.emailCashOutEmailRb,
                "field 'emailRb'", RadioButton.class);
    }

    @Override
    public void unbind() {
        CashOutAdapter.ViewHolder.EmailViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before nulling the field means a second unbind call hits the check above
        // and throws, rather than passing quietly.
        this.target = null;

        target.emailRb = null;
    }
}
