/*
 * Wraps a layout whose only view is an UpsideFilterChip. Callers get that chip both as the root
 * and as the chip field. Inflating goes through bind, which null-checks the view and casts it, and
 * no child lookup is done.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.selectors.UpsideFilterChip;
import androidx.viewbinding.ViewBinding;

public final class ItemDiscoverMapVerticalFilterBinding implements ViewBinding {
  @NonNull
  private final UpsideFilterChip rootView;

  @NonNull
  public final UpsideFilterChip chip;

  private ItemDiscoverMapVerticalFilterBinding(@NonNull UpsideFilterChip rootView,
      @NonNull UpsideFilterChip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public UpsideFilterChip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverMapVerticalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverMapVerticalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and attaching is
    // done separately below. Passing attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_discover_map_vertical_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverMapVerticalFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The chip field is the same object as the root. A root that is not an UpsideFilterChip throws
    // ClassCastException here.
    UpsideFilterChip chip = (UpsideFilterChip) rootView;

    return new ItemDiscoverMapVerticalFilterBinding((UpsideFilterChip) rootView, chip);
  }
}
