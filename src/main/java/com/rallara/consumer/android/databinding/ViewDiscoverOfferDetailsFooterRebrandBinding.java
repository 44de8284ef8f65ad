/*
 * Binds the views of the offer details footer rebrand layout, which is inflated straight into a
 * caller-supplied parent, so that parent becomes the binding's root. inflate adds the layout's
 * children to the parent and then passes the parent to bind. bind finds nine required children by
 * id, in a fixed order. Seven of them are wrapped in their own binding classes, and the two custom
 * footer views are kept as found. Callers read the public final fields to reach each footer
 * variant, and a missing child stops binding with a NullPointerException naming the first absent
 * id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsFooterRebrandBinding implements ViewBinding {
  /**
   * This is the view given to bind; for an instance built by inflate it is the parent the layout
   * was inflated into, not a view the layout created.
   */
  @NonNull
  private final View rootView;

  /**
   * Nested binding for an included layout, so its inner views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardRebrandBinding discoverOfferDetailsFooterAcceptedWithCardPwgcOffer;

  @NonNull
  public final OfferDetailsFooterPwgcButtonLayoutRebrandBinding discoverOfferDetailsFooterCreatedAcceptedPwgcOffer;

  @NonNull
  public final ViewDiscoverOfferDetailsFooterCreatedOfferRebrandBinding discoverOfferDetailsFooterCreatedOffer;

  @NonNull
  public final ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreRebrandBinding discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMore;

  @NonNull
  public final ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreRebrandBinding discoverOfferDetailsFooterNoOffersLeftCanRequestMore;

  @NonNull
  public final ViewDiscoverOfferDetailsFooterReceiptfulAcceptedRebrandBinding discoverOfferDetailsFooterReceiptfulAccepted;

  /**
   * Held as the custom view itself with no nested binding, because bind casts the found view to
   * this type instead of wrapping it.
   */
  @NonNull
  public final DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView discoverOfferDetailsFooterReceiptlesAccepted;

  @NonNull
  public final DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView discoverOfferDetailsFooterReceiptlesAcceptedNoCard;

  @NonNull
  public final ViewDiscoverOfferDetailsPatpFooterRebrandBinding viewDiscoverOfferDetailsPatpFooterRebrand;

  /**
   * Only bind calls this, and bind has already found every argument, so all fields are non-null
   * once construction ends.
   */
  private ViewDiscoverOfferDetailsFooterRebrandBinding(@NonNull View rootView,
      @NonNull ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardRebrandBinding discoverOfferDetailsFooterAcceptedWithCardPwgcOffer,
      @NonNull OfferDetailsFooterPwgcButtonLayoutRebrandBinding discoverOfferDetailsFooterCreatedAcceptedPwgcOffer,
      @NonNull ViewDiscoverOfferDetailsFooterCreatedOfferRebrandBinding discoverOfferDetailsFooterCreatedOffer,
      @NonNull ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreRebrandBinding discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMore,
      @NonNull ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreRebrandBinding discoverOfferDetailsFooterNoOffersLeftCanRequestMore,
      @NonNull ViewDiscoverOfferDetailsFooterReceiptfulAcceptedRebrandBinding discoverOfferDetailsFooterReceiptfulAccepted,
      @NonNull DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView discoverOfferDetailsFooterReceiptlesAccepted,
      @NonNull DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView discoverOfferDetailsFooterReceiptlesAcceptedNoCard,
      @NonNull ViewDiscoverOfferDetailsPatpFooterRebrandBinding viewDiscoverOfferDetailsPatpFooterRebrand) {
    this.rootView = rootView;
    this.discoverOfferDetailsFooterAcceptedWithCardPwgcOffer = discoverOfferDetailsFooterAcceptedWithCardPwgcOffer;
    this.discoverOfferDetailsFooterCreatedAcceptedPwgcOffer = discoverOfferDetailsFooterCreatedAcceptedPwgcOffer;
    this.discoverOfferDetailsFooterCreatedOffer = discoverOfferDetailsFooterCreatedOffer;
    this.discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMore = discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMore;
    this.discoverOfferDetailsFooterNoOffersLeftCanRequestMore = discoverOfferDetailsFooterNoOffersLeftCanRequestMore;
    this.discoverOfferDetailsFooterReceiptfulAccepted = discoverOfferDetailsFooterReceiptfulAccepted;
    this.discoverOfferDetailsFooterReceiptlesAccepted = discoverOfferDetailsFooterReceiptlesAccepted;
    this.discoverOfferDetailsFooterReceiptlesAcceptedNoCard = discoverOfferDetailsFooterReceiptlesAcceptedNoCard;
    this.viewDiscoverOfferDetailsPatpFooterRebrand = viewDiscoverOfferDetailsPatpFooterRebrand;
  }

  /**
   * Returns the view passed to bind unchanged, which for an instance from inflate is the parent
   * ViewGroup.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child under rootView in declaration order. For included layouts it
   * calls the nested binding's bind on the found view, which can throw for its own missing ids
   * before this method finishes. id always holds the id of the lookup in progress, so a failed
   * lookup leaves that id in place for the error message.
   */
  @NonNull
  public static ViewDiscoverOfferDetailsFooterRebrandBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return, so it never completes normally, and control only reaches the
    // error path below through one of these breaks.
    missingId: {
      id = R.id.discover_offer_details_footer_accepted_with_card_pwgc_offer;
      View discoverOfferDetailsFooterAcceptedWithCardPwgcOffer = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterAcceptedWithCardPwgcOffer == null) {
        break missingId;
      }
      // Binding the include right away means a missing view inside it surfaces here, before the
      // later ids are checked.
      ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardRebrandBinding binding_discoverOfferDetailsFooterAcceptedWithCardPwgcOffer = ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardRebrandBinding.bind(discoverOfferDetailsFooterAcceptedWithCardPwgcOffer);

      id = R.id.discover_offer_details_footer_created_accepted_pwgc_offer;
      View discoverOfferDetailsFooterCreatedAcceptedPwgcOffer = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterCreatedAcceptedPwgcOffer == null) {
        break missingId;
      }
      OfferDetailsFooterPwgcButtonLayoutRebrandBinding binding_discoverOfferDetailsFooterCreatedAcceptedPwgcOffer = OfferDetailsFooterPwgcButtonLayoutRebrandBinding.bind(discoverOfferDetailsFooterCreatedAcceptedPwgcOffer);

      id = R.id.discover_offer_details_footer_created_offer;
      View discoverOfferDetailsFooterCreatedOffer = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterCreatedOffer == null) {
        break missingId;
      }
      ViewDiscoverOfferDetailsFooterCreatedOfferRebrandBinding binding_discoverOfferDetailsFooterCreatedOffer = ViewDiscoverOfferDetailsFooterCreatedOfferRebrandBinding.bind(discoverOfferDetailsFooterCreatedOffer);

      id = R.id.discover_offer_details_footer_no_offers_left_already_requested_more;
      View discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMore = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMore == null) {
        break missingId;
      }
      ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreRebrandBinding binding_discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMore = ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreRebrandBinding.bind(discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMore);

      id = R.id.discover_offer_details_footer_no_offers_left_can_request_more;
      View discoverOfferDetailsFooterNoOffersLeftCanRequestMore = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterNoOffersLeftCanRequestMore == null) {
        break missingId;
      }
      ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreRebrandBinding binding_discoverOfferDetailsFooterNoOffersLeftCanRequestMore = ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreRebrandBinding.bind(discoverOfferDetailsFooterNoOffersLeftCanRequestMore);

      id = R.id.discover_offer_details_footer_receiptful_accepted;
      View discoverOfferDetailsFooterReceiptfulAccepted = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterReceiptfulAccepted == null) {
        break missingId;
      }
      ViewDiscoverOfferDetailsFooterReceiptfulAcceptedRebrandBinding binding_discoverOfferDetailsFooterReceiptfulAccepted = ViewDiscoverOfferDetailsFooterReceiptfulAcceptedRebrandBinding.bind(discoverOfferDetailsFooterReceiptfulAccepted);

      id = R.id.discover_offer_details_footer_receiptles_accepted;
      // The found view is cast straight to the custom type; a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView discoverOfferDetailsFooterReceiptlesAccepted = (DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterReceiptlesAccepted == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_footer_receiptles_accepted_no_card;
      DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView discoverOfferDetailsFooterReceiptlesAcceptedNoCard = (DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterReceiptlesAcceptedNoCard == null) {
        break missingId;
      }

      id = R.id.view_discover_offer_details_patp_footer_rebrand;
      View viewDiscoverOfferDetailsPatpFooterRebrand = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscoverOfferDetailsPatpFooterRebrand == null) {
        break missingId;
      }
      ViewDiscoverOfferDetailsPatpFooterRebrandBinding binding_viewDiscoverOfferDetailsPatpFooterRebrand = ViewDiscoverOfferDetailsPatpFooterRebrandBinding.bind(viewDiscoverOfferDetailsPatpFooterRebrand);

      // Reached only when all nine lookups succeed; the two custom views are passed as found, the
      // other seven as their nested bindings.
      return new ViewDiscoverOfferDetailsFooterRebrandBinding(rootView, binding_discoverOfferDetailsFooterAcceptedWithCardPwgcOffer, binding_discoverOfferDetailsFooterCreatedAcceptedPwgcOffer, binding_discoverOfferDetailsFooterCreatedOffer, binding_discoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMore, binding_discoverOfferDetailsFooterNoOffersLeftCanRequestMore, binding_discoverOfferDetailsFooterReceiptfulAccepted, discoverOfferDetailsFooterReceiptlesAccepted, discoverOfferDetailsFooterReceiptlesAcceptedNoCard, binding_viewDiscoverOfferDetailsPatpFooterRebrand);
    }
    // Example: if the first five lookups succeed and the receiptful accepted child is missing, id
    // still holds R.id.discover_offer_details_footer_receiptful_accepted, and getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Needs a real parent because the layout's views are attached into it rather than placed under a
   * new root view, and this overload offers no attach choice.
   */
  @NonNull
  public static ViewDiscoverOfferDetailsFooterRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // A null parent fails here with the message "parent" before inflation starts, because the
    // @NonNull annotation is not enforced at runtime.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to root, so the
    // children bind looks for are already under root when bind runs.
    inflater.inflate(R.layout.view_discover_offer_details_footer_rebrand, root);
    // bind receives the parent itself, which is why getRoot later returns that parent.
    return bind(root);
  }
}
