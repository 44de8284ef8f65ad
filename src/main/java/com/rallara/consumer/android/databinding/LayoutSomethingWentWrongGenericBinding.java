/*
 * Binds the generic error layout: a root ConstraintLayout with header and body TextViews, an
 * ImageView and a Button. Callers either inflate it, optionally attaching it to a parent, or hand
 * an existing tree to bind. bind checks the four children one at a time in the order body, header,
 * image, button. When several are missing, the error reports only the earliest in that order, not
 * all of them.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout {@code layout_something_went_wrong_generic}.
 */
@SuppressWarnings("unused")
public final class LayoutSomethingWentWrongGenericBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView somethingWentWrongBodyTv;

  @NonNull
  public final TextView somethingWentWrongHeaderTv;

  @NonNull
  public final ImageView somethingWentWrongIv;

  /**
   * Typed as a plain Button here, while the rebranded error binding types its tryAgainB as
   * PrimaryButton, so the two fields are not interchangeable.
   */
  @NonNull
  public final Button tryAgainB;

  private LayoutSomethingWentWrongGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView somethingWentWrongBodyTv, @NonNull TextView somethingWentWrongHeaderTv,
      @NonNull ImageView somethingWentWrongIv, @NonNull Button tryAgainB) {
    this.rootView = rootView;
    this.somethingWentWrongBodyTv = somethingWentWrongBodyTv;
    this.somethingWentWrongHeaderTv = somethingWentWrongHeaderTv;
    this.somethingWentWrongIv = somethingWentWrongIv;
    this.tryAgainB = tryAgainB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSomethingWentWrongGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller is responsible for placing the
    // returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSomethingWentWrongGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_something_went_wrong_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSomethingWentWrongGenericBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the error code below
    // instead of nesting the next lookup in an else.
    missingId: {
      id = R.id.somethingWentWrongBody_tv;
      TextView somethingWentWrongBodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongBodyTv == null) {
        break missingId;
      }

      id = R.id.somethingWentWrongHeader_tv;
      TextView somethingWentWrongHeaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongHeaderTv == null) {
        break missingId;
      }

      id = R.id.somethingWentWrong_iv;
      ImageView somethingWentWrongIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongIv == null) {
        break missingId;
      }

      id = R.id.tryAgain_b;
      Button tryAgainB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainB == null) {
        break missingId;
      }

      return new LayoutSomethingWentWrongGenericBinding((ConstraintLayout) rootView,
          somethingWentWrongBodyTv, somethingWentWrongHeaderTv, somethingWentWrongIv, tryAgainB);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing tryAgain_b is
    // reported with its id/tryAgain_b entry appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
