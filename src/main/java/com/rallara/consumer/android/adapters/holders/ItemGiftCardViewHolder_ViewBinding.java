/*
 * Fills and clears the two view fields of an ItemGiftCardViewHolder: the constructor looks each id
 * up inside the given row view and casts it to the field's type, and unbind later drops those
 * references.
 */
package com.rallara.consumer.android.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public class ItemGiftCardViewHolder_ViewBinding implements Unbinder {

private ItemGiftCardViewHolder target;

public ItemGiftCardViewHolder_ViewBinding(ItemGiftCardViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.view_item_gift_card_image_iv, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.view_item_gift_card_title_tv, "field 'tvTitle'", TextView.class);
}

@Override
public void unbind() {
    ItemGiftCardViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
}

}
