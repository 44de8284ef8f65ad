/*
 * Binds the cash-out success layout, whose root view is itself an UpsideSuccessView, to typed
 * fields for a message text, a progress bar and the feedback and referral components. Both inflate
 * overloads end in bind, which finds the four child views by id and throws with the resource name
 * of the first one missing. The root is returned by getRoot and also exposed as successContainer,
 * so both refer to the same object.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.account.cash.out.success.presentation.UpsideFeedbackComponent;
import com.rallara.consumer.android.account.cash.out.success.presentation.UpsideReferralComponent;
import com.rallara.design.components.success.UpsideSuccessView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCashOutSuccessfullyFinishedBinding implements ViewBinding {
  @NonNull
  private final UpsideSuccessView rootView;

  @NonNull
  public final TextView cashOutSuccessMessage;

  @NonNull
  public final ProgressBar cashOutSuccessProgress;

  @NonNull
  public final UpsideFeedbackComponent feedbackComponent;

  @NonNull
  public final UpsideReferralComponent referralComponent;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final UpsideSuccessView successContainer;

  private FragmentCashOutSuccessfullyFinishedBinding(@NonNull UpsideSuccessView rootView,
      @NonNull TextView cashOutSuccessMessage, @NonNull ProgressBar cashOutSuccessProgress,
      @NonNull UpsideFeedbackComponent feedbackComponent,
      @NonNull UpsideReferralComponent referralComponent,
      @NonNull UpsideSuccessView successContainer) {
    this.rootView = rootView;
    this.cashOutSuccessMessage = cashOutSuccessMessage;
    this.cashOutSuccessProgress = cashOutSuccessProgress;
    this.feedbackComponent = feedbackComponent;
    this.referralComponent = referralComponent;
    this.successContainer = successContainer;
  }

  @Override
  @NonNull
  public UpsideSuccessView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutSuccessfullyFinishedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the caller attaches the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutSuccessfullyFinishedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the inflated view itself; attaching, when
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_out_successfully_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutSuccessfullyFinishedBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A missing view breaks out with id naming it; a return inside the block skips the throw.
    // Lookups go message, progress, feedback, referral, and the first null in that order is the
    // one reported.
    missingId: {
      id = R.id.cash_out_success_message;
      TextView cashOutSuccessMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashOutSuccessMessage == null) {
        break missingId;
      }

      id = R.id.cash_out_success_progress;
      ProgressBar cashOutSuccessProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (cashOutSuccessProgress == null) {
        break missingId;
      }

      id = R.id.feedbackComponent;
      UpsideFeedbackComponent feedbackComponent = (UpsideFeedbackComponent) ViewBindings.findChildViewById(rootView, id);
      if (feedbackComponent == null) {
        break missingId;
      }

      id = R.id.referralComponent;
      UpsideReferralComponent referralComponent = (UpsideReferralComponent) ViewBindings.findChildViewById(rootView, id);
      if (referralComponent == null) {
        break missingId;
      }

      // No lookup and no null check, because the container is the root itself. A layout whose root
      // is not an UpsideSuccessView fails here with ClassCastException instead of the missing-view
      // message.
      UpsideSuccessView successContainer = (UpsideSuccessView) rootView;

      return new FragmentCashOutSuccessfullyFinishedBinding((UpsideSuccessView) rootView,
          cashOutSuccessMessage, cashOutSuccessProgress, feedbackComponent, referralComponent,
          successContainer);
    }
    // Resolves the numeric id to its resource name for the exception text; this runs only when a
    // break left the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
