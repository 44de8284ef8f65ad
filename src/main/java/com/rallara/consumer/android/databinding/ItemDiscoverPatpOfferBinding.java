/*
 * Binds the discover offer item layout, a ConstraintLayout with address, cash back and name text
 * views and a logo image. inflate creates it detached and optionally attaches it. bind then looks
 * the four children up by id and throws NullPointerException naming the first one not found.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverPatpOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView cashbackTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView nameTv;

  private ItemDiscoverPatpOfferBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTv, @NonNull TextView cashbackTv, @NonNull ImageView logoIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.cashbackTv = cashbackTv;
    this.logoIv = logoIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverPatpOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverPatpOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs layout params here; adding the view is done explicitly below.
    View root = inflater.inflate(R.layout.item_discover_patp_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverPatpOfferBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order, and id is set before each so the error path after the block
    // can name whichever one came back null.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.cashback_tv;
      TextView cashbackTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashbackTv == null) {
        break missingId;
      }

      // The logo is the only non-text child; a view with this id must be an ImageView or the cast
      // fails.
      id = R.id.logo_iv;
      ImageView logoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemDiscoverPatpOfferBinding((ConstraintLayout) rootView, addressTv, cashbackTv, logoIv, nameTv);
    }
    // Reached only via break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
