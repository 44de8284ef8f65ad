/*
 * Binds the item_hub_view_carousel_offer_card layout, a ConstraintLayout root, to three nested
 * bindings (buttons, content, header) and an OffersAmountBannerView. For each nested sub-layout,
 * bind finds its view by id and passes it to that binding's own bind, which checks its inner
 * views. A complete instance therefore means the whole tree of required views was found.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.view.OffersAmountBannerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHubViewCarouselOfferCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The nested buttons binding; its bind requires a ConstraintLayout root with three TextViews and
   * a Button.
   */
  public final ItemHubViewOfferCardButtonsContainerBinding buttons;

  public final ItemHubViewOfferCardContentBinding content;

  public final ItemHubViewOfferImageHeaderBinding header;

  /**
   * Typed as the app's custom banner view, so a different view under this id fails the cast with
   * ClassCastException rather than the missing-view error.
   */
  public final OffersAmountBannerView offersAmountBannerLayout;

  private ItemHubViewCarouselOfferCardBinding(ConstraintLayout rootView,
      ItemHubViewOfferCardButtonsContainerBinding buttons,
      ItemHubViewOfferCardContentBinding content,
      ItemHubViewOfferImageHeaderBinding header,
      OffersAmountBannerView offersAmountBannerLayout) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.content = content;
    this.header = header;
    this.offersAmountBannerLayout = offersAmountBannerLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHubViewCarouselOfferCardBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ItemHubViewCarouselOfferCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below runs only when asked and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_hub_view_carousel_offer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks buttons, content, header, then banner, binding each nested sub-layout as soon as it is
   * found. A missing view inside buttons throws from the nested bind before content is looked at.
   */
  public static ItemHubViewCarouselOfferCardBinding bind(View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      ItemHubViewOfferCardButtonsContainerBinding bindbuttons = ItemHubViewOfferCardButtonsContainerBinding.bind(buttons);

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ItemHubViewOfferCardContentBinding bindcontent = ItemHubViewOfferCardContentBinding.bind(content);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ItemHubViewOfferImageHeaderBinding bindheader = ItemHubViewOfferImageHeaderBinding.bind(header);

      id = R.id.offers_amount_banner_layout;
      OffersAmountBannerView offersAmountBannerLayout = (OffersAmountBannerView) ViewBindings.findChildViewById(rootView, id);
      if (offersAmountBannerLayout == null) {
        break missingId;
      }

      return new ItemHubViewCarouselOfferCardBinding((ConstraintLayout) rootView, bindbuttons,
          bindcontent, bindheader, offersAmountBannerLayout);
    }
    // Names only ids checked here; failures inside nested bindings throw with their own ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
