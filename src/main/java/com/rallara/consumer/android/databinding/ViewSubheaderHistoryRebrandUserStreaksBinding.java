/*
 * Binds the view_subheader_history_rebrand_user_streaks layout. It uses the same field names and
 * ids, cashbackTv and monthTv, as ViewSubheaderHistoryRebrandBinding, but inflates a different
 * layout. inflate inflates the layout unattached, optionally adds it to a parent, and passes the
 * root to bind. bind returns a binding only when both TextViews exist under a ConstraintLayout
 * root.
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

public final class ViewSubheaderHistoryRebrandUserStreaksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashbackTv;

  @NonNull
  public final TextView monthTv;

  private ViewSubheaderHistoryRebrandUserStreaksBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewSubheaderHistoryRebrandUserStreaksBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubheaderHistoryRebrandUserStreaksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below is the only attach step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_subheader_history_rebrand_user_streaks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubheaderHistoryRebrandUserStreaksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because cashbackTv is looked up first, it is the id reported when both views are missing.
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

      // The root cast comes after both lookups, so a root of the wrong type produces
      // ClassCastException rather than the missing-view exception.
      return new ViewSubheaderHistoryRebrandUserStreaksBinding((ConstraintLayout) rootView,
          cashbackTv, monthTv);
    }
    // The exception names the id held at the time of the break, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
