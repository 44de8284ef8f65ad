/*
 * Gives typed access to the views of the your_gift_card_footer layout: an ImageView for the card
 * flag, TextViews for the card number and the gift card amount text, a LinearLayout for loaded
 * content and a ComposeView for loading content. The inflate overloads produce the view tree and
 * delegate to bind, which resolves all five children by id under a FrameLayout root. Construction
 * succeeds only when every lookup succeeds, so each public field is non-null for the life of the
 * instance.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YourGiftCardFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cardFlagIv;

  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final TextView giftCardAmountTextTv;

  @NonNull
  public final LinearLayout loadedState;

  @NonNull
  public final ComposeView loadingState;

  private YourGiftCardFooterBinding(@NonNull FrameLayout rootView, @NonNull ImageView cardFlagIv,
      @NonNull TextView cardNumberTv, @NonNull TextView giftCardAmountTextTv,
      @NonNull LinearLayout loadedState, @NonNull ComposeView loadingState) {
    this.rootView = rootView;
    this.cardFlagIv = cardFlagIv;
    this.cardNumberTv = cardNumberTv;
    this.giftCardAmountTextTv = giftCardAmountTextTv;
    this.loadedState = loadedState;
    this.loadingState = loadingState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourGiftCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourGiftCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root that parent's LayoutParams without adding it yet.
    // The explicit addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.your_gift_card_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourGiftCardFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the return, so later ids are
    // left unchecked.
    missingId: {
      id = R.id.card_flag_iv;
      ImageView cardFlagIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardFlagIv == null) {
        break missingId;
      }

      id = R.id.card_number_tv;
      TextView cardNumberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTv == null) {
        break missingId;
      }

      id = R.id.gift_card_amount_text_tv;
      TextView giftCardAmountTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftCardAmountTextTv == null) {
        break missingId;
      }

      id = R.id.loaded_state;
      LinearLayout loadedState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadedState == null) {
        break missingId;
      }

      id = R.id.loading_state;
      ComposeView loadingState = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout for this cast to succeed.
      return new YourGiftCardFooterBinding((FrameLayout) rootView, cardFlagIv, cardNumberTv,
          giftCardAmountTextTv, loadedState, loadingState);
    }
    // Suppose card_flag_iv and card_number_tv resolve but gift_card_amount_text_tv does not. Then
    // id still holds that third id, and its resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
