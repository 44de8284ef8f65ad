/*
 * Wraps the in-app prompt layout's root view with no child references. bind only checks the root
 * for null, and the binding serves as a typed handle returned through getRoot.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ViewClaimedOfferInAppPromptBinding implements ViewBinding {
  /**
   * Kept as a plain View, so any root type in the layout is accepted without a cast.
   */
  @NonNull
  private final View rootView;

  private ViewClaimedOfferInAppPromptBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClaimedOfferInAppPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClaimedOfferInAppPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_claimed_offer_in_app_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClaimedOfferInAppPromptBinding bind(@NonNull View rootView) {
    // An explicit check, because the @NonNull annotation is not enforced at run time; a null root
    // fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewClaimedOfferInAppPromptBinding(rootView);
  }
}
