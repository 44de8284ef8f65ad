/*
 * Holds a FrameLayout root inflated from gupay_flow_indicator, with two LinearLayout children that
 * callers fill or change directly. inflate creates the tree and, if asked, adds it to a parent. It
 * then hands the tree to bind, which checks both children in a fixed order. If both are found, it
 * returns an instance that keeps the root and the two containers. If either is absent, no instance
 * is made and the exception message names the absent id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GupayFlowIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSelectedIndicatorContainer;

  @NonNull
  public final LinearLayout llUnselectedIndicatorContianer;

  private GupayFlowIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSelectedIndicatorContainer,
      @NonNull LinearLayout llUnselectedIndicatorContianer) {
    this.rootView = rootView;
    this.llSelectedIndicatorContainer = llSelectedIndicatorContainer;
    this.llUnselectedIndicatorContianer = llUnselectedIndicatorContianer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GupayFlowIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and laid out without a
    // parent's params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GupayFlowIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent, because attachToRoot is false; when
    // attachToParent is true, the explicit addView attaches it afterwards.
    View root = inflater.inflate(R.layout.gupay_flow_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GupayFlowIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The selected container is checked before the unselected one. If neither exists, only
    // llSelectedIndicatorContainer is reported, because the first break ends the search.
    missingId: {
      id = R.id.llSelectedIndicatorContainer;
      LinearLayout llSelectedIndicatorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelectedIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.llUnselectedIndicatorContianer;
      LinearLayout llUnselectedIndicatorContianer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUnselectedIndicatorContianer == null) {
        break missingId;
      }

      // Both children were already found non-null; only the root cast can still fail here, with
      // ClassCastException.
      return new GupayFlowIndicatorBinding((FrameLayout) rootView, llSelectedIndicatorContainer,
          llUnselectedIndicatorContianer);
    }
    // id holds whichever lookup came back null, so its resource name identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
