/*
 * Binds the view_history_offer_detail_receipt_cashback layout, a ConstraintLayout root with a
 * Guideline and title and subtitle TextViews. The container field is not looked up: bind takes it
 * from the root by casting, so container and getRoot() return the same object. The three children
 * are resolved in the order guideline, subtitle, title. The first one that is absent aborts bind
 * with a NullPointerException naming its id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHistoryOfferDetailReceiptCashbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, exposed as a public field, while rootView itself is reachable only
   * through getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A Guideline is a child view of the layout, so it is found by id like the text views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private ViewHistoryOfferDetailReceiptCashbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryOfferDetailReceiptCashbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryOfferDetailReceiptCashbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_history_offer_detail_receipt_cashback, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryOfferDetailReceiptCashbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails here with ClassCastException
      // before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewHistoryOfferDetailReceiptCashbackBinding((ConstraintLayout) rootView,
          container, guideline, subtitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
