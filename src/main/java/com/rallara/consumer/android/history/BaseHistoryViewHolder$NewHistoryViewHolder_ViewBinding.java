/*
 * Fills the six view fields of an offer history row holder from its row view. Each field is looked
 * up by its matching R.id and checked as an ImageView or a TextView. Unbind drops the holder
 * reference and nulls the same six fields.
 */
package com.rallara.consumer.android.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public final class BaseHistoryViewHolder$NewHistoryViewHolder_ViewBinding implements Unbinder {
    private BaseHistoryViewHolder.NewHistoryViewHolder target;

    public BaseHistoryViewHolder$NewHistoryViewHolder_ViewBinding(BaseHistoryViewHolder.NewHistoryViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from the layout or
        // the view has another type, so the layout ids and field names must stay in step.
        target.itemHistoryEarningsStateTopIcon = Utils.findRequiredViewAsType(source, R.id.itemHistoryEarningsStateTopIcon, "field 'itemHistoryEarningsStateTopIcon'", ImageView.class);
        target.itemHistoryTitle = Utils.findRequiredViewAsType(source, R.id.itemHistoryTitle, "field 'itemHistoryTitle'", TextView.class);
        target.itemHistoryDate = Utils.findRequiredViewAsType(source, R.id.itemHistoryDate, "field 'itemHistoryDate'", TextView.class);
        target.itemHistoryState = Utils.findRequiredViewAsType(source, R.id.itemHistoryState, "field 'itemHistoryState'", TextView.class);
        target.itemHistoryEarningsStateTopValue = Utils.findRequiredViewAsType(source, R.id.itemHistoryEarningsStateTopValue, "field 'itemHistoryEarningsStateTopValue'", TextView.class);
        target.itemHistoryIcon = Utils.findRequiredViewAsType(source, R.id.itemHistoryIcon, "field 'itemHistoryIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        BaseHistoryViewHolder.NewHistoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Because the reference is nulled first, a repeated unbind hits the check above instead of
        // clearing the fields twice.
        this.target = null;
        target.itemHistoryEarningsStateTopIcon = null;
        target.itemHistoryTitle = null;
        target.itemHistoryDate = null;
        target.itemHistoryState = null;
        target.itemHistoryEarningsStateTopValue = null;
        target.itemHistoryIcon = null;
    }
}
