/*
 * Gives typed access to the streaks cell inside an inflated view_history_user_streaks layout,
 * whose root must be a ConstraintLayout. Both inflate methods end in bind, and a caller holding an
 * already inflated root can call bind directly.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.history.rebrand.presentation.components.UserStreaksCellView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHistoryUserStreaksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserStreaksCellView userStreaksCell;

  private ViewHistoryUserStreaksBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserStreaksCellView userStreaksCell) {
    this.rootView = rootView;
    this.userStreaksCell = userStreaksCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryUserStreaksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryUserStreaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches the root, and a non-null parent only supplies
    // its layout params. Attaching is done by addView instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_history_user_streaks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryUserStreaksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that after a break it still names the view that was not
      // found, which the exception message below reports.
      id = R.id.userStreaksCell;
      UserStreaksCellView userStreaksCell = ViewBindings.findChildViewById(rootView, id);
      if (userStreaksCell == null) {
        break missingId;
      }

      return new ViewHistoryUserStreaksBinding((ConstraintLayout) rootView, userStreaksCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
