/*
 * Binds the gift card error layout: a ConstraintLayout root holding an image, a title, a subtitle
 * and a PrimaryButton. inflate creates the views and passes the root to bind. bind looks up the
 * four children in order and builds the object only when all of them exist. The first missing
 * child ends the search, and its ID is reported in a NullPointerException.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewYourGiftCardErrorRebrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  /**
   * bind casts the view found under refreshPage_b to PrimaryButton, so that layout entry must be
   * of that class or a subclass.
   */
  @NonNull
  public final PrimaryButton refreshPageB;

  private ViewYourGiftCardErrorRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorImage, @NonNull TextView errorSubtitle, @NonNull TextView errorTitle,
      @NonNull PrimaryButton refreshPageB) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.refreshPageB = refreshPageB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYourGiftCardErrorRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ViewYourGiftCardErrorRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_your_gift_card_error_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is image, subtitle, title, then button. If the title and the button were both
   * missing, only the title's ID would be reported, because the block breaks at the first failure.
   */
  @NonNull
  public static ViewYourGiftCardErrorRebrandBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.errorImage;
      ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorSubtitle;
      TextView errorSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.refreshPage_b;
      PrimaryButton refreshPageB = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (refreshPageB == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of the wrong type shows
      // up as ClassCastException rather than as the missing-ID message.
      return new ViewYourGiftCardErrorRebrandBinding((ConstraintLayout) rootView, errorImage,
          errorSubtitle, errorTitle, refreshPageB);
    }
    // id holds the failing ID, because each assignment comes right before its lookup and the block
    // breaks straight after a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
