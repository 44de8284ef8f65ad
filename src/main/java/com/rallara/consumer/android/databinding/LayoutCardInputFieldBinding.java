/*
 * Binds the card input field layout: a ConstraintLayout root holding a Stripe CardInputWidget and
 * an ImageView for the card scanner. inflate builds the tree from the layout resource and passes
 * its root to bind. bind casts the root into the container field, then resolves the widget and
 * then the scanner image by id. It throws with the name of the first one absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.stripe.android.view.CardInputWidget;
import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCardInputFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root into it instead of finding it by id.
   */
  @NonNull
  public final ConstraintLayout cardInputField;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final ImageView cardScannerBtn;

  private LayoutCardInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardInputField, @NonNull CardInputWidget cardInputWidget,
      @NonNull ImageView cardScannerBtn) {
    this.rootView = rootView;
    this.cardInputField = cardInputField;
    this.cardInputWidget = cardInputWidget;
    this.cardScannerBtn = cardScannerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent only giving layout params. When requested
    // it is attached below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_card_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardInputFieldBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is set before each lookup. If card_input_widget is absent, the break keeps that id, and
    // the scanner image is never searched.
    missingId: {
      ConstraintLayout cardInputField = (ConstraintLayout) rootView;

      id = R.id.card_input_widget;
      // A view with this id that is not a CardInputWidget makes this cast throw ClassCastException
      // rather than report a missing view.
      CardInputWidget cardInputWidget = (CardInputWidget) ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.card_scanner_btn;
      ImageView cardScannerBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardScannerBtn == null) {
        break missingId;
      }

      return new LayoutCardInputFieldBinding((ConstraintLayout) rootView, cardInputField,
          cardInputWidget, cardScannerBtn);
    }
    // This is reached only by a break. The failed id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
