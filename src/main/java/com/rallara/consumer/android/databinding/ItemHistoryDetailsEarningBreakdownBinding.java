/*
 * Wraps the item_history_details_earning_breakdown layout, a RelativeLayout with a label and a
 * text TextView, behind typed fields. Both inflate overloads end in bind. bind is the only caller
 * of the private constructor, so every instance holds both views non-null.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHistoryDetailsEarningBreakdownBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView itemHistoryDetailsEarningBreakdownLabelTv;

  public final TextView itemHistoryDetailsEarningBreakdownTextTv;

  private ItemHistoryDetailsEarningBreakdownBinding(RelativeLayout rootView,
      TextView itemHistoryDetailsEarningBreakdownLabelTv,
      TextView itemHistoryDetailsEarningBreakdownTextTv) {
    this.rootView = rootView;
    this.itemHistoryDetailsEarningBreakdownLabelTv = itemHistoryDetailsEarningBreakdownLabelTv;
    this.itemHistoryDetailsEarningBreakdownTextTv = itemHistoryDetailsEarningBreakdownTextTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemHistoryDetailsEarningBreakdownBinding inflate(
      LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // gets none.
    return inflate(inflater, null, false);
  }

  public static ItemHistoryDetailsEarningBreakdownBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets it create the root's layout
    // params. The add is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_details_earning_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the label and then the text view. If the label is found but the text view is not, id
   * still holds the text view's id when the block is left, so the error names that view. rootView
   * must be a RelativeLayout, or the cast on construction throws ClassCastException.
   */
  public static ItemHistoryDetailsEarningBreakdownBinding bind(View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_history_details_earning_breakdown_label_tv;
      TextView itemHistoryDetailsEarningBreakdownLabelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsEarningBreakdownLabelTv == null) {
        break missingId;
      }

      id = R.id.item_history_details_earning_breakdown_text_tv;
      TextView itemHistoryDetailsEarningBreakdownTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailsEarningBreakdownTextTv == null) {
        break missingId;
      }

      return new ItemHistoryDetailsEarningBreakdownBinding((RelativeLayout) rootView,
          itemHistoryDetailsEarningBreakdownLabelTv, itemHistoryDetailsEarningBreakdownTextTv);
    }
    // getResourceName turns the integer id into the package:type/entry name, which makes the crash
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
