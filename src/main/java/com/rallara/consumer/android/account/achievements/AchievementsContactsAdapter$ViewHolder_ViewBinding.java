/*
 * Binds and releases the two TextViews of an achievements contact row, looking each one up by id
 * in the row view.
 */
package com.rallara.consumer.android.account.achievements;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.rallara.consumer.android.R;

public final class AchievementsContactsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AchievementsContactsAdapter.ViewHolder target;

    @Override
    public void unbind() {
        AchievementsContactsAdapter.ViewHolder target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.title = null;
        target.sendReminder = null;
    }

    public AchievementsContactsAdapter$ViewHolder_ViewBinding(AchievementsContactsAdapter.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // the quoted field name goes into that error.
        target.title =
            Utils.findRequiredViewAsType(source, R.id.achievements_contact_item_tv, "field 'title'", TextView.class);
        target.sendReminder =
            Utils.findRequiredViewAsType(source, R.id.achievements_contact_button_tv, "field 'sendReminder'", TextView.class);
    }
}
