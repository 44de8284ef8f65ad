/*
 * Binds the item_discover_billboard layout: a CardView root holding a call-to-action button,
 * headline, description and image. inflate creates the tree and hands it to bind. bind resolves
 * each child by id and builds the binding only when all four exist; otherwise it throws with the
 * missing view's resource name.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverBillboardBinding implements ViewBinding {
  private final CardView rootView;

  public final CardView billboardCardCv;

  public final AppCompatButton billboardCtaB;

  public final TextView billboardDescriptionTv;

  public final TextView billboardHeadlineTv;

  public final ImageView billboardImageIv;

  private ItemDiscoverBillboardBinding(CardView rootView,
      CardView billboardCardCv, AppCompatButton billboardCtaB,
      TextView billboardDescriptionTv, TextView billboardHeadlineTv,
      ImageView billboardImageIv) {
    this.rootView = rootView;
    this.billboardCardCv = billboardCardCv;
    this.billboardCtaB = billboardCtaB;
    this.billboardDescriptionTv = billboardDescriptionTv;
    this.billboardHeadlineTv = billboardHeadlineTv;
    this.billboardImageIv = billboardImageIv;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemDiscoverBillboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the layout root is what bind receives, then attaches it manually when
   * attachToParent is true. That case requires a non-null parent.
   */
  public static ItemDiscoverBillboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are checked in the order cta, description, headline, image, and the first null
   * exits the labeled block. For example, if headline and image are both absent, id equals
   * billboard_headline_tv at the break and only that name is reported.
   */
  public static ItemDiscoverBillboardBinding bind(View rootView) {
    int id;
    missingId: {
      // billboardCardCv is the root cast to CardView, the same object as rootView. It needs no
      // lookup and cannot trigger the missing-id path.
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

      id = R.id.billboard_image_iv;
      ImageView billboardImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (billboardImageIv == null) {
        break missingId;
      }

      return new ItemDiscoverBillboardBinding((CardView) rootView, billboardCardCv, billboardCtaB,
          billboardDescriptionTv, billboardHeadlineTv, billboardImageIv);
    }
    // getResourceName gives a readable name for the failed id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
