/*
 * Holds the views of the your_gift_card_header_rebrand layout: body and title TextViews, a
 * LinearLayout for loaded content and a ComposeView for loading content. Callers either use
 * inflate, which builds the view tree and binds it, or call bind on an existing root. bind checks
 * all four children before it constructs anything, so an instance never carries a null field.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YourGiftCardHeaderRebrandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerBodyTv;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final LinearLayout loadedState;

  @NonNull
  public final ComposeView loadingState;

  private YourGiftCardHeaderRebrandBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerBodyTv, @NonNull TextView headerTitleTv,
      @NonNull LinearLayout loadedState, @NonNull ComposeView loadingState) {
    this.rootView = rootView;
    this.headerBodyTv = headerBodyTv;
    this.headerTitleTv = headerTitleTv;
    this.loadedState = loadedState;
    this.loadingState = loadingState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourGiftCardHeaderRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no LayoutParams from a container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourGiftCardHeaderRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams suited to that parent and leaves
    // attaching to the addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.your_gift_card_header_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourGiftCardHeaderRebrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_body_tv;
      TextView headerBodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerBodyTv == null) {
        break missingId;
      }

      id = R.id.header_title_tv;
      TextView headerTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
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

      // Casting rootView requires the layout root to be a FrameLayout, and each found child is
      // likewise cast to its field's type.
      return new YourGiftCardHeaderRebrandBinding((FrameLayout) rootView, headerBodyTv,
          headerTitleTv, loadedState, loadingState);
    }
    // Only a break arrives here, carrying the first id that could not be resolved. If
    // header_body_tv is absent, nothing else is looked up and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
