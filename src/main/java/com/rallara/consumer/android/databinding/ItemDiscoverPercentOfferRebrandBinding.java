/*
 * Wraps the rebrand percent offer layout, a ConstraintLayout with text views for details, terms
 * and a title, in an object with typed fields. It resolves the same three ids as the plain percent
 * offer binding but inflates a different layout. inflate builds the view and passes the root to
 * bind. bind checks each id in a fixed order and returns a binding only when all three are found.
 * Otherwise it throws with the name of the first missing id.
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

public final class ItemDiscoverPercentOfferRebrandBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView discoverOfferPercentOfferDetailsTv;

  public final TextView discoverOfferPercentOfferTermsTv;

  public final TextView discoverPercentOffersTitleTv;

  /**
   * The constructor is private, so each instance is made by bind after every lookup has succeeded.
   */
  private ItemDiscoverPercentOfferRebrandBinding(ConstraintLayout rootView,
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
   * The root is inflated without a parent, so it carries no container layout params and is not
   * attached.
   */
  public static ItemDiscoverPercentOfferRebrandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDiscoverPercentOfferRebrandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the parent's layout
    // params. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_discover_percent_offer_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDiscoverPercentOfferRebrandBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.discover_offer_percent_offer_details_tv;
      // findChildViewById searches under the root, so a match on the root itself is not found.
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

      // The cast throws ClassCastException if the rebrand layout's root is not a ConstraintLayout.
      return new ItemDiscoverPercentOfferRebrandBinding((ConstraintLayout) rootView,
          discoverOfferPercentOfferDetailsTv, discoverOfferPercentOfferTermsTv,
          discoverPercentOffersTitleTv);
    }
    // The message holds the full resource name in package:type/entry form. If the details view is
    // absent, its id is named even when the later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
