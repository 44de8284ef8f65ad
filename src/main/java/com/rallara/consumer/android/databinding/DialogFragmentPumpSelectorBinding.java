/*
 * Binds the dialog_fragment_pump_selector layout: a heading, a ViewPager2 paired with a TabLayout,
 * and a continue button under a ConstraintLayout root. inflate passes the new root to bind, which
 * finds the four children by ID and builds the binding only when all are present.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentPumpSelectorBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view bind was given, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final PrimaryButton btnContinue;

  public final TextView pumpSelectorHeadingTv;

  public final ViewPager2 pumpsVp;

  public final TabLayout tabLayout;

  private DialogFragmentPumpSelectorBinding(ConstraintLayout rootView,
      PrimaryButton btnContinue, TextView pumpSelectorHeadingTv,
      ViewPager2 pumpsVp, TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.pumpSelectorHeadingTv = pumpSelectorHeadingTv;
    this.pumpsVp = pumpsVp;
    this.tabLayout = tabLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentPumpSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentPumpSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, comes back for bind; attaching
    // happens on the next line instead.
    final View root = inflater.inflate(R.layout.dialog_fragment_pump_selector, parent, false);
    // Requires a non-null parent; the one-argument overload sends null with false and skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogFragmentPumpSelectorBinding.bind(root);
  }

  public static DialogFragmentPumpSelectorBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out here with id set to that view's ID; for instance, a missing
    // tabLayout leaves id as R.id.tabLayout after the three earlier checks passed.
    missingId: {
      id = R.id.btnContinue;
      PrimaryButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.pump_selector_heading_tv;
      TextView pumpSelectorHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (pumpSelectorHeadingTv == null) {
        break missingId;
      }

      id = R.id.pumps_vp;
      ViewPager2 pumpsVp = ViewBindings.findChildViewById(rootView, id);
      if (pumpsVp == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new DialogFragmentPumpSelectorBinding((ConstraintLayout) rootView, btnContinue,
          pumpSelectorHeadingTv, pumpsVp, tabLayout);
    }
    // Converts the failing ID to its resource name for the exception text; an ID these resources
    // do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
