/*
 * Binds the tab filter category item: a ConstraintLayout root holding an icon and a title. inflate
 * builds it from the layout resource and delegates to bind. bind first casts the root into the
 * container field, then resolves the icon and then the title by id. It throws with the name of the
 * first id not found.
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

public final class ItemTabFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the root view itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemTabFilterCategory;

  @NonNull
  public final ImageView itemTabFilterCategoryIconIv;

  @NonNull
  public final TextView itemTabFilterCategoryTitleTv;

  private ItemTabFilterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemTabFilterCategory,
      @NonNull ImageView itemTabFilterCategoryIconIv,
      @NonNull TextView itemTabFilterCategoryTitleTv) {
    this.rootView = rootView;
    this.itemTabFilterCategory = itemTabFilterCategory;
    this.itemTabFilterCategoryIconIv = itemTabFilterCategoryIconIv;
    this.itemTabFilterCategoryTitleTv = itemTabFilterCategoryTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent giving layout params only. When requested
    // it is attached below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_tab_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabFilterCategoryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is assigned before each lookup. If the icon is found but the title is not, id still holds
    // item_tab_filter_category_title_tv when the break runs, and the message names it.
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are absent.
      ConstraintLayout itemTabFilterCategory = (ConstraintLayout) rootView;

      id = R.id.item_tab_filter_category_icon_iv;
      // The search covers views below rootView and yields null when no view carries the id.
      ImageView itemTabFilterCategoryIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemTabFilterCategoryIconIv == null) {
        break missingId;
      }

      id = R.id.item_tab_filter_category_title_tv;
      TextView itemTabFilterCategoryTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTabFilterCategoryTitleTv == null) {
        break missingId;
      }

      return new ItemTabFilterCategoryBinding((ConstraintLayout) rootView, itemTabFilterCategory,
          itemTabFilterCategoryIconIv, itemTabFilterCategoryTitleTv);
    }
    // This is reached only by a break. The numeric id is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
