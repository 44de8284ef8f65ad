/*
 * Exposes the butter_bar layout's SecondaryButton and its title and description TextViews, with a
 * LinearLayout root. inflate hands the new root to bind, which resolves cta, description and title
 * in that order and throws a NullPointerException naming the first missing id.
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
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButterBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondaryButton cta;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private ButterBarBinding(@NonNull LinearLayout rootView, @NonNull SecondaryButton cta,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButterBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned on its own, and its layout attributes are
    // not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.butter_bar, parent, false);
    if (attachToParent) {
      // Adding the root here rather than inflating with attachToRoot true keeps the inflated root,
      // not parent, as the view bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButterBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cta;
      SecondaryButton cta = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else the cast throws ClassCastException.
      return new ButterBarBinding((LinearLayout) rootView, cta, description, title);
    }
    // Example: with cta and description found but title absent, id is R.id.title here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
