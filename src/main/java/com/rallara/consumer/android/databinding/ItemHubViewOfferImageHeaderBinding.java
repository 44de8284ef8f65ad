/*
 * Binds the offer-card header layout, made of a ConstraintLayout root and one required image view.
 * inflate creates the view and passes it to bind. bind finds the image by ID and throws
 * NullPointerException naming that ID if it is absent, so a built instance always holds both
 * references.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHubViewOfferImageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemOfferCardHeaderImageIv;

  private ItemHubViewOfferImageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemOfferCardHeaderImageIv) {
    this.rootView = rootView;
    this.itemOfferCardHeaderImageIv = itemOfferCardHeaderImageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHubViewOfferImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHubViewOfferImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that bind receives the inflated root rather than the
    // parent. Attaching, when requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hub_view_offer_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the error is raised inline rather than through a labeled block. The root
   * must be a ConstraintLayout, or the final cast throws.
   */
  @NonNull
  public static ItemHubViewOfferImageHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.item_offer_card_header_image_iv;
    ImageView itemOfferCardHeaderImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (itemOfferCardHeaderImageIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemHubViewOfferImageHeaderBinding((ConstraintLayout) rootView,
        itemOfferCardHeaderImageIv);
  }
}
