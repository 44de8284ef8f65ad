/*
 * Binds a layout made of a single TextView, exposed both as the root and as voidItemLabel. bind
 * checks for null, casts the root and returns, and never searches for child views, so no
 * missing-ID error can occur.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class VoidReasonItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView, so text set here is the text of the whole row.
   */
  @NonNull
  public final TextView voidItemLabel;

  private VoidReasonItemBinding(@NonNull TextView rootView, @NonNull TextView voidItemLabel) {
    this.rootView = rootView;
    this.voidItemLabel = voidItemLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoidReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoidReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.void_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoidReasonItemBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView voidItemLabel = (TextView) rootView;

    return new VoidReasonItemBinding((TextView) rootView, voidItemLabel);
  }
}
