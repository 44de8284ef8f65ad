/*
 * Binds the item_history_details_issues layout, a LinearLayout with detail and summary TextViews,
 * to typed fields. Both inflate overloads end in bind. bind is the only caller of the private
 * constructor, so every instance holds both views non-null.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHistoryDetailsIssuesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView itemHistoryDetailsIssuesDetailTv;

  public final TextView itemHistoryDetailsIssuesSummaryTv;

  private ItemHistoryDetailsIssuesBinding(LinearLayout rootView,
      TextView itemHistoryDetailsIssuesDetailTv,
      TextView itemHistoryDetailsIssuesSummaryTv) {
    this.rootView = rootView;
    this.itemHistoryDetailsIssuesDetailTv = itemHistoryDetailsIssuesDetailTv;
    this.itemHistoryDetailsIssuesSummaryTv = itemHistoryDetailsIssuesSummaryTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHistoryDetailsIssuesBinding inflate(LayoutInflater inflater) {
    // Passing a null parent leaves the inflated root without layout params from any container.
    return inflate(inflater, null, false);
  }

  public static ItemHistoryDetailsIssuesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the item's own root; the explicit
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_details_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the detail view first and then the summary view. When both are missing, the message
   * names only the detail id, because the break happens at the first failure. The root cast
   * requires a LinearLayout.
   */
  public static ItemHistoryDetailsIssuesBinding bind(View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_history_details_issues_detail_tv;
      TextView itemHistoryDetailsIssuesDetailTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsIssuesDetailTv == null) {
        break missingId;
      }

      id = R.id.item_history_details_issues_summary_tv;
      TextView itemHistoryDetailsIssuesSummaryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsIssuesSummaryTv == null) {
        break missingId;
      }

      return new ItemHistoryDetailsIssuesBinding((LinearLayout) rootView,
          itemHistoryDetailsIssuesDetailTv, itemHistoryDetailsIssuesSummaryTv);
    }
    // Reached only through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
