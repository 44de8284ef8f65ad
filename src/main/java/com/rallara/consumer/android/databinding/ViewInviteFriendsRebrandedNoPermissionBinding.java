package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for R.layout.view_invite_friends_rebranded_no_permission
 * @see R.layout#view_invite_friends_rebranded_no_permission
 */
@SuppressWarnings({"unused", "deprecation"})
public final class ViewInviteFriendsRebrandedNoPermissionBinding implements ViewBinding {

  // Requires one PrimaryButton child with ID allowContactsPermissionButton under a LinearLayout
  // root.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton allowContactsPermissionButton;

  private ViewInviteFriendsRebrandedNoPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton allowContactsPermissionButton) {
    this.rootView = rootView;
    this.allowContactsPermissionButton = allowContactsPermissionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy, based on the layout resource.
   */
  @NonNull
  public static ViewInviteFriendsRebrandedNoPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy, based on the layout resource. Optionally pass a parent view to generate proper Root View's LayoutParams and attach it to parent view.
   */
  @NonNull
  public static ViewInviteFriendsRebrandedNoPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, getting LayoutParams from parent if one is given.
    View root = inflater.inflate(R.layout.view_invite_friends_rebranded_no_permission, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given {@link View} with R.layout.view_invite_friends_rebranded_no_permission
   * @param rootView
   *   The root view of your layout.
   * @return A ViewBinding object with references to all child views with ids.
   * @throws java.lang.NullPointerException
   *   If one of the views can not be found.
   */
  @NonNull
  public static ViewInviteFriendsRebrandedNoPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the button is absent, bind fails with this ID's resource name in the message.
      id = R.id.allowContactsPermissionButton;
      PrimaryButton allowContactsPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (allowContactsPermissionButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewInviteFriendsRebrandedNoPermissionBinding((LinearLayout) rootView,
          allowContactsPermissionButton);
    }
    // Reached only when the button lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
