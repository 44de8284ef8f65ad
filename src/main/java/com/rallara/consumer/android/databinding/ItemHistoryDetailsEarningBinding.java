/*
 * Binds the earning history item layout and exposes its children as typed fields, including one
 * nested binding for an included sub-layout. The inflate overloads create the view tree and pass
 * its root to bind. bind looks up every required child by id in a fixed order. It constructs the
 * binding only when none is missing, and otherwise throws an exception naming the first absent id.
 * The included child is found by id, checked for null and then wrapped through
 * ItemHistoryDetailsEarningBreakdownBinding.bind.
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

public final class ItemHistoryDetailsEarningBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout itemHistoryDetailsEarningBreakdownsContainerLl;

  public final TextView itemHistoryDetailsEarningDisclaimerTv;

  /**
   * A plain View, so bind applies no cast and any view class with this id is accepted.
   */
  public final View itemHistoryDetailsEarningDividerV;

  public final ImageView itemHistoryDetailsEarningIcon;

  /**
   * Holds the binding built from the included child view rather than the view itself.
   */
  public final ItemHistoryDetailsEarningBreakdownBinding itemHistoryDetailsEarningIssuesProcessingContainerRl;

  public final LinearLayout itemHistoryDetailsEarningTitleContainerLl;

  public final TextView itemHistoryDetailsEarningTitleSlashGalTextTv;

  public final TextView itemHistoryDetailsEarningTitleTextTv;

  public final TextView itemHistoryDetailsEarningTitleValueTv;

  /**
   * Argument order in bind must follow these parameters exactly; several share the TextView or
   * LinearLayout type and could be swapped silently.
   */
  private ItemHistoryDetailsEarningBinding(LinearLayout rootView,
      LinearLayout itemHistoryDetailsEarningBreakdownsContainerLl,
      TextView itemHistoryDetailsEarningDisclaimerTv,
      View itemHistoryDetailsEarningDividerV,
      ImageView itemHistoryDetailsEarningIcon,
      ItemHistoryDetailsEarningBreakdownBinding itemHistoryDetailsEarningIssuesProcessingContainerRl,
      LinearLayout itemHistoryDetailsEarningTitleContainerLl,
      TextView itemHistoryDetailsEarningTitleSlashGalTextTv,
      TextView itemHistoryDetailsEarningTitleTextTv,
      TextView itemHistoryDetailsEarningTitleValueTv) {
    this.rootView = rootView;
    this.itemHistoryDetailsEarningBreakdownsContainerLl = itemHistoryDetailsEarningBreakdownsContainerLl;
    this.itemHistoryDetailsEarningDisclaimerTv = itemHistoryDetailsEarningDisclaimerTv;
    this.itemHistoryDetailsEarningDividerV = itemHistoryDetailsEarningDividerV;
    this.itemHistoryDetailsEarningIcon = itemHistoryDetailsEarningIcon;
    this.itemHistoryDetailsEarningIssuesProcessingContainerRl = itemHistoryDetailsEarningIssuesProcessingContainerRl;
    this.itemHistoryDetailsEarningTitleContainerLl = itemHistoryDetailsEarningTitleContainerLl;
    this.itemHistoryDetailsEarningTitleSlashGalTextTv = itemHistoryDetailsEarningTitleSlashGalTextTv;
    this.itemHistoryDetailsEarningTitleTextTv = itemHistoryDetailsEarningTitleTextTv;
    this.itemHistoryDetailsEarningTitleValueTv = itemHistoryDetailsEarningTitleValueTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and nothing is attached.
   */
  public static ItemHistoryDetailsEarningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHistoryDetailsEarningBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false prevents attaching inside the inflater; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_details_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all nine lookups succeed; a view of the wrong class throws
   * ClassCastException at its cast instead of the missing-id exception.
   */
  public static ItemHistoryDetailsEarningBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_history_details_earning_breakdowns_container_ll;
      LinearLayout itemHistoryDetailsEarningBreakdownsContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsEarningBreakdownsContainerLl == null) {
        break missingId;
      }

      id = R.id.item_history_details_earning_disclaimer_tv;
      TextView itemHistoryDetailsEarningDisclaimerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsEarningDisclaimerTv == null) {
        break missingId;
      }

      id = R.id.item_history_details_earning_divider_v;
      View itemHistoryDetailsEarningDividerV = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsEarningDividerV == null) {
        break missingId;
      }

      id = R.id.item_history_details_earning_icon;
      ImageView itemHistoryDetailsEarningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsEarningIcon == null) {
        break missingId;
      }

      id = R.id.item_history_details_earning_issues_processing_container_rl;
      // Left uncast because the nested binding class takes a plain View and handles its own
      // contents.
      View itemHistoryDetailsEarningIssuesProcessingContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsEarningIssuesProcessingContainerRl == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null from this method.
      ItemHistoryDetailsEarningBreakdownBinding binding_itemHistoryDetailsEarningIssuesProcessingContainerRl = ItemHistoryDetailsEarningBreakdownBinding.bind(itemHistoryDetailsEarningIssuesProcessingContainerRl);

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

      // At this point every local is non-null, since each null result would already have broken
      // out of the block.
      return new ItemHistoryDetailsEarningBinding((LinearLayout) rootView,
          itemHistoryDetailsEarningBreakdownsContainerLl, itemHistoryDetailsEarningDisclaimerTv,
          itemHistoryDetailsEarningDividerV, itemHistoryDetailsEarningIcon,
          binding_itemHistoryDetailsEarningIssuesProcessingContainerRl,
          itemHistoryDetailsEarningTitleContainerLl, itemHistoryDetailsEarningTitleSlashGalTextTv,
          itemHistoryDetailsEarningTitleTextTv, itemHistoryDetailsEarningTitleValueTv);
    }
    // Reached solely through a break, with id holding the lookup that failed; getResourceName
    // gives its full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
