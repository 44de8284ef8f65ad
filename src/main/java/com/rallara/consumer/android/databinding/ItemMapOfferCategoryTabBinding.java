/*
 * Binds the map offer category tab layout: a FrameLayout root holding a notification view and a
 * title text. bind treats the root itself as the container and then resolves the two children by
 * ID. It returns the binding only when both exist, and otherwise throws with the name of the first
 * one missing. Both inflate overloads route through bind after inflating the layout.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMapOfferCategoryTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView; bind takes it from the root rather than looking it
   * up.
   */
  @NonNull
  public final FrameLayout itemMapOfferCategoryTabContainerFl;

  /**
   * Typed as plain View, so this field offers no widget-specific methods.
   */
  @NonNull
  public final View itemMapOfferCategoryTabNotificationV;

  @NonNull
  public final TextView itemMapOfferCategoryTabTitleTv;

  private ItemMapOfferCategoryTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemMapOfferCategoryTabContainerFl,
      @NonNull View itemMapOfferCategoryTabNotificationV,
      @NonNull TextView itemMapOfferCategoryTabTitleTv) {
    this.rootView = rootView;
    this.itemMapOfferCategoryTabContainerFl = itemMapOfferCategoryTabContainerFl;
    this.itemMapOfferCategoryTabNotificationV = itemMapOfferCategoryTabNotificationV;
    this.itemMapOfferCategoryTabTitleTv = itemMapOfferCategoryTabTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapOfferCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout attributes because it has no
    // container to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapOfferCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; attaching, if requested, happens next
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_map_offer_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapOfferCategoryTabBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing child so it can be reported by name.
    FrameLayout itemMapOfferCategoryTabContainerFl = (FrameLayout) rootView;

    int id;
    // If both children are absent, the notification view is reported because it is checked first.
    missingId: {
      View itemMapOfferCategoryTabNotificationV = ViewBindings.findChildViewById(rootView, R.id.item_map_offer_category_tab_notification_v);
      if (itemMapOfferCategoryTabNotificationV == null) {
        id = R.id.item_map_offer_category_tab_notification_v;
        break missingId;
      }

      TextView itemMapOfferCategoryTabTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_map_offer_category_tab_title_tv);
      if (itemMapOfferCategoryTabTitleTv == null) {
        id = R.id.item_map_offer_category_tab_title_tv;
        break missingId;
      }

      return new ItemMapOfferCategoryTabBinding((FrameLayout) rootView,
          itemMapOfferCategoryTabContainerFl, itemMapOfferCategoryTabNotificationV,
          itemMapOfferCategoryTabTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the missing ID, for example one ending in
    // id/item_map_offer_category_tab_title_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
