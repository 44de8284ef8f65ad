/*
 * Wraps an inflated view_hub_view_offer_map_big_pin layout, a ConstraintLayout holding a pin icon
 * plus title and subtitle text views, in a typed holder. Both inflate methods end in bind. bind
 * looks up all three children and builds the holder only once every one is found; otherwise it
 * throws, naming the first missing ID.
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

public final class ViewHubViewOfferMapBigPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconOfferMapPinIv;

  @NonNull
  public final TextView mapPinSubtitleTv;

  @NonNull
  public final TextView mapPinTitleTv;

  private ViewHubViewOfferMapBigPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconOfferMapPinIv, @NonNull TextView mapPinSubtitleTv,
      @NonNull TextView mapPinTitleTv) {
    this.rootView = rootView;
    this.iconOfferMapPinIv = iconOfferMapPinIv;
    this.mapPinSubtitleTv = mapPinSubtitleTv;
    this.mapPinTitleTv = mapPinTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHubViewOfferMapBigPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHubViewOfferMapBigPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_hub_view_offer_map_big_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHubViewOfferMapBigPinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, subtitle, title, and each assigns id first. If the icon and
    // subtitle are found but the title is not, the break leaves id at R.id.map_pin_title_tv and
    // the message names that view.
    missingId: {
      id = R.id.icon_offer_map_pin_iv;
      ImageView iconOfferMapPinIv = ViewBindings.findChildViewById(rootView, id);
      if (iconOfferMapPinIv == null) {
        break missingId;
      }

      id = R.id.map_pin_subtitle_tv;
      TextView mapPinSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mapPinSubtitleTv == null) {
        break missingId;
      }

      id = R.id.map_pin_title_tv;
      TextView mapPinTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mapPinTitleTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type raises a
      // ClassCastException here.
      return new ViewHubViewOfferMapBigPinBinding((ConstraintLayout) rootView, iconOfferMapPinIv,
          mapPinSubtitleTv, mapPinTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
