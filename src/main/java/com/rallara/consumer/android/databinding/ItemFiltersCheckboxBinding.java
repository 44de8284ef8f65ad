/*
 * Wraps a layout whose root view is a single CheckBox and exposes it through a typed field. Both
 * inflate overloads create the view and then pass it to bind, and bind can also wrap an existing
 * view directly. No child ids are searched: the root is cast and stored twice, so a root of
 * another type fails with a ClassCastException.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ItemFiltersCheckboxBinding implements ViewBinding {
  private final CheckBox rootView;

  public final CheckBox itemFiltersCheckboxCb;

  private ItemFiltersCheckboxBinding(CheckBox rootView,
      CheckBox itemFiltersCheckboxCb) {
    this.rootView = rootView;
    this.itemFiltersCheckboxCb = itemFiltersCheckboxCb;
  }

  @Override
  public CheckBox getRoot() {
    return rootView;
  }

  public static ItemFiltersCheckboxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFiltersCheckboxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; addView below does the attaching,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_filters_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFiltersCheckboxBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckBox itemFiltersCheckboxCb = (CheckBox) rootView;

    return new ItemFiltersCheckboxBinding((CheckBox) rootView, itemFiltersCheckboxCb);
  }
}
