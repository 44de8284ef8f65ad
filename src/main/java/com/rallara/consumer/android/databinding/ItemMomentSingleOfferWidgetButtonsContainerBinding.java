/*
 * Binds a ConstraintLayout root holding a text view and a claim button, giving callers typed
 * access to both. The inflate overloads create the tree and pass it to bind. bind resolves the
 * text first and the button second, and returns a binding only when both are present. A missing
 * child ends binding with an exception that names that child's resource.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentSingleOfferWidgetButtonsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOfferCardBottomLeftTextTv;

  @NonNull
  public final Button itemOfferCardClaimButtonB;

  private ItemMomentSingleOfferWidgetButtonsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOfferCardBottomLeftTextTv,
      @NonNull Button itemOfferCardClaimButtonB) {
    this.rootView = rootView;
    this.itemOfferCardBottomLeftTextTv = itemOfferCardBottomLeftTextTv;
    this.itemOfferCardClaimButtonB = itemOfferCardClaimButtonB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentSingleOfferWidgetButtonsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds the root and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentSingleOfferWidgetButtonsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_single_offer_widget_buttons_container, parent, false);
    // addView on a null parent throws NullPointerException, so attachToParent requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentSingleOfferWidgetButtonsContainerBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing child so it can be reported by name.
    int id;
    missingId: {
      // Succeeds only if this layout declares exactly the IDs item_offer_card_bottom_left_text_tv
      // and item_offer_card_claim_button_b, whatever the layout's own name.
      TextView itemOfferCardBottomLeftTextTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_offer_card_bottom_left_text_tv);
      if (itemOfferCardBottomLeftTextTv == null) {
        id = R.id.item_offer_card_bottom_left_text_tv;
        break missingId;
      }

      Button itemOfferCardClaimButtonB = (Button) ViewBindings.findChildViewById(rootView, R.id.item_offer_card_claim_button_b);
      if (itemOfferCardClaimButtonB == null) {
        id = R.id.item_offer_card_claim_button_b;
        break missingId;
      }

      // A root that is not a ConstraintLayout causes ClassCastException here, and only after both
      // children were found.
      return new ItemMomentSingleOfferWidgetButtonsContainerBinding((ConstraintLayout) rootView,
          itemOfferCardBottomLeftTextTv, itemOfferCardClaimButtonB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
