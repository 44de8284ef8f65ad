/*
 * Binds the rebranded card carousel layout's header and carousel list. It uses the same two ids
 * and view types as the plain carousel binding, so either class's bind works on any root that
 * contains both. inflate adds the rebrand layout's children into the caller's parent and binds
 * that parent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.DiscoverCarouselRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverCardCarouselRebrandBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView discoverCarouselHeader;

  /**
   * The view found under this id must be a DiscoverCarouselRecyclerView or a subclass for the cast
   * in bind to succeed.
   */
  @NonNull
  public final DiscoverCarouselRecyclerView discoverCarouselRv;

  private ViewDiscoverCardCarouselRebrandBinding(@NonNull View rootView,
      @NonNull TextView discoverCarouselHeader,
      @NonNull DiscoverCarouselRecyclerView discoverCarouselRv) {
    this.rootView = rootView;
    this.discoverCarouselHeader = discoverCarouselHeader;
    this.discoverCarouselRv = discoverCarouselRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks the header before the list. If both are missing, the message names the header id,
   * because the lookup stops at the first failure.
   */
  @NonNull
  public static ViewDiscoverCardCarouselRebrandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.discover_carousel_header;
      TextView discoverCarouselHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverCarouselHeader == null) {
        break missingId;
      }

      id = R.id.discover_carousel_rv;
      DiscoverCarouselRecyclerView discoverCarouselRv = (DiscoverCarouselRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverCarouselRv == null) {
        break missingId;
      }

      // Only reached after both children were found.
      return new ViewDiscoverCardCarouselRebrandBinding(rootView, discoverCarouselHeader,
          discoverCarouselRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Only the layout resource differs from the plain carousel binding's inflate. The null check,
   * the inflation into parent and the binding of parent are the same.
   */
  @NonNull
  public static ViewDiscoverCardCarouselRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this test makes a null parent fail with
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_discover_card_carousel_rebrand, parent);
    return ViewDiscoverCardCarouselRebrandBinding.bind(parent);
  }
}
