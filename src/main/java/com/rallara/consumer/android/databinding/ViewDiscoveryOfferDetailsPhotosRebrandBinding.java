/*
 * Inflates the rebranded offer photos layout and keeps typed references to its photo list, title
 * text and view-more link. inflate builds the layout from its resource and passes the new root to
 * bind. bind finds each child by ID and, with the root cast to ConstraintLayout, stores them in an
 * immutable binding. If a required view is missing, bind throws an exception naming it instead of
 * returning a partial binding.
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

public final class ViewDiscoveryOfferDetailsPhotosRebrandBinding implements ViewBinding {
  /**
   * Given back by getRoot. bind casts the layout root to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView discoverOfferDetailsPhotosRv;

  public final TextView discoverOfferDetailsPhotosTitleTv;

  public final LinkTextView discoverOfferDetailsPhotosViewMoreTv;

  private ViewDiscoveryOfferDetailsPhotosRebrandBinding(ConstraintLayout rootView,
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

  public static ViewDiscoveryOfferDetailsPhotosRebrandBinding inflate(
      LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a parent, so the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  public static ViewDiscoveryOfferDetailsPhotosRebrandBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater size the root by the parent's layout
    // params without adding it. Attaching afterwards keeps bind working on the layout root. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_discovery_offer_details_photos_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDiscoveryOfferDetailsPhotosRebrandBinding bind(View rootView) {
    int id;
    // Each search is preceded by setting id, so a break leaves id naming what was missing. Views
    // are tried as list, title, then link, and only the first absent one is reported.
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

      return new ViewDiscoveryOfferDetailsPhotosRebrandBinding((ConstraintLayout) rootView,
          discoverOfferDetailsPhotosRv, discoverOfferDetailsPhotosTitleTv,
          discoverOfferDetailsPhotosViewMoreTv);
    }
    // Reached only after a break. The resource name of the missing ID is resolved for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
