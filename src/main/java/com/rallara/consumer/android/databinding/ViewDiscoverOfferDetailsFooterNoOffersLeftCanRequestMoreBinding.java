/*
 * Wraps an inflated footer with a LinearLayoutCompat root that must hold one plain Button, giving
 * callers typed access to it. Each inflate overload inflates a fixed layout and passes the root to
 * bind, which does the single id lookup and also serves trees inflated elsewhere. The private
 * constructor runs only once that lookup succeeds.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the platform Button, so whatever the layout puts at this id must be a Button or a
   * subclass of it, or the cast in bind throws.
   */
  @NonNull
  public final Button discoverOfferDetailsFooterNoOffersLeftCta;

  private ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull Button discoverOfferDetailsFooterNoOffersLeftCta) {
    this.rootView = rootView;
    this.discoverOfferDetailsFooterNoOffersLeftCta = discoverOfferDetailsFooterNoOffersLeftCta;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; the explicit addView
    // that follows is the only attachment step.
    View root = inflater.inflate(R.layout.view_discover_offer_details_footer_no_offers_left_can_request_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.discover_offer_details_footer_no_offers_left_cta;
      Button discoverOfferDetailsFooterNoOffersLeftCta = (Button) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterNoOffersLeftCta == null) {
        break missingId;
      }

      return new ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreBinding((LinearLayoutCompat) rootView, discoverOfferDetailsFooterNoOffersLeftCta);
    }
    // Only reached through the break, with id still naming the lookup that failed; getResourceName
    // resolves it into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
