/*
 * Wraps an error-state layout with a header text, a body text, an image and a try-again button.
 * Both inflate overloads pass the inflated root to bind. bind looks up the four children in order:
 * body, header, image, button. It builds the holder only when all four are found. Otherwise it
 * throws a NullPointerException with the full resource name of the first missing id.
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

public final class SomethingWentWrongLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView somethingWentWrongBodyTv;

  @NonNull
  public final TextView somethingWentWrongHeaderTv;

  @NonNull
  public final ImageView somethingWentWrongIv;

  /**
   * The button is only exposed here; any click handling has to be set on this field by the caller.
   */
  @NonNull
  public final Button tryAgainB;

  private SomethingWentWrongLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static SomethingWentWrongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SomethingWentWrongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation with addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.something_went_wrong_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SomethingWentWrongLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The body text is checked before the header, so a layout missing both reports the body's id.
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
      // Any Button subclass with this id passes the cast. A view of another type throws a
      // ClassCastException instead of the missing-id error.
      Button tryAgainB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainB == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only here, after all four lookups succeed.
      return new SomethingWentWrongLayoutBinding((ConstraintLayout) rootView,
          somethingWentWrongBodyTv, somethingWentWrongHeaderTv, somethingWentWrongIv, tryAgainB);
    }
    // Reached only by a break. id still holds the check that failed, for example R.id.tryAgain_b
    // when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
