/*
 * Binds the unlocked-achievement row, which reuses the plain achievement row's three views and
 * adds an invite button, a message text and a friend list. The constructor first lets the parent
 * binding fill the inherited fields and then fills its own. unbind reverses this: it clears its
 * own fields and reference, then hands over to the parent's unbind.
 */
package com.rallara.consumer.android.account.achievements;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public final class AchievementsAdapter$ViewHolder$UnlockedAchievementViewHolder_ViewBinding
        extends AchievementsAdapter$ViewHolder$AchievementViewHolder_ViewBinding {
    /**
     * Kept apart from the parent binding's private field so this class can reach the fields that
     * only the unlocked holder has.
     */
    private AchievementsAdapter.ViewHolder.UnlockedAchievementViewHolder target;

    @Override
    public void unbind() {
        AchievementsAdapter.ViewHolder.UnlockedAchievementViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.inviteFriendsB = null;
        target.messageTv = null;
        target.listRv = null;

        this.target = null;

        // Clears the three inherited views and the parent's own holder reference; without this
        // call they would stay assigned.
        super.unbind();
    }

    public AchievementsAdapter$ViewHolder$UnlockedAchievementViewHolder_ViewBinding(
            AchievementsAdapter.ViewHolder.UnlockedAchievementViewHolder target,
            View view) {
        super(target, view);
        this.target = target;
        target.inviteFriendsB = Utils.findRequiredViewAsType(
                view,
                R.id.achievement_unlocked_b,
                "field 'inviteFriendsB'",
                AppCompatButton.class
        );
        target.messageTv = Utils.findRequiredViewAsType(
                view,
                R.id.achievement_unlocked_message_tv,
                "field 'messageTv'",
                TextView.class
        );
        target.listRv = Utils.findRequiredViewAsType(
                view,
                R.id.achievements_unlcoked_list_rv,
                "field 'listRv'",
                RecyclerView.class
        );
    }
}
