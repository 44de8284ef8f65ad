/*
 * Binds the item_discover_carousel_pay_active_offer_item_card layout, whose root is a
 * PayActiveOfferCard. The root is exposed both through getRoot and through the public
 * payActiveOfferCard field. Both refer to the same object, so the binding has no child lookups and
 * cannot fail on a missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallara.consumer.android.R;
import com.rallara.design.components.cards.PayActiveOfferCard;
import androidx.viewbinding.ViewBinding;

public final class ItemDiscoverCarouselPayActiveOfferItemCardBinding implements ViewBinding {
  private final PayActiveOfferCard rootView;

  public final PayActiveOfferCard payActiveOfferCard;

  private ItemDiscoverCarouselPayActiveOfferItemCardBinding(PayActiveOfferCard rootView,
      PayActiveOfferCard payActiveOfferCard) {
    this.rootView = rootView;
    this.payActiveOfferCard = payActiveOfferCard;
  }

  @Override
  public PayActiveOfferCard getRoot() {
    return rootView;
  }

  public static ItemDiscoverCarouselPayActiveOfferItemCardBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDiscoverCarouselPayActiveOfferItemCardBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_carousel_pay_active_offer_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDiscoverCarouselPayActiveOfferItemCardBinding bind(View rootView) {
    // Without this check a null root would cast without error and leave both getRoot and
    // payActiveOfferCard null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; the field only offers it under the layout's own id name.
    PayActiveOfferCard payActiveOfferCard = (PayActiveOfferCard) rootView;

    return new ItemDiscoverCarouselPayActiveOfferItemCardBinding((PayActiveOfferCard) rootView,
        payActiveOfferCard);
  }
}
