/*
 * Gives typed access to the views of the offer banner layout: body text, title text, icon, barrier
 * and container. Each inflate overload builds the view tree from that layout and passes its root
 * to bind. bind looks up each required child by id and returns a filled binding, or throws naming
 * the first id it could not find. Every field is final and set once, so a binding always refers to
 * the one view tree it was built from.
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

public final class ComponentOfferBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView componentOfferBannerViewBodyTv;

  /**
   * This is the same object as rootView, because bind casts the root and passes it for both, so
   * layout changes made through either reference affect one view.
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
   * The constructor is private, so instances come only from bind, and only after every lookup has
   * returned a non-null view.
   */
  private ComponentOfferBannerViewBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the top view to add to a window or parent; it is the same object as
    // componentOfferBannerViewContainerCl.
    return rootView;
  }

  @NonNull
  public static ComponentOfferBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have no parent to resolve against and
    // the view is left detached, so the caller must add it somewhere before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentOfferBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout params are built for that
    // parent, while inflate still returns the root itself rather than the parent. The view is
    // attached separately below, which keeps the value handed to bind the layout root in both
    // cases.
    View root = inflater.inflate(R.layout.component_offer_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentOfferBannerViewBinding bind(@NonNull View rootView) {
    // The id is declared outside the labeled block so that after a break it still holds the id of
    // the lookup that just failed.
    int id;
    // A break from any failed lookup skips the return and reaches the error code after the block;
    // finishing the block without a break means every view was found.
    missingId: {
      id = R.id.component_offer_banner_view_body_tv;
      TextView componentOfferBannerViewBodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (componentOfferBannerViewBodyTv == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing; a root that
      // is not a ConstraintLayout fails this cast with ClassCastException.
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

      id = R.id.component_offer_banner_view_title_tv;
      TextView componentOfferBannerViewTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (componentOfferBannerViewTitleTv == null) {
        break missingId;
      }

      return new ComponentOfferBannerViewBinding((ConstraintLayout) rootView,
          componentOfferBannerViewBodyTv, componentOfferBannerViewContainerCl,
          componentOfferBannerViewIconIv, componentOfferBannerViewIconTitleBarrier,
          componentOfferBannerViewTitleTv);
    }
    // For example, if the body and icon are found but the barrier lookup returns null, id holds
    // R.id.component_offer_banner_view_icon_title_barrier, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
