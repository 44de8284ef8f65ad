/*
 * Binds the fragment_pay_ftux_giftcard layout. Ten plain views are bound, plus one included layout
 * held as a ViewPayWithAppCenterBadgeBinding. Callers reach each through a final public field and
 * the ConstraintLayout root through getRoot. inflate builds the tree, attaches it if asked, and
 * hands it to bind. bind performs eleven ordered lookups and throws a NullPointerException naming
 * the first absent id. Only a fully resolved set of views reaches the private constructor.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.SecondaryButton;
import com.rallara.design.components.cards.GiftCard;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPayFtuxGiftcardBinding implements ViewBinding {
  @NonNull
  public final ImageView cardFlagIv;

  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final SecondaryButton ctaButton;

  /**
   * Typed as ImageView, matching the cast in bind, so callers get an image view here whatever the
   * field name suggests.
   */
  @NonNull
  public final ImageView discoverOfferDetailsUndoClaimTv;

  @NonNull
  public final GiftCard giftCard;

  @NonNull
  public final TextView giftCardAmountTextTv;

  /**
   * Holds the binding object for the included layout, not the include's View itself.
   */
  @NonNull
  public final ViewPayWithAppCenterBadgeBinding payWithAppCenterBadgeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Declared last here but assigned first in the constructor. getRoot returns it as the
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Twelve arguments, in the order bind passes them. Keep this list and that call in step when the
   * layout changes.
   */
  private FragmentPayFtuxGiftcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardFlagIv, @NonNull TextView cardNumberTv,
      @NonNull SecondaryButton ctaButton, @NonNull ImageView discoverOfferDetailsUndoClaimTv,
      @NonNull GiftCard giftCard, @NonNull TextView giftCardAmountTextTv,
      @NonNull ViewPayWithAppCenterBadgeBinding payWithAppCenterBadgeLayout,
      @NonNull ScrollView scrollView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cardFlagIv = cardFlagIv;
    this.cardNumberTv = cardNumberTv;
    this.ctaButton = ctaButton;
    this.discoverOfferDetailsUndoClaimTv = discoverOfferDetailsUndoClaimTv;
    this.giftCard = giftCard;
    this.giftCardAmountTextTv = giftCardAmountTextTv;
    this.payWithAppCenterBadgeLayout = payWithAppCenterBadgeLayout;
    this.scrollView = scrollView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayFtuxGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayFtuxGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, because attach is false. Passing parent only
    // supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_pay_ftux_giftcard, parent, false);
    if (attachToParent) {
      // Only runs for attachToParent true, and then dereferences parent without a null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayFtuxGiftcardBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups share one exit. A break from any of them lands after the block with id set to
    // that lookup's resource id.
    missingId: {
      id = R.id.card_flag_iv;
      ImageView cardFlagIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardFlagIv == null) {
        break missingId;
      }

      id = R.id.card_number_tv;
      TextView cardNumberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTv == null) {
        break missingId;
      }

      id = R.id.cta_button;
      SecondaryButton ctaButton = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_undo_claim_tv;
      // The id is discover_offer_details_undo_claim_tv, but the view is cast to ImageView. The
      // layout must use an ImageView-compatible class there, or this line throws a
      // ClassCastException.
      ImageView discoverOfferDetailsUndoClaimTv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsUndoClaimTv == null) {
        break missingId;
      }

      id = R.id.gift_card;
      GiftCard giftCard = (GiftCard) ViewBindings.findChildViewById(rootView, id);
      if (giftCard == null) {
        break missingId;
      }

      id = R.id.gift_card_amount_text_tv;
      TextView giftCardAmountTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftCardAmountTextTv == null) {
        break missingId;
      }

      id = R.id.payWithAppCenterBadgeLayout;
      // Kept as an uncast View because it is only handed to the nested binding class.
      View payWithAppCenterBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payWithAppCenterBadgeLayout == null) {
        break missingId;
      }
      // Called only after the include was found. Its result, not the raw view, goes to the
      // constructor.
      ViewPayWithAppCenterBadgeBinding binding_payWithAppCenterBadgeLayout = ViewPayWithAppCenterBadgeBinding.bind(payWithAppCenterBadgeLayout);

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup before this point either returned non-null or broke out, so all fields
      // receive real views. The root cast is the only remaining check.
      return new FragmentPayFtuxGiftcardBinding((ConstraintLayout) rootView, cardFlagIv,
          cardNumberTv, ctaButton, discoverOfferDetailsUndoClaimTv, giftCard, giftCardAmountTextTv,
          binding_payWithAppCenterBadgeLayout, scrollView, subtitleTextView, titleTextView, toolbar);
    }
    // For example, if gift_card is missing, id holds R.id.gift_card. The message then ends with
    // that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
