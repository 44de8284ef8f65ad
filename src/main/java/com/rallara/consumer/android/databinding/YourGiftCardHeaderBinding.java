/*
 * Maps the your_gift_card_header layout to typed fields for its body and title TextViews and for
 * the LinearLayout and ComposeView that hold the loaded and loading content. The inflate overloads
 * build the view tree and pass its root to bind, which finds the four children by id and then
 * constructs the holder. bind can also wrap a root obtained another way, as long as it is a
 * FrameLayout that contains all four ids.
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

public final class YourGiftCardHeaderBinding implements ViewBinding {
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

  private YourGiftCardHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView headerBodyTv,
      @NonNull TextView headerTitleTv, @NonNull LinearLayout loadedState,
      @NonNull ComposeView loadingState) {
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
  public static YourGiftCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourGiftCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams, but the root is not attached to it yet.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.your_gift_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourGiftCardHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order is body, title, loaded, loading. The first null breaks out, so only the earliest
    // missing id is ever reported.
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

      return new YourGiftCardHeaderBinding((FrameLayout) rootView, headerBodyTv, headerTitleTv,
          loadedState, loadingState);
    }
    // If id is left at header_title_tv, for instance, the message is the prefix followed by that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
