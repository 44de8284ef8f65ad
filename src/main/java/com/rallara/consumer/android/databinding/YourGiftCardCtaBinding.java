/*
 * Keeps typed references to the views of the your_gift_card_cta layout: a MaterialButton, a
 * FrameLayout for loaded content and a ComposeView for loading content. Both inflate overloads
 * build the view tree and pass its root to bind, which finds each child by id before it creates
 * the holder. bind also works on a root that was inflated elsewhere. A missing child throws rather
 * than yielding a partly filled holder.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.button.MaterialButton;
import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YourGiftCardCtaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton ctaBtn;

  @NonNull
  public final FrameLayout loadedState;

  @NonNull
  public final ComposeView loadingState;

  private YourGiftCardCtaBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ctaBtn,
      @NonNull FrameLayout loadedState, @NonNull ComposeView loadingState) {
    this.rootView = rootView;
    this.ctaBtn = ctaBtn;
    this.loadedState = loadedState;
    this.loadingState = loadingState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourGiftCardCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourGiftCardCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.your_gift_card_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourGiftCardCtaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cta_btn;
      MaterialButton ctaBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.loaded_state;
      FrameLayout loadedState = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadedState == null) {
        break missingId;
      }

      id = R.id.loading_state;
      ComposeView loadingState = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a FrameLayout.
      return new YourGiftCardCtaBinding((FrameLayout) rootView, ctaBtn, loadedState, loadingState);
    }
    // Only a break reaches this line, so id holds the first lookup that failed. If cta_btn is
    // found but loaded_state is not, the message names loaded_state and loading_state is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
