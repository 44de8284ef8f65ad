/*
 * Binds the your_gift_card_cta_rebrand layout to typed fields: a LinkTextView as the call to
 * action, a FrameLayout for loaded content and a ComposeView for loading content. inflate creates
 * the view tree and defers to bind. bind resolves the three children in a fixed order and
 * constructs the holder only when all of them are present. The returned object keeps the root it
 * was given and exposes it through getRoot.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.LinkTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YourGiftCardCtaRebrandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinkTextView ctaBtn;

  @NonNull
  public final FrameLayout loadedState;

  @NonNull
  public final ComposeView loadingState;

  private YourGiftCardCtaRebrandBinding(@NonNull FrameLayout rootView,
      @NonNull LinkTextView ctaBtn, @NonNull FrameLayout loadedState,
      @NonNull ComposeView loadingState) {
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
  public static YourGiftCardCtaRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent LayoutParams and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourGiftCardCtaRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.your_gift_card_cta_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourGiftCardCtaRebrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cta_btn;
      // The cast assumes the view with id cta_btn is a LinkTextView; any other widget type throws
      // ClassCastException.
      LinkTextView ctaBtn = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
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

      return new YourGiftCardCtaRebrandBinding((FrameLayout) rootView, ctaBtn, loadedState,
          loadingState);
    }
    // Only a break lands here, with id still naming the lookup that returned null. The message
    // carries the resource name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
