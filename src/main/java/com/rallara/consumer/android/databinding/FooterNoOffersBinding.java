/*
 * Holds typed references to the views of the footer_no_offers layout: a LinearLayout root with two
 * TextViews and a Button. Either inflate overload creates the layout and passes its root to bind.
 * bind looks up each child by id and builds an instance only after all three are found, so code
 * that already has the inflated view can call bind directly.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterNoOffersBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerNoOffersBottomTextTv;

  @NonNull
  public final Button footerNoOffersRequestStationsB;

  @NonNull
  public final TextView footerNoOffersTitleTv;

  private FooterNoOffersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerNoOffersBottomTextTv,
      @NonNull Button footerNoOffersRequestStationsB, @NonNull TextView footerNoOffersTitleTv) {
    this.rootView = rootView;
    this.footerNoOffersBottomTextTv = footerNoOffersBottomTextTv;
    this.footerNoOffersRequestStationsB = footerNoOffersRequestStationsB;
    this.footerNoOffersTitleTv = footerNoOffersTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterNoOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the inflated root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterNoOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so this returns the layout root rather than
    // parent; a non-null parent still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.footer_no_offers, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterNoOffersBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in field order and stop at the first absent view; a layout lacking only
    // footer_no_offers_title_tv passes the first two checks and breaks out on the third.
    missingId: {
      id = R.id.footer_no_offers_bottom_text_tv;
      TextView footerNoOffersBottomTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerNoOffersBottomTextTv == null) {
        break missingId;
      }

      id = R.id.footer_no_offers_request_stations_b;
      Button footerNoOffersRequestStationsB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (footerNoOffersRequestStationsB == null) {
        break missingId;
      }

      id = R.id.footer_no_offers_title_tv;
      TextView footerNoOffersTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerNoOffersTitleTv == null) {
        break missingId;
      }

      return new FooterNoOffersBinding((LinearLayout) rootView, footerNoOffersBottomTextTv,
          footerNoOffersRequestStationsB, footerNoOffersTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
