/*
 * Wraps a layout whose top-level view is itself an InAppPromptsCarousel, so there are no child
 * lookups and no absent-id error. bind only checks for null and casts, and every inflate path ends
 * there.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.prompts.InAppPromptsCarousel;
import androidx.viewbinding.ViewBinding;

public final class FragmentInAppPromptsBinding implements ViewBinding {
  @NonNull
  private final InAppPromptsCarousel rootView;

  @NonNull
  public final InAppPromptsCarousel promptsCarousel;

  /**
   * Both parameters receive the same object, so getRoot and promptsCarousel refer to one view.
   */
  private FragmentInAppPromptsBinding(@NonNull InAppPromptsCarousel rootView,
      @NonNull InAppPromptsCarousel promptsCarousel) {
    this.rootView = rootView;
    this.promptsCarousel = promptsCarousel;
  }

  @Override
  @NonNull
  public InAppPromptsCarousel getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppPromptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppPromptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_in_app_prompts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppPromptsBinding bind(@NonNull View rootView) {
    // No child id exists to report here, so the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    InAppPromptsCarousel promptsCarousel = (InAppPromptsCarousel) rootView;

    return new FragmentInAppPromptsBinding((InAppPromptsCarousel) rootView, promptsCarousel);
  }
}
