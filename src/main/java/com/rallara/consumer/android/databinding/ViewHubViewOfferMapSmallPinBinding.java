/*
 * Binds the view_hub_view_offer_map_small_pin layout, a FrameLayout root with a single pin icon,
 * to a typed holder. The inflate overloads create the root and hand it to bind, which either
 * returns the holder or throws when the icon is absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHubViewOfferMapSmallPinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconOfferMapPinIv;

  private ViewHubViewOfferMapSmallPinBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconOfferMapPinIv) {
    this.rootView = rootView;
    this.iconOfferMapPinIv = iconOfferMapPinIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHubViewOfferMapSmallPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHubViewOfferMapSmallPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so parent only lends
    // layout params here and must be non-null when attaching.
    View root = inflater.inflate(R.layout.view_hub_view_offer_map_small_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHubViewOfferMapSmallPinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_offer_map_pin_iv;
      ImageView iconOfferMapPinIv = ViewBindings.findChildViewById(rootView, id);
      if (iconOfferMapPinIv == null) {
        break missingId;
      }

      return new ViewHubViewOfferMapSmallPinBinding((FrameLayout) rootView, iconOfferMapPinIv);
    }
    // Reached only through the break, with id still holding R.id.icon_offer_map_pin_iv.
    // getResourceName turns that into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
