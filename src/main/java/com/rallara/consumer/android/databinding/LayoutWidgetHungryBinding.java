/*
 * Binds the layout_widget_hungry layout to its title and description text views. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds the two text views by id and
 * stores them, with the ConstraintLayout root, in final fields. A missing child ends bind with a
 * NullPointerException naming that id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWidgetHungryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView descriptionTv;

  public final TextView titleTv;

  private LayoutWidgetHungryBinding(ConstraintLayout rootView,
      TextView descriptionTv, TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutWidgetHungryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWidgetHungryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params without the
    // inflater attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_widget_hungry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWidgetHungryBinding bind(View rootView) {
    // Any required child that is missing ends the block; its id is reported below.
    int id;
    // description_tv is checked before title_tv, so if both are absent the message names
    // description_tv.
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutWidgetHungryBinding((ConstraintLayout) rootView, descriptionTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
