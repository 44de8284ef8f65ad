/*
 * Holds the or-divider layout: a root ConstraintLayout with two plain View dividers, a TextView
 * and a ConstraintLayout Group. inflate builds the tree from R.layout.layout_or_divider,
 * optionally adds it to a parent, and hands it to bind. bind resolves the four children in
 * declaration order and either returns the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout {@code layout_or_divider}.
 */
@SuppressWarnings("unused")
public final class LayoutOrDividerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final TextView loginOrDivider;

  /**
   * A ConstraintLayout Group sets visibility on the views it references in the layout, so it is
   * the handle for showing or hiding those members at once.
   */
  @NonNull
  public final Group orDividerGroup;

  private LayoutOrDividerBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLeft,
      @NonNull View dividerRight, @NonNull TextView loginOrDivider,
      @NonNull Group orDividerGroup) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.loginOrDivider = loginOrDivider;
    this.orDividerGroup = orDividerGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_or_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrDividerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider_left;
      // No cast is needed because the field type is plain View, so any view type under these ids
      // is accepted.
      View dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.divider_right;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.login_or_divider;
      TextView loginOrDivider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginOrDivider == null) {
        break missingId;
      }

      id = R.id.or_divider_group;
      Group orDividerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (orDividerGroup == null) {
        break missingId;
      }

      return new LayoutOrDividerBinding((ConstraintLayout) rootView, dividerLeft, dividerRight,
          loginOrDivider, orDividerGroup);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // divider_left and divider_right are found but login_or_divider is not, the message ends with
    // the full name of login_or_divider in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
