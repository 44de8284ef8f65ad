/*
 * Binds the fragment_patp_fueling layout's six required child views to final fields. It also
 * exposes the ConstraintLayout root through getRoot. Inflation and binding are separate steps:
 * inflate builds the view tree and then passes it to bind. bind checks each id in a fixed order
 * and throws on the first gap, so no partly filled instance is ever returned.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.pay.pump.components.PatpProcessingComponent;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPatpFuelingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout coordinatorTopBar;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPatpFueling;

  @NonNull
  public final PatpProcessingComponent patpProcessing;

  /**
   * The top of the bound tree, returned by getRoot; the other fields all refer to views beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsingTopBar topBar;

  @NonNull
  public final TextView tvPatpFueling;

  private FragmentPatpFuelingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorTopBar, @NonNull ImageView ivHelp,
      @NonNull ImageView ivPatpFueling, @NonNull PatpProcessingComponent patpProcessing,
      @NonNull CollapsingTopBar topBar, @NonNull TextView tvPatpFueling) {
    this.rootView = rootView;
    this.coordinatorTopBar = coordinatorTopBar;
    this.ivHelp = ivHelp;
    this.ivPatpFueling = ivPatpFueling;
    this.patpProcessing = patpProcessing;
    this.topBar = topBar;
    this.tvPatpFueling = tvPatpFueling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatpFuelingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatpFuelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned object the layout's own root. bind
    // needs that object, because it searches beneath it and casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_patp_fueling, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but is used here unguarded, so callers passing true
      // must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatpFuelingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break jumps past the constructor call to the exception code, with id left
    // at the view that was not found.
    missingId: {
      id = R.id.coordinatorTopBar;
      CoordinatorLayout coordinatorTopBar = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorTopBar == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivPatpFueling;
      ImageView ivPatpFueling = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPatpFueling == null) {
        break missingId;
      }

      id = R.id.patpProcessing;
      // The found view is cast to PatpProcessingComponent. If the layout declares this id on a
      // different view class, a ClassCastException results rather than the missing-view error.
      PatpProcessingComponent patpProcessing = (PatpProcessingComponent) ViewBindings.findChildViewById(rootView, id);
      if (patpProcessing == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvPatpFueling;
      TextView tvPatpFueling = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatpFueling == null) {
        break missingId;
      }

      return new FragmentPatpFuelingBinding((ConstraintLayout) rootView, coordinatorTopBar, ivHelp,
          ivPatpFueling, patpProcessing, topBar, tvPatpFueling);
    }
    // getResourceName throws its own exception if the id cannot be resolved, which would replace
    // the message built on the next line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
