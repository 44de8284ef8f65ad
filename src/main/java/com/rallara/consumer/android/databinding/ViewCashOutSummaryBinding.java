/*
 * Binds the view_cash_out_summary layout to final typed fields. Its LinearLayout root holds a
 * divider and rows for earnings balance, fee, fee waived and total, each a container with text and
 * value views, plus a summary block; the fee row adds a description and an info image. inflate
 * inflates the layout without attaching it, adds it to the parent on request and hands it to bind.
 * bind stores the root as one field and looks up the other seventeen children by ID in a fixed
 * order. It then either passes them all to the private constructor or throws naming the first
 * absent ID.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCashOutSummaryBinding implements ViewBinding {
  /**
   * Same object as viewCashOutSummaryContainerLl; both are set from the root that bind receives.
   */
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind stores the root view here, so this field can never be the missing
   * one and needs no null check.
   */
  public final LinearLayout viewCashOutSummaryContainerLl;

  /**
   * Typed as plain View, so any view class with this ID is accepted and bind applies no cast to
   * it.
   */
  public final View viewCashOutSummaryDividerV;

  /**
   * Each row container and its child texts are separate fields, so callers can change a whole row
   * or a single value independently.
   */
  public final RelativeLayout viewCashOutSummaryEarningsBalanceContainerRl;

  public final TextView viewCashOutSummaryEarningsBalanceTextTv;

  public final TextView viewCashOutSummaryEarningsBalanceValueTv;

  /**
   * bind requires both the fee and the fee waived containers to be present, so a layout that drops
   * either row fails to bind with a NullPointerException.
   */
  public final RelativeLayout viewCashOutSummaryFeeContainerRl;

  public final TextView viewCashOutSummaryFeeDescriptionTv;

  /**
   * The element with this ID must be an ImageView, or the cast in bind throws ClassCastException.
   */
  public final ImageView viewCashOutSummaryFeeInfoIv;

  public final TextView viewCashOutSummaryFeeTextTv;

  public final TextView viewCashOutSummaryFeeValueTv;

  public final RelativeLayout viewCashOutSummaryFeeWaivedContainerRl;

  public final TextView viewCashOutSummaryFeeWaivedTextTv;

  public final TextView viewCashOutSummaryFeeWaivedValueTv;

  /**
   * The summary block is a LinearLayout while the other row containers are RelativeLayouts; the
   * casts in bind depend on these exact types.
   */
  public final LinearLayout viewCashOutSummarySummaryContainerLl;

  public final TextView viewCashOutSummarySummaryTextTv;

  public final RelativeLayout viewCashOutSummaryTotalContainerRl;

  public final TextView viewCashOutSummaryTotalTextTv;

  public final TextView viewCashOutSummaryTotalValueTv;

  /**
   * Private and called only from bind after all seventeen lookups succeed, so every field it sets
   * is non-null and fixed for the binding's lifetime.
   */
  private ViewCashOutSummaryBinding(LinearLayout rootView,
      LinearLayout viewCashOutSummaryContainerLl,
      View viewCashOutSummaryDividerV,
      RelativeLayout viewCashOutSummaryEarningsBalanceContainerRl,
      TextView viewCashOutSummaryEarningsBalanceTextTv,
      TextView viewCashOutSummaryEarningsBalanceValueTv,
      RelativeLayout viewCashOutSummaryFeeContainerRl,
      TextView viewCashOutSummaryFeeDescriptionTv,
      ImageView viewCashOutSummaryFeeInfoIv, TextView viewCashOutSummaryFeeTextTv,
      TextView viewCashOutSummaryFeeValueTv,
      RelativeLayout viewCashOutSummaryFeeWaivedContainerRl,
      TextView viewCashOutSummaryFeeWaivedTextTv,
      TextView viewCashOutSummaryFeeWaivedValueTv,
      LinearLayout viewCashOutSummarySummaryContainerLl,
      TextView viewCashOutSummarySummaryTextTv,
      RelativeLayout viewCashOutSummaryTotalContainerRl,
      TextView viewCashOutSummaryTotalTextTv,
      TextView viewCashOutSummaryTotalValueTv) {
    this.rootView = rootView;
    this.viewCashOutSummaryContainerLl = viewCashOutSummaryContainerLl;
    this.viewCashOutSummaryDividerV = viewCashOutSummaryDividerV;
    this.viewCashOutSummaryEarningsBalanceContainerRl = viewCashOutSummaryEarningsBalanceContainerRl;
    this.viewCashOutSummaryEarningsBalanceTextTv = viewCashOutSummaryEarningsBalanceTextTv;
    this.viewCashOutSummaryEarningsBalanceValueTv = viewCashOutSummaryEarningsBalanceValueTv;
    this.viewCashOutSummaryFeeContainerRl = viewCashOutSummaryFeeContainerRl;
    this.viewCashOutSummaryFeeDescriptionTv = viewCashOutSummaryFeeDescriptionTv;
    this.viewCashOutSummaryFeeInfoIv = viewCashOutSummaryFeeInfoIv;
    this.viewCashOutSummaryFeeTextTv = viewCashOutSummaryFeeTextTv;
    this.viewCashOutSummaryFeeValueTv = viewCashOutSummaryFeeValueTv;
    this.viewCashOutSummaryFeeWaivedContainerRl = viewCashOutSummaryFeeWaivedContainerRl;
    this.viewCashOutSummaryFeeWaivedTextTv = viewCashOutSummaryFeeWaivedTextTv;
    this.viewCashOutSummaryFeeWaivedValueTv = viewCashOutSummaryFeeWaivedValueTv;
    this.viewCashOutSummarySummaryContainerLl = viewCashOutSummarySummaryContainerLl;
    this.viewCashOutSummarySummaryTextTv = viewCashOutSummarySummaryTextTv;
    this.viewCashOutSummaryTotalContainerRl = viewCashOutSummaryTotalContainerRl;
    this.viewCashOutSummaryTotalTextTv = viewCashOutSummaryTotalTextTv;
    this.viewCashOutSummaryTotalValueTv = viewCashOutSummaryTotalValueTv;
  }

  /**
   * Returns the LinearLayout root, the same instance exposed as viewCashOutSummaryContainerLl.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflated root gets no layout params from a
   * parent.
   */
  public static ViewCashOutSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCashOutSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent, which is
    // what bind must receive; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_cash_out_summary, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated view as well as on one from inflate, as long as its tree holds
   * every ID below.
   */
  public static ViewCashOutSummaryBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root doubles as the container field, and this cast runs before any lookup, so a root
      // that is not a LinearLayout fails with ClassCastException at once; id is first set by the
      // divider lookup, so every break leaves a real ID in it.
      LinearLayout viewCashOutSummaryContainerLl = (LinearLayout) rootView;

      id = R.id.view_cash_out_summary_divider_v;
      // No cast here because the field type is View.
      View viewCashOutSummaryDividerV = ViewBindings.findChildViewById(rootView, id);
      if (viewCashOutSummaryDividerV == null) {
        break missingId;
      }

      id = R.id.view_cash_out_summary_earnings_balance_container_rl;
      // Rows are found by searching below the root, so the row containers and their text views can
      // sit at any depth in the layout.
      RelativeLayout viewCashOutSummaryEarningsBalanceContainerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCashOutSummaryEarningsBalanceContainerRl == null) {
        break missingId;
      }

      id = R.id.view_cash_out_summary_earnings_balance_text_tv;
      TextView viewCashOutSummaryEarningsBalanceTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCashOutSummaryEarningsBalanceTextTv == null) {
        break missingId;
      }

      id = R.id.view_cash_out_summary_earnings_balance_value_tv;
      TextView viewCashOutSummaryEarningsBalanceValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCashOutSummaryEarningsBalanceValueTv == null) {
        break missingId;
      }

      id = R.id.view_cash_out_summary_fee_container_rl;
      RelativeLayout viewCashOutSummaryFeeContainerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCashOutSummaryFeeContainerRl == null) {
        break missingId;
      }

      id = R.id.view_cash_out_summary_fee_description_tv;
      TextView viewCashOutSummaryFeeDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCashOutSummaryFeeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.view_cash_out_summary_fee_info_iv;
      ImageView viewCashOutSummaryFeeInfoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewCashOutSummaryFeeInfoIv == null) {
        break missingId;
      }

      id = R.id.view_cash_out_summary_fee_text_tv;
      TextView viewCashOutSummaryFeeTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCashOutSummaryFeeTextTv == null) {
        break missingId;
      }

      id = R.id.view_cash_out_summary_fee_value_tv;
      TextView viewCashOutSummaryFeeValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCashOutSummaryFeeValueTv == null) {
        break missingId;
      }

      id = R.id.view_cash_out_summary_fee_waived_container_rl;
      // The fee waived row is checked right after the fee row's four children, so with both rows
      // missing only the fee container's ID would be reported.
      RelativeLayout viewCashOutSummaryFeeWaivedContainerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCashOutSummaryFeeWaivedContainerRl == null) {
        break missingId;
      }

      id = R.id.view_cash_out_summary_fee_waived_text_tv;
      TextView viewCashOutSummaryFeeWaivedTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCashOutSummaryFeeWaivedTextTv == null) {
        break missingId;
      }

      id = R.id.view_cash_out_summary_fee_waived_value_tv;
      TextView viewCashOutSummaryFeeWaivedValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCashOutSummaryFeeWaivedValueTv == null) {
        break missingId;
      }

      id = R.id.view_cash_out_summary_summary_container_ll;
      // The summary container and its text come after all fee lookups, so an absent fee value view
      // is reported before anything in the summary or total rows.
      LinearLayout viewCashOutSummarySummaryContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCashOutSummarySummaryContainerLl == null) {
        break missingId;
      }

      id = R.id.view_cash_out_summary_summary_text_tv;
      TextView viewCashOutSummarySummaryTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCashOutSummarySummaryTextTv == null) {
        break missingId;
      }

      id = R.id.view_cash_out_summary_total_container_rl;
      RelativeLayout viewCashOutSummaryTotalContainerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCashOutSummaryTotalContainerRl == null) {
        break missingId;
      }

      id = R.id.view_cash_out_summary_total_text_tv;
      TextView viewCashOutSummaryTotalTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCashOutSummaryTotalTextTv == null) {
        break missingId;
      }

      id = R.id.view_cash_out_summary_total_value_tv;
      TextView viewCashOutSummaryTotalValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCashOutSummaryTotalValueTv == null) {
        break missingId;
      }

      // All eighteen public fields come from locals proven non-null above, and the root is passed
      // twice, as rootView and as the container field.
      return new ViewCashOutSummaryBinding((LinearLayout) rootView, viewCashOutSummaryContainerLl,
          viewCashOutSummaryDividerV, viewCashOutSummaryEarningsBalanceContainerRl,
          viewCashOutSummaryEarningsBalanceTextTv, viewCashOutSummaryEarningsBalanceValueTv,
          viewCashOutSummaryFeeContainerRl, viewCashOutSummaryFeeDescriptionTv,
          viewCashOutSummaryFeeInfoIv, viewCashOutSummaryFeeTextTv, viewCashOutSummaryFeeValueTv,
          viewCashOutSummaryFeeWaivedContainerRl, viewCashOutSummaryFeeWaivedTextTv,
          viewCashOutSummaryFeeWaivedValueTv, viewCashOutSummarySummaryContainerLl,
          viewCashOutSummarySummaryTextTv, viewCashOutSummaryTotalContainerRl,
          viewCashOutSummaryTotalTextTv, viewCashOutSummaryTotalValueTv);
    }
    // Reached only via a break: if, say, the fee info image is absent, id still equals
    // R.id.view_cash_out_summary_fee_info_iv, later IDs are never checked, and the message ends
    // with package:id/view_cash_out_summary_fee_info_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
