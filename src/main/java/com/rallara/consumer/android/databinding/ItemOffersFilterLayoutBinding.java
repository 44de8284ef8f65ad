/*
 * Binds the item_offers_filter_layout layout: a ConstraintLayout root with a RecyclerView list and
 * a title TextView, both found by id. inflate delegates to bind. bind either returns a binding
 * with both children set or throws a NullPointerException naming the first id it could not find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOffersFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under filter_list_rv. This binding only exposes it; it sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView filterListRv;

  @NonNull
  public final TextView filterListTitleTv;

  private ItemOffersFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterListRv, @NonNull TextView filterListTitleTv) {
    this.rootView = rootView;
    this.filterListRv = filterListRv;
    this.filterListTitleTv = filterListTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffersFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offers_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_list_rv;
      // Checked first, so when both children are missing the message names filter_list_rv.
      RecyclerView filterListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterListRv == null) {
        break missingId;
      }

      id = R.id.filter_list_title_tv;
      TextView filterListTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterListTitleTv == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of another type fails with
      // ClassCastException only once both children are found.
      return new ItemOffersFilterLayoutBinding((ConstraintLayout) rootView, filterListRv,
          filterListTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
