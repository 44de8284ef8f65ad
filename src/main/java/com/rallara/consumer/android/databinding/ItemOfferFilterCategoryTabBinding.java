/*
 * Exposes the item_offer_filter_category_tab layout: a ConstraintLayout root holding a title
 * TextView, an icon ImageView and a plain View with an icon id. Both inflate overloads inflate
 * that layout and hand the root to bind. bind returns the root as
 * itemMapOfferCategoryTabContainerFl and looks the other three up by id. A missing child ends
 * binding with a NullPointerException naming its id, and a partial binding is never returned.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfferFilterCategoryTabBinding implements ViewBinding {
  /**
   * Same instance as itemMapOfferCategoryTabContainerFl; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemMapOfferCategoryTabContainerFl;

  @NonNull
  public final TextView itemMapOfferCategoryTabTitleTv;

  @NonNull
  public final ImageView itemOfferCategoryTabIconIv;

  /**
   * Typed as a plain View, so bind does no widget cast on it and only checks that it exists.
   */
  @NonNull
  public final View itemOfferCategoryTabIconV;

  private ItemOfferFilterCategoryTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMapOfferCategoryTabContainerFl,
      @NonNull TextView itemMapOfferCategoryTabTitleTv,
      @NonNull ImageView itemOfferCategoryTabIconIv, @NonNull View itemOfferCategoryTabIconV) {
    this.rootView = rootView;
    this.itemMapOfferCategoryTabContainerFl = itemMapOfferCategoryTabContainerFl;
    this.itemMapOfferCategoryTabTitleTv = itemMapOfferCategoryTabTitleTv;
    this.itemOfferCategoryTabIconIv = itemOfferCategoryTabIconIv;
    this.itemOfferCategoryTabIconV = itemOfferCategoryTabIconV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferFilterCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferFilterCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_filter_category_tab, parent, false);
    // Requires a non-null parent when true, since parent.addView is called without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookups, so a wrong root type fails with ClassCastException before
   * a missing child is reported. After that, the children are checked in order, and the first null
   * result from ViewBindings.findChildViewById ends the block.
   */
  @NonNull
  public static ItemOfferFilterCategoryTabBinding bind(@NonNull View rootView) {
    // Assigned before each break, so the exception always reports the id of the failed lookup. The
    // root cast needs no id.
    int id;
    missingId: {
      ConstraintLayout itemMapOfferCategoryTabContainerFl = (ConstraintLayout) rootView;

      id = R.id.item_map_offer_category_tab_title_tv;
      TextView itemMapOfferCategoryTabTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMapOfferCategoryTabTitleTv == null) {
        break missingId;
      }

      id = R.id.item_offer_category_tab_icon_iv;
      ImageView itemOfferCategoryTabIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCategoryTabIconIv == null) {
        break missingId;
      }

      id = R.id.item_offer_category_tab_icon_v;
      View itemOfferCategoryTabIconV = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCategoryTabIconV == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so every NonNull field is set.
      return new ItemOfferFilterCategoryTabBinding((ConstraintLayout) rootView,
          itemMapOfferCategoryTabContainerFl, itemMapOfferCategoryTabTitleTv,
          itemOfferCategoryTabIconIv, itemOfferCategoryTabIconV);
    }
    // Example: if only the icon View is missing, id holds item_offer_category_tab_icon_v, and the
    // message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
