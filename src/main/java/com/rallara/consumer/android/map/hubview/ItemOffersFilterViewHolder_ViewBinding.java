/*
 * Fills ItemOffersFilterViewHolder's filterList and filterItemTitle fields from the given row view
 * and nulls both on unbind; the constructor must receive the holder's item view, and unbind works
 * only once.
 */
package com.rallara.consumer.android.map.hubview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public final class ItemOffersFilterViewHolder_ViewBinding implements Unbinder {
  private ItemOffersFilterViewHolder target;

  public ItemOffersFilterViewHolder_ViewBinding(ItemOffersFilterViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the named class,
    // so binding fails at once rather than leaving a null field.
    target.filterList = Utils.findRequiredViewAsType(source, R.id.filter_list_ll, "field 'filterList'", LinearLayout.class);
    target.filterItemTitle = Utils.findRequiredViewAsType(source, R.id.filter_list_title_tv, "field 'filterItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemOffersFilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterList = null;
    target.filterItemTitle = null;
  }
}
