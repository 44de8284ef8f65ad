/*
 * Binds the locked "no location permissions" layout to typed fields. The two-argument-free inflate
 * passes no parent, the other inflate loads the layout, and both hand its root to bind. bind looks
 * up four child views by id and either builds an instance holding them or throws, naming the first
 * id it could not find. Callers reach the root through getRoot and the button, icon, subtitle and
 * title through public final fields that are set once in the constructor.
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

public final class FragmentDiscoverLockedNoLocationPermissionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and exposed only through getRoot so callers cannot swap
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button discoverLockedNoLocationPermissionsCta;

  @NonNull
  public final ImageView discoverLockedNoLocationPermissionsIcon;

  @NonNull
  public final TextView discoverLockedNoLocationPermissionsSubtitle;

  @NonNull
  public final TextView discoverLockedNoLocationPermissionsTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once one
   * exists.
   */
  private FragmentDiscoverLockedNoLocationPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button discoverLockedNoLocationPermissionsCta,
      @NonNull ImageView discoverLockedNoLocationPermissionsIcon,
      @NonNull TextView discoverLockedNoLocationPermissionsSubtitle,
      @NonNull TextView discoverLockedNoLocationPermissionsTitle) {
    this.rootView = rootView;
    this.discoverLockedNoLocationPermissionsCta = discoverLockedNoLocationPermissionsCta;
    this.discoverLockedNoLocationPermissionsIcon = discoverLockedNoLocationPermissionsIcon;
    this.discoverLockedNoLocationPermissionsSubtitle = discoverLockedNoLocationPermissionsSubtitle;
    this.discoverLockedNoLocationPermissionsTitle = discoverLockedNoLocationPermissionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverLockedNoLocationPermissionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverLockedNoLocationPermissionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent but still return
    // the inflated view; passing true would return parent, which bind could not use as the root.
    View root = inflater.inflate(R.layout.fragment_discover_locked_no_location_permissions, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent
      // or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverLockedNoLocationPermissionsBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.discover_locked_no_location_permissions_cta;
      // Lookups run cta, icon, subtitle, title; a null at any step skips the later ones, so only
      // the first missing view is reported.
      Button discoverLockedNoLocationPermissionsCta = (Button) ViewBindings.findChildViewById(rootView, id);
      if (discoverLockedNoLocationPermissionsCta == null) {
        break missingId;
      }

      id = R.id.discover_locked_no_location_permissions_icon;
      ImageView discoverLockedNoLocationPermissionsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverLockedNoLocationPermissionsIcon == null) {
        break missingId;
      }

      id = R.id.discover_locked_no_location_permissions_subtitle;
      TextView discoverLockedNoLocationPermissionsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverLockedNoLocationPermissionsSubtitle == null) {
        break missingId;
      }

      id = R.id.discover_locked_no_location_permissions_title;
      TextView discoverLockedNoLocationPermissionsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverLockedNoLocationPermissionsTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDiscoverLockedNoLocationPermissionsBinding((ConstraintLayout) rootView,
          discoverLockedNoLocationPermissionsCta, discoverLockedNoLocationPermissionsIcon,
          discoverLockedNoLocationPermissionsSubtitle, discoverLockedNoLocationPermissionsTitle);
    }
    // getResourceName turns the int id into a package:id/entry name, so a missing icon reports
    // discover_locked_no_location_permissions_icon instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
