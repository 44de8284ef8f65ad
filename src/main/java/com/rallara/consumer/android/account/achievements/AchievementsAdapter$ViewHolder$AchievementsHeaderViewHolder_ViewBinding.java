/*
 * Binds the achievements header row's views from the header layout onto the header holder and
 * releases them on unbind. The holder switches these views between two states on each bind, so
 * every one of them must resolve here or building the row fails. unbind clears the fields and then
 * the holder reference, which makes a repeated unbind throw.
 */
package com.rallara.consumer.android.account.achievements;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.account.achievements.ui.LifeTimeEarningsView;

public final class AchievementsAdapter$ViewHolder$AchievementsHeaderViewHolder_ViewBinding implements Unbinder {
    private AchievementsAdapter.ViewHolder.AchievementsHeaderViewHolder target;

    @Override
    public void unbind() {
        AchievementsAdapter.ViewHolder.AchievementsHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lifeTimeEarningsView = null;
        target.headerTextView = null;
        target.tipTextView = null;
        target.imageTv = null;

        this.target = null;
    }

    public AchievementsAdapter$ViewHolder$AchievementsHeaderViewHolder_ViewBinding(
            AchievementsAdapter.ViewHolder.AchievementsHeaderViewHolder target,
            View view) {
        this.target = target;
        // LifeTimeEarningsView is a custom class, so the view found under this id must really be
        // that class or the typed lookup fails.
        target.lifeTimeEarningsView = Utils.findRequiredViewAsType(
                view,
                R.id.achievements_ltev,
                "field 'lifeTimeEarningsView'",
                LifeTimeEarningsView.class
        );
        target.headerTextView = Utils.findRequiredViewAsType(
                view,
                R.id.achievements_header_header_tv,
                "field 'headerTextView'",
                TextView.class
        );
        target.tipTextView = Utils.findRequiredViewAsType(
                view,
                R.id.achievements_header_tip_tv,
                "field 'tipTextView'",
                TextView.class
        );
        // The holder swaps this view's drawable between achievements_coins_small and
        // achievements_coins on each bind.
        target.imageTv = Utils.findRequiredViewAsType(
                view,
                R.id.achievements_header_image_iv,
                "field 'imageTv'",
                ImageView.class
        );
    }
}
