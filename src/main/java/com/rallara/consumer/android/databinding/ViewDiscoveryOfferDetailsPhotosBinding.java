/*
 * Inflates the offer photos layout and exposes its photo list, title text and view-more link as
 * typed fields. inflate creates the layout from its resource and hands the new root to bind. bind
 * finds each child by ID and wraps them, with the root cast to ConstraintLayout, in an immutable
 * binding. Any missing view ends binding with an exception that names it, so callers never see a
 * partly filled binding.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.LinkTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoveryOfferDetailsPhotosBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout root to ConstraintLayout, so a root of another type
   * throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView discoverOfferDetailsPhotosRv;

  public final TextView discoverOfferDetailsPhotosTitleTv;

  public final LinkTextView discoverOfferDetailsPhotosViewMoreTv;

  private ViewDiscoveryOfferDetailsPhotosBinding(ConstraintLayout rootView,
      RecyclerView discoverOfferDetailsPhotosRv,
      TextView discoverOfferDetailsPhotosTitleTv,
      LinkTextView discoverOfferDetailsPhotosViewMoreTv) {
    this.rootView = rootView;
    this.discoverOfferDetailsPhotosRv = discoverOfferDetailsPhotosRv;
    this.discoverOfferDetailsPhotosTitleTv = discoverOfferDetailsPhotosTitleTv;
    this.discoverOfferDetailsPhotosViewMoreTv = discoverOfferDetailsPhotosViewMoreTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDiscoveryOfferDetailsPhotosBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a parent, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static ViewDiscoveryOfferDetailsPhotosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately so that bind receives the layout's own root. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_discovery_offer_details_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDiscoveryOfferDetailsPhotosBinding bind(View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the missing view. The order
    // of checks is list, title, view-more link, and only the first missing one is reported.
    missingId: {
      id = R.id.discover_offer_details_photos_rv;
      RecyclerView discoverOfferDetailsPhotosRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsPhotosRv == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_photos_title_tv;
      TextView discoverOfferDetailsPhotosTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsPhotosTitleTv == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_photos_view_more_tv;
      LinkTextView discoverOfferDetailsPhotosViewMoreTv = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsPhotosViewMoreTv == null) {
        break missingId;
      }

      return new ViewDiscoveryOfferDetailsPhotosBinding((ConstraintLayout) rootView,
          discoverOfferDetailsPhotosRv, discoverOfferDetailsPhotosTitleTv,
          discoverOfferDetailsPhotosViewMoreTv);
    }
    // Reached only through a break. getResourceName converts the numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
