/*
 * Binds the component_map_banner_view layout: a LinearLayout for text, body and title TextViews, a
 * FrameLayout for the image, and the root ConstraintLayout. The root is exposed both through
 * getRoot and as componentMapBannerViewContainerCl. The inflate overloads create the root and call
 * bind, which resolves the four child ids in a fixed order and throws a NullPointerException
 * naming the first absent one. Every field of a returned binding is non-null.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentMapBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout componentBannerViewTextContainerLl;

  @NonNull
  public final TextView componentMapBannerViewBodyTv;

  /**
   * Same object as rootView; it is taken from the root rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout componentMapBannerViewContainerCl;

  @NonNull
  public final FrameLayout componentMapBannerViewImageContainerFl;

  @NonNull
  public final TextView componentMapBannerViewTitleTv;

  private ComponentMapBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout componentBannerViewTextContainerLl,
      @NonNull TextView componentMapBannerViewBodyTv,
      @NonNull ConstraintLayout componentMapBannerViewContainerCl,
      @NonNull FrameLayout componentMapBannerViewImageContainerFl,
      @NonNull TextView componentMapBannerViewTitleTv) {
    this.rootView = rootView;
    this.componentBannerViewTextContainerLl = componentBannerViewTextContainerLl;
    this.componentMapBannerViewBodyTv = componentMapBannerViewBodyTv;
    this.componentMapBannerViewContainerCl = componentMapBannerViewContainerCl;
    this.componentMapBannerViewImageContainerFl = componentMapBannerViewImageContainerFl;
    this.componentMapBannerViewTitleTv = componentMapBannerViewTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMapBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMapBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; parent, if present, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.component_map_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMapBannerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order the ids appear, so if both the text container and the title are
      // missing only component_banner_view_text_container_ll is reported.
      id = R.id.component_banner_view_text_container_ll;
      LinearLayout componentBannerViewTextContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (componentBannerViewTextContainerLl == null) {
        break missingId;
      }

      id = R.id.component_map_banner_view_body_tv;
      TextView componentMapBannerViewBodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (componentMapBannerViewBodyTv == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is left unchanged; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout componentMapBannerViewContainerCl = (ConstraintLayout) rootView;

      id = R.id.component_map_banner_view_image_container_fl;
      FrameLayout componentMapBannerViewImageContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (componentMapBannerViewImageContainerFl == null) {
        break missingId;
      }

      id = R.id.component_map_banner_view_title_tv;
      TextView componentMapBannerViewTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (componentMapBannerViewTitleTv == null) {
        break missingId;
      }

      return new ComponentMapBannerViewBinding((ConstraintLayout) rootView,
          componentBannerViewTextContainerLl, componentMapBannerViewBodyTv,
          componentMapBannerViewContainerCl, componentMapBannerViewImageContainerFl,
          componentMapBannerViewTitleTv);
    }
    // Only reachable through a break; id is the one whose findChildViewById returned null, and
    // getResourceName gives its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
