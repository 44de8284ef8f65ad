/*
 * Binds the views of the rebranded offer banner layout to typed fields: body text, title text,
 * icon, barrier and a container. This layout must use the same view ids as the plain offer banner,
 * because bind searches for those exact ids. Inflation reads one layout resource and hands the
 * resulting root to bind. bind checks each required child in turn and builds an immutable binding,
 * or throws NullPointerException naming the missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentOfferBannerViewRebrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView componentOfferBannerViewBodyTv;

  /**
   * This holds the root view again, not a separate child, since bind passes the cast root for both
   * this field and rootView.
   */
  @NonNull
  public final ConstraintLayout componentOfferBannerViewContainerCl;

  @NonNull
  public final ImageView componentOfferBannerViewIconIv;

  @NonNull
  public final Barrier componentOfferBannerViewIconTitleBarrier;

  @NonNull
  public final TextView componentOfferBannerViewTitleTv;

  /**
   * The constructor can only be reached from bind, which passes it a view only after the null
   * check for that view.
   */
  private ComponentOfferBannerViewRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView componentOfferBannerViewBodyTv,
      @NonNull ConstraintLayout componentOfferBannerViewContainerCl,
      @NonNull ImageView componentOfferBannerViewIconIv,
      @NonNull Barrier componentOfferBannerViewIconTitleBarrier,
      @NonNull TextView componentOfferBannerViewTitleTv) {
    this.rootView = rootView;
    this.componentOfferBannerViewBodyTv = componentOfferBannerViewBodyTv;
    this.componentOfferBannerViewContainerCl = componentOfferBannerViewContainerCl;
    this.componentOfferBannerViewIconIv = componentOfferBannerViewIconIv;
    this.componentOfferBannerViewIconTitleBarrier = componentOfferBannerViewIconTitleBarrier;
    this.componentOfferBannerViewTitleTv = componentOfferBannerViewTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOfferBannerViewRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent case: the root is not attached, and any layout_ attributes on it have
    // no parent type to be read against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentOfferBannerViewRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so bind always
    // gets the inflated root and not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.component_offer_banner_view_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentOfferBannerViewRebrandBinding bind(@NonNull View rootView) {
    // The id is kept outside the block so that the error path can report which lookup failed.
    int id;
    missingId: {
      id = R.id.component_offer_banner_view_body_tv;
      TextView componentOfferBannerViewBodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (componentOfferBannerViewBodyTv == null) {
        break missingId;
      }

      // The root stands in for the container with no lookup, so there is no break here; if the
      // root is not a ConstraintLayout, the cast throws ClassCastException.
      ConstraintLayout componentOfferBannerViewContainerCl = (ConstraintLayout) rootView;

      id = R.id.component_offer_banner_view_icon_iv;
      ImageView componentOfferBannerViewIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (componentOfferBannerViewIconIv == null) {
        break missingId;
      }

      id = R.id.component_offer_banner_view_icon_title_barrier;
      Barrier componentOfferBannerViewIconTitleBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (componentOfferBannerViewIconTitleBarrier == null) {
        break missingId;
      }

      // The title is looked up last, so a layout missing both the icon and the title reports only
      // the icon, because the first failed lookup ends the search.
      id = R.id.component_offer_banner_view_title_tv;
      TextView componentOfferBannerViewTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (componentOfferBannerViewTitleTv == null) {
        break missingId;
      }

      return new ComponentOfferBannerViewRebrandBinding((ConstraintLayout) rootView,
          componentOfferBannerViewBodyTv, componentOfferBannerViewContainerCl,
          componentOfferBannerViewIconIv, componentOfferBannerViewIconTitleBarrier,
          componentOfferBannerViewTitleTv);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text shows a
    // readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
