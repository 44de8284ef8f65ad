/*
 * Binds the item_discover_cash_back_tutorial_step layout, a ConstraintLayout root with three
 * TextViews for a step's description, indicator and title. inflate builds the tree and bind
 * resolves each TextView by id. A binding is returned only when all three are present; otherwise
 * bind throws with the missing view's name.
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

public final class ItemDiscoverCashBackTutorialStepBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView discoverEarnCashTutorialContentDesc;

  public final TextView discoverEarnCashTutorialContentIndicator;

  public final TextView discoverEarnCashTutorialContentTitle;

  private ItemDiscoverCashBackTutorialStepBinding(ConstraintLayout rootView,
      TextView discoverEarnCashTutorialContentDesc,
      TextView discoverEarnCashTutorialContentIndicator,
      TextView discoverEarnCashTutorialContentTitle) {
    this.rootView = rootView;
    this.discoverEarnCashTutorialContentDesc = discoverEarnCashTutorialContentDesc;
    this.discoverEarnCashTutorialContentIndicator = discoverEarnCashTutorialContentIndicator;
    this.discoverEarnCashTutorialContentTitle = discoverEarnCashTutorialContentTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDiscoverCashBackTutorialStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the layout root is returned, then adds it to the parent only when
   * attachToParent is true. A null parent in that case fails at addView.
   */
  public static ItemDiscoverCashBackTutorialStepBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_cash_back_tutorial_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go description, indicator, title, and the first null exits the labeled block. If only
   * the title is absent, id equals discover_earn_cash_tutorial_content_title at the break, and
   * that name appears in the exception.
   */
  public static ItemDiscoverCashBackTutorialStepBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.discover_earn_cash_tutorial_content_desc;
      TextView discoverEarnCashTutorialContentDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEarnCashTutorialContentDesc == null) {
        break missingId;
      }

      id = R.id.discover_earn_cash_tutorial_content_indicator;
      TextView discoverEarnCashTutorialContentIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEarnCashTutorialContentIndicator == null) {
        break missingId;
      }

      id = R.id.discover_earn_cash_tutorial_content_title;
      TextView discoverEarnCashTutorialContentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEarnCashTutorialContentTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another class surfaces as
      // ClassCastException after the children are found.
      return new ItemDiscoverCashBackTutorialStepBinding((ConstraintLayout) rootView,
          discoverEarnCashTutorialContentDesc, discoverEarnCashTutorialContentIndicator,
          discoverEarnCashTutorialContentTitle);
    }
    // The resource name of the failed id makes the exception point at the exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
