/*
 * Binds the locked "no location services" layout to typed fields. inflate loads the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the call-to-action
 * button, icon, subtitle and title in that order and builds an instance only when every one is
 * found. Otherwise it throws with the first missing id's resource name. getRoot returns the
 * ConstraintLayout root, and the four child views are public final fields fixed at construction.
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

public final class FragmentDiscoverLockedNoLocationServicesBinding implements ViewBinding {
  /**
   * The inflated layout's root, handed out unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button discoverLockedNoLocationServicesCta;

  @NonNull
  public final ImageView discoverLockedNoLocationServicesIcon;

  @NonNull
  public final TextView discoverLockedNoLocationServicesSubtitle;

  @NonNull
  public final TextView discoverLockedNoLocationServicesTitle;

  /**
   * Private constructor; instances come only from bind, which has already rejected any null view.
   */
  private FragmentDiscoverLockedNoLocationServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button discoverLockedNoLocationServicesCta,
      @NonNull ImageView discoverLockedNoLocationServicesIcon,
      @NonNull TextView discoverLockedNoLocationServicesSubtitle,
      @NonNull TextView discoverLockedNoLocationServicesTitle) {
    this.rootView = rootView;
    this.discoverLockedNoLocationServicesCta = discoverLockedNoLocationServicesCta;
    this.discoverLockedNoLocationServicesIcon = discoverLockedNoLocationServicesIcon;
    this.discoverLockedNoLocationServicesSubtitle = discoverLockedNoLocationServicesSubtitle;
    this.discoverLockedNoLocationServicesTitle = discoverLockedNoLocationServicesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverLockedNoLocationServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverLockedNoLocationServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; false makes it return the inflated root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_discover_locked_no_location_services, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; a null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverLockedNoLocationServicesBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.discover_locked_no_location_services_cta;
      // A view with this id that is not a Button throws ClassCastException here, not the
      // missing-view error.
      Button discoverLockedNoLocationServicesCta = (Button) ViewBindings.findChildViewById(rootView, id);
      if (discoverLockedNoLocationServicesCta == null) {
        break missingId;
      }

      id = R.id.discover_locked_no_location_services_icon;
      ImageView discoverLockedNoLocationServicesIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverLockedNoLocationServicesIcon == null) {
        break missingId;
      }

      id = R.id.discover_locked_no_location_services_subtitle;
      // If this lookup returns null, control jumps past the return with id already set to the
      // subtitle's id.
      TextView discoverLockedNoLocationServicesSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverLockedNoLocationServicesSubtitle == null) {
        break missingId;
      }

      id = R.id.discover_locked_no_location_services_title;
      TextView discoverLockedNoLocationServicesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverLockedNoLocationServicesTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      return new FragmentDiscoverLockedNoLocationServicesBinding((ConstraintLayout) rootView,
          discoverLockedNoLocationServicesCta, discoverLockedNoLocationServicesIcon,
          discoverLockedNoLocationServicesSubtitle, discoverLockedNoLocationServicesTitle);
    }
    // Converts the numeric id to its package:id/name string so the exception names the view, such
    // as discover_locked_no_location_services_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
