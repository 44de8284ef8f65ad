package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.history.details.rebrand.component.HistoryDetailBannerView;
import com.rallara.design.components.cells.TwoLineCell;
import com.rallara.design.components.receipt.UpsideReceiptLayout;
import com.rallara.design.components.topbar.CollapsingTopBar;

import n7.a_2;
import n7.b_2;

/**
 * Holds typed references to the views of one inflated layout; every field is set once in the
 * private constructor and is never null after bind returns.
 */
public final class FragmentHistoryOfferDetailsRebrandBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashbackTv;

  @NonNull
  public final ImageView coinsIv;

  @NonNull
  public final ViewHistoryErrorRebrandBinding errorView;

  @NonNull
  public final TwoLineCell finePrintTv;

  @NonNull
  public final HistoryDetailBannerView historyDetailBannerView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final UpsideReceiptLayout receiptContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CollapsingTopBar topbar;

  private FragmentHistoryOfferDetailsRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashbackTv, @NonNull ImageView coinsIv,
      @NonNull ViewHistoryErrorRebrandBinding errorView, @NonNull TwoLineCell finePrintTv,
      @NonNull HistoryDetailBannerView historyDetailBannerView, @NonNull FrameLayout progress,
      @NonNull UpsideReceiptLayout receiptContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTv, @NonNull CollapsingTopBar topbar) {
    this.rootView = rootView;
    this.cashbackTv = cashbackTv;
    this.coinsIv = coinsIv;
    this.errorView = errorView;
    this.finePrintTv = finePrintTv;
    this.historyDetailBannerView = historyDetailBannerView;
    this.progress = progress;
    this.receiptContent = receiptContent;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryOfferDetailsRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryOfferDetailsRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here so bind always receives the layout's own root, not the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_history_offer_details_rebrand, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryOfferDetailsRebrandBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each lookup records its id first, so breaking out of this block leaves id naming the first
    // view that was not found.
    missingId: {
      id = R.id.cashbackTv;
      TextView cashbackTv = (TextView) b_2.a(id, rootView);
      if (cashbackTv == null) {
        break missingId;
      }

      id = R.id.coins_iv;
      ImageView coinsIv = (ImageView) b_2.a(id, rootView);
      if (coinsIv == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = b_2.a(id, rootView);
      if (errorView == null) {
        break missingId;
      }
      // The included error layout is bound as its own binding, so a view missing inside it fails
      // there with that binding's message.
      ViewHistoryErrorRebrandBinding binding_errorView = ViewHistoryErrorRebrandBinding.bind(errorView);

      id = R.id.finePrintTv;
      TwoLineCell finePrintTv = (TwoLineCell) b_2.a(id, rootView);
      if (finePrintTv == null) {
        break missingId;
      }

      id = R.id.historyDetailBannerView;
      HistoryDetailBannerView historyDetailBannerView = (HistoryDetailBannerView) b_2.a(id, rootView);
      if (historyDetailBannerView == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) b_2.a(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.receiptContent;
      UpsideReceiptLayout receiptContent = (UpsideReceiptLayout) b_2.a(id, rootView);
      if (receiptContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) b_2.a(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) b_2.a(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topbar;
      CollapsingTopBar topbar = (CollapsingTopBar) b_2.a(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here, not the missing-view error.
      return new FragmentHistoryOfferDetailsRebrandBinding((ConstraintLayout) rootView, cashbackTv,
          coinsIv, binding_errorView, finePrintTv, historyDetailBannerView, progress,
          receiptContent, recyclerView, titleTv, topbar);
    }
    // Reached only by a break above; the resource name turns the numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
