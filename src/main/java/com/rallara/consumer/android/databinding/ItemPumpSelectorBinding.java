/*
 * Wraps the item_pump_selector layout, whose root is a TextView, and has no named fields; callers
 * reach the text through getRoot.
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

public final class ItemPumpSelectorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemPumpSelectorBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // Returns the TextView type directly, so callers can set text without a cast.
    return rootView;
  }

  @NonNull
  public static ItemPumpSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. addView then attaches when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pump_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpSelectorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new ItemPumpSelectorBinding((TextView) rootView);
  }
}
