/*
 * Binds map_banner_layout, a CardView root that holds one ComponentMapBannerView. bind looks up
 * the banner by id and throws a NullPointerException with the banner's resource name if it is
 * missing. Otherwise bind reuses the root as mapBannerMainContainer, so the binding exposes the
 * root under two names.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.component.banner.map.ComponentMapBannerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ComponentMapBannerView mainMapBanner;

  /**
   * Refers to the root CardView itself, not to a separate child view.
   */
  @NonNull
  public final CardView mapBannerMainContainer;

  private MapBannerLayoutBinding(@NonNull CardView rootView,
      @NonNull ComponentMapBannerView mainMapBanner, @NonNull CardView mapBannerMainContainer) {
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
  public static MapBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added only if attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.map_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBannerLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its id for the error below.
    int id;
    missingId: {
      id = R.id.main_map_banner;
      ComponentMapBannerView mainMapBanner = (ComponentMapBannerView) ViewBindings.findChildViewById(rootView, id);
      if (mainMapBanner == null) {
        break missingId;
      }

      // No lookup is needed because the container id belongs to the root; a root that is not a
      // CardView fails here with ClassCastException.
      CardView mapBannerMainContainer = (CardView) rootView;

      return new MapBannerLayoutBinding((CardView) rootView, mainMapBanner, mapBannerMainContainer);
    }
    // This is reached only when the single banner lookup fails, so id is always
    // R.id.main_map_banner here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
