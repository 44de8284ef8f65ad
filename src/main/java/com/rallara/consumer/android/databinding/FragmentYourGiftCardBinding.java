/*
 * Maps the inflated gift card screen layout onto typed fields, so callers reach each view without
 * doing their own lookups. A caller either uses one of the two inflate methods, which both end in
 * bind, or calls bind on a root it already has. bind looks up every required id under the root in
 * a fixed order and wraps five included sub-layouts in their own binding classes. It passes
 * everything to the private constructor only when all lookups succeed. If any id is missing it
 * throws instead of returning a partly filled object, so every public field of a returned instance
 * is non-null.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and the final fields are set
 * once, so each keeps pointing at the same view for the life of the object.
 */
public final class FragmentYourGiftCardBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind supplies it as the very view it was given,
   * cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView gcBarcodeIv;

  public final TextView gcExpirationTv;

  public final TextView gcGiftCardNumberTv;

  public final TextView gcGiftCardNumberValueTv;

  public final TextView gcGiftCardPinTv;

  public final TextView gcGiftCardPinValueTv;

  public final ConstraintLayout gcInnerFooter;

  public final ConstraintLayout gcLoadedState;

  /**
   * Typed as ComposeView, a host for Jetpack Compose content inside this view hierarchy, unlike
   * the classic widget fields around it.
   */
  public final ComposeView gcLoadingState;

  public final ImageView gcMerchantLogoIv;

  public final TextView gcMerchantNameTv;

  public final ImageView gcUpsideWatermarkIv;

  /**
   * A ConstraintLayout Group draws nothing and has no children of its own; it applies visibility
   * to the views it references, and those references come from the layout. somethingWentWrongV and
   * unableToConnectV are of the same type.
   */
  public final Group giftCardContentV;

  public final ScrollView giftCardContentVg;

  /**
   * This field and giftCardFooter, giftCardHeaderLl, giftCardProgressTrackerLayout and
   * headerLayout hold binding objects built from an included layout's root rather than views, so
   * an inner view is reached through a second field access.
   */
  public final YourGiftCardCtaBinding giftCardCta;

  public final CardView giftCardCv;

  public final YourGiftCardFooterBinding giftCardFooter;

  public final YourGiftCardHeaderBinding giftCardHeaderLl;

  public final LoadableProgressTrackerCvBinding giftCardProgressTrackerLayout;

  public final PayHeaderLayoutBinding headerLayout;

  public final Button refreshPageB;

  public final ConstraintLayout scrollviewContentCl;

  public final TextView somethingWentWrongBodyTv;

  public final TextView somethingWentWrongHeaderTv;

  public final ImageView somethingWentWrongIv;

  public final Group somethingWentWrongV;

  public final TextView termsAndConditionsTv;

  public final Button tryAgainB;

  public final TextView unableToConnectBodyTv;

  public final TextView unableToConnectHeaderTv;

  public final ImageView unableToConnectIv;

  public final Group unableToConnectV;

  /**
   * Many parameters share a type, so swapping two arguments in the call at the end of bind would
   * still compile and silently bind a view to the wrong field; the order there must match this
   * list exactly.
   */
  private FragmentYourGiftCardBinding(ConstraintLayout rootView,
      ImageView gcBarcodeIv, TextView gcExpirationTv,
      TextView gcGiftCardNumberTv, TextView gcGiftCardNumberValueTv,
      TextView gcGiftCardPinTv, TextView gcGiftCardPinValueTv,
      ConstraintLayout gcInnerFooter, ConstraintLayout gcLoadedState,
      ComposeView gcLoadingState, ImageView gcMerchantLogoIv,
      TextView gcMerchantNameTv, ImageView gcUpsideWatermarkIv,
      Group giftCardContentV, ScrollView giftCardContentVg,
      YourGiftCardCtaBinding giftCardCta, CardView giftCardCv,
      YourGiftCardFooterBinding giftCardFooter,
      YourGiftCardHeaderBinding giftCardHeaderLl,
      LoadableProgressTrackerCvBinding giftCardProgressTrackerLayout,
      PayHeaderLayoutBinding headerLayout, Button refreshPageB,
      ConstraintLayout scrollviewContentCl, TextView somethingWentWrongBodyTv,
      TextView somethingWentWrongHeaderTv, ImageView somethingWentWrongIv,
      Group somethingWentWrongV, TextView termsAndConditionsTv,
      Button tryAgainB, TextView unableToConnectBodyTv,
      TextView unableToConnectHeaderTv, ImageView unableToConnectIv,
      Group unableToConnectV) {
    this.rootView = rootView;
    this.gcBarcodeIv = gcBarcodeIv;
    this.gcExpirationTv = gcExpirationTv;
    this.gcGiftCardNumberTv = gcGiftCardNumberTv;
    this.gcGiftCardNumberValueTv = gcGiftCardNumberValueTv;
    this.gcGiftCardPinTv = gcGiftCardPinTv;
    this.gcGiftCardPinValueTv = gcGiftCardPinValueTv;
    this.gcInnerFooter = gcInnerFooter;
    this.gcLoadedState = gcLoadedState;
    this.gcLoadingState = gcLoadingState;
    this.gcMerchantLogoIv = gcMerchantLogoIv;
    this.gcMerchantNameTv = gcMerchantNameTv;
    this.gcUpsideWatermarkIv = gcUpsideWatermarkIv;
    this.giftCardContentV = giftCardContentV;
    this.giftCardContentVg = giftCardContentVg;
    this.giftCardCta = giftCardCta;
    this.giftCardCv = giftCardCv;
    this.giftCardFooter = giftCardFooter;
    this.giftCardHeaderLl = giftCardHeaderLl;
    this.giftCardProgressTrackerLayout = giftCardProgressTrackerLayout;
    this.headerLayout = headerLayout;
    this.refreshPageB = refreshPageB;
    this.scrollviewContentCl = scrollviewContentCl;
    this.somethingWentWrongBodyTv = somethingWentWrongBodyTv;
    this.somethingWentWrongHeaderTv = somethingWentWrongHeaderTv;
    this.somethingWentWrongIv = somethingWentWrongIv;
    this.somethingWentWrongV = somethingWentWrongV;
    this.termsAndConditionsTv = termsAndConditionsTv;
    this.tryAgainB = tryAgainB;
    this.unableToConnectBodyTv = unableToConnectBodyTv;
    this.unableToConnectHeaderTv = unableToConnectHeaderTv;
    this.unableToConnectIv = unableToConnectIv;
    this.unableToConnectV = unableToConnectV;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the ConstraintLayout without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into layout params, and the
   * root is not attached anywhere.
   */
  public static FragmentYourGiftCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or addView below throws
   * NullPointerException.
   */
  public static FragmentYourGiftCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type while leaving the attach to the next step. bind therefore always receives the
    // layout root itself, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_your_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Does no inflating, so it works on any view whose subtree holds the required ids, such as a
   * root that a fragment already created.
   */
  public static FragmentYourGiftCardBinding bind(View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // Lookups stop at the first null, so when several ids are missing only the earliest in this
    // order is reported. For example, with both gc_gift_card_pin_tv and tryAgain_b absent, the
    // message names gc_gift_card_pin_tv.
    missingId: {
      id = R.id.gc_barcode_iv;
      // findChildViewById searches below rootView and returns null, not an exception, when the id
      // is absent. The cast throws ClassCastException if the view with this id has another type.
      ImageView gcBarcodeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gcBarcodeIv == null) {
        break missingId;
      }

      id = R.id.gc_expiration_tv;
      TextView gcExpirationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gcExpirationTv == null) {
        break missingId;
      }

      id = R.id.gc_gift_card_number_tv;
      TextView gcGiftCardNumberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gcGiftCardNumberTv == null) {
        break missingId;
      }

      id = R.id.gc_gift_card_number_value_tv;
      TextView gcGiftCardNumberValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gcGiftCardNumberValueTv == null) {
        break missingId;
      }

      id = R.id.gc_gift_card_pin_tv;
      TextView gcGiftCardPinTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gcGiftCardPinTv == null) {
        break missingId;
      }

      id = R.id.gc_gift_card_pin_value_tv;
      TextView gcGiftCardPinValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gcGiftCardPinValueTv == null) {
        break missingId;
      }

      id = R.id.gc_inner_footer;
      ConstraintLayout gcInnerFooter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gcInnerFooter == null) {
        break missingId;
      }

      id = R.id.gc_loaded_state;
      ConstraintLayout gcLoadedState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gcLoadedState == null) {
        break missingId;
      }

      id = R.id.gc_loading_state;
      ComposeView gcLoadingState = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (gcLoadingState == null) {
        break missingId;
      }

      id = R.id.gc_merchant_logo_iv;
      ImageView gcMerchantLogoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gcMerchantLogoIv == null) {
        break missingId;
      }

      id = R.id.gc_merchant_name_tv;
      TextView gcMerchantNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gcMerchantNameTv == null) {
        break missingId;
      }

      id = R.id.gc_upside_watermark_iv;
      ImageView gcUpsideWatermarkIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gcUpsideWatermarkIv == null) {
        break missingId;
      }

      id = R.id.giftCardContent_v;
      Group giftCardContentV = (Group) ViewBindings.findChildViewById(rootView, id);
      if (giftCardContentV == null) {
        break missingId;
      }

      id = R.id.giftCardContent_vg;
      ScrollView giftCardContentVg = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (giftCardContentVg == null) {
        break missingId;
      }

      id = R.id.gift_card_cta;
      // Left as a plain View with no cast, since it is only handed to the included layout's
      // binding class below.
      View giftCardCta = ViewBindings.findChildViewById(rootView, id);
      if (giftCardCta == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure from this nested bind passes straight out
      // of this method before the remaining ids are checked.
      YourGiftCardCtaBinding binding_giftCardCta = YourGiftCardCtaBinding.bind(giftCardCta);

      id = R.id.gift_card_cv;
      CardView giftCardCv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (giftCardCv == null) {
        break missingId;
      }

      id = R.id.gift_card_footer;
      View giftCardFooter = ViewBindings.findChildViewById(rootView, id);
      if (giftCardFooter == null) {
        break missingId;
      }
      YourGiftCardFooterBinding binding_giftCardFooter = YourGiftCardFooterBinding.bind(giftCardFooter);

      id = R.id.gift_card_header_ll;
      View giftCardHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (giftCardHeaderLl == null) {
        break missingId;
      }
      YourGiftCardHeaderBinding binding_giftCardHeaderLl = YourGiftCardHeaderBinding.bind(giftCardHeaderLl);

      id = R.id.gift_card_progress_tracker_layout;
      View giftCardProgressTrackerLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCardProgressTrackerLayout == null) {
        break missingId;
      }
      LoadableProgressTrackerCvBinding binding_giftCardProgressTrackerLayout = LoadableProgressTrackerCvBinding.bind(giftCardProgressTrackerLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      PayHeaderLayoutBinding binding_headerLayout = PayHeaderLayoutBinding.bind(headerLayout);

      id = R.id.refreshPage_b;
      Button refreshPageB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (refreshPageB == null) {
        break missingId;
      }

      id = R.id.scrollview_content_cl;
      ConstraintLayout scrollviewContentCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContentCl == null) {
        break missingId;
      }

      id = R.id.somethingWentWrongBody_tv;
      TextView somethingWentWrongBodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongBodyTv == null) {
        break missingId;
      }

      id = R.id.somethingWentWrongHeader_tv;
      TextView somethingWentWrongHeaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongHeaderTv == null) {
        break missingId;
      }

      id = R.id.somethingWentWrong_iv;
      ImageView somethingWentWrongIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongIv == null) {
        break missingId;
      }

      id = R.id.somethingWentWrong_v;
      Group somethingWentWrongV = (Group) ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongV == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_tv;
      TextView termsAndConditionsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTv == null) {
        break missingId;
      }

      id = R.id.tryAgain_b;
      Button tryAgainB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainB == null) {
        break missingId;
      }

      id = R.id.unableToConnectBody_tv;
      TextView unableToConnectBodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unableToConnectBodyTv == null) {
        break missingId;
      }

      id = R.id.unableToConnectHeader_tv;
      TextView unableToConnectHeaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unableToConnectHeaderTv == null) {
        break missingId;
      }

      id = R.id.unableToConnect_iv;
      ImageView unableToConnectIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unableToConnectIv == null) {
        break missingId;
      }

      id = R.id.unableToConnect_v;
      Group unableToConnectV = (Group) ViewBindings.findChildViewById(rootView, id);
      if (unableToConnectV == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast only now, after all
      // lookups, so a root that is not a ConstraintLayout and also lacks an id reports the missing
      // id rather than a ClassCastException.
      return new FragmentYourGiftCardBinding((ConstraintLayout) rootView, gcBarcodeIv,
          gcExpirationTv, gcGiftCardNumberTv, gcGiftCardNumberValueTv, gcGiftCardPinTv,
          gcGiftCardPinValueTv, gcInnerFooter, gcLoadedState, gcLoadingState, gcMerchantLogoIv,
          gcMerchantNameTv, gcUpsideWatermarkIv, giftCardContentV, giftCardContentVg,
          binding_giftCardCta, giftCardCv, binding_giftCardFooter, binding_giftCardHeaderLl,
          binding_giftCardProgressTrackerLayout, binding_headerLayout, refreshPageB,
          scrollviewContentCl, somethingWentWrongBodyTv, somethingWentWrongHeaderTv,
          somethingWentWrongIv, somethingWentWrongV, termsAndConditionsTv, tryAgainB,
          unableToConnectBodyTv, unableToConnectHeaderTv, unableToConnectIv, unableToConnectV);
    }
    // getResourceName turns the int id into its full package:id/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with null fields. The
    // message reads, for example, "Missing required view with ID: " followed by the resource name
    // ending in id/gc_barcode_iv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
