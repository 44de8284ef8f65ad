/*
 * Exposes the views of the rebranded discover error screen: an image, a title and subtitle, a
 * primary retry button and a collapsing top bar. Content is inflated directly into the required
 * parent, and the parent is then bound and returned from getRoot, so the binding never creates a
 * root of its own. bind needs all five IDs under the root and throws on the first one that is
 * absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection all
 */
public final class ViewDiscoverErrorRebrandBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed in, not a view
   * created from the layout.
   */
  private final View rootView;

  public final ImageView discoverErrorImage;

  public final TextView discoverErrorSubtitle;

  public final TextView discoverErrorTitle;

  public final PrimaryButton discoverRetryButton;

  public final CollapsingTopBar topBar;

  private ViewDiscoverErrorRebrandBinding(View rootView, ImageView discoverErrorImage,
      TextView discoverErrorSubtitle, TextView discoverErrorTitle,
      PrimaryButton discoverRetryButton, CollapsingTopBar topBar) {
    this.rootView = rootView;
    this.discoverErrorImage = discoverErrorImage;
    this.discoverErrorSubtitle = discoverErrorSubtitle;
    this.discoverErrorTitle = discoverErrorTitle;
    this.discoverRetryButton = discoverRetryButton;
    this.topBar = topBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewDiscoverErrorRebrandBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The explicit null check gives a clear exception before inflating, since this binding has no
    // inflate overload that works without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_discover_error_rebrand, parent);
    return ViewDiscoverErrorRebrandBinding.bind(parent);
  }

  public static ViewDiscoverErrorRebrandBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and each null result jumps past the return to the exception
    // below, carrying the current id.
    missingId: {
      id = R.id.discoverErrorImage;
      ImageView discoverErrorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverErrorImage == null) {
        break missingId;
      }

      id = R.id.discoverErrorSubtitle;
      TextView discoverErrorSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.discoverErrorTitle;
      TextView discoverErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverErrorTitle == null) {
        break missingId;
      }

      id = R.id.discoverRetryButton;
      PrimaryButton discoverRetryButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverRetryButton == null) {
        break missingId;
      }

      // topBar is checked last, so a missing top bar only surfaces after the four error views have
      // all been found.
      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ViewDiscoverErrorRebrandBinding(rootView, discoverErrorImage, discoverErrorSubtitle,
          discoverErrorTitle, discoverRetryButton, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever ID was being looked up when the block was
    // left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
