/*
 * Wraps the moment screen layout, a ConstraintLayout root holding a close button and a
 * RecyclerView of widgets. The inflate methods inflate the layout without attaching, add it to the
 * parent only when asked, then pass the root to bind. bind looks up both ids in turn and throws a
 * NullPointerException naming the first one it cannot find, so an existing binding always has both
 * fields set.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMomentScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView momentWidgetList;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private FragmentMomentScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull RecyclerView momentWidgetList) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.momentWidgetList = momentWidgetList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so the value returned is the inflated root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_moment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentScreenBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting the last looked-up id.
    int id;
    // The id is set before each lookup so a break reports the one that failed; if close_btn is
    // missing, moment_widget_list is never looked up.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.moment_widget_list;
      RecyclerView momentWidgetList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (momentWidgetList == null) {
        break missingId;
      }

      return new FragmentMomentScreenBinding((ConstraintLayout) rootView, closeBtn,
          momentWidgetList);
    }
    // Converts the failing id into its resource name for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
