/*
 * Binds the layout_widget_header layout to typed references for an icon, a progress tracker and
 * two text views. Both inflate overloads inflate the layout resource and pass the root to bind,
 * which can also be called on an existing view. bind resolves the four children by id in a fixed
 * order and keeps them, with the ConstraintLayout root, in final fields. If a child is absent,
 * bind throws a NullPointerException naming the first id not found.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.view.DynamicProgressTrackerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWidgetHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconImg;

  public final DynamicProgressTrackerView progressTracker;

  public final TextView subtitleTxt;

  public final TextView titleTxt;

  private LayoutWidgetHeaderBinding(ConstraintLayout rootView, ImageView iconImg,
      DynamicProgressTrackerView progressTracker, TextView subtitleTxt,
      TextView titleTxt) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.progressTracker = progressTracker;
    this.subtitleTxt = subtitleTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutWidgetHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWidgetHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so a true flag with
    // a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.layout_widget_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWidgetHeaderBinding bind(View rootView) {
    // Any required child that is missing ends the block; its id is reported below.
    int id;
    // Lookup order is icon_img, progress_tracker, subtitle_txt, title_txt; with both icon_img and
    // title_txt absent, the message names icon_img.
    missingId: {
      id = R.id.icon_img;
      ImageView iconImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      // A view with this id that is not a DynamicProgressTrackerView fails this cast with
      // ClassCastException, so it never reaches the missing-id report.
      DynamicProgressTrackerView progressTracker = (DynamicProgressTrackerView) ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      id = R.id.subtitle_txt;
      TextView subtitleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new LayoutWidgetHeaderBinding((ConstraintLayout) rootView, iconImg, progressTracker,
          subtitleTxt, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
