/*
 * Binds the layout_widget_referral layout to an action button, a content image and a title text
 * under a ConstraintLayout root. Both inflate overloads inflate the layout resource and hand the
 * root to bind, which can also be called on an existing view. bind resolves the three children by
 * id and stores them in final fields. It throws a NullPointerException naming the first id that is
 * not found.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWidgetReferralBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button actionBtn;

  public final ImageView contentIv;

  public final TextView titleTv;

  private LayoutWidgetReferralBinding(ConstraintLayout rootView,
      Button actionBtn, ImageView contentIv, TextView titleTv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.contentIv = contentIv;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutWidgetReferralBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWidgetReferralBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_widget_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWidgetReferralBinding bind(View rootView) {
    // Any required child that is missing ends the block; its id is reported below.
    int id;
    // action_btn is checked first, then content_iv, then title_tv; the first one absent is the one
    // reported.
    missingId: {
      id = R.id.action_btn;
      // A child with this id must be a Button or a subclass of it; any other type throws
      // ClassCastException here.
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.content_iv;
      ImageView contentIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutWidgetReferralBinding((ConstraintLayout) rootView, actionBtn, contentIv,
          titleTv);
    }
    // The message carries the full resource name, not the bare number held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
