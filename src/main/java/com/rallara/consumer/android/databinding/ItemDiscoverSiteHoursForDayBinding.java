/*
 * Wraps the layout for one day's site hours, a ConstraintLayout with a day-of-week text view and
 * an hours text view, in an object with typed fields. inflate builds the layout and passes the
 * root to bind. bind looks up the hours view first, then the day view. It returns a binding only
 * when both exist, and otherwise throws naming the first one missing.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverSiteHoursForDayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView discoverSiteHoursForDayHoursTv;

  public final TextView discoverSiteHoursForDayOfWeekTv;

  /**
   * The constructor is private, so bind is the only way to create an instance.
   */
  private ItemDiscoverSiteHoursForDayBinding(ConstraintLayout rootView,
      TextView discoverSiteHoursForDayHoursTv,
      TextView discoverSiteHoursForDayOfWeekTv) {
    this.rootView = rootView;
    this.discoverSiteHoursForDayHoursTv = discoverSiteHoursForDayHoursTv;
    this.discoverSiteHoursForDayOfWeekTv = discoverSiteHoursForDayOfWeekTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root keeps default layout params and is not attached.
   */
  public static ItemDiscoverSiteHoursForDayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDiscoverSiteHoursForDayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_discover_site_hours_for_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDiscoverSiteHoursForDayBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.discover_site_hours_for_day_hours_tv;
      // The hours view is checked before the day view, so when both are missing the error names
      // the hours id.
      TextView discoverSiteHoursForDayHoursTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverSiteHoursForDayHoursTv == null) {
        break missingId;
      }

      id = R.id.discover_site_hours_for_day_of_week_tv;
      TextView discoverSiteHoursForDayOfWeekTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverSiteHoursForDayOfWeekTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDiscoverSiteHoursForDayBinding((ConstraintLayout) rootView,
          discoverSiteHoursForDayHoursTv, discoverSiteHoursForDayOfWeekTv);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
