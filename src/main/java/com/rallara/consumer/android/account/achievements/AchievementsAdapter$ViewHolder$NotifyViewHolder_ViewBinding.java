/*
 * Attaches the notify row's single button to its holder by id and detaches it on unbind. The
 * adapter sets the button's click listener right after creating the holder, so this lookup must
 * already have run by then. A second unbind throws because the holder reference is already null.
 */
package com.rallara.consumer.android.account.achievements;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public final class AchievementsAdapter$ViewHolder$NotifyViewHolder_ViewBinding implements Unbinder {
    private AchievementsAdapter.ViewHolder.NotifyViewHolder target;

    @Override
    public void unbind() {
        AchievementsAdapter.ViewHolder.NotifyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.notifyMeButton = null;

        this.target = null;
    }

    public AchievementsAdapter$ViewHolder$NotifyViewHolder_ViewBinding(
            AchievementsAdapter.ViewHolder.NotifyViewHolder target,
            View source) {
        this.target = target;
        target.notifyMeButton = Utils.findRequiredViewAsType(
                source,
                R.id.notify_me_b,
                "field 'notifyMeButton'",
                Button.class
        );
    }
}
