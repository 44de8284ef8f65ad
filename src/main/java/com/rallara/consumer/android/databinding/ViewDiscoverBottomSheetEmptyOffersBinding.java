/*
 * Binds the empty-offers layout's two text views to typed fields. inflate adds the layout's
 * children into the caller's parent and binds that parent as the root. bind looks up both ids
 * under the root and throws with the missing resource's name if either is absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverBottomSheetEmptyOffersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView discoverEmptyOffersSubtitle;

  @NonNull
  public final TextView discoverEmptyOffersTitle;

  private ViewDiscoverBottomSheetEmptyOffersBinding(@NonNull View rootView,
      @NonNull TextView discoverEmptyOffersSubtitle, @NonNull TextView discoverEmptyOffersTitle) {
    this.rootView = rootView;
    this.discoverEmptyOffersSubtitle = discoverEmptyOffersSubtitle;
    this.discoverEmptyOffersTitle = discoverEmptyOffersTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the subtitle and then the title. If the subtitle is missing, the title is never
   * searched and the message names the subtitle id.
   */
  @NonNull
  public static ViewDiscoverBottomSheetEmptyOffersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.discover_empty_offers_subtitle;
      TextView discoverEmptyOffersSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEmptyOffersSubtitle == null) {
        break missingId;
      }

      id = R.id.discover_empty_offers_title;
      TextView discoverEmptyOffersTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEmptyOffersTitle == null) {
        break missingId;
      }

      // Both lookups succeeded here, so neither field can be null.
      return new ViewDiscoverBottomSheetEmptyOffersBinding(rootView, discoverEmptyOffersSubtitle,
          discoverEmptyOffersTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds parent rather than a new root, so a parent that already contains views with these ids
   * may resolve to those instead.
   */
  @NonNull
  public static ViewDiscoverBottomSheetEmptyOffersBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This explicit check fails fast with a clear message, because the annotation alone does not
    // stop a null parent at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_discover_bottom_sheet_empty_offers, parent);
    return ViewDiscoverBottomSheetEmptyOffersBinding.bind(parent);
  }
}
