/*
 * Binds the dialog_fragment_not_work_without_location layout: a ConstraintLayout root with a
 * title, a description, an allow Button, a background View and a Space. inflate builds the views
 * and calls bind, which looks up all five children by id. bind throws NullPointerException naming
 * the first missing child before any binding is created.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentNotWorkWithoutLocationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button allowLocation;

  /**
   * Typed only as View, so bind stores the lookup result with no cast and any view class is
   * accepted for this id.
   */
  public final View backgroundView;

  public final TextView description;

  public final Space space;

  public final TextView title;

  private DialogFragmentNotWorkWithoutLocationBinding(ConstraintLayout rootView,
      Button allowLocation, View backgroundView, TextView description,
      Space space, TextView title) {
    this.rootView = rootView;
    this.allowLocation = allowLocation;
    this.backgroundView = backgroundView;
    this.description = description;
    this.space = space;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentNotWorkWithoutLocationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentNotWorkWithoutLocationBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view. A true attachToParent then
    // calls addView on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment_not_work_without_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentNotWorkWithoutLocationBinding bind(View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it on the failing id. If space were
    // missing, allow_location, backgroundView and description would pass first, and the message
    // would name space.
    missingId: {
      id = R.id.allow_location;
      Button allowLocation = (Button) ViewBindings.findChildViewById(rootView, id);
      if (allowLocation == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogFragmentNotWorkWithoutLocationBinding((ConstraintLayout) rootView,
          allowLocation, backgroundView, description, space, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
