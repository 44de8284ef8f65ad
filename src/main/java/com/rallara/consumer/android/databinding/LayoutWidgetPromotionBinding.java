/*
 * Binds the layout_widget_promotion layout to its header and footer linear layouts and an icon
 * image view. Both inflate overloads inflate the layout resource and pass the root to bind. bind
 * looks up the three children by id and keeps them, with the ConstraintLayout root, in final
 * fields. The first id not found ends bind with a NullPointerException that names it.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWidgetPromotionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout footerLl;

  public final LinearLayout headerLl;

  public final ImageView iconImg;

  private LayoutWidgetPromotionBinding(ConstraintLayout rootView,
      LinearLayout footerLl, LinearLayout headerLl, ImageView iconImg) {
    this.rootView = rootView;
    this.footerLl = footerLl;
    this.headerLl = headerLl;
    this.iconImg = iconImg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutWidgetPromotionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWidgetPromotionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so layout params still come from parent; a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_widget_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWidgetPromotionBinding bind(View rootView) {
    // Any required child that is missing ends the block; its id is reported below.
    int id;
    // The order is footer_ll, header_ll, icon_img; if header_ll and icon_img are both absent, id
    // holds R.id.header_ll when the block ends, and that name is reported.
    missingId: {
      id = R.id.footer_ll;
      LinearLayout footerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLl == null) {
        break missingId;
      }

      id = R.id.header_ll;
      LinearLayout headerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLl == null) {
        break missingId;
      }

      id = R.id.icon_img;
      // Only children below rootView are searched, so an icon_img id on the root view itself would
      // not be found.
      ImageView iconImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new LayoutWidgetPromotionBinding((ConstraintLayout) rootView, footerLl, headerLl,
          iconImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
