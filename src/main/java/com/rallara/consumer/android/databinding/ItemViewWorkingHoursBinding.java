/*
 * Binds the working hours item: a ConstraintLayout root with a hours text and a week day text.
 * inflate builds it from the layout resource and delegates to bind. bind casts the root into the
 * container field, then finds the hours text and then the week day text. It throws with the name
 * of the first id it cannot resolve.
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

public final class ItemViewWorkingHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemViewWorkingHoursContainerCl;

  @NonNull
  public final TextView itemViewWorkingHoursTv;

  @NonNull
  public final TextView itemViewWorkingHoursWeekDayTv;

  private ItemViewWorkingHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemViewWorkingHoursContainerCl,
      @NonNull TextView itemViewWorkingHoursTv, @NonNull TextView itemViewWorkingHoursWeekDayTv) {
    this.rootView = rootView;
    this.itemViewWorkingHoursContainerCl = itemViewWorkingHoursContainerCl;
    this.itemViewWorkingHoursTv = itemViewWorkingHoursTv;
    this.itemViewWorkingHoursWeekDayTv = itemViewWorkingHoursWeekDayTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWorkingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent used only for layout params. When asked it
    // is attached below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_view_working_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewWorkingHoursBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The id is set before each lookup. If item_view_working_hours_tv is absent, the break leaves
    // id at that value, and the week day text is never searched.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child check.
      ConstraintLayout itemViewWorkingHoursContainerCl = (ConstraintLayout) rootView;

      id = R.id.item_view_working_hours_tv;
      // This returns null when no view below rootView carries the id.
      TextView itemViewWorkingHoursTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemViewWorkingHoursTv == null) {
        break missingId;
      }

      id = R.id.item_view_working_hours_week_day_tv;
      TextView itemViewWorkingHoursWeekDayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemViewWorkingHoursWeekDayTv == null) {
        break missingId;
      }

      return new ItemViewWorkingHoursBinding((ConstraintLayout) rootView,
          itemViewWorkingHoursContainerCl, itemViewWorkingHoursTv, itemViewWorkingHoursWeekDayTv);
    }
    // This is reached only through a break. The numeric id is turned into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
