/*
 * Binds the fragment_history_details_issues_rebrand layout, whose ConstraintLayout root must hold
 * three children: a PrimaryButton, a RecyclerView and a CollapsingTopBar. inflate produces the
 * root, and bind looks up the three children in that order. bind returns a binding only when all
 * three are found, and otherwise throws NullPointerException with the first missing resource name.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHistoryDetailsIssuesRebrandBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PrimaryButton ctaButton;

  public final RecyclerView recyclerView;

  public final CollapsingTopBar topbar;

  private FragmentHistoryDetailsIssuesRebrandBinding(ConstraintLayout rootView,
      PrimaryButton ctaButton, RecyclerView recyclerView,
      CollapsingTopBar topbar) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentHistoryDetailsIssuesRebrandBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHistoryDetailsIssuesRebrandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_details_issues_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHistoryDetailsIssuesRebrandBinding bind(View rootView) {
    // id is written only on the failure path. Each lookup keeps its ID in a local and copies it
    // into id just before breaking, so the message still names the view that was not found.
    int id;
    missingId: {
      int ctaButton = R.id.ctaButton;
      PrimaryButton ctaButton1 = (PrimaryButton) ViewBindings.findChildViewById(rootView, ctaButton);
      if (ctaButton1 == null) {
        id = ctaButton;
        break missingId;
      }

      int recyclerView = R.id.recyclerView;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, recyclerView);
      if (recyclerView1 == null) {
        id = recyclerView;
        break missingId;
      }

      int topbar = R.id.topbar;
      CollapsingTopBar topbar1 = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, topbar);
      if (topbar1 == null) {
        id = topbar;
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a wrong
      // root type throws ClassCastException here.
      return new FragmentHistoryDetailsIssuesRebrandBinding((ConstraintLayout) rootView, ctaButton1,
          recyclerView1, topbar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
