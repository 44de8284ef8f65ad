/*
 * Typed references for the carousel_offers_layout: a RecyclerView, a title TextView and a divider
 * kept as a plain View, under a ConstraintLayout root. inflate produces the root and passes it to
 * bind. bind looks up the three ids in order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarouselOffersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final TextView carouselTitle;

  /**
   * Declared as View, so its lookup needs no cast and works for any view class with this id.
   */
  @NonNull
  public final View itemOfferCardTopBottomDividerV;

  private CarouselOffersLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carouselRecyclerView, @NonNull TextView carouselTitle,
      @NonNull View itemOfferCardTopBottomDividerV) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
    this.carouselTitle = carouselTitle;
    this.itemOfferCardTopBottomDividerV = itemOfferCardTopBottomDividerV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselOffersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselOffersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when parent is given; parent is used only for
    // LayoutParams, and attaching happens below if asked.
    View root = inflater.inflate(R.layout.carousel_offers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselOffersLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.carouselRecyclerView;
      // A view with this id that is not a RecyclerView makes the cast throw ClassCastException
      // rather than the missing-view error.
      RecyclerView carouselRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.carouselTitle;
      TextView carouselTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carouselTitle == null) {
        break missingId;
      }

      id = R.id.item_offer_card_top_bottom_divider_v;
      View itemOfferCardTopBottomDividerV = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardTopBottomDividerV == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, the type getRoot returns.
      return new CarouselOffersLayoutBinding((ConstraintLayout) rootView, carouselRecyclerView,
          carouselTitle, itemOfferCardTopBottomDividerV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
