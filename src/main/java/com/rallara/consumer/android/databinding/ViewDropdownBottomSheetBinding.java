/*
 * Binds the view_dropdown_bottom_sheet layout, a LinearLayout root with a nested LinearLayout and
 * a title TextView, both required. inflate builds the views and passes the root to bind, which
 * checks the two ids in order before constructing the binding.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDropdownBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView titleTextView;

  private ViewDropdownBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout optionsContainer, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.optionsContainer = optionsContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropdownBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the result as the layout root; parent gives only layout params, and
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_dropdown_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropdownBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.options_container;
      // Casting to LinearLayout means a different view type under options_container fails with
      // ClassCastException rather than with the missing-id error.
      LinearLayout optionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root and optionsContainer are separate views, because the lookup searches only below
      // the root and never returns the root itself.
      return new ViewDropdownBottomSheetBinding((LinearLayout) rootView, optionsContainer, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
