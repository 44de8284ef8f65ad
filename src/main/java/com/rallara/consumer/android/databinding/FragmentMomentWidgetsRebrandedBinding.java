/*
 * Holds typed references to the views of the fragment_moment_widgets_rebranded layout, whose root
 * is a CoordinatorLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id in a fixed order, then either builds the binding or
 * throws with the name of the first id it could not find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMomentWidgetsRebrandedBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as the layout's root class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton helpBtn;

  @NonNull
  public final RecyclerView momentWidgetList;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final CollapsingTopBar topBar;

  private FragmentMomentWidgetsRebrandedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton helpBtn, @NonNull RecyclerView momentWidgetList,
      @NonNull TextView subtitleTextView, @NonNull CollapsingTopBar topBar) {
    this.rootView = rootView;
    this.helpBtn = helpBtn;
    this.momentWidgetList = momentWidgetList;
    this.subtitleTextView = subtitleTextView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentWidgetsRebrandedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentWidgetsRebrandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, while parent still
    // supplies the root's LayoutParams. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_moment_widgets_rebranded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentWidgetsRebrandedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on a break it holds the id that failed. For example, if
    // help_btn and moment_widget_list are found but subtitleTextView is not, id is
    // R.id.subtitleTextView when the block exits.
    missingId: {
      id = R.id.help_btn;
      ImageButton helpBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.moment_widget_list;
      RecyclerView momentWidgetList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (momentWidgetList == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast assumes the root view is a CoordinatorLayout; any other root type raises
      // ClassCastException.
      return new FragmentMomentWidgetsRebrandedBinding((CoordinatorLayout) rootView, helpBtn,
          momentWidgetList, subtitleTextView, topBar);
    }
    // getResourceName turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
