/*
 * Holds typed references to the fragment_browser layout: a ConstraintLayout root holding a
 * ProgressBar, an AppCompat Toolbar and a WebView. inflate creates the layout and passes it to
 * bind, which finds the three children by id in that order and throws a NullPointerException
 * naming the first one absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar browserPb;

  /**
   * Typed as the androidx.appcompat Toolbar; a platform android.widget.Toolbar with this id would
   * fail the cast in bind.
   */
  @NonNull
  public final Toolbar browserT;

  @NonNull
  public final WebView browserWv;

  private FragmentBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar browserPb, @NonNull Toolbar browserT, @NonNull WebView browserWv) {
    this.rootView = rootView;
    this.browserPb = browserPb;
    this.browserT = browserT;
    this.browserWv = browserWv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root comes back, adding it to parent only
    // when asked; a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The three lookups run in field order and the first null breaks out, leaving id on the
    // missing view; a layout without browser_wv passes two checks and reports that id.
    missingId: {
      id = R.id.browser_pb;
      ProgressBar browserPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (browserPb == null) {
        break missingId;
      }

      id = R.id.browser_t;
      Toolbar browserT = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (browserT == null) {
        break missingId;
      }

      id = R.id.browser_wv;
      WebView browserWv = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (browserWv == null) {
        break missingId;
      }

      return new FragmentBrowserBinding((ConstraintLayout) rootView, browserPb, browserT,
          browserWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
