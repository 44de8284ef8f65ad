/*
 * Wraps the rebrand terms layout: a BaseCell root with a MotionLayout, a header, fine-print text
 * and a trailing image beneath it. Both inflate overloads defer to bind. bind casts the root
 * first, then looks up the four children in order. It throws a NullPointerException naming the
 * first absent id. baseCell and getRoot return the same view.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.cells.BaseCell;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TermsAndConditionsRebrandBinding implements ViewBinding {
  @NonNull
  private final BaseCell rootView;

  /**
   * Same object as rootView; bind makes no separate lookup for it.
   */
  @NonNull
  public final BaseCell baseCell;

  @NonNull
  public final TextView finePrintTv;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView termsHeaderTv;

  @NonNull
  public final ImageView trailing;

  private TermsAndConditionsRebrandBinding(@NonNull BaseCell rootView,
      @NonNull BaseCell baseCell, @NonNull TextView finePrintTv,
      @NonNull MotionLayout motionLayout, @NonNull TextView termsHeaderTv,
      @NonNull ImageView trailing) {
    this.rootView = rootView;
    this.baseCell = baseCell;
    this.finePrintTv = finePrintTv;
    this.motionLayout = motionLayout;
    this.termsHeaderTv = termsHeaderTv;
    this.trailing = trailing;
  }

  @Override
  @NonNull
  public BaseCell getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here. The explicit addView below keeps
    // the returned view as the layout root rather than parent.
    View root = inflater.inflate(R.layout.terms_and_conditions_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsRebrandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is updated before each lookup. If finePrint_tv is found but motionLayout is missing, the
    // break leaves id at R.id.motionLayout, and that name is reported.
    missingId: {
      // This cast happens before any id is set. A root of the wrong type therefore surfaces as
      // ClassCastException rather than as the missing-view message.
      BaseCell baseCell = (BaseCell) rootView;

      id = R.id.finePrint_tv;
      TextView finePrintTv = ViewBindings.findChildViewById(rootView, id);
      if (finePrintTv == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.terms_header_tv;
      TextView termsHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (termsHeaderTv == null) {
        break missingId;
      }

      id = R.id.trailing;
      ImageView trailing = ViewBindings.findChildViewById(rootView, id);
      if (trailing == null) {
        break missingId;
      }

      return new TermsAndConditionsRebrandBinding((BaseCell) rootView, baseCell, finePrintTv,
          motionLayout, termsHeaderTv, trailing);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
