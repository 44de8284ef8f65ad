/*
 * Wraps a small layout with a LinearLayout root and a single checkbox labelled as enabling
 * screenshot prevention. Inflation hands the root to bind. bind looks up the checkbox by id and
 * either returns the holder or throws naming the missing id. The binding only holds the checkbox
 * and does not read or change its state.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SecurityDevFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox enableScreenshotPrevention;

  private SecurityDevFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox enableScreenshotPrevention) {
    this.rootView = rootView;
    this.enableScreenshotPrevention = enableScreenshotPrevention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityDevFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityDevFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the caller must supply a parent, since the root is added to it
    // after inflation.
    View root = inflater.inflate(R.layout.security_dev_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityDevFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure reports enable_screenshot_prevention.
      id = R.id.enable_screenshot_prevention;
      CheckBox enableScreenshotPrevention = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (enableScreenshotPrevention == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws a ClassCastException here
      // after the checkbox was found.
      return new SecurityDevFragmentBinding((LinearLayout) rootView, enableScreenshotPrevention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
