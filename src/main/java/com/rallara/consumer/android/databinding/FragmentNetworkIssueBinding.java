/*
 * Binds the fragment_network_issue layout, rooted at a RelativeLayout, to one image view and two
 * text views. inflate creates the tree and passes its root to bind. bind checks the three ids in
 * order and throws on the first one that is missing.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNetworkIssueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final TextView tvNetworkIssue;

  @NonNull
  public final TextView tvTryAgain;

  private FragmentNetworkIssueBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRetry,
      @NonNull TextView tvNetworkIssue, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.ivRetry = ivRetry;
    this.tvNetworkIssue = tvNetworkIssue;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. It is added below only if attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_network_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkIssueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if iv_retry is found but tv_network_issue is not, the break leaves id at
    // R.id.tv_network_issue and tv_try_again is never looked up.
    missingId: {
      id = R.id.iv_retry;
      ImageView ivRetry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.tv_network_issue;
      TextView tvNetworkIssue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkIssue == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type raises ClassCastException.
      return new FragmentNetworkIssueBinding((RelativeLayout) rootView, ivRetry, tvNetworkIssue,
          tvTryAgain);
    }
    // The exception message carries the resource name of the single id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
