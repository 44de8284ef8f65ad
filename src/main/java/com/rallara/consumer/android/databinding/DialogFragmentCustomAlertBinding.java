/*
 * Wraps the views of the custom alert dialog layout so callers reach each one through a typed
 * field instead of looking it up by id. Both inflate overloads build the view tree and hand it to
 * bind. bind finds the seven required children in a fixed order and either returns a fully
 * populated instance or throws, naming the first id it could not find. An instance holds only
 * references to views that the caller's tree owns.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentCustomAlertBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class, so a root of another type
   * fails with a ClassCastException at bind time.
   */
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and set only in the private constructor, which bind calls after
   * every lookup has succeeded, so none is null on a returned instance.
   */
  public final View customAlertBackgroundV;

  public final Space customAlertBottomS;

  public final TextView customAlertDescriptionTv;

  public final ImageView customAlertImageIv;

  public final Button customAlertOkayB;

  public final TextView customAlertTitleTv;

  public final Space customAlertTopS;

  private DialogFragmentCustomAlertBinding(ConstraintLayout rootView,
      View customAlertBackgroundV, Space customAlertBottomS,
      TextView customAlertDescriptionTv, ImageView customAlertImageIv,
      Button customAlertOkayB, TextView customAlertTitleTv,
      Space customAlertTopS) {
    this.rootView = rootView;
    this.customAlertBackgroundV = customAlertBackgroundV;
    this.customAlertBottomS = customAlertBottomS;
    this.customAlertDescriptionTv = customAlertDescriptionTv;
    this.customAlertImageIv = customAlertImageIv;
    this.customAlertOkayB = customAlertOkayB;
    this.customAlertTitleTv = customAlertTitleTv;
    this.customAlertTopS = customAlertTopS;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentCustomAlertBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attach false, so the tree is built without parent layout params
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static DialogFragmentCustomAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params here, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_fragment_custom_alert, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentCustomAlertBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_alert_background_v;
      View customAlertBackgroundV = ViewBindings.findChildViewById(rootView, id);
      if (customAlertBackgroundV == null) {
        break missingId;
      }

      id = R.id.custom_alert_bottom_s;
      // The cast throws a ClassCastException if the view under this id is not a Space.
      Space customAlertBottomS = (Space) ViewBindings.findChildViewById(rootView, id);
      if (customAlertBottomS == null) {
        break missingId;
      }

      id = R.id.custom_alert_description_tv;
      TextView customAlertDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customAlertDescriptionTv == null) {
        break missingId;
      }

      id = R.id.custom_alert_image_iv;
      ImageView customAlertImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customAlertImageIv == null) {
        break missingId;
      }

      id = R.id.custom_alert_okay_b;
      Button customAlertOkayB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (customAlertOkayB == null) {
        break missingId;
      }

      id = R.id.custom_alert_title_tv;
      TextView customAlertTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customAlertTitleTv == null) {
        break missingId;
      }

      id = R.id.custom_alert_top_s;
      Space customAlertTopS = (Space) ViewBindings.findChildViewById(rootView, id);
      if (customAlertTopS == null) {
        break missingId;
      }

      return new DialogFragmentCustomAlertBinding((ConstraintLayout) rootView,
          customAlertBackgroundV, customAlertBottomS, customAlertDescriptionTv, customAlertImageIv,
          customAlertOkayB, customAlertTitleTv, customAlertTopS);
    }
    // For example, if both the bottom space and the title are absent, id still holds the bottom
    // space id, because that check runs first, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
