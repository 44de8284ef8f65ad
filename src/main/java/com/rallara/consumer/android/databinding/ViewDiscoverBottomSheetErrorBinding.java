/*
 * Binds the error layout's image, two texts and retry button to typed fields. inflate adds the
 * layout's children into the caller's parent and then binds that parent. bind searches for the
 * four ids in a fixed order and hands them to the private constructor. If any id is missing, it
 * throws a NullPointerException that names that id's resource.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance only wraps references found by bind; it holds no listeners or other state of its
 * own.
 */
public final class ViewDiscoverBottomSheetErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView discoverErrorImage;

  @NonNull
  public final TextView discoverErrorSubtitle;

  @NonNull
  public final TextView discoverErrorTitle;

  /**
   * The field is typed as the framework Button, so any subclass placed under this id in the layout
   * still binds.
   */
  @NonNull
  public final Button discoverRetryOffersButton;

  private ViewDiscoverBottomSheetErrorBinding(@NonNull View rootView,
      @NonNull AppCompatImageView discoverErrorImage, @NonNull TextView discoverErrorSubtitle,
      @NonNull TextView discoverErrorTitle, @NonNull Button discoverRetryOffersButton) {
    this.rootView = rootView;
    this.discoverErrorImage = discoverErrorImage;
    this.discoverErrorSubtitle = discoverErrorSubtitle;
    this.discoverErrorTitle = discoverErrorTitle;
    this.discoverRetryOffersButton = discoverRetryOffersButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches the image, subtitle, title and retry button in that order. The message reports the
   * first one absent, and a wrong class under a right id throws ClassCastException instead.
   */
  @NonNull
  public static ViewDiscoverBottomSheetErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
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

      id = R.id.discover_retry_offers_button;
      Button discoverRetryOffersButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (discoverRetryOffersButton == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null.
      return new ViewDiscoverBottomSheetErrorBinding(rootView, discoverErrorImage,
          discoverErrorSubtitle, discoverErrorTitle, discoverRetryOffersButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Children are inflated into parent, so parent serves as the binding's root and getRoot returns
   * it.
   */
  @NonNull
  public static ViewDiscoverBottomSheetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_discover_bottom_sheet_error, parent);
    return ViewDiscoverBottomSheetErrorBinding.bind(parent);
  }
}
