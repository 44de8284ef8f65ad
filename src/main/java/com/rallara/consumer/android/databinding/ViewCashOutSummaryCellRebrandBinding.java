/*
 * Binds the cash-out summary cell layout to typed fields. inflate expands the layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind resolves fourteen child views
 * by ID and passes them, with the ConstraintLayout root, to the private constructor. Every field
 * is final and set once, so a binding reflects the view tree as it was at bind time. If any
 * required child is absent, bind throws rather than returning a partial binding.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; callers hold one binding per
 * inflated cell and reach its views through the public fields.
 */
public final class ViewCashOutSummaryCellRebrandBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to ConstraintLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so those views are shown or hidden together instead of one by one.
   */
  @NonNull
  public final Group amountGroup;

  @NonNull
  public final TextView amountTextTv;

  @NonNull
  public final TextView amountValueTv;

  @NonNull
  public final Group feeGroup;

  @NonNull
  public final TextView giftCardAmountTextTv;

  @NonNull
  public final TextView giftCardAmountValueTv;

  @NonNull
  public final ImageView giftCardIconIv;

  @NonNull
  public final Group giftGroup;

  @NonNull
  public final TextView viewFeeDescriptionTv;

  @NonNull
  public final ImageView viewFeeInfoIv;

  @NonNull
  public final TextView viewFeeTextTv;

  @NonNull
  public final TextView viewFeeValueTv;

  @NonNull
  public final TextView viewTotalTextTv;

  @NonNull
  public final TextView viewTotalValueTv;

  /**
   * Stores the resolved views without checking them; bind only calls this after every lookup has
   * returned non-null.
   */
  private ViewCashOutSummaryCellRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group amountGroup, @NonNull TextView amountTextTv, @NonNull TextView amountValueTv,
      @NonNull Group feeGroup, @NonNull TextView giftCardAmountTextTv,
      @NonNull TextView giftCardAmountValueTv, @NonNull ImageView giftCardIconIv,
      @NonNull Group giftGroup, @NonNull TextView viewFeeDescriptionTv,
      @NonNull ImageView viewFeeInfoIv, @NonNull TextView viewFeeTextTv,
      @NonNull TextView viewFeeValueTv, @NonNull TextView viewTotalTextTv,
      @NonNull TextView viewTotalValueTv) {
    this.rootView = rootView;
    this.amountGroup = amountGroup;
    this.amountTextTv = amountTextTv;
    this.amountValueTv = amountValueTv;
    this.feeGroup = feeGroup;
    this.giftCardAmountTextTv = giftCardAmountTextTv;
    this.giftCardAmountValueTv = giftCardAmountValueTv;
    this.giftCardIconIv = giftCardIconIv;
    this.giftGroup = giftGroup;
    this.viewFeeDescriptionTv = viewFeeDescriptionTv;
    this.viewFeeInfoIv = viewFeeInfoIv;
    this.viewFeeTextTv = viewFeeTextTv;
    this.viewFeeValueTv = viewFeeValueTv;
    this.viewTotalTextTv = viewTotalTextTv;
    this.viewTotalValueTv = viewTotalValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCashOutSummaryCellRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCashOutSummaryCellRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs. A parent, when given, still supplies layout params,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.view_cash_out_summary_cell_rebrand, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCashOutSummaryCellRebrandBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress. When a lookup returns null, the break out of the
    // labeled block leaves id at that value, so the error names the first missing view in lookup
    // order. For example, if amount_group is found but amount_text_tv is not, id stays
    // R.id.amount_text_tv and the message names that resource.
    int id;
    missingId: {
      id = R.id.amount_group;
      // The cast runs before the null check. If this ID is declared on a widget that is not a
      // Group, the result is a ClassCastException rather than the missing-view error.
      Group amountGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (amountGroup == null) {
        break missingId;
      }

      id = R.id.amount_text_tv;
      TextView amountTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTextTv == null) {
        break missingId;
      }

      id = R.id.amount_value_tv;
      TextView amountValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountValueTv == null) {
        break missingId;
      }

      id = R.id.fee_group;
      Group feeGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (feeGroup == null) {
        break missingId;
      }

      id = R.id.gift_card_amount_text_tv;
      TextView giftCardAmountTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftCardAmountTextTv == null) {
        break missingId;
      }

      id = R.id.gift_card_amount_value_tv;
      TextView giftCardAmountValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftCardAmountValueTv == null) {
        break missingId;
      }

      id = R.id.gift_card_icon_iv;
      ImageView giftCardIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftCardIconIv == null) {
        break missingId;
      }

      id = R.id.gift_group;
      Group giftGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (giftGroup == null) {
        break missingId;
      }

      id = R.id.view_fee_description_tv;
      TextView viewFeeDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewFeeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.view_fee_info_iv;
      ImageView viewFeeInfoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewFeeInfoIv == null) {
        break missingId;
      }

      id = R.id.view_fee_text_tv;
      TextView viewFeeTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewFeeTextTv == null) {
        break missingId;
      }

      id = R.id.view_fee_value_tv;
      TextView viewFeeValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewFeeValueTv == null) {
        break missingId;
      }

      id = R.id.view_total_text_tv;
      TextView viewTotalTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewTotalTextTv == null) {
        break missingId;
      }

      id = R.id.view_total_value_tv;
      TextView viewTotalValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewTotalValueTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root cast requires the layout root to
      // be a ConstraintLayout.
      return new ViewCashOutSummaryCellRebrandBinding((ConstraintLayout) rootView, amountGroup,
          amountTextTv, amountValueTv, feeGroup, giftCardAmountTextTv, giftCardAmountValueTv,
          giftCardIconIv, giftGroup, viewFeeDescriptionTv, viewFeeInfoIv, viewFeeTextTv,
          viewFeeValueTv, viewTotalTextTv, viewTotalValueTv);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/name
    // form for the message, and it throws Resources.NotFoundException if the ID is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
