/*
 * Looks up an achievement row's image and its title and message text views inside the row layout,
 * stores them on the holder, and clears them again on unbind. The holder reference also serves as
 * a flag: once unbind sets it to null, a second unbind throws.
 */
package com.rallara.consumer.android.account.achievements;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public class AchievementsAdapter$ViewHolder$AchievementViewHolder_ViewBinding implements Unbinder {
    private AchievementsAdapter.ViewHolder.AchievementViewHolder target;

    @Override
    public void unbind() {
        AchievementsAdapter.ViewHolder.AchievementViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The holder's fields are Kotlin lateinit properties, so reading one after this throws
        // instead of returning null.
        target.achievementImageIv = null;
        target.achievementTitleTv = null;
        target.achievementMessageTv = null;

        this.target = null;
    }

    public AchievementsAdapter$ViewHolder$AchievementViewHolder_ViewBinding(
            AchievementsAdapter.ViewHolder.AchievementViewHolder target,
            View view) {
        this.target = target;
        target.achievementImageIv = Utils.findRequiredViewAsType(
                view, R.id.achievement_iv, "field 'achievementImageIv'", ImageView.class);
        target.achievementTitleTv = Utils.findRequiredViewAsType(
                view, R.id.achievement_title_tv, "field 'achievementTitleTv'", TextView.class);
        target.achievementMessageTv = Utils.findRequiredViewAsType(
                view, R.id.achievement_message_tv, "field 'achievementMessageTv'", TextView.class);
    }
}
