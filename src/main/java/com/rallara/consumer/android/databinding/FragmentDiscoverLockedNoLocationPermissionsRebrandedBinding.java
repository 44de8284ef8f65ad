/*
 * Binds the rebranded locked "no location permissions" layout, whose root is a LinearLayout and
 * whose call-to-action is a PrimaryButton, to typed fields. Both inflate overloads load the layout
 * and pass its root to bind. bind resolves the four child views in a fixed order and returns an
 * instance only when all four are present; otherwise it throws with the resource name of the first
 * one missing. The fields are final and assigned once, so a binding always refers to the views it
 * was built from.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoverLockedNoLocationPermissionsRebrandedBinding implements ViewBinding {
  /**
   * LinearLayout root, returned as that type by getRoot so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton discoverLockedNoLocationPermissionsCta;

  @NonNull
  public final ImageView discoverLockedNoLocationPermissionsIcon;

  @NonNull
  public final TextView discoverLockedNoLocationPermissionsSubtitle;

  @NonNull
  public final TextView discoverLockedNoLocationPermissionsTitle;

  /**
   * Only bind calls this, after checking each argument for null, which is what backs the NonNull
   * marks on the fields.
   */
  private FragmentDiscoverLockedNoLocationPermissionsRebrandedBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton discoverLockedNoLocationPermissionsCta,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverLockedNoLocationPermissionsRebrandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverLockedNoLocationPermissionsRebrandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root while
    // still giving it params from parent.
    View root = inflater.inflate(R.layout.fragment_discover_locked_no_location_permissions_rebranded, parent, false);
    if (attachToParent) {
      // Runs only when asked; a true flag with a null parent throws here, before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverLockedNoLocationPermissionsRebrandedBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.discover_locked_no_location_permissions_cta;
      // The cast assumes the view with this id is a PrimaryButton; a different type there throws
      // ClassCastException rather than reporting a missing view.
      PrimaryButton discoverLockedNoLocationPermissionsCta = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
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

      // A root that is not a LinearLayout fails this cast even when all four children were found.
      return new FragmentDiscoverLockedNoLocationPermissionsRebrandedBinding((LinearLayout) rootView,
          discoverLockedNoLocationPermissionsCta, discoverLockedNoLocationPermissionsIcon,
          discoverLockedNoLocationPermissionsSubtitle, discoverLockedNoLocationPermissionsTitle);
    }
    // For example, if only the subtitle is absent, id still holds
    // discover_locked_no_location_permissions_subtitle here, and the message ends with its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
