/*
 * Binds the rebranded error layout, whose root is a LinearLayout, to its title, subtitle and retry
 * button. Unlike the parent-merging bindings, inflate creates a standalone root, optionally adds
 * it to a parent, and then binds that root. bind checks the three child ids in order and casts the
 * root to LinearLayout for the typed getRoot.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root is stored as a LinearLayout, so getRoot gives callers LinearLayout methods without a
 * cast.
 */
public final class ViewDiscoverBottomSheetErrorRebrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discoverErrorSubtitle;

  @NonNull
  public final TextView discoverErrorTitle;

  /**
   * The retry control is a design-library PrimaryButton, so the cast in bind requires that class
   * or a subclass under this id.
   */
  @NonNull
  public final PrimaryButton discoverRetryOffersButton;

  private ViewDiscoverBottomSheetErrorRebrandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discoverErrorSubtitle, @NonNull TextView discoverErrorTitle,
      @NonNull PrimaryButton discoverRetryOffersButton) {
    this.rootView = rootView;
    this.discoverErrorSubtitle = discoverErrorSubtitle;
    this.discoverErrorTitle = discoverErrorTitle;
    this.discoverRetryOffersButton = discoverRetryOffersButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no container to resolve against, so the
   * caller must supply layout params when adding the root.
   */
  @NonNull
  public static ViewDiscoverBottomSheetErrorRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the root with addView afterwards. attachToParent true
   * therefore needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ViewDiscoverBottomSheetErrorRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater build LayoutParams for the root
    // from its layout attributes.
    View root = inflater.inflate(R.layout.view_discover_bottom_sheet_error_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the subtitle, title and retry button in that order; the root itself is never looked up
   * by id.
   */
  @NonNull
  public static ViewDiscoverBottomSheetErrorRebrandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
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
      PrimaryButton discoverRetryOffersButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverRetryOffersButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view whose class is not a
      // LinearLayout, for example the root of another layout.
      return new ViewDiscoverBottomSheetErrorRebrandBinding((LinearLayout) rootView,
          discoverErrorSubtitle, discoverErrorTitle, discoverRetryOffersButton);
    }
    // Runs only when a child lookup broke out of the block; id then holds that child's resource
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
