/*
 * Binds the map banner card layout, whose CardView root contains one DiscoverMapBannerView. bind
 * looks up only the banner by id; the container field is filled from the root cast to CardView
 * instead of a lookup, so a binding exposes the same card through two fields.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.DiscoverMapBannerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverMapBannerCardBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind; a root of another class throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DiscoverMapBannerView mainMapBanner;

  /**
   * Same object as rootView and getRoot(), so changes through any of them act on one CardView.
   */
  @NonNull
  public final CardView mapBannerMainContainer;

  private ItemDiscoverMapBannerCardBinding(@NonNull CardView rootView,
      @NonNull DiscoverMapBannerView mainMapBanner, @NonNull CardView mapBannerMainContainer) {
    this.rootView = rootView;
    this.mainMapBanner = mainMapBanner;
    this.mapBannerMainContainer = mapBannerMainContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverMapBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes give no LayoutParams until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverMapBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_map_banner_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverMapBannerCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.main_map_banner;
      // Throws ClassCastException if the layout puts another class under this id.
      DiscoverMapBannerView mainMapBanner = (DiscoverMapBannerView) ViewBindings.findChildViewById(rootView, id);
      if (mainMapBanner == null) {
        break missingId;
      }

      // The root card itself doubles as the banner container.
      CardView mapBannerMainContainer = (CardView) rootView;

      return new ItemDiscoverMapBannerCardBinding((CardView) rootView, mainMapBanner,
          mapBannerMainContainer);
    }
    // The banner is the only lookup, so id here is R.id.main_map_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
