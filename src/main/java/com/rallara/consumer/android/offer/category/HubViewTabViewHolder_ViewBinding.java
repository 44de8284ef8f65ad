/*
 * Binds the two child views of a hub tab row to fields of HubViewTabViewHolder by resource id when
 * constructed, and sets those fields back to null in unbind.
 */
package com.rallara.consumer.android.offer.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public final class HubViewTabViewHolder_ViewBinding implements Unbinder {
    private HubViewTabViewHolder target;

    public HubViewTabViewHolder_ViewBinding(HubViewTabViewHolder target, View source) {
        this.target = target;

        target.tabTitleTv = Utils.findRequiredViewAsType(source, R.id.item_map_offer_category_tab_title_tv, "field 'tabTitleTv'", TextView.class);
        target.tabIconIv = Utils.findRequiredViewAsType(source, R.id.item_offer_category_tab_icon_iv, "field 'tabIconIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        HubViewTabViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind fails here instead of clearing
        // an already cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabTitleTv = null;
        target.tabIconIv = null;
    }
}
