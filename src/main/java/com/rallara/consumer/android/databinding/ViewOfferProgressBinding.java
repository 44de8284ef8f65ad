/*
 * Binds a three-step progress layout: a ConstraintLayout root holding an indicator ImageView and a
 * title TextView for each step, plus two connecting line views. The inflate overloads inflate the
 * layout and call bind, which looks up all eight children in the order first step, second step,
 * lines, third step and stops at the first one missing. The result exposes each child as a public
 * final field.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOfferProgressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView firstStepIndicator;

  public final TextView firstStepTitle;

  public final ImageView secondStepIndicator;

  public final TextView secondStepTitle;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup with no cast.
   */
  public final View step1Line;

  public final View step2Line;

  public final ImageView thirdStepIndicator;

  public final TextView thirdStepTitle;

  private ViewOfferProgressBinding(ConstraintLayout rootView,
      ImageView firstStepIndicator, TextView firstStepTitle,
      ImageView secondStepIndicator, TextView secondStepTitle,
      View step1Line, View step2Line, ImageView thirdStepIndicator,
      TextView thirdStepTitle) {
    this.rootView = rootView;
    this.firstStepIndicator = firstStepIndicator;
    this.firstStepTitle = firstStepTitle;
    this.secondStepIndicator = secondStepIndicator;
    this.secondStepTitle = secondStepTitle;
    this.step1Line = step1Line;
    this.step2Line = step2Line;
    this.thirdStepIndicator = thirdStepIndicator;
    this.thirdStepTitle = thirdStepTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewOfferProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewOfferProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while inflate returns the root itself; attachToParent true
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_offer_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewOfferProgressBinding bind(View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id at the missing child. For example,
    // with both first-step views present but secondStepIndicator absent, the message names
    // secondStepIndicator and the remaining five lookups do not run.
    missingId: {
      id = R.id.firstStepIndicator;
      ImageView firstStepIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstStepIndicator == null) {
        break missingId;
      }

      id = R.id.firstStepTitle;
      TextView firstStepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstStepTitle == null) {
        break missingId;
      }

      id = R.id.secondStepIndicator;
      ImageView secondStepIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondStepIndicator == null) {
        break missingId;
      }

      id = R.id.secondStepTitle;
      TextView secondStepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondStepTitle == null) {
        break missingId;
      }

      id = R.id.step1Line;
      View step1Line = ViewBindings.findChildViewById(rootView, id);
      if (step1Line == null) {
        break missingId;
      }

      id = R.id.step2Line;
      View step2Line = ViewBindings.findChildViewById(rootView, id);
      if (step2Line == null) {
        break missingId;
      }

      id = R.id.thirdStepIndicator;
      ImageView thirdStepIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdStepIndicator == null) {
        break missingId;
      }

      id = R.id.thirdStepTitle;
      TextView thirdStepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdStepTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all eight children were found.
      return new ViewOfferProgressBinding((ConstraintLayout) rootView, firstStepIndicator,
          firstStepTitle, secondStepIndicator, secondStepTitle, step1Line, step2Line,
          thirdStepIndicator, thirdStepTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and itself
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
