/*
 * Wraps the terms-and-conditions layout, whose root is a ConstraintLayout, with typed references
 * to its chevron, header, info icon and fine-print text. Callers use either inflate overload, or
 * pass an existing view to bind. Each path ends in bind, which looks up every child by id and
 * fails on the first one that is absent. The finePrintVg field is not a child; it is the root view
 * itself.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.view.ExpandingChevronView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandingChevronView expandingChevronView;

  @NonNull
  public final TextView finePrintTv;

  /**
   * Refers to the same ConstraintLayout as rootView, and bind assigns it from that root.
   */
  @NonNull
  public final ConstraintLayout finePrintVg;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final TextView termsHeaderTv;

  private TermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandingChevronView expandingChevronView, @NonNull TextView finePrintTv,
      @NonNull ConstraintLayout finePrintVg, @NonNull ImageView infoIv,
      @NonNull TextView termsHeaderTv) {
    this.rootView = rootView;
    this.expandingChevronView = expandingChevronView;
    this.finePrintTv = finePrintTv;
    this.finePrintVg = finePrintVg;
    this.infoIv = infoIv;
    this.termsHeaderTv = termsHeaderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the inflated root. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The checks run in a fixed order, and id always holds the last id tried, so a break names the
    // missing view. For example, if the chevron is present but finePrint_tv is absent, the
    // exception names finePrint_tv.
    missingId: {
      id = R.id.expanding_chevron_view;
      ExpandingChevronView expandingChevronView = ViewBindings.findChildViewById(rootView, id);
      if (expandingChevronView == null) {
        break missingId;
      }

      id = R.id.finePrint_tv;
      TextView finePrintTv = ViewBindings.findChildViewById(rootView, id);
      if (finePrintTv == null) {
        break missingId;
      }

      // Cast without a lookup because this id belongs to the root. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout finePrintVg = (ConstraintLayout) rootView;

      id = R.id.info_iv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.terms_header_tv;
      TextView termsHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (termsHeaderTv == null) {
        break missingId;
      }

      return new TermsAndConditionsBinding((ConstraintLayout) rootView, expandingChevronView,
          finePrintTv, finePrintVg, infoIv, termsHeaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
