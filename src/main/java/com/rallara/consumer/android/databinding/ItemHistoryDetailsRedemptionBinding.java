/*
 * Binds the item_history_details_redemption layout, a LinearLayout root, and collects a container
 * LinearLayout, an icon, a title and one nested binding. The nested sub-layout is first found as a
 * plain View and then handed to ItemHistoryDetailsEarningBreakdownBinding.bind. That call checks
 * its own label and text views, so a single bind here validates both layouts.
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

public final class ItemHistoryDetailsRedemptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout itemHistoryDetailsRedemptionBreakdownsContainerLl;

  public final ImageView itemHistoryDetailsRedemptionIcon;

  /**
   * Holds a binding rather than a view. Its TextViews are reached through its fields, and its
   * RelativeLayout through its getRoot.
   */
  public final ItemHistoryDetailsEarningBreakdownBinding itemHistoryDetailsRedemptionIssuesProcessingContainerRl;

  public final TextView itemHistoryDetailsRedemptionTitleTv;

  private ItemHistoryDetailsRedemptionBinding(LinearLayout rootView,
      LinearLayout itemHistoryDetailsRedemptionBreakdownsContainerLl,
      ImageView itemHistoryDetailsRedemptionIcon,
      ItemHistoryDetailsEarningBreakdownBinding itemHistoryDetailsRedemptionIssuesProcessingContainerRl,
      TextView itemHistoryDetailsRedemptionTitleTv) {
    this.rootView = rootView;
    this.itemHistoryDetailsRedemptionBreakdownsContainerLl = itemHistoryDetailsRedemptionBreakdownsContainerLl;
    this.itemHistoryDetailsRedemptionIcon = itemHistoryDetailsRedemptionIcon;
    this.itemHistoryDetailsRedemptionIssuesProcessingContainerRl = itemHistoryDetailsRedemptionIssuesProcessingContainerRl;
    this.itemHistoryDetailsRedemptionTitleTv = itemHistoryDetailsRedemptionTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHistoryDetailsRedemptionBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ItemHistoryDetailsRedemptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. It is added afterwards only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_details_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is container, icon, nested sub-layout, title. The first failure decides the
   * error, so a broken nested layout is reported before a missing title would be.
   */
  public static ItemHistoryDetailsRedemptionBinding bind(View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_history_details_redemption_breakdowns_container_ll;
      LinearLayout itemHistoryDetailsRedemptionBreakdownsContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsRedemptionBreakdownsContainerLl == null) {
        break missingId;
      }

      id = R.id.item_history_details_redemption_icon;
      ImageView itemHistoryDetailsRedemptionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsRedemptionIcon == null) {
        break missingId;
      }

      id = R.id.item_history_details_redemption_issues_processing_container_rl;
      // Left uncast because the nested binding's bind does its own cast to RelativeLayout.
      View itemHistoryDetailsRedemptionIssuesProcessingContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsRedemptionIssuesProcessingContainerRl == null) {
        break missingId;
      }
      // Can throw its own NullPointerException naming the nested label or text id. That exception
      // escapes this method before the title is checked.
      ItemHistoryDetailsEarningBreakdownBinding binditemHistoryDetailsRedemptionIssuesProcessingContainerRl = ItemHistoryDetailsEarningBreakdownBinding.bind(itemHistoryDetailsRedemptionIssuesProcessingContainerRl);

      id = R.id.item_history_details_redemption_title_tv;
      TextView itemHistoryDetailsRedemptionTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsRedemptionTitleTv == null) {
        break missingId;
      }

      return new ItemHistoryDetailsRedemptionBinding((LinearLayout) rootView,
          itemHistoryDetailsRedemptionBreakdownsContainerLl, itemHistoryDetailsRedemptionIcon,
          binditemHistoryDetailsRedemptionIssuesProcessingContainerRl, itemHistoryDetailsRedemptionTitleTv);
    }
    // Only the ids checked directly in this method can reach this line; errors from the nested
    // layout carry their own message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
