/*
 * Binds the view_total_earned layout, a LinearLayout root holding three TextViews:
 * referralsByReferrals, referralsByYou and totalValue. inflate inflates the layout unattached,
 * optionally adds it to a parent, and calls bind. bind resolves the three views by id and returns
 * a binding with final fields fixed to that tree. It throws if any view is missing.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTotalEarnedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView referralsByReferrals;

  @NonNull
  public final TextView referralsByYou;

  @NonNull
  public final TextView totalValue;

  private ViewTotalEarnedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView referralsByReferrals, @NonNull TextView referralsByYou,
      @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.referralsByReferrals = referralsByReferrals;
    this.referralsByYou = referralsByYou;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTotalEarnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTotalEarnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies only layout parameters; the later addView
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_total_earned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTotalEarnedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run referralsByReferrals, referralsByYou, totalValue. If, say, only totalValue is
      // missing, the first two succeed and the break leaves id set to totalValue.
      id = R.id.referralsByReferrals;
      TextView referralsByReferrals = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referralsByReferrals == null) {
        break missingId;
      }

      id = R.id.referralsByYou;
      TextView referralsByYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referralsByYou == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type with all children
      // present fails with ClassCastException.
      return new ViewTotalEarnedBinding((LinearLayout) rootView, referralsByReferrals,
          referralsByYou, totalValue);
    }
    // The exception text carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
