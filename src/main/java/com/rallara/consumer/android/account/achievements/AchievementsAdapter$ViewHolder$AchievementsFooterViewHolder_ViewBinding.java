/*
 * Finds the achievements footer's views by id under the row view, assigns them to the footer
 * holder, and clears them on unbind. The footer holder's own init block configures listRv, so
 * these lookups have to finish first. They do, because the base holder's init calls
 * ButterKnife.bind before any subclass init runs. After unbind every field is null and the stored
 * holder is gone, so a second unbind throws.
 */
package com.rallara.consumer.android.account.achievements;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rallara.consumer.android.R;

public final class AchievementsAdapter$ViewHolder$AchievementsFooterViewHolder_ViewBinding implements Unbinder {
    private AchievementsAdapter.ViewHolder.AchievementsFooterViewHolder target;

    @Override
    public void unbind() {
        AchievementsAdapter.ViewHolder.AchievementsFooterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tabLayout = null;
        target.messageTv = null;
        target.listRv = null;
        target.inviteFriendsB = null;
        target.promoCodeEditText = null;
        target.sharePromoCodeTv = null;

        this.target = null;
    }

    public AchievementsAdapter$ViewHolder$AchievementsFooterViewHolder_ViewBinding(
            AchievementsAdapter.ViewHolder.AchievementsFooterViewHolder target,
            View view) {
        this.target = target;
        // Each lookup throws if the id is missing from the inflated layout or the view is not of
        // the given class, and the quoted field name appears in that error.
        target.tabLayout = Utils.findRequiredViewAsType(
                view,
                R.id.achievements_footer_tabs_tl,
                "field 'tabLayout'",
                TabLayout.class
        );
        target.messageTv = Utils.findRequiredViewAsType(
                view,
                R.id.achievements_footer_message_tv,
                "field 'messageTv'",
                TextView.class
        );
        target.listRv = Utils.findRequiredViewAsType(
                view,
                R.id.achievements_footer_list_rv,
                "field 'listRv'",
                RecyclerView.class
        );
        target.inviteFriendsB = Utils.findRequiredViewAsType(
                view,
                R.id.achievements_footer_invite_friends_acb,
                "field 'inviteFriendsB'",
                AppCompatButton.class
        );
        // Typed as EditText because the holder writes the referral promo code into it on every
        // bind.
        target.promoCodeEditText = Utils.findRequiredViewAsType(
                view,
                R.id.achievements_footer_your_promo_code_et,
                "field 'promoCodeEditText'",
                EditText.class
        );
        target.sharePromoCodeTv = Utils.findRequiredViewAsType(
                view,
                R.id.achievements_footer_your_share_promo_tv,
                "field 'sharePromoCodeTv'",
                TextView.class
        );
    }
}
