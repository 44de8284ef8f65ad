/*
 * Wraps the view_base_button layout, whose root is itself the MaterialButton, so root and button
 * always hold the same object. Instances come from inflate, which creates the view and hands it to
 * bind, or from bind on an existing view.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ViewBaseButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  public ViewBaseButtonBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value, and parent only
    // supplies layout params; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_base_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseButtonBinding bind(@NonNull View rootView) {
    MaterialButton button = (MaterialButton) rootView;

    return new ViewBaseButtonBinding((MaterialButton) rootView, button);
  }
}
