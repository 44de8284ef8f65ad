/*
 * Binds the card carousel layout's header text and carousel list to typed fields. inflate adds the
 * layout's children into the caller's parent and binds that parent. bind finds both ids under it
 * and throws, naming the first missing id, if either lookup fails.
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

public final class ViewDiscoverCardCarouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView discoverCarouselHeader;

  /**
   * Typed as the app's own DiscoverCarouselRecyclerView, so the view under this id must be that
   * class or a subclass, not a plain RecyclerView.
   */
  @NonNull
  public final DiscoverCarouselRecyclerView discoverCarouselRv;

  private ViewDiscoverCardCarouselBinding(@NonNull View rootView,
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
   * Looks up the header first, then the list, and hands both to the constructor only when neither
   * is null.
   */
  @NonNull
  public static ViewDiscoverCardCarouselBinding bind(@NonNull View rootView) {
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

      // Both lookups returned non-null, so the constructor receives complete references.
      return new ViewDiscoverCardCarouselBinding(rootView, discoverCarouselHeader,
          discoverCarouselRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Because parent becomes the root, getRoot returns the caller's own container rather than a view
   * created here.
   */
  @NonNull
  public static ViewDiscoverCardCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before LayoutInflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_discover_card_carousel, parent);
    return ViewDiscoverCardCarouselBinding.bind(parent);
  }
}
