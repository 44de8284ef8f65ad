/*
 * Binds the c-store earning history layout and exposes its child views as typed fields, one of
 * them a nested binding for an included sub-layout. inflate creates the view tree and delegates to
 * bind. bind looks up each child by id in a fixed order inside a labeled block. It leaves the
 * block at the first missing view and throws an exception naming that id. The nested part is
 * located like any other child and then handed to ItemHistoryDetailsEarningBreakdownBinding.bind,
 * so its inner views are reached through that object.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHistoryDetailsCStoreEarningBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Kept as a plain View with no cast, so any view class is accepted for this id.
   */
  public final View itemHistoryDetailsCStoreBreakdownDividerV;

  public final TextView itemHistoryDetailsCStoreEarningDisclaimerTv;

  public final View itemHistoryDetailsCStoreEarningDividerV;

  public final ImageView itemHistoryDetailsCStoreEarningIcon;

  public final LinearLayout itemHistoryDetailsEarningBreakdownsContainerLl;

  /**
   * Holds a binding object, not a view; the child found under this id is wrapped by
   * ItemHistoryDetailsEarningBreakdownBinding.bind.
   */
  public final ItemHistoryDetailsEarningBreakdownBinding itemHistoryDetailsEarningIssuesProcessingContainerRl;

  public final LinearLayout itemHistoryDetailsEarningTitleContainerLl;

  public final TextView itemHistoryDetailsEarningTitleSlashGalTextTv;

  public final TextView itemHistoryDetailsEarningTitleTextTv;

  public final TextView itemHistoryDetailsEarningTitleValueTv;

  public final TextView itemHistoryDetailsEarningTotalCashBackEarnedAmountTv;

  public final TextView itemHistoryDetailsEarningTotalCashBackEarnedTv;

  /**
   * The argument order at the single call in bind must match this parameter list, since several
   * TextView and View parameters could be swapped without a compile error.
   */
  private ItemHistoryDetailsCStoreEarningBinding(LinearLayout rootView,
      View itemHistoryDetailsCStoreBreakdownDividerV,
      TextView itemHistoryDetailsCStoreEarningDisclaimerTv,
      View itemHistoryDetailsCStoreEarningDividerV,
      ImageView itemHistoryDetailsCStoreEarningIcon,
      LinearLayout itemHistoryDetailsEarningBreakdownsContainerLl,
      ItemHistoryDetailsEarningBreakdownBinding itemHistoryDetailsEarningIssuesProcessingContainerRl,
      LinearLayout itemHistoryDetailsEarningTitleContainerLl,
      TextView itemHistoryDetailsEarningTitleSlashGalTextTv,
      TextView itemHistoryDetailsEarningTitleTextTv,
      TextView itemHistoryDetailsEarningTitleValueTv,
      TextView itemHistoryDetailsEarningTotalCashBackEarnedAmountTv,
      TextView itemHistoryDetailsEarningTotalCashBackEarnedTv) {
    this.rootView = rootView;
    this.itemHistoryDetailsCStoreBreakdownDividerV = itemHistoryDetailsCStoreBreakdownDividerV;
    this.itemHistoryDetailsCStoreEarningDisclaimerTv = itemHistoryDetailsCStoreEarningDisclaimerTv;
    this.itemHistoryDetailsCStoreEarningDividerV = itemHistoryDetailsCStoreEarningDividerV;
    this.itemHistoryDetailsCStoreEarningIcon = itemHistoryDetailsCStoreEarningIcon;
    this.itemHistoryDetailsEarningBreakdownsContainerLl = itemHistoryDetailsEarningBreakdownsContainerLl;
    this.itemHistoryDetailsEarningIssuesProcessingContainerRl = itemHistoryDetailsEarningIssuesProcessingContainerRl;
    this.itemHistoryDetailsEarningTitleContainerLl = itemHistoryDetailsEarningTitleContainerLl;
    this.itemHistoryDetailsEarningTitleSlashGalTextTv = itemHistoryDetailsEarningTitleSlashGalTextTv;
    this.itemHistoryDetailsEarningTitleTextTv = itemHistoryDetailsEarningTitleTextTv;
    this.itemHistoryDetailsEarningTitleValueTv = itemHistoryDetailsEarningTitleValueTv;
    this.itemHistoryDetailsEarningTotalCashBackEarnedAmountTv = itemHistoryDetailsEarningTotalCashBackEarnedAmountTv;
    this.itemHistoryDetailsEarningTotalCashBackEarnedTv = itemHistoryDetailsEarningTotalCashBackEarnedTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root receives no parent-based layout params and is not
   * attached.
   */
  public static ItemHistoryDetailsCStoreEarningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHistoryDetailsCStoreEarningBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_details_c_store_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so with several missing children only the first one checked
   * is reported. Views of an unexpected class fail on their cast before any null check.
   */
  public static ItemHistoryDetailsCStoreEarningBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // First lookup; the id variable is reassigned before each search so the error path always
      // knows which one failed.
      id = R.id.item_history_details_c_store_breakdown_divider_v;
      View itemHistoryDetailsCStoreBreakdownDividerV = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsCStoreBreakdownDividerV == null) {
        break missingId;
      }

      id = R.id.item_history_details_c_store_earning_disclaimer_tv;
      TextView itemHistoryDetailsCStoreEarningDisclaimerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsCStoreEarningDisclaimerTv == null) {
        break missingId;
      }

      id = R.id.item_history_details_c_store_earning_divider_v;
      View itemHistoryDetailsCStoreEarningDividerV = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsCStoreEarningDividerV == null) {
        break missingId;
      }

      id = R.id.item_history_details_c_store_earning_icon;
      ImageView itemHistoryDetailsCStoreEarningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsCStoreEarningIcon == null) {
        break missingId;
      }

      id = R.id.item_history_details_earning_breakdowns_container_ll;
      LinearLayout itemHistoryDetailsEarningBreakdownsContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsEarningBreakdownsContainerLl == null) {
        break missingId;
      }

      id = R.id.item_history_details_earning_issues_processing_container_rl;
      // Fetched as a plain View because its type is checked by the nested binding rather than by a
      // cast here.
      View itemHistoryDetailsEarningIssuesProcessingContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsEarningIssuesProcessingContainerRl == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives an existing
      // view; id still names this child when it returns.
      ItemHistoryDetailsEarningBreakdownBinding binding_itemHistoryDetailsEarningIssuesProcessingContainerRl = ItemHistoryDetailsEarningBreakdownBinding.bind(itemHistoryDetailsEarningIssuesProcessingContainerRl);

      // Lookups resume for the remaining children once the nested binding exists.
      id = R.id.item_history_details_earning_title_container_ll;
      LinearLayout itemHistoryDetailsEarningTitleContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsEarningTitleContainerLl == null) {
        break missingId;
      }

      id = R.id.item_history_details_earning_title_slash_gal_text_tv;
      TextView itemHistoryDetailsEarningTitleSlashGalTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsEarningTitleSlashGalTextTv == null) {
        break missingId;
      }

      id = R.id.item_history_details_earning_title_text_tv;
      TextView itemHistoryDetailsEarningTitleTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsEarningTitleTextTv == null) {
        break missingId;
      }

      id = R.id.item_history_details_earning_title_value_tv;
      TextView itemHistoryDetailsEarningTitleValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsEarningTitleValueTv == null) {
        break missingId;
      }

      id = R.id.item_history_details_earning_total_cash_back_earned_amount_tv;
      TextView itemHistoryDetailsEarningTotalCashBackEarnedAmountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsEarningTotalCashBackEarnedAmountTv == null) {
        break missingId;
      }

      id = R.id.item_history_details_earning_total_cash_back_earned_tv;
      TextView itemHistoryDetailsEarningTotalCashBackEarnedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsEarningTotalCashBackEarnedTv == null) {
        break missingId;
      }

      // Reached only if all twelve child lookups succeeded; the nested binding is passed in place
      // of the raw view.
      return new ItemHistoryDetailsCStoreEarningBinding((LinearLayout) rootView,
          itemHistoryDetailsCStoreBreakdownDividerV, itemHistoryDetailsCStoreEarningDisclaimerTv,
          itemHistoryDetailsCStoreEarningDividerV, itemHistoryDetailsCStoreEarningIcon,
          itemHistoryDetailsEarningBreakdownsContainerLl,
          binding_itemHistoryDetailsEarningIssuesProcessingContainerRl,
          itemHistoryDetailsEarningTitleContainerLl, itemHistoryDetailsEarningTitleSlashGalTextTv,
          itemHistoryDetailsEarningTitleTextTv, itemHistoryDetailsEarningTitleValueTv,
          itemHistoryDetailsEarningTotalCashBackEarnedAmountTv,
          itemHistoryDetailsEarningTotalCashBackEarnedTv);
    }
    // Only the break path arrives here, with id set to the failing lookup; getResourceName turns
    // it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
