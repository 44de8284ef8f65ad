/*
 * Binds the view_discover_offer_details_footer_created_offer_rebrand layout, which uses the same
 * two child ids as the created-offer footer binding but types the call to action as a
 * PrimaryButton. Because the ids are shared, the same R.id constants are looked up in both
 * bindings, while the CTA field's type differs.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsFooterCreatedOfferRebrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PrimaryButton discoverOfferDetailsFooterCreatedOfferCta;

  @NonNull
  public final TextView discoverOfferDetailsFooterCreatedOfferHeaderTv;

  private ViewDiscoverOfferDetailsFooterCreatedOfferRebrandBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull PrimaryButton discoverOfferDetailsFooterCreatedOfferCta,
      @NonNull TextView discoverOfferDetailsFooterCreatedOfferHeaderTv) {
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
  public static ViewDiscoverOfferDetailsFooterCreatedOfferRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterCreatedOfferRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the layout root as the result so bind inspects it rather than the
    // parent; attaching is left to the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_discover_offer_details_footer_created_offer_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterCreatedOfferRebrandBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discover_offer_details_footer_created_offer_cta;
      // No explicit cast: the result type is inferred as PrimaryButton, so a view of another type
      // under this id throws ClassCastException on assignment.
      PrimaryButton discoverOfferDetailsFooterCreatedOfferCta = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterCreatedOfferCta == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_footer_created_offer_header_tv;
      // Checked after the CTA; when both are missing, only the CTA id is reported.
      TextView discoverOfferDetailsFooterCreatedOfferHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterCreatedOfferHeaderTv == null) {
        break missingId;
      }

      return new ViewDiscoverOfferDetailsFooterCreatedOfferRebrandBinding((LinearLayoutCompat) rootView,
          discoverOfferDetailsFooterCreatedOfferCta, discoverOfferDetailsFooterCreatedOfferHeaderTv);
    }
    // id holds the lookup that failed, and getResourceName turns it into the full resource name
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
