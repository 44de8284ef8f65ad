/*
 * Looks up the header row's TextView by R.id.headerText in the given row view and stores it in the
 * holder's headerText field. Unbind later clears both that field and the held holder reference.
 */
package com.rallara.consumer.android.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public final class BaseHistoryViewHolder$HistoryHeaderViewHolder_ViewBinding implements Unbinder {
    private BaseHistoryViewHolder.HistoryHeaderViewHolder target;

    public BaseHistoryViewHolder$HistoryHeaderViewHolder_ViewBinding(BaseHistoryViewHolder.HistoryHeaderViewHolder target, View source) {
        this.target = target;

        target.headerText = Utils.findRequiredViewAsType(source, R.id.headerText, "field 'headerText'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseHistoryViewHolder.HistoryHeaderViewHolder target = this.target;
        // A second unbind call fails here, because the first call already nulled the stored
        // holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.headerText = null;
    }
}
