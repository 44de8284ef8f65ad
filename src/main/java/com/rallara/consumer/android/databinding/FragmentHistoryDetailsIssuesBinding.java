/*
 * Binds the fragment_history_details_issues layout to typed fields, one of which is itself a
 * nested binding for a progress bar. The inflate overloads inflate the layout and pass its root to
 * bind, which checks ten child IDs in turn. bind stops at the first ID not found and reports it
 * through a NullPointerException carrying the resource name. Only a complete set of views reaches
 * the private constructor, so every field of an instance is non-null.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHistoryDetailsIssuesBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind stores the root itself here, so this field and getRoot return the
   * same object.
   */
  public final RelativeLayout historyDetailsIssuesHolderRl;

  public final FrameLayout historyDetailsIssuesPopupCoverContainerFl;

  public final TextView historyDetailsIssuesPopupItemResubmitTv;

  public final TextView historyDetailsIssuesPopupItemSendMessageTv;

  public final LinearLayout historyDetailsIssuesPopupItemsContainerLl;

  public final RecyclerView historyDetailsIssuesRv;

  public final Button historyDetailsIssuesSendMessageOrResubmitB;

  public final ImageView ivCloseHistoryDetailsIssues;

  /**
   * Holds the result of LayoutProgressBarBinding.bind, not the view found under progress_bar_fl,
   * which was only passed to that call.
   */
  public final LayoutProgressBarBinding progressBarFl;

  public final RelativeLayout rlFakeToolbar;

  public final View vToolbarDivider;

  /**
   * Private and called only from bind once every lookup has succeeded. The root arrives twice, as
   * rootView and as the holder.
   */
  private FragmentHistoryDetailsIssuesBinding(RelativeLayout rootView,
      RelativeLayout historyDetailsIssuesHolderRl,
      FrameLayout historyDetailsIssuesPopupCoverContainerFl,
      TextView historyDetailsIssuesPopupItemResubmitTv,
      TextView historyDetailsIssuesPopupItemSendMessageTv,
      LinearLayout historyDetailsIssuesPopupItemsContainerLl,
      RecyclerView historyDetailsIssuesRv,
      Button historyDetailsIssuesSendMessageOrResubmitB,
      ImageView ivCloseHistoryDetailsIssues,
      LayoutProgressBarBinding progressBarFl,
      RelativeLayout rlFakeToolbar, View vToolbarDivider) {
    this.rootView = rootView;
    this.historyDetailsIssuesHolderRl = historyDetailsIssuesHolderRl;
    this.historyDetailsIssuesPopupCoverContainerFl = historyDetailsIssuesPopupCoverContainerFl;
    this.historyDetailsIssuesPopupItemResubmitTv = historyDetailsIssuesPopupItemResubmitTv;
    this.historyDetailsIssuesPopupItemSendMessageTv = historyDetailsIssuesPopupItemSendMessageTv;
    this.historyDetailsIssuesPopupItemsContainerLl = historyDetailsIssuesPopupItemsContainerLl;
    this.historyDetailsIssuesRv = historyDetailsIssuesRv;
    this.historyDetailsIssuesSendMessageOrResubmitB = historyDetailsIssuesSendMessageOrResubmitB;
    this.ivCloseHistoryDetailsIssues = ivCloseHistoryDetailsIssues;
    this.progressBarFl = progressBarFl;
    this.rlFakeToolbar = rlFakeToolbar;
    this.vToolbarDivider = vToolbarDivider;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentHistoryDetailsIssuesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHistoryDetailsIssuesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from the XML while the
    // returned view is the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_details_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHistoryDetailsIssuesBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the missing ID there for the error path below.
    missingId: {
      // The root doubles as the holder, and this cast comes first, so a root that is not a
      // RelativeLayout fails with ClassCastException before any lookup.
      RelativeLayout historyDetailsIssuesHolderRl = (RelativeLayout) rootView;

      id = R.id.history_details_issues_popup_cover_container_fl;
      FrameLayout historyDetailsIssuesPopupCoverContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsIssuesPopupCoverContainerFl == null) {
        break missingId;
      }

      id = R.id.history_details_issues_popup_item_resubmit_tv;
      TextView historyDetailsIssuesPopupItemResubmitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsIssuesPopupItemResubmitTv == null) {
        break missingId;
      }

      id = R.id.history_details_issues_popup_item_send_message_tv;
      TextView historyDetailsIssuesPopupItemSendMessageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsIssuesPopupItemSendMessageTv == null) {
        break missingId;
      }

      id = R.id.history_details_issues_popup_items_container_ll;
      LinearLayout historyDetailsIssuesPopupItemsContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsIssuesPopupItemsContainerLl == null) {
        break missingId;
      }

      id = R.id.history_details_issues_rv;
      RecyclerView historyDetailsIssuesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsIssuesRv == null) {
        break missingId;
      }

      id = R.id.history_details_issues_send_message_or_resubmit_b;
      Button historyDetailsIssuesSendMessageOrResubmitB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsIssuesSendMessageOrResubmitB == null) {
        break missingId;
      }

      id = R.id.iv_close_history_details_issues;
      ImageView ivCloseHistoryDetailsIssues = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHistoryDetailsIssues == null) {
        break missingId;
      }

      id = R.id.progress_bar_fl;
      // Looked up as a plain View because the field keeps a binding rather than this view.
      View progressBarFl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFl == null) {
        break missingId;
      }
      // Runs before the toolbar and divider lookups, so any exception from this nested bind comes
      // ahead of a missing-ID error for either of those two.
      LayoutProgressBarBinding binding_progressBarFl = LayoutProgressBarBinding.bind(progressBarFl);

      id = R.id.rl_fake_toolbar;
      RelativeLayout rlFakeToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFakeToolbar == null) {
        break missingId;
      }

      id = R.id.v_toolbar_divider;
      View vToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarDivider == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as historyDetailsIssuesHolderRl.
      return new FragmentHistoryDetailsIssuesBinding((RelativeLayout) rootView, historyDetailsIssuesHolderRl,
          historyDetailsIssuesPopupCoverContainerFl, historyDetailsIssuesPopupItemResubmitTv,
          historyDetailsIssuesPopupItemSendMessageTv, historyDetailsIssuesPopupItemsContainerLl,
          historyDetailsIssuesRv, historyDetailsIssuesSendMessageOrResubmitB, ivCloseHistoryDetailsIssues,
          binding_progressBarFl, rlFakeToolbar, vToolbarDivider);
    }
    // Only reached by a break. id holds the last ID tried, which is the one not found, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
