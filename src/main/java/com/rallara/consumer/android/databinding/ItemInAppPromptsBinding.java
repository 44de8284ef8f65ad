/*
 * Binds a layout whose root element is itself the fragment container, so no child lookup by ID is
 * needed. inflate creates the view and passes it to bind, which casts the root and stores it in
 * both fields.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ItemInAppPromptsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * The same object as rootView, exposed under its own name so callers can reach the container
   * without going through getRoot.
   */
  @NonNull
  public final FragmentContainerView inAppPromptsFragment;

  private ItemInAppPromptsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView inAppPromptsFragment) {
    this.rootView = rootView;
    this.inAppPromptsFragment = inAppPromptsFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInAppPromptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInAppPromptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_in_app_prompts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInAppPromptsBinding bind(@NonNull View rootView) {
    // rootView is annotated non-null, but this explicit check turns a null argument into a
    // NullPointerException with the message rootView before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the passed view is not a FragmentContainerView, this cast throws ClassCastException.
    FragmentContainerView inAppPromptsFragment = (FragmentContainerView) rootView;

    return new ItemInAppPromptsBinding((FragmentContainerView) rootView, inAppPromptsFragment);
  }
}
