/*
 * Holds typed references to the views of the offer-details history layout, so callers reach each
 * view without repeated id lookups. Both inflate overloads end in bind, which looks up ten
 * required ids beneath the root in a fixed order. It builds the holder only when every id is found
 * and stops at the first one that is absent. The error panel is an included layout and arrives
 * already wrapped by ViewHistoryErrorRebrandBinding. All fields are final, and getRoot returns the
 * ConstraintLayout that bind received.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHistoryOfferDetailsRebrandBinding implements ViewBinding {
  /**
   * The view given to bind. The cast in bind means the layout's top-level element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashbackTv;

  @NonNull
  public final ImageView coinsIv;

  /**
   * This is not a bare view but the included error panel bound by its own class, so its children
   * are reached through this object.
   */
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

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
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

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until a caller adds it.
   */
  @NonNull
  public static FragmentHistoryOfferDetailsRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the root gets layout params from it, but always passes false for attaching
   * and adds the view afterwards. attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentHistoryOfferDetailsRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_offer_details_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id, in lookup order, that is absent. Lookups
   * after that one are never run.
   */
  @NonNull
  public static FragmentHistoryOfferDetailsRebrandBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // For example, if cashbackTv and coins_iv resolve but errorView does not, id equals
    // R.id.errorView and the error names that resource.
    missingId: {
      id = R.id.cashbackTv;
      TextView cashbackTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashbackTv == null) {
        break missingId;
      }

      id = R.id.coins_iv;
      ImageView coinsIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinsIv == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Any failure inside the included panel is raised from ViewHistoryErrorRebrandBinding.bind
      // before finePrintTv and later ids are checked.
      ViewHistoryErrorRebrandBinding binding_errorView = ViewHistoryErrorRebrandBinding.bind(errorView);

      id = R.id.finePrintTv;
      TwoLineCell finePrintTv = (TwoLineCell) ViewBindings.findChildViewById(rootView, id);
      if (finePrintTv == null) {
        break missingId;
      }

      id = R.id.historyDetailBannerView;
      HistoryDetailBannerView historyDetailBannerView = (HistoryDetailBannerView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailBannerView == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.receiptContent;
      UpsideReceiptLayout receiptContent = (UpsideReceiptLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiptContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topbar;
      CollapsingTopBar topbar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new FragmentHistoryOfferDetailsRebrandBinding((ConstraintLayout) rootView, cashbackTv,
          coinsIv, binding_errorView, finePrintTv, historyDetailBannerView, progress,
          receiptContent, recyclerView, titleTv, topbar);
    }
    // getResourceName gives the id's full package:type/entry name, which is then appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
