/*
 * Wraps the discover error layout, giving direct fields for its image, title, subtitle and retry
 * button. The layout's content is merged into a caller-supplied parent. For that reason inflate
 * demands a parent, inflates into it and binds the parent itself, which getRoot then returns. bind
 * looks up each required view under the root in a fixed order and fails on the first one missing.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection all
 */
public final class ViewDiscoverErrorBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatImageView discoverErrorImage;

  public final TextView discoverErrorSubtitle;

  public final TextView discoverErrorTitle;

  public final Button discoverRetryButton;

  private ViewDiscoverErrorBinding(View rootView, AppCompatImageView discoverErrorImage,
      TextView discoverErrorSubtitle, TextView discoverErrorTitle, Button discoverRetryButton) {
    this.rootView = rootView;
    this.discoverErrorImage = discoverErrorImage;
    this.discoverErrorSubtitle = discoverErrorSubtitle;
    this.discoverErrorTitle = discoverErrorTitle;
    this.discoverRetryButton = discoverRetryButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewDiscoverErrorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected before inflating, because the merged content needs a container and
    // that container becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_discover_error, parent);
    return ViewDiscoverErrorBinding.bind(parent);
  }

  public static ViewDiscoverErrorBinding bind(View rootView) {
    // Tracks the last ID tried. The labeled block below breaks out on the first null lookup,
    // leaving id on the missing view for the message.
    int id;
    missingId: {
      id = R.id.discover_error_image;
      AppCompatImageView discoverErrorImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverErrorImage == null) {
        break missingId;
      }

      id = R.id.discover_error_subtitle;
      TextView discoverErrorSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.discover_error_title;
      TextView discoverErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverErrorTitle == null) {
        break missingId;
      }

      id = R.id.discover_retry_button;
      Button discoverRetryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (discoverRetryButton == null) {
        break missingId;
      }

      return new ViewDiscoverErrorBinding(rootView, discoverErrorImage, discoverErrorSubtitle,
          discoverErrorTitle, discoverRetryButton);
    }
    // For example, if discover_retry_button is absent, the first three lookups pass and id is left
    // on that button's ID, so the exception text names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
