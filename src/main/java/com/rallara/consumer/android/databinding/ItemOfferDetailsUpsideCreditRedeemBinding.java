/*
 * Holds typed references to the views of the item_offer_details_upside_credit_redeem layout, whose
 * root is a FrameLayout. Both inflate overloads inflate that layout and end in bind; a caller can
 * also pass an already inflated root straight to bind. bind looks up nine children by id and
 * reuses the root itself as the outer container. It then gives the root and ten field views (one
 * of them the root again) to the private constructor, so every public field is set once and is
 * non-null. If a required id is absent, no binding is created and a NullPointerException names
 * that id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfferDetailsUpsideCreditRedeemBinding implements ViewBinding {
  /**
   * The inflated FrameLayout that getRoot returns; the same object is also exposed as
   * itemUpsideCreditRedeemOuterContainerFl.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemUpsideCreditRedeemCheckboxIv;

  @NonNull
  public final LinearLayout itemUpsideCreditRedeemContainerLl;

  @NonNull
  public final View itemUpsideCreditRedeemCoverV;

  @NonNull
  public final ImageView itemUpsideCreditRedeemIconFrontIv;

  @NonNull
  public final ImageView itemUpsideCreditRedeemIconTailIv;

  @NonNull
  public final RelativeLayout itemUpsideCreditRedeemInnerContainerRl;

  @NonNull
  public final LinearLayout itemUpsideCreditRedeemInnerInnerContainerLl;

  /**
   * bind never looks this up by id: it is the root view cast to FrameLayout, so it is identical to
   * getRoot().
   */
  @NonNull
  public final FrameLayout itemUpsideCreditRedeemOuterContainerFl;

  @NonNull
  public final TextView itemUpsideCreditRedeemTermsTextTv;

  @NonNull
  public final TextView itemUpsideCreditRedeemTextTv;

  /**
   * Private, so instances come only from bind, which ensures each argument was either found by id
   * or is the root.
   */
  private ItemOfferDetailsUpsideCreditRedeemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemUpsideCreditRedeemCheckboxIv,
      @NonNull LinearLayout itemUpsideCreditRedeemContainerLl,
      @NonNull View itemUpsideCreditRedeemCoverV, @NonNull ImageView itemUpsideCreditRedeemIconFrontIv,
      @NonNull ImageView itemUpsideCreditRedeemIconTailIv,
      @NonNull RelativeLayout itemUpsideCreditRedeemInnerContainerRl,
      @NonNull LinearLayout itemUpsideCreditRedeemInnerInnerContainerLl,
      @NonNull FrameLayout itemUpsideCreditRedeemOuterContainerFl,
      @NonNull TextView itemUpsideCreditRedeemTermsTextTv,
      @NonNull TextView itemUpsideCreditRedeemTextTv) {
    this.rootView = rootView;
    this.itemUpsideCreditRedeemCheckboxIv = itemUpsideCreditRedeemCheckboxIv;
    this.itemUpsideCreditRedeemContainerLl = itemUpsideCreditRedeemContainerLl;
    this.itemUpsideCreditRedeemCoverV = itemUpsideCreditRedeemCoverV;
    this.itemUpsideCreditRedeemIconFrontIv = itemUpsideCreditRedeemIconFrontIv;
    this.itemUpsideCreditRedeemIconTailIv = itemUpsideCreditRedeemIconTailIv;
    this.itemUpsideCreditRedeemInnerContainerRl = itemUpsideCreditRedeemInnerContainerRl;
    this.itemUpsideCreditRedeemInnerInnerContainerLl = itemUpsideCreditRedeemInnerInnerContainerLl;
    this.itemUpsideCreditRedeemOuterContainerFl = itemUpsideCreditRedeemOuterContainerFl;
    this.itemUpsideCreditRedeemTermsTextTv = itemUpsideCreditRedeemTermsTextTv;
    this.itemUpsideCreditRedeemTextTv = itemUpsideCreditRedeemTextTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferDetailsUpsideCreditRedeemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root sits outside any hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferDetailsUpsideCreditRedeemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent's type. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_offer_details_upside_credit_redeem, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order. It stops at the first one for which
   * ViewBindings.findChildViewById returns null. The resulting exception names that id's
   * resource, so only the first missing view is ever reported.
   */
  @NonNull
  public static ItemOfferDetailsUpsideCreditRedeemBinding bind(@NonNull View rootView) {
    // Left unassigned here. Every break out of the block below follows an assignment, which lets
    // the resource-name lookup after the block use id.
    int id;
    missingId: {
      id = R.id.item_upside_credit_redeem_checkbox_iv;
      ImageView itemUpsideCreditRedeemCheckboxIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemUpsideCreditRedeemCheckboxIv == null) {
        break missingId;
      }

      id = R.id.item_upside_credit_redeem_container_ll;
      LinearLayout itemUpsideCreditRedeemContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemUpsideCreditRedeemContainerLl == null) {
        break missingId;
      }

      id = R.id.item_upside_credit_redeem_cover_v;
      View itemUpsideCreditRedeemCoverV = ViewBindings.findChildViewById(rootView, id);
      if (itemUpsideCreditRedeemCoverV == null) {
        break missingId;
      }

      id = R.id.item_upside_credit_redeem_icon_front_iv;
      ImageView itemUpsideCreditRedeemIconFrontIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemUpsideCreditRedeemIconFrontIv == null) {
        break missingId;
      }

      id = R.id.item_upside_credit_redeem_icon_tail_iv;
      ImageView itemUpsideCreditRedeemIconTailIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemUpsideCreditRedeemIconTailIv == null) {
        break missingId;
      }

      id = R.id.item_upside_credit_redeem_inner_container_rl;
      RelativeLayout itemUpsideCreditRedeemInnerContainerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemUpsideCreditRedeemInnerContainerRl == null) {
        break missingId;
      }

      id = R.id.item_upside_credit_redeem_inner_inner_container_ll;
      LinearLayout itemUpsideCreditRedeemInnerInnerContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemUpsideCreditRedeemInnerInnerContainerLl == null) {
        break missingId;
      }

      // The root is cast here, after seven lookups succeed. A root that is not a FrameLayout
      // therefore fails with ClassCastException only if those seven children exist, and before the
      // terms and text lookups run.
      FrameLayout itemUpsideCreditRedeemOuterContainerFl = (FrameLayout) rootView;

      id = R.id.item_upside_credit_redeem_terms_text_tv;
      TextView itemUpsideCreditRedeemTermsTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemUpsideCreditRedeemTermsTextTv == null) {
        break missingId;
      }

      id = R.id.item_upside_credit_redeem_text_tv;
      TextView itemUpsideCreditRedeemTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemUpsideCreditRedeemTextTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast here repeats the one
      // made for the outer container field.
      return new ItemOfferDetailsUpsideCreditRedeemBinding((FrameLayout) rootView,
          itemUpsideCreditRedeemCheckboxIv, itemUpsideCreditRedeemContainerLl,
          itemUpsideCreditRedeemCoverV, itemUpsideCreditRedeemIconFrontIv,
          itemUpsideCreditRedeemIconTailIv, itemUpsideCreditRedeemInnerContainerRl,
          itemUpsideCreditRedeemInnerInnerContainerLl, itemUpsideCreditRedeemOuterContainerFl,
          itemUpsideCreditRedeemTermsTextTv, itemUpsideCreditRedeemTextTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/item_upside_credit_redeem_text_tv rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
