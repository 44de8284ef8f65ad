/*
 * Gives typed access to the views of the dialog_fragment_location_background_permission layout.
 * Its ConstraintLayout root holds a top image, a title, a description, two bullet lines, a Group,
 * a Barrier, settings and not-sell text, and allow and not-now Buttons. inflate builds the tree
 * and delegates to bind, which looks up eleven children in field order and fails fast on the first
 * missing one. A binding is only constructed after every lookup has succeeded, so its fields are
 * never null.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentLocationBackgroundPermissionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button allowLocation;

  /**
   * Barrier is a ConstraintLayout helper, but bind resolves it by id like any ordinary child, so a
   * layout without it fails binding.
   */
  public final Barrier barrier;

  public final TextView bulletOne;

  public final TextView bulletTwo;

  public final Group bulletsSection;

  public final ImageView imageTop;

  public final Button notNow;

  public final TextView permissionDesc;

  public final TextView permissionNotSellInfo;

  public final TextView permissionSettings;

  public final TextView permissionTitle;

  private DialogFragmentLocationBackgroundPermissionBinding(ConstraintLayout rootView,
      Button allowLocation, Barrier barrier, TextView bulletOne,
      TextView bulletTwo, Group bulletsSection, ImageView imageTop,
      Button notNow, TextView permissionDesc,
      TextView permissionNotSellInfo, TextView permissionSettings,
      TextView permissionTitle) {
    this.rootView = rootView;
    this.allowLocation = allowLocation;
    this.barrier = barrier;
    this.bulletOne = bulletOne;
    this.bulletTwo = bulletTwo;
    this.bulletsSection = bulletsSection;
    this.imageTop = imageTop;
    this.notNow = notNow;
    this.permissionDesc = permissionDesc;
    this.permissionNotSellInfo = permissionNotSellInfo;
    this.permissionSettings = permissionSettings;
    this.permissionTitle = permissionTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentLocationBackgroundPermissionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentLocationBackgroundPermissionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout parameters and never attaches, so root stays
    // the inflated layout's top view. Attaching is done by addView when requested, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_location_background_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentLocationBackgroundPermissionBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and each one writes its id before searching, so on failure id
    // still holds the id of the first view not found. With image_top absent, for instance, the
    // five lookups before it pass and the message names image_top.
    missingId: {
      id = R.id.allow_location;
      Button allowLocation = (Button) ViewBindings.findChildViewById(rootView, id);
      if (allowLocation == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bullet_one;
      TextView bulletOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bulletOne == null) {
        break missingId;
      }

      id = R.id.bullet_two;
      TextView bulletTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bulletTwo == null) {
        break missingId;
      }

      id = R.id.bullets_section;
      Group bulletsSection = (Group) ViewBindings.findChildViewById(rootView, id);
      if (bulletsSection == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.not_now;
      Button notNow = (Button) ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.permission_desc;
      TextView permissionDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionDesc == null) {
        break missingId;
      }

      id = R.id.permission_not_sell_info;
      TextView permissionNotSellInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionNotSellInfo == null) {
        break missingId;
      }

      id = R.id.permission_settings;
      TextView permissionSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionSettings == null) {
        break missingId;
      }

      id = R.id.permission_title;
      TextView permissionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups. A root of another type
      // fails with ClassCastException.
      return new DialogFragmentLocationBackgroundPermissionBinding((ConstraintLayout) rootView, allowLocation,
          barrier, bulletOne, bulletTwo, bulletsSection, imageTop, notNow, permissionDesc,
          permissionNotSellInfo, permissionSettings, permissionTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. This line is reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
