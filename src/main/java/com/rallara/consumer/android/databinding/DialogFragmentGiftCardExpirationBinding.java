/*
 * Binds the dialog_fragment_gift_card_expiration layout, whose root is a LinearLayoutCompat
 * holding a body TextView and an ImageButton close control. inflate creates the view tree and
 * hands it to bind, which looks up both children by id. bind throws before building a binding if
 * either child is absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentGiftCardExpirationBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final TextView bodyTextView;

  public final ImageButton closeBtn;

  private DialogFragmentGiftCardExpirationBinding(LinearLayoutCompat rootView,
      TextView bodyTextView, ImageButton closeBtn) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.closeBtn = closeBtn;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DialogFragmentGiftCardExpirationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentGiftCardExpirationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's top view rather than parent. A
    // true attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_gift_card_expiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentGiftCardExpirationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      // id now holds close_btn, so if this lookup fails the exception names close_btn rather than
      // bodyTextView.
      id = R.id.close_btn;
      ImageButton closeBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new DialogFragmentGiftCardExpirationBinding((LinearLayoutCompat) rootView, bodyTextView,
          closeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
