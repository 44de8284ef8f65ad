/*
 * Gives typed access to the two views of this info layout, a body text and a collapsing top bar,
 * under a CoordinatorLayout root. The inflate overloads end in bind, which looks up bodyTv and
 * then topbar beneath the root. It fails on the first one that is absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHistoryUserStreaksInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final CollapsingTopBar topbar;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private FragmentHistoryUserStreaksInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bodyTv, @NonNull CollapsingTopBar topbar) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryUserStreaksInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached. It adds the root to parent itself only when asked, which needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentHistoryUserStreaksInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_user_streaks_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryUserStreaksInfoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // If bodyTv resolves but topbar does not, id is R.id.topbar at the break and the error names
    // it.
    missingId: {
      id = R.id.bodyTv;
      TextView bodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.topbar;
      CollapsingTopBar topbar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout.
      return new FragmentHistoryUserStreaksInfoBinding((CoordinatorLayout) rootView, bodyTv,
          topbar);
    }
    // The message carries the full resource name of the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
