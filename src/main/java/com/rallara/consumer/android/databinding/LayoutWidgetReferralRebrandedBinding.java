/*
 * Binds the layout_widget_referral_rebranded layout to an action button, a content image view and
 * a title text view under a ConstraintLayout root. Both inflate overloads inflate the layout
 * resource and pass the root to bind. bind finds each child by id in a fixed order and keeps it in
 * a final field. If a child is missing, bind throws a NullPointerException naming the first id
 * that was not found, so an incomplete layout never yields a partly filled binding.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWidgetReferralRebrandedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PrimaryButton actionButton;

  public final ImageView contentImageView;

  public final TextView titleTextView;

  private LayoutWidgetReferralRebrandedBinding(ConstraintLayout rootView,
      PrimaryButton actionButton, ImageView contentImageView,
      TextView titleTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentImageView = contentImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutWidgetReferralRebrandedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWidgetReferralRebrandedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater; attaching happens through addView,
    // so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_widget_referral_rebranded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWidgetReferralRebrandedBinding bind(View rootView) {
    // Any required child that is missing ends the block; its id is reported below.
    int id;
    // The order is actionButton, contentImageView, titleTextView; a layout missing both of the
    // last two reports contentImageView.
    missingId: {
      id = R.id.actionButton;
      // A view with this id of any type other than PrimaryButton or its subclasses fails this cast
      // with ClassCastException.
      PrimaryButton actionButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contentImageView;
      ImageView contentImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other top element makes this cast throw.
      return new LayoutWidgetReferralRebrandedBinding((ConstraintLayout) rootView, actionButton,
          contentImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
