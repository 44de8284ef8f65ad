/*
 * Wraps the item_offer_filter_spacer layout, whose root is a Space with no ids to look up, so the
 * binding holds nothing but that root.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ItemOfferFilterSpacerBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ItemOfferFilterSpacerBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferFilterSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned Space.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferFilterSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_filter_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferFilterSpacerBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would accept null (casting null succeeds in Java) and the
    // binding would store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOfferFilterSpacerBinding((Space) rootView);
  }
}
