/*
 * Binds the loading card layout, whose root is a RelativeLayout holding a progress spinner and a
 * text view. The inflate overloads create the tree and hand it to bind. bind resolves the two
 * children by ID and throws naming the first one absent. The container field and the private root
 * refer to the same view, because bind takes the container from the root itself rather than
 * looking it up.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLoadingCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, made public so callers can reach the container under its layout ID
   * name.
   */
  @NonNull
  public final RelativeLayout itemLoadingCardContainerRl;

  @NonNull
  public final ProgressBar itemLoadingCardSpinnerPb;

  @NonNull
  public final TextView itemLoadingCardTextTv;

  private ItemLoadingCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLoadingCardContainerRl,
      @NonNull ProgressBar itemLoadingCardSpinnerPb, @NonNull TextView itemLoadingCardTextTv) {
    this.rootView = rootView;
    this.itemLoadingCardContainerRl = itemLoadingCardContainerRl;
    this.itemLoadingCardSpinnerPb = itemLoadingCardSpinnerPb;
    this.itemLoadingCardTextTv = itemLoadingCardTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater choose layout params for that
    // parent without adding the view twice.
    View root = inflater.inflate(R.layout.item_loading_card, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingCardBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing child so it can be reported by name.
    RelativeLayout itemLoadingCardContainerRl = (RelativeLayout) rootView;

    int id;
    // The root cast above runs first, so a root that is not a RelativeLayout fails with
    // ClassCastException before any child lookup; the spinner is then checked before the text.
    missingId: {
      ProgressBar itemLoadingCardSpinnerPb = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.item_loading_card_spinner_pb);
      if (itemLoadingCardSpinnerPb == null) {
        id = R.id.item_loading_card_spinner_pb;
        break missingId;
      }

      TextView itemLoadingCardTextTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_loading_card_text_tv);
      if (itemLoadingCardTextTv == null) {
        id = R.id.item_loading_card_text_tv;
        break missingId;
      }

      return new ItemLoadingCardBinding((RelativeLayout) rootView, itemLoadingCardContainerRl,
          itemLoadingCardSpinnerPb, itemLoadingCardTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type used when a layout lacks a required child, not only
    // for null arguments.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
