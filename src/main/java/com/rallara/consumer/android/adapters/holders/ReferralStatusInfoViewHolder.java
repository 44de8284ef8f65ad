/*
 * Holds the views of a referral status info panel: root, title, subtitle, icon, action button and
 * a close text view. It does not extend RecyclerView.ViewHolder, so the root view is kept in its
 * own field.
 */
package com.rallara.consumer.android.adapters.holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallara.consumer.android.databinding.ViewReferralStatusInfoBinding;

public class ReferralStatusInfoViewHolder {
    public View rootView;
    public TextView tvTitle;
    public TextView tvSubtitle;
    public ImageView ivIcon;
    public Button bAction;
    public TextView tvClose;

    public ReferralStatusInfoViewHolder(ViewReferralStatusInfoBinding binding) {
        rootView = binding.getRoot();
        tvTitle = binding.viewReferralStatusInfoTitleTv;
        tvSubtitle = binding.viewReferralStatusInfoSubtitleTv;
        ivIcon = binding.viewReferralStatusInfoImageIv;
        bAction = binding.viewReferralStatusInfoActionB;
        tvClose = binding.viewReferralStatusInfoCloseTv;
    }
}
