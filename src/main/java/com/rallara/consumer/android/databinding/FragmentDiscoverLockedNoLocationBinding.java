/*
 * Binds the fragment_discover_locked_no_location layout, rooted in a ConstraintLayout, to a
 * button, an icon and a title. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the three children in order and throws a NullPointerException naming the
 * first absent one. Only when all three are found does it build the binding.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoverLockedNoLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button discoverLockedNoLocationCta;

  @NonNull
  public final ImageView discoverLockedNoLocationIcon;

  @NonNull
  public final TextView discoverLockedNoLocationTitle;

  private FragmentDiscoverLockedNoLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button discoverLockedNoLocationCta,
      @NonNull ImageView discoverLockedNoLocationIcon,
      @NonNull TextView discoverLockedNoLocationTitle) {
    this.rootView = rootView;
    this.discoverLockedNoLocationCta = discoverLockedNoLocationCta;
    this.discoverLockedNoLocationIcon = discoverLockedNoLocationIcon;
    this.discoverLockedNoLocationTitle = discoverLockedNoLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverLockedNoLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverLockedNoLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params; addView attaches the root, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover_locked_no_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverLockedNoLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checked first, so if the button and the icon are both absent, the exception names
      // discover_locked_no_location_cta.
      id = R.id.discover_locked_no_location_cta;
      Button discoverLockedNoLocationCta = (Button) ViewBindings.findChildViewById(rootView, id);
      if (discoverLockedNoLocationCta == null) {
        break missingId;
      }

      id = R.id.discover_locked_no_location_icon;
      ImageView discoverLockedNoLocationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverLockedNoLocationIcon == null) {
        break missingId;
      }

      id = R.id.discover_locked_no_location_title;
      TextView discoverLockedNoLocationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverLockedNoLocationTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children were found.
      return new FragmentDiscoverLockedNoLocationBinding((ConstraintLayout) rootView,
          discoverLockedNoLocationCta, discoverLockedNoLocationIcon, discoverLockedNoLocationTitle);
    }
    // id still holds the failed lookup, and getResourceName gives its package:id/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
