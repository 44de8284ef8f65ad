/*
 * Binds the view_discover_offer_details_footer layout, which holds nine footer variant views, each
 * exposed as its own nested binding. Unlike the other bindings, this one is inflated straight into
 * a required parent and then binds that parent, so the root it reports is the caller's container.
 * bind finds each variant's view among the root's descendants in a fixed order, wraps it with that
 * variant's binding class, and only builds the instance when all nine are found. Each nested bind
 * runs before the next lookup, so a failure inside one variant stops the whole bind.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsFooterBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the parent container, which is why
   * it is typed only as View.
   */
  @NonNull
  private final View rootView;

  /**
   * Each of the nine binding fields is set once by the constructor from bind's results and is
   * never reassigned, so all are non-null for the life of the instance.
   */
  @NonNull
  public final ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardBinding discoverOfferDetailsFooterAcceptedWithCardPwgcOffer;

  /**
   * Bound from the discover_offer_details_footer_created_accepted_pwgc_offer view, although its
   * class name follows a different pattern from the other eight fields.
   */
  @NonNull
  public final OfferDetailsFooterPwgcButtonLayoutBinding discoverOfferDetailsFooterCreatedAcceptedPwgcOffer;

  @NonNull
  public final ViewDiscoverOfferDetailsFooterCreatedOfferBinding discoverOfferDetailsFooterCreatedOffer;

  @NonNull
  public final ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreBinding discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMore;

  @NonNull
  public final ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreBinding discoverOfferDetailsFooterNoOffersLeftCanRequestMore;

  @NonNull
  public final ViewDiscoverOfferDetailsFooterReceiptfulAcceptedBinding discoverOfferDetailsFooterReceiptfulAccepted;

  @NonNull
  public final ViewDiscoverOfferDetailsFooterReceiptlesAcceptedBinding discoverOfferDetailsFooterReceiptlesAccepted;

  @NonNull
  public final ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardBinding discoverOfferDetailsFooterReceiptlesAcceptedNoCard;

  /**
   * Bound from the view_discover_offer_details_patp_footer id, which is the last lookup bind
   * performs.
   */
  @NonNull
  public final ViewDiscoverOfferDetailsPatpFooterBinding viewDiscoverOfferDetailsPatpFooter;

  /**
   * Private, so instances come only from bind, which has already checked that all nine variant
   * views exist.
   */
  private ViewDiscoverOfferDetailsFooterBinding(@NonNull View rootView, @NonNull ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardBinding discoverOfferDetailsFooterAcceptedWithCardPwgcOffer, @NonNull OfferDetailsFooterPwgcButtonLayoutBinding discoverOfferDetailsFooterCreatedAcceptedPwgcOffer, @NonNull ViewDiscoverOfferDetailsFooterCreatedOfferBinding discoverOfferDetailsFooterCreatedOffer, @NonNull ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreBinding discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMore, @NonNull ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreBinding discoverOfferDetailsFooterNoOffersLeftCanRequestMore, @NonNull ViewDiscoverOfferDetailsFooterReceiptfulAcceptedBinding discoverOfferDetailsFooterReceiptfulAccepted, @NonNull ViewDiscoverOfferDetailsFooterReceiptlesAcceptedBinding discoverOfferDetailsFooterReceiptlesAccepted, @NonNull ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardBinding discoverOfferDetailsFooterReceiptlesAcceptedNoCard, @NonNull ViewDiscoverOfferDetailsPatpFooterBinding viewDiscoverOfferDetailsPatpFooter) {
    this.rootView = rootView;
    this.discoverOfferDetailsFooterAcceptedWithCardPwgcOffer = discoverOfferDetailsFooterAcceptedWithCardPwgcOffer;
    this.discoverOfferDetailsFooterCreatedAcceptedPwgcOffer = discoverOfferDetailsFooterCreatedAcceptedPwgcOffer;
    this.discoverOfferDetailsFooterCreatedOffer = discoverOfferDetailsFooterCreatedOffer;
    this.discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMore = discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMore;
    this.discoverOfferDetailsFooterNoOffersLeftCanRequestMore = discoverOfferDetailsFooterNoOffersLeftCanRequestMore;
    this.discoverOfferDetailsFooterReceiptfulAccepted = discoverOfferDetailsFooterReceiptfulAccepted;
    this.discoverOfferDetailsFooterReceiptlesAccepted = discoverOfferDetailsFooterReceiptlesAccepted;
    this.discoverOfferDetailsFooterReceiptlesAcceptedNoCard = discoverOfferDetailsFooterReceiptlesAcceptedNoCard;
    this.viewDiscoverOfferDetailsPatpFooter = viewDiscoverOfferDetailsPatpFooter;
  }

  /**
   * Returns the view passed to bind, which for inflate is the caller's parent rather than a view
   * belonging to this layout alone.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no inflater-only overload; a parent is required because the layout's views are added
   * straight into it.
   */
  @NonNull
  public static ViewDiscoverOfferDetailsFooterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the parameter name before inflating, since
    // the @NonNull annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views join parent and
    // the call returns parent itself; the return value is ignored because bind is then called on
    // parent directly.
    inflater.inflate(R.layout.view_discover_offer_details_footer, parent);
    // Binding parent means the lookups search all of parent's children in index order, including
    // any it had before inflate, so a view with the same id already inside parent could be found
    // first.
    return bind(parent);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error after the block names the first missing
    // variant.
    int id;
    missingId: {
      // The nine lookups run in this order; if, say, the first two exist and the third does not,
      // both nested binds have already run when the break fires and their results are discarded.
      id = R.id.discover_offer_details_footer_accepted_with_card_pwgc_offer;
      View discoverOfferDetailsFooterAcceptedWithCardPwgcOfferView = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterAcceptedWithCardPwgcOfferView == null) {
        break missingId;
      }
      ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardBinding discoverOfferDetailsFooterAcceptedWithCardPwgcOffer = ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardBinding.bind(discoverOfferDetailsFooterAcceptedWithCardPwgcOfferView);

      id = R.id.discover_offer_details_footer_created_accepted_pwgc_offer;
      View discoverOfferDetailsFooterCreatedAcceptedPwgcOfferView = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterCreatedAcceptedPwgcOfferView == null) {
        break missingId;
      }
      OfferDetailsFooterPwgcButtonLayoutBinding discoverOfferDetailsFooterCreatedAcceptedPwgcOffer = OfferDetailsFooterPwgcButtonLayoutBinding.bind(discoverOfferDetailsFooterCreatedAcceptedPwgcOfferView);

      id = R.id.discover_offer_details_footer_created_offer;
      View discoverOfferDetailsFooterCreatedOfferView = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterCreatedOfferView == null) {
        break missingId;
      }
      // ViewDiscoverOfferDetailsFooterCreatedOfferBinding.bind requires its CTA button and header
      // text and casts this view to LinearLayoutCompat, so a missing child throws that class's own
      // error naming its id, and a wrong-typed variant root throws ClassCastException here.
      ViewDiscoverOfferDetailsFooterCreatedOfferBinding discoverOfferDetailsFooterCreatedOffer = ViewDiscoverOfferDetailsFooterCreatedOfferBinding.bind(discoverOfferDetailsFooterCreatedOfferView);

      id = R.id.discover_offer_details_footer_no_offers_left_already_requested_more;
      View discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreView = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreView == null) {
        break missingId;
      }
      // This variant's binding needs only the discover_offer_details_footer_no_offers_left_cta
      // button inside it, plus a LinearLayoutCompat root.
      ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreBinding discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMore = ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreBinding.bind(discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreView);

      id = R.id.discover_offer_details_footer_no_offers_left_can_request_more;
      View discoverOfferDetailsFooterNoOffersLeftCanRequestMoreView = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterNoOffersLeftCanRequestMoreView == null) {
        break missingId;
      }
      ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreBinding discoverOfferDetailsFooterNoOffersLeftCanRequestMore = ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreBinding.bind(discoverOfferDetailsFooterNoOffersLeftCanRequestMoreView);

      id = R.id.discover_offer_details_footer_receiptful_accepted;
      View discoverOfferDetailsFooterReceiptfulAcceptedView = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterReceiptfulAcceptedView == null) {
        break missingId;
      }
      ViewDiscoverOfferDetailsFooterReceiptfulAcceptedBinding discoverOfferDetailsFooterReceiptfulAccepted = ViewDiscoverOfferDetailsFooterReceiptfulAcceptedBinding.bind(discoverOfferDetailsFooterReceiptfulAcceptedView);

      id = R.id.discover_offer_details_footer_receiptles_accepted;
      View discoverOfferDetailsFooterReceiptlesAcceptedView = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterReceiptlesAcceptedView == null) {
        break missingId;
      }
      ViewDiscoverOfferDetailsFooterReceiptlesAcceptedBinding discoverOfferDetailsFooterReceiptlesAccepted = ViewDiscoverOfferDetailsFooterReceiptlesAcceptedBinding.bind(discoverOfferDetailsFooterReceiptlesAcceptedView);

      id = R.id.discover_offer_details_footer_receiptles_accepted_no_card;
      View discoverOfferDetailsFooterReceiptlesAcceptedNoCardView = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterReceiptlesAcceptedNoCardView == null) {
        break missingId;
      }
      ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardBinding discoverOfferDetailsFooterReceiptlesAcceptedNoCard = ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardBinding.bind(discoverOfferDetailsFooterReceiptlesAcceptedNoCardView);

      id = R.id.view_discover_offer_details_patp_footer;
      View viewDiscoverOfferDetailsPatpFooterView = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscoverOfferDetailsPatpFooterView == null) {
        break missingId;
      }
      // The patp variant's binding needs offer_details_footer_patp_action_b and offer_details_tv
      // inside it and a ConstraintLayout root.
      ViewDiscoverOfferDetailsPatpFooterBinding viewDiscoverOfferDetailsPatpFooter = ViewDiscoverOfferDetailsPatpFooterBinding.bind(viewDiscoverOfferDetailsPatpFooterView);

      // Reached only when all nine lookups and nested binds succeeded, so every field of the new
      // instance is non-null.
      return new ViewDiscoverOfferDetailsFooterBinding(rootView, discoverOfferDetailsFooterAcceptedWithCardPwgcOffer, discoverOfferDetailsFooterCreatedAcceptedPwgcOffer, discoverOfferDetailsFooterCreatedOffer, discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMore, discoverOfferDetailsFooterNoOffersLeftCanRequestMore, discoverOfferDetailsFooterReceiptfulAccepted, discoverOfferDetailsFooterReceiptlesAccepted, discoverOfferDetailsFooterReceiptlesAcceptedNoCard, viewDiscoverOfferDetailsPatpFooter);
    }
    // Example: if the receiptles_accepted_no_card view is absent, id still holds
    // R.id.discover_offer_details_footer_receiptles_accepted_no_card and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
