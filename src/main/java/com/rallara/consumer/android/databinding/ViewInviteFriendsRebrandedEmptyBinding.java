package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for R.layout.view_invite_friends_rebranded_empty
 * @see R.layout#view_invite_friends_rebranded_empty
 */
@SuppressWarnings({"unused", "deprecation"})
public final class ViewInviteFriendsRebrandedEmptyBinding implements ViewBinding {

  // This binding has no child fields and exposes only the LinearLayout root.
  @NonNull
  private final LinearLayout rootView;

  // Only bind builds instances, after the null check.
  private ViewInviteFriendsRebrandedEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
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
  public static ViewInviteFriendsRebrandedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy, based on the layout resource. Optionally pass a parent view to generate proper Root View's LayoutParams and attach it to parent view.
   */
  @NonNull
  public static ViewInviteFriendsRebrandedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that attaching happens only through addView below.
    View root = inflater.inflate(R.layout.view_invite_friends_rebranded_empty, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given {@link View} with R.layout.view_invite_friends_rebranded_empty
   * @param rootView
   *   The root view of your layout.
   * @return A ViewBinding object with references to all child views with ids.
   */
  @NonNull
  public static ViewInviteFriendsRebrandedEmptyBinding bind(@NonNull View rootView) {
    // Without child lookups, this is the only guard; the cast below still throws if the root is
    // not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewInviteFriendsRebrandedEmptyBinding((LinearLayout) rootView);
  }
}
