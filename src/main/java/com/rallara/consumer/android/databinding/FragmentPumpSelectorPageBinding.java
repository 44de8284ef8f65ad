/*
 * Binds a layout made of a single RecyclerView, so the root view and pumpsRv are the same object.
 * bind performs no ID lookup; it only null-checks the root and casts it.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class FragmentPumpSelectorPageBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView pumpsRv;

  private FragmentPumpSelectorPageBinding(RecyclerView rootView,
      RecyclerView pumpsRv) {
    this.rootView = rootView;
    this.pumpsRv = pumpsRv;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentPumpSelectorPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPumpSelectorPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pump_selector_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPumpSelectorPageBinding bind(View rootView) {
    // With no child lookups, nothing else would fail on a null root, so this check rejects it
    // explicitly and names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    RecyclerView pumpsRv = (RecyclerView) rootView;

    return new FragmentPumpSelectorPageBinding((RecyclerView) rootView, pumpsRv);
  }
}
