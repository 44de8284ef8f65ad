/*
 * Binds the deal-o-meter sliding banner. Its root LinearLayout doubles as the banner container
 * field, alongside the learn-why text and the banner text. bind takes the root as the container
 * without any lookup, then resolves the two text views by ID. If either is missing, it throws a
 * NullPointerException with that ID's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDealOMeterSlidingBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout viewDealOMeterPopupBannerContainerLl;

  @NonNull
  public final TextView viewDealOMeterSlidingBannerLearnWhyButtonTv;

  @NonNull
  public final TextView viewDealOMeterSlidingBannerTextTv;

  private ViewDealOMeterSlidingBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewDealOMeterPopupBannerContainerLl,
      @NonNull TextView viewDealOMeterSlidingBannerLearnWhyButtonTv,
      @NonNull TextView viewDealOMeterSlidingBannerTextTv) {
    this.rootView = rootView;
    this.viewDealOMeterPopupBannerContainerLl = viewDealOMeterPopupBannerContainerLl;
    this.viewDealOMeterSlidingBannerLearnWhyButtonTv = viewDealOMeterSlidingBannerLearnWhyButtonTv;
    this.viewDealOMeterSlidingBannerTextTv = viewDealOMeterSlidingBannerTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDealOMeterSlidingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDealOMeterSlidingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the LinearLayout root. A parent supplies only layout params,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_deal_o_meter_sliding_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDealOMeterSlidingBannerBinding bind(@NonNull View rootView) {
    // The first statement in the block is the root cast, so id is not yet assigned there. Java's
    // definite-assignment rule is still met, because every break follows an assignment to id. A
    // root that is not a LinearLayout throws ClassCastException before any lookup.
    int id;
    missingId: {
      // The container is the root view itself
      LinearLayout viewDealOMeterPopupBannerContainerLl = (LinearLayout) rootView;

      id = R.id.view_deal_o_meter_sliding_banner_learn_why_button_tv;
      TextView viewDealOMeterSlidingBannerLearnWhyButtonTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDealOMeterSlidingBannerLearnWhyButtonTv == null) {
        break missingId;
      }

      id = R.id.view_deal_o_meter_sliding_banner_text_tv;
      TextView viewDealOMeterSlidingBannerTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDealOMeterSlidingBannerTextTv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as the container field.
      return new ViewDealOMeterSlidingBannerBinding(viewDealOMeterPopupBannerContainerLl,
          viewDealOMeterPopupBannerContainerLl, viewDealOMeterSlidingBannerLearnWhyButtonTv,
          viewDealOMeterSlidingBannerTextTv);
    }
    // Reached only by a break, with id holding the text view ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
