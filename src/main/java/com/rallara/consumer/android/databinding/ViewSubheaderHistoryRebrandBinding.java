/*
 * Binds the view_subheader_history_rebrand layout, a ConstraintLayout root with two TextViews,
 * cashbackTv and monthTv. inflate inflates the layout without attaching, optionally adds it to a
 * parent, and calls bind. bind resolves both views by id and returns a binding whose final fields
 * stay fixed to that tree. It throws if either view is missing.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSubheaderHistoryRebrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashbackTv;

  @NonNull
  public final TextView monthTv;

  private ViewSubheaderHistoryRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashbackTv, @NonNull TextView monthTv) {
    this.rootView = rootView;
    this.cashbackTv = cashbackTv;
    this.monthTv = monthTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubheaderHistoryRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubheaderHistoryRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching happens below and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_subheader_history_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubheaderHistoryRebrandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // cashbackTv is checked before monthTv, so if both are absent the error names cashbackTv.
      id = R.id.cashbackTv;
      TextView cashbackTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashbackTv == null) {
        break missingId;
      }

      id = R.id.monthTv;
      TextView monthTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      // Casting the root after the lookups means a non-ConstraintLayout root with both children
      // present throws ClassCastException.
      return new ViewSubheaderHistoryRebrandBinding((ConstraintLayout) rootView, cashbackTv,
          monthTv);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
