/*
 * Binds the three TextViews of a tutorial content item under a ConstraintLayout root. inflate
 * always ends in bind, which looks up each id in turn and either returns a complete binding or
 * throws naming the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfferDetailsEarnCashTutorialContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView earnCashTutorialContentDesc;

  @NonNull
  public final TextView earnCashTutorialContentIndicator;

  @NonNull
  public final TextView earnCashTutorialContentTitle;

  /**
   * Parameters follow alphabetical field order (desc, indicator, title), and bind passes its
   * arguments in that same order; all three are TextView, so a swap would compile silently.
   */
  private ItemOfferDetailsEarnCashTutorialContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView earnCashTutorialContentDesc,
      @NonNull TextView earnCashTutorialContentIndicator,
      @NonNull TextView earnCashTutorialContentTitle) {
    this.rootView = rootView;
    this.earnCashTutorialContentDesc = earnCashTutorialContentDesc;
    this.earnCashTutorialContentIndicator = earnCashTutorialContentIndicator;
    this.earnCashTutorialContentTitle = earnCashTutorialContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferDetailsEarnCashTutorialContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferDetailsEarnCashTutorialContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attaching happens separately below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_offer_details_earn_cash_tutorial_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferDetailsEarnCashTutorialContentBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if the desc view is missing, the block exits with id equal to
    // R.id.earn_cash_tutorial_content_desc, neither indicator nor title is looked up, and the
    // message carries desc's resource name.
    missingId: {
      id = R.id.earn_cash_tutorial_content_desc;
      TextView earnCashTutorialContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (earnCashTutorialContentDesc == null) {
        break missingId;
      }

      id = R.id.earn_cash_tutorial_content_indicator;
      TextView earnCashTutorialContentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (earnCashTutorialContentIndicator == null) {
        break missingId;
      }

      id = R.id.earn_cash_tutorial_content_title;
      TextView earnCashTutorialContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (earnCashTutorialContentTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's root ConstraintLayout.
      return new ItemOfferDetailsEarnCashTutorialContentBinding((ConstraintLayout) rootView,
          earnCashTutorialContentDesc, earnCashTutorialContentIndicator, earnCashTutorialContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
