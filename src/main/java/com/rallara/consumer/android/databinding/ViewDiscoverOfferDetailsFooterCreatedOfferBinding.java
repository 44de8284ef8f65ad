/*
 * Binds the view_discover_offer_details_footer_created_offer layout: a LinearLayoutCompat root
 * holding a call-to-action Button and a header TextView. The footer binding wraps one such view
 * through bind, and inflate offers the same path for standalone use.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsFooterCreatedOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button discoverOfferDetailsFooterCreatedOfferCta;

  @NonNull
  public final TextView discoverOfferDetailsFooterCreatedOfferHeaderTv;

  private ViewDiscoverOfferDetailsFooterCreatedOfferBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button discoverOfferDetailsFooterCreatedOfferCta, @NonNull TextView discoverOfferDetailsFooterCreatedOfferHeaderTv) {
    this.rootView = rootView;
    this.discoverOfferDetailsFooterCreatedOfferCta = discoverOfferDetailsFooterCreatedOfferCta;
    this.discoverOfferDetailsFooterCreatedOfferHeaderTv = discoverOfferDetailsFooterCreatedOfferHeaderTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterCreatedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterCreatedOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the inflated root matching layout params
    // without attaching it, so bind receives the layout root; addView then runs only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_discover_offer_details_footer_created_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterCreatedOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discover_offer_details_footer_created_offer_cta;
      // The explicit cast checks the found view's type, throwing ClassCastException if this id
      // belongs to a view that is not a Button.
      Button discoverOfferDetailsFooterCreatedOfferCta = (Button) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterCreatedOfferCta == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_footer_created_offer_header_tv;
      // Both children must exist; the header lookup only runs once the CTA was found, so at most
      // one missing id is reported per call.
      TextView discoverOfferDetailsFooterCreatedOfferHeaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterCreatedOfferHeaderTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after both lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new ViewDiscoverOfferDetailsFooterCreatedOfferBinding((LinearLayoutCompat) rootView, discoverOfferDetailsFooterCreatedOfferCta, discoverOfferDetailsFooterCreatedOfferHeaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
