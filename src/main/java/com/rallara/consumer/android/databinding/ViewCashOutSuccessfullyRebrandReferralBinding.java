/*
 * Binds the view_cash_out_successfully_rebrand_referral layout: a LinearLayout root with a
 * SecondaryButton, a ProgressBar, a readyGroup container, an image and a title text. The inflate
 * overloads inflate the layout unattached, add it to the parent when asked, and pass it to bind.
 * bind finds the five children by ID in field order. It then builds the binding through the
 * private constructor, or throws naming the first ID it could not find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCashOutSuccessfullyRebrandReferralBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as SecondaryButton, so the element with ID btnShare must be that class or a subclass of
   * it, or the cast in bind throws ClassCastException.
   */
  public final SecondaryButton btnShare;

  public final ProgressBar progressBar;

  public final LinearLayout readyGroup;

  public final ImageView shareImageView;

  public final TextView titleTv;

  private ViewCashOutSuccessfullyRebrandReferralBinding(LinearLayout rootView,
      SecondaryButton btnShare, ProgressBar progressBar,
      LinearLayout readyGroup, ImageView shareImageView,
      TextView titleTv) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.progressBar = progressBar;
    this.readyGroup = readyGroup;
    this.shareImageView = shareImageView;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewCashOutSuccessfullyRebrandReferralBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCashOutSuccessfullyRebrandReferralBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself rather than the parent;
    // attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.view_cash_out_successfully_rebrand_referral, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCashOutSuccessfullyRebrandReferralBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnShare;
      SecondaryButton btnShare = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.readyGroup;
      LinearLayout readyGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (readyGroup == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new ViewCashOutSuccessfullyRebrandReferralBinding((LinearLayout) rootView, btnShare,
          progressBar, readyGroup, shareImageView, titleTv);
    }
    // If readyGroup is missing, the break leaves id at R.id.readyGroup, and the later lookups are
    // skipped; the message then ends with that ID's full resource name, package:id/readyGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
