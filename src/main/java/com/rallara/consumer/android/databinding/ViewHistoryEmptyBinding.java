/*
 * Inflates the view_history_empty layout and holds typed references to its ConstraintLayout root,
 * its PrimaryButton and its title TextView. Both inflate overloads end in bind, which looks up
 * each child by resource id. If a child cannot be found, bind throws a NullPointerException naming
 * that id, so a returned binding has every field set.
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
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHistoryEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton browserOffersBtn;

  @NonNull
  public final TextView titleTv;

  private ViewHistoryEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton browserOffersBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.browserOffersBtn = browserOffersBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until some container adds the view.
   */
  @NonNull
  public static ViewHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent here only supplies layout params;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_history_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id it tried, and the
    // code after the block turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.browserOffersBtn;
      PrimaryButton browserOffersBtn = ViewBindings.findChildViewById(rootView, id);
      if (browserOffersBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException rather than the NullPointerException below.
      return new ViewHistoryEmptyBinding((ConstraintLayout) rootView, browserOffersBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
