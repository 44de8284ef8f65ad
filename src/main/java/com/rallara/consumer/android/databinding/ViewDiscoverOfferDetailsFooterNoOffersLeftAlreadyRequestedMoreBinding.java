/*
 * Binds the view_discover_offer_details_footer_no_offers_left_already_requested_more layout, a
 * LinearLayoutCompat root with one required Button. The footer binding uses bind on its matching
 * included view, and inflate creates the layout and funnels into the same bind.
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

public final class ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under the id discover_offer_details_footer_no_offers_left_cta, which bind checks before
   * construction.
   */
  @NonNull
  public final Button discoverOfferDetailsFooterNoOffersLeftCta;

  private ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button discoverOfferDetailsFooterNoOffersLeftCta) {
    this.rootView = rootView;
    this.discoverOfferDetailsFooterNoOffersLeftCta = discoverOfferDetailsFooterNoOffersLeftCta;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given for layout params only; the root is returned unattached and added below
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_discover_offer_details_footer_no_offers_left_already_requested_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreBinding bind(@NonNull View rootView) {
    // With a single required child, id can only be that button's id when the break fires.
    int id;
    missingId: {
      id = R.id.discover_offer_details_footer_no_offers_left_cta;
      Button discoverOfferDetailsFooterNoOffersLeftCta = (Button) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterNoOffersLeftCta == null) {
        break missingId;
      }

      // A root other than LinearLayoutCompat fails this cast with ClassCastException even though
      // the button was found.
      return new ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreBinding((LinearLayoutCompat) rootView, discoverOfferDetailsFooterNoOffersLeftCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
