/*
 * Wraps the views of the your_gift_card_footer_rebrand layout in one holder with final fields: a
 * flag ImageView, TextViews for the card number and the gift card amount text, and a LinearLayout
 * and a ComposeView for the loaded and loading content. Both inflate overloads end by calling bind
 * on the new root. bind finds the five children by id, in the order of the fields, and returns a
 * holder only if none is missing. getRoot hands back the FrameLayout the holder was bound to.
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

public final class YourGiftCardFooterRebrandBinding implements ViewBinding {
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

  private YourGiftCardFooterRebrandBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cardFlagIv, @NonNull TextView cardNumberTv,
      @NonNull TextView giftCardAmountTextTv, @NonNull LinearLayout loadedState,
      @NonNull ComposeView loadingState) {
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
  public static YourGiftCardFooterRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attachment, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourGiftCardFooterRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means a null parent is accepted only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.your_gift_card_footer_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourGiftCardFooterRebrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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

      return new YourGiftCardFooterRebrandBinding((FrameLayout) rootView, cardFlagIv,
          cardNumberTv, giftCardAmountTextTv, loadedState, loadingState);
    }
    // Reached only after a break, with id holding the first id that resolved to null. For example,
    // it holds loaded_state when the three views before it were found. getResourceName turns that
    // id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
