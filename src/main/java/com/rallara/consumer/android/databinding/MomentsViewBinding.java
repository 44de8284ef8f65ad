/*
 * Binds moments_view, whose views are inflated straight into a container that the caller already
 * has, not built as a separate tree. inflate requires that parent, adds the layout's views under
 * it and then binds the parent itself, so getRoot returns the caller's ViewGroup. bind resolves
 * five required text and image children in a fixed order. It throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentsViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container was passed to bind, not a fixed
   * layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView momentViewBodyTv;

  @NonNull
  public final TextView momentViewFooterTv;

  @NonNull
  public final TextView momentViewSubHeaderTv;

  @NonNull
  public final TextView momentsViewHeaderTv;

  @NonNull
  public final ImageView momentsViewImageIv;

  private MomentsViewBinding(@NonNull View rootView, @NonNull TextView momentViewBodyTv,
      @NonNull TextView momentViewFooterTv, @NonNull TextView momentViewSubHeaderTv,
      @NonNull TextView momentsViewHeaderTv, @NonNull ImageView momentsViewImageIv) {
    this.rootView = rootView;
    this.momentViewBodyTv = momentViewBodyTv;
    this.momentViewFooterTv = momentViewFooterTv;
    this.momentViewSubHeaderTv = momentViewSubHeaderTv;
    this.momentsViewHeaderTv = momentsViewHeaderTv;
    this.momentsViewImageIv = momentsViewImageIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this parent-taking overload exists, because the inflated views need a container to sit
   * in.
   */
  @NonNull
  public static MomentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this explicit check fails with the argument name
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // When the parent is non-null, the two-argument inflate attaches the layout's views directly
    // to it.
    inflater.inflate(R.layout.moments_view, parent);
    // Binds the parent instead of the inflated result, so every id lookup searches beneath the
    // caller's container.
    return bind(parent);
  }

  @NonNull
  public static MomentsViewBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its id for the error below.
    int id;
    // The lookups run body, footer, sub-header, header, image; only the first missing view in that
    // order is reported.
    missingId: {
      id = R.id.moment_view_body_tv;
      TextView momentViewBodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (momentViewBodyTv == null) {
        break missingId;
      }

      id = R.id.moment_view_footer_tv;
      TextView momentViewFooterTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (momentViewFooterTv == null) {
        break missingId;
      }

      id = R.id.moment_view_sub_header_tv;
      TextView momentViewSubHeaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (momentViewSubHeaderTv == null) {
        break missingId;
      }

      id = R.id.moments_view_header_tv;
      TextView momentsViewHeaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (momentsViewHeaderTv == null) {
        break missingId;
      }

      id = R.id.moments_view_image_iv;
      ImageView momentsViewImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (momentsViewImageIv == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast, so any View that contains the five children can
      // be bound.
      return new MomentsViewBinding(rootView, momentViewBodyTv, momentViewFooterTv,
          momentViewSubHeaderTv, momentsViewHeaderTv, momentsViewImageIv);
    }
    // For example, a layout without moments_view_image_iv passes four lookups and then reports
    // that id's resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
