/*
 * Wraps the percent offer layout, a ConstraintLayout with text views for details, terms and a
 * title, in an object with typed fields. inflate builds the layout and hands the root to bind.
 * bind resolves the three views in the order details, terms, title. It returns a binding only when
 * all three exist, and otherwise throws with the resource name of the first one missing. Once
 * built, the fields never change.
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

public final class ItemDiscoverPercentOfferBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView discoverOfferPercentOfferDetailsTv;

  public final TextView discoverOfferPercentOfferTermsTv;

  public final TextView discoverPercentOffersTitleTv;

  /**
   * The constructor is private, so bind is the only way to get an instance and callers never see a
   * half-filled binding.
   */
  private ItemDiscoverPercentOfferBinding(ConstraintLayout rootView,
      TextView discoverOfferPercentOfferDetailsTv,
      TextView discoverOfferPercentOfferTermsTv,
      TextView discoverPercentOffersTitleTv) {
    this.rootView = rootView;
    this.discoverOfferPercentOfferDetailsTv = discoverOfferPercentOfferDetailsTv;
    this.discoverOfferPercentOfferTermsTv = discoverOfferPercentOfferTermsTv;
    this.discoverPercentOffersTitleTv = discoverPercentOffersTitleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  public static ItemDiscoverPercentOfferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDiscoverPercentOfferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflating with attach set to false. If attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_discover_percent_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDiscoverPercentOfferBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.discover_offer_percent_offer_details_tv;
      // findChildViewById looks among the root's children, so the root's own id is never matched.
      TextView discoverOfferPercentOfferDetailsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferPercentOfferDetailsTv == null) {
        break missingId;
      }

      id = R.id.discover_offer_percent_offer_terms_tv;
      TextView discoverOfferPercentOfferTermsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferPercentOfferTermsTv == null) {
        break missingId;
      }

      id = R.id.discover_percent_offers_title_tv;
      TextView discoverPercentOffersTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverPercentOffersTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDiscoverPercentOfferBinding((ConstraintLayout) rootView,
          discoverOfferPercentOfferDetailsTv, discoverOfferPercentOfferTermsTv,
          discoverPercentOffersTitleTv);
    }
    // Only the first missing id is reported. For example, if both the terms and title views are
    // absent, the message names the terms id, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
