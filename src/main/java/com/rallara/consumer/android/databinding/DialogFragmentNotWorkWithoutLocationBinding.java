package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;

import n7.a_2;
import n7.b_2;

/**
 * Binding for the dialog shown when location is unavailable; five required views under a
 * ConstraintLayout root.
 */
public final class DialogFragmentNotWorkWithoutLocationBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final Button allowLocation;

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
    View root = inflater.inflate(R.layout.dialog_fragment_not_work_without_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is looked up by ID under the root; the first missing one ends the lookup and is
   * named in the thrown exception.
   */
  public static DialogFragmentNotWorkWithoutLocationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ResourceIds.allow_location;
      Button allowLocation = (Button) b_2.a(id, rootView);
      if (allowLocation == null) {
        break missingId;
      }

      id = R.ResourceIds.backgroundView;
      // Kept as a plain View with no cast, so any view type under this ID is accepted.
      View backgroundView = b_2.a(id, rootView);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.ResourceIds.description;
      TextView description = (TextView) b_2.a(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.ResourceIds.space;
      // A Space is bound here even though it only takes up room; removing it from the layout would
      // break binding.
      Space space = (Space) b_2.a(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = R.ResourceIds.title;
      TextView title = (TextView) b_2.a(id, rootView);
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
