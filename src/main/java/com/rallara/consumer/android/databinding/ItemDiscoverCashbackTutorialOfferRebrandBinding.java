/*
 * Wraps the tutorial-offer cell layout, whose BaseCell root holds three TextViews, and gives typed
 * access to them. Both inflate overloads end in bind, which finds every child by id once and keeps
 * it in a final field, so later reads need no view search. A missing child or a root of another
 * type fails inside bind, before any binding object exists.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.cells.BaseCell;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverCashbackTutorialOfferRebrandBinding implements ViewBinding {
  /**
   * Typed as BaseCell because bind casts the root to it; a root of another class throws
   * ClassCastException there.
   */
  @NonNull
  private final BaseCell rootView;

  @NonNull
  public final TextView numberIndex;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private ItemDiscoverCashbackTutorialOfferRebrandBinding(@NonNull BaseCell rootView,
      @NonNull TextView numberIndex, @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.numberIndex = numberIndex;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public BaseCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverCashbackTutorialOfferRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverCashbackTutorialOfferRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams; the view is added by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_cashback_tutorial_offer_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverCashbackTutorialOfferRebrandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.numberIndex;
      TextView numberIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberIndex == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemDiscoverCashbackTutorialOfferRebrandBinding((BaseCell) rootView, numberIndex,
          subtitleTv, titleTv);
    }
    // id holds the last id tried, so the message names the first missing child: with numberIndex
    // and subtitleTv found but titleTv absent, it reports titleTv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
