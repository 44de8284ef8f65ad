/*
 * Holds the five child views of the promo code entry layout, whose root is a ScrollView. Each
 * inflate overload creates the layout and passes it to bind. bind finds every child by ID and
 * constructs the binding only when all of them exist; otherwise it throws, naming the first
 * missing ID.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.textfields.UpsideEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPromoCodeBinding implements ViewBinding {
  /**
   * Scroll container at the top of the layout, returned by getRoot.
   */
  private final ScrollView rootView;

  public final TextView bodyTextView;

  public final PrimaryButton doneButton;

  public final UpsideEditText promoCodeEditText;

  public final TextView titleTextView;

  /**
   * This is the AppCompat Toolbar from androidx, not android.widget.Toolbar, so the layout must
   * declare the same class for the cast in bind to pass.
   */
  public final Toolbar toolbar;

  private FragmentPromoCodeBinding(ScrollView rootView, TextView bodyTextView,
      PrimaryButton doneButton, UpsideEditText promoCodeEditText,
      TextView titleTextView, Toolbar toolbar) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.doneButton = doneButton;
    this.promoCodeEditText = promoCodeEditText;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentPromoCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPromoCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong class under any of these IDs throws ClassCastException at its cast instead
   * of being reported as a missing ID.
   */
  public static FragmentPromoCodeBinding bind(View rootView) {
    // Each lookup stores its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      PrimaryButton doneButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.promoCodeEditText;
      UpsideEditText promoCodeEditText = (UpsideEditText) ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEditText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here.
      return new FragmentPromoCodeBinding((ScrollView) rootView, bodyTextView, doneButton,
          promoCodeEditText, titleTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
