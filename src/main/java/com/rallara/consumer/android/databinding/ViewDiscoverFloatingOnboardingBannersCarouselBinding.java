/*
 * Binds the floating onboarding carousel, a horizontal scroll view holding two dismissible
 * banners. One is a default gas type banner and the other a promo code banner, and each has an
 * action text and a close button. inflate creates a detached root and can add it to a parent. bind
 * resolves six child IDs under the root and reuses the root itself for the carousel field. The
 * first missing ID aborts binding with an exception naming it.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection all
 */
public final class ViewDiscoverFloatingOnboardingBannersCarouselBinding implements ViewBinding {
  /**
   * The scroll view at the layout's root. The same object is also exposed as
   * floatingOnboardingBannersCarousel.
   */
  private final HorizontalScrollView rootView;

  public final LinearLayout defaultGasTypeBanner;

  public final HorizontalScrollView floatingOnboardingBannersCarousel;

  public final TextView gasTypeBtn;

  public final ImageButton gasTypeClose;

  public final LinearLayout promoCodeBanner;

  public final TextView promoCodeBtn;

  public final ImageButton promoCodeClose;

  private ViewDiscoverFloatingOnboardingBannersCarouselBinding(HorizontalScrollView rootView,
      LinearLayout defaultGasTypeBanner, HorizontalScrollView floatingOnboardingBannersCarousel,
      TextView gasTypeBtn, ImageButton gasTypeClose, LinearLayout promoCodeBanner,
      TextView promoCodeBtn, ImageButton promoCodeClose) {
    this.rootView = rootView;
    this.defaultGasTypeBanner = defaultGasTypeBanner;
    this.floatingOnboardingBannersCarousel = floatingOnboardingBannersCarousel;
    this.gasTypeBtn = gasTypeBtn;
    this.gasTypeClose = gasTypeClose;
    this.promoCodeBanner = promoCodeBanner;
    this.promoCodeBtn = promoCodeBtn;
    this.promoCodeClose = promoCodeClose;
  }

  @Override
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root has no parent yet; the caller attaches getRoot wherever it is
   * needed.
   */
  public static ViewDiscoverFloatingOnboardingBannersCarouselBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDiscoverFloatingOnboardingBannersCarouselBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attach false. Attaching happens in one
    // explicit addView step, which assumes parent is non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_discover_floating_onboarding_banners_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDiscoverFloatingOnboardingBannersCarouselBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path. id is set just before each
    // lookup so it names the failing view.
    missingId: {
      id = R.id.default_gas_type_banner;
      LinearLayout defaultGasTypeBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (defaultGasTypeBanner == null) {
        break missingId;
      }

      // The carousel is the root view itself, so it is taken by cast rather than looked up. This
      // step cannot fail on a missing view and does not touch id.
      HorizontalScrollView floatingOnboardingBannersCarousel = (HorizontalScrollView) rootView;

      id = R.id.gas_type_btn;
      TextView gasTypeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gasTypeBtn == null) {
        break missingId;
      }

      id = R.id.gas_type_close;
      ImageButton gasTypeClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (gasTypeClose == null) {
        break missingId;
      }

      id = R.id.promo_code_banner;
      LinearLayout promoCodeBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBanner == null) {
        break missingId;
      }

      id = R.id.promo_code_btn;
      TextView promoCodeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBtn == null) {
        break missingId;
      }

      id = R.id.promo_code_close;
      ImageButton promoCodeClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (promoCodeClose == null) {
        break missingId;
      }

      // Passes the same cast root both as rootView and as the carousel field, so getRoot and
      // floatingOnboardingBannersCarousel return one object.
      return new ViewDiscoverFloatingOnboardingBannersCarouselBinding((HorizontalScrollView) rootView,
          defaultGasTypeBanner, floatingOnboardingBannersCarousel, gasTypeBtn, gasTypeClose,
          promoCodeBanner, promoCodeBtn, promoCodeClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
