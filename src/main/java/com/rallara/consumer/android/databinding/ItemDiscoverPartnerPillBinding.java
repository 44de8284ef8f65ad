/*
 * Wraps the partner pill layout, a card root with one text view and one image view, in an object
 * with typed fields. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up each child by id in a fixed order. It returns a binding only when every lookup succeeds, and
 * otherwise throws an exception naming the first id it could not find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverPartnerPillBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView body;

  public final ImageView ivPartner;

  /**
   * The constructor is private, so every instance comes from bind and holds non-null views.
   */
  private ItemDiscoverPartnerPillBinding(MaterialCardView rootView,
      TextView body, ImageView ivPartner) {
    this.rootView = rootView;
    this.body = body;
    this.ivPartner = ivPartner;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemDiscoverPartnerPillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDiscoverPartnerPillBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater take layout params from the
    // parent. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_discover_partner_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDiscoverPartnerPillBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.body;
      // findChildViewById searches the root's children, so the root's own id never counts as a
      // match.
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.ivPartner;
      ImageView ivPartner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPartner == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a MaterialCardView.
      return new ItemDiscoverPartnerPillBinding((MaterialCardView) rootView, body, ivPartner);
    }
    // getResourceName returns the package:type/entry form, so a missing body gives a message
    // ending in id/body. If both views are absent, only body is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
