/*
 * Wraps the dialog_fragment_image_full_screen layout, which is a single ImageView serving as both
 * the root and the content view.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentImageFullScreenBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView imageContent;

  private DialogFragmentImageFullScreenBinding(ImageView rootView,
      ImageView imageContent) {
    this.rootView = rootView;
    this.imageContent = imageContent;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static DialogFragmentImageFullScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentImageFullScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_image_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentImageFullScreenBinding bind(View rootView) {
    // No child lookups are done, so the only check is that rootView itself is non-null. A root
    // that is not an ImageView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imageContent and rootView are the same object.
    ImageView imageContent = (ImageView) rootView;

    return new DialogFragmentImageFullScreenBinding((ImageView) rootView, imageContent);
  }
}
