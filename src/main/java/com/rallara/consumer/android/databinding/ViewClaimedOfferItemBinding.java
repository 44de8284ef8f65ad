/*
 * Binds the view_claimed_offer_item layout to typed fields, either by inflating it or by wrapping
 * an existing root view. Both inflate overloads end in bind, which looks up each required child by
 * id and builds the instance only when all five are found, so every field is non-null once
 * constructed.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the view_claimed_offer_item layout: the brand logo, the three text
 * lines and the call-to-action button of one claimed offer.
 */
public final class ViewClaimedOfferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView titleTv;

  private ViewClaimedOfferItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull Button ctaButton, @NonNull TextView description, @NonNull ImageView logoIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.body = body;
    this.ctaButton = ctaButton;
    this.description = description;
    this.logoIv = logoIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClaimedOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClaimedOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while the inflater still
    // returns the layout root; attaching is done by the addView below, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.view_claimed_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClaimedOfferItemBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.body;
      // The lookup searches among rootView's descendants and its result type is inferred from the
      // variable, so a view of another type under this id throws ClassCastException on assignment
      // rather than counting as missing.
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children were found, so a missing
      // child is reported before a wrong root type.
      return new ViewClaimedOfferItemBinding((ConstraintLayout) rootView, body, ctaButton,
          description, logoIv, titleTv);
    }
    // Example: with body present but ctaButton absent, the break leaves id at R.id.ctaButton and
    // the message ends with that id's full resource name, ending in id/ctaButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
