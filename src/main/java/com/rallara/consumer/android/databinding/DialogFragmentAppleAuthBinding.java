/*
 * Wraps a layout whose root is itself a WebView, so the binding exposes that one view under two
 * fields and does no child lookups. inflate builds the view from the layout and passes it to bind,
 * which checks for null and casts the root.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentAppleAuthBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  /**
   * Both arguments are the same WebView, as bind passes the cast root for each.
   */
  private DialogFragmentAppleAuthBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAppleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAppleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached with the manual addView so that inflate returns the WebView itself,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.dialog_fragment_apple_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAppleAuthBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException whose message is "rootView",
    // before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView throws ClassCastException here, since there is no id lookup to
    // fail first.
    WebView webView = (WebView) rootView;

    return new DialogFragmentAppleAuthBinding((WebView) rootView, webView);
  }
}
