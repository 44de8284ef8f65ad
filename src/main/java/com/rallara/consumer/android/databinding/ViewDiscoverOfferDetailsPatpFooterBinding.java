/*
 * Binds the view_discover_offer_details_patp_footer layout, a ConstraintLayout root holding an
 * action Button and a TextView. The footer binding binds its included patp view through bind,
 * which checks both children before building the instance.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsPatpFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button offerDetailsFooterPatpActionB;

  @NonNull
  public final TextView offerDetailsTv;

  private ViewDiscoverOfferDetailsPatpFooterBinding(@NonNull ConstraintLayout rootView, @NonNull Button offerDetailsFooterPatpActionB, @NonNull TextView offerDetailsTv) {
    this.rootView = rootView;
    this.offerDetailsFooterPatpActionB = offerDetailsFooterPatpActionB;
    this.offerDetailsTv = offerDetailsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoverOfferDetailsPatpFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsPatpFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent, which bind
    // needs to cast to ConstraintLayout; attaching, if asked, happens next and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_discover_offer_details_patp_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsPatpFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offer_details_footer_patp_action_b;
      // The lookup searches the root's descendants, and the explicit cast makes a non-Button under
      // this id fail with ClassCastException.
      Button offerDetailsFooterPatpActionB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsFooterPatpActionB == null) {
        break missingId;
      }

      id = R.id.offer_details_tv;
      // Reached only after the action button was found, so this is the second and last id that can
      // be reported.
      TextView offerDetailsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsTv == null) {
        break missingId;
      }

      return new ViewDiscoverOfferDetailsPatpFooterBinding((ConstraintLayout) rootView, offerDetailsFooterPatpActionB, offerDetailsTv);
    }
    // Example: with the button present and offer_details_tv absent, the message ends with the full
    // resource name of offer_details_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
