/*
 * Binds the verify card FAQ layout, whose only required child is a CollapsingTopBar under a
 * CoordinatorLayout root. Both inflate overloads end in bind, which returns a binding only when
 * that top bar is found.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVerifyCardFaqBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final CollapsingTopBar topBar;

  private FragmentVerifyCardFaqBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingTopBar topBar) {
    this.rootView = rootView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyCardFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCardFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand only when requested, so a null parent is allowed only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.fragment_verify_card_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCardFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the labeled block exits only when topBar is missing, and id then
    // always equals R.id.topBar.
    missingId: {
      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout, or this cast throws.
      return new FragmentVerifyCardFaqBinding((CoordinatorLayout) rootView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
