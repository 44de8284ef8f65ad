/*
 * Holds views from item_billboard_hub_view, whose CardView root is also exposed as
 * billboardCardCv. Its children are a button, headline and description text views, a CardView
 * image container and an image. inflate builds the tree and passes it to bind. bind casts the root
 * and looks up five children in a set order. It returns an instance only if each one is found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBillboardHubViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView billboardCardCv;

  @NonNull
  public final AppCompatButton billboardCtaB;

  @NonNull
  public final TextView billboardDescriptionTv;

  @NonNull
  public final TextView billboardHeadlineTv;

  /**
   * A second CardView, separate from the root card, found by its own id.
   */
  @NonNull
  public final CardView billboardImageContainer;

  /**
   * Stored separately from billboardImageContainer; findChildViewById searches whole child
   * subtrees, so this image may sit inside the container and still be found.
   */
  @NonNull
  public final ImageView billboardImageIv;

  /**
   * Private; only bind builds instances, after each of the five children is confirmed non-null.
   */
  private ItemBillboardHubViewBinding(@NonNull CardView rootView,
      @NonNull CardView billboardCardCv, @NonNull AppCompatButton billboardCtaB,
      @NonNull TextView billboardDescriptionTv, @NonNull TextView billboardHeadlineTv,
      @NonNull CardView billboardImageContainer, @NonNull ImageView billboardImageIv) {
    this.rootView = rootView;
    this.billboardCardCv = billboardCardCv;
    this.billboardCtaB = billboardCtaB;
    this.billboardDescriptionTv = billboardDescriptionTv;
    this.billboardHeadlineTv = billboardHeadlineTv;
    this.billboardImageContainer = billboardImageContainer;
    this.billboardImageIv = billboardImageIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillboardHubViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillboardHubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the CardView root, which bind needs; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_billboard_hub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillboardHubViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast rather than looked up, because findChildViewById does not examine rootView itself; a
      // non-CardView root throws ClassCastException here.
      CardView billboardCardCv = (CardView) rootView;

      id = R.id.billboard_cta_b;
      AppCompatButton billboardCtaB = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (billboardCtaB == null) {
        break missingId;
      }

      id = R.id.billboard_description_tv;
      TextView billboardDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (billboardDescriptionTv == null) {
        break missingId;
      }

      id = R.id.billboard_headline_tv;
      TextView billboardHeadlineTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (billboardHeadlineTv == null) {
        break missingId;
      }

      // Checked before the image, so a tree without the container reports
      // billboard_image_container even when the image is absent too.
      id = R.id.billboard_image_container;
      CardView billboardImageContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (billboardImageContainer == null) {
        break missingId;
      }

      // Last lookup: if only the image is absent, id still equals billboard_image_iv at the break,
      // and the message names it.
      id = R.id.billboard_image_iv;
      ImageView billboardImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (billboardImageIv == null) {
        break missingId;
      }

      // Reached only after all five lookups; the root cast matches the one that produced
      // billboardCardCv.
      return new ItemBillboardHubViewBinding((CardView) rootView, billboardCardCv, billboardCtaB,
          billboardDescriptionTv, billboardHeadlineTv, billboardImageContainer, billboardImageIv);
    }
    // getResourceName gives the package:type/entry form of the id that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
