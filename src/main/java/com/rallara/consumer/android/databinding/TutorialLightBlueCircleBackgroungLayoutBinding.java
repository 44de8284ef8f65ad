/*
 * Binds the tutorial background layout, a ConstraintLayout root with a circle background view and
 * a horizontal guideline. Either inflate overload ends in bind. bind finds both children by id in
 * order and throws a NullPointerException naming the first missing one. The root is cast only when
 * both are found, and the binding keeps the three views in final fields.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TutorialLightBlueCircleBackgroungLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under circle_bg satisfies bind.
   */
  @NonNull
  public final View circleBg;

  /**
   * The view under guideline_horizontal must be a Guideline, since the assignment from the generic
   * lookup casts it to that type.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  private TutorialLightBlueCircleBackgroungLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View circleBg, @NonNull Guideline guidelineHorizontal) {
    this.rootView = rootView;
    this.circleBg = circleBg;
    this.guidelineHorizontal = guidelineHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialLightBlueCircleBackgroungLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialLightBlueCircleBackgroungLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to the next step so that bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.tutorial_light_blue_circle_backgroung_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialLightBlueCircleBackgroungLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // If circle_bg is absent, the break leaves id at circle_bg, and guideline_horizontal is never
    // checked.
    missingId: {
      id = R.id.circle_bg;
      View circleBg = ViewBindings.findChildViewById(rootView, id);
      if (circleBg == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      return new TutorialLightBlueCircleBackgroungLayoutBinding((ConstraintLayout) rootView,
          circleBg, guidelineHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
