/*
 * Binds the carousel_in_app_prompts views into a caller-supplied parent: two LinearLayouts, a
 * FrameLayout and a ViewPager2. It has a single inflate that requires a parent, inflates the
 * layout straight into it and then binds parent itself, so the root this binding reports is the
 * caller's view. bind checks the four ids in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarouselInAppPromptsBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind was given, with no cast applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout carouselContainer;

  @NonNull
  public final LinearLayout dotIndicator;

  @NonNull
  public final FrameLayout singleCard;

  @NonNull
  public final ViewPager2 viewPager;

  private CarouselInAppPromptsBinding(@NonNull View rootView,
      @NonNull LinearLayout carouselContainer, @NonNull LinearLayout dotIndicator,
      @NonNull FrameLayout singleCard, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.carouselContainer = carouselContainer;
    this.dotIndicator = dotIndicator;
    this.singleCard = singleCard;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselInAppPromptsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must receive the inflated views, so a null parent fails here with the message
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so its return value is not
    // needed.
    inflater.inflate(R.layout.carousel_in_app_prompts, parent);
    // Binding parent, not an inflated view, lets the lookups find the views just added to it.
    return bind(parent);
  }

  @NonNull
  public static CarouselInAppPromptsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.carousel_container;
      LinearLayout carouselContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      LinearLayout dotIndicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.single_card;
      FrameLayout singleCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (singleCard == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CarouselInAppPromptsBinding(rootView, carouselContainer, dotIndicator, singleCard,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
