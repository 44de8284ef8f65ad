/*
 * Inflates the expiring bonus days-left layout and holds its two text views, one for the text and
 * one for the title. inflate builds the layout and passes the new root to bind. bind finds both
 * views by ID and, with the root cast to ConstraintLayout, returns an immutable binding. If either
 * view is missing, bind throws an exception that names it.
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

public final class ViewExpiringBonusDaysLeftBinding implements ViewBinding {
  /**
   * bind casts the layout root to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final TextView viewExpiringBonusDaysLeftTextTv;

  public final TextView viewExpiringBonusDaysLeftTitleTv;

  private ViewExpiringBonusDaysLeftBinding(ConstraintLayout rootView,
      TextView viewExpiringBonusDaysLeftTextTv,
      TextView viewExpiringBonusDaysLeftTitleTv) {
    this.rootView = rootView;
    this.viewExpiringBonusDaysLeftTextTv = viewExpiringBonusDaysLeftTextTv;
    this.viewExpiringBonusDaysLeftTitleTv = viewExpiringBonusDaysLeftTitleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewExpiringBonusDaysLeftBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a parent, so the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  public static ViewExpiringBonusDaysLeftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens separately so
    // bind receives the layout root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_expiring_bonus_days_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewExpiringBonusDaysLeftBinding bind(View rootView) {
    int id;
    // id is set before each search so a break names the missing view. The text view is checked
    // before the title.
    missingId: {
      id = R.id.view_expiring_bonus_days_left_text_tv;
      TextView viewExpiringBonusDaysLeftTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewExpiringBonusDaysLeftTextTv == null) {
        break missingId;
      }

      id = R.id.view_expiring_bonus_days_left_title_tv;
      TextView viewExpiringBonusDaysLeftTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewExpiringBonusDaysLeftTitleTv == null) {
        break missingId;
      }

      return new ViewExpiringBonusDaysLeftBinding((ConstraintLayout) rootView,
          viewExpiringBonusDaysLeftTextTv, viewExpiringBonusDaysLeftTitleTv);
    }
    // Reached only after a break, to resolve the missing ID's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
