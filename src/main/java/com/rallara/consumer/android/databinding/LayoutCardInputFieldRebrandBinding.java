/*
 * Binds the rebrand card input field layout. Its field names, field types and lookup ids match
 * LayoutCardInputFieldBinding; only the layout resource differs. inflate builds the tree and
 * passes its root to bind. bind casts the root into the container field, then resolves the Stripe
 * CardInputWidget and the scanner ImageView, in that order. It throws with the name of the first
 * id not found.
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

public final class LayoutCardInputFieldRebrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the root view itself, cast in bind, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardInputField;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final ImageView cardScannerBtn;

  private LayoutCardInputFieldRebrandBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutCardInputFieldRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardInputFieldRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent giving layout params only. When requested
    // it is attached below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_card_input_field_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardInputFieldRebrandBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup stores its id first. If the widget is present but card_scanner_btn is not, the
    // break leaves id at card_scanner_btn, and the message names it.
    missingId: {
      ConstraintLayout cardInputField = (ConstraintLayout) rootView;

      id = R.id.card_input_widget;
      // A view with this id of any type other than CardInputWidget makes this cast throw
      // ClassCastException.
      CardInputWidget cardInputWidget = (CardInputWidget) ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.card_scanner_btn;
      ImageView cardScannerBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardScannerBtn == null) {
        break missingId;
      }

      return new LayoutCardInputFieldRebrandBinding((ConstraintLayout) rootView, cardInputField,
          cardInputWidget, cardScannerBtn);
    }
    // This is reached only through a break. getResourceName turns the numeric id into the name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
