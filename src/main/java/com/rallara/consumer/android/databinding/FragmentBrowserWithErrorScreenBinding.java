/*
 * Binds the browser screen's layout to typed fields. inflate builds
 * R.layout.fragment_browser_with_error_screen and hands its root to bind, which looks up a
 * progress bar, a toolbar, a web view and an embedded error layout under that root. Every lookup
 * must succeed before the constructor runs, so a returned instance always holds all four children.
 * The first child not found stops binding with a NullPointerException naming its resource.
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

public final class FragmentBrowserWithErrorScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar browserPb;

  @NonNull
  public final Toolbar browserT;

  @NonNull
  public final WebView browserWv;

  /**
   * Holds the nested binding for the included error screen rather than its raw view, so that
   * screen's own children are reached through this object.
   */
  @NonNull
  public final SomethingWentWrongLayoutBinding somethingWentWrongScreen;

  private FragmentBrowserWithErrorScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar browserPb, @NonNull Toolbar browserT, @NonNull WebView browserWv,
      @NonNull SomethingWentWrongLayoutBinding somethingWentWrongScreen) {
    this.rootView = rootView;
    this.browserPb = browserPb;
    this.browserT = browserT;
    this.browserWv = browserWv;
    this.somethingWentWrongScreen = somethingWentWrongScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserWithErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, LayoutInflater uses the parent only to build the root's layout
   * params. Attaching happens below via addView, so attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentBrowserWithErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browser_with_error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserWithErrorScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still set to that view, which skips the
    // constructor and lands on the throw below. Lookups run in the listed order, so only the first
    // missing view is reported.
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

      id = R.id.somethingWentWrongScreen;
      View somethingWentWrongScreen = ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongScreen == null) {
        break missingId;
      }
      SomethingWentWrongLayoutBinding binding_somethingWentWrongScreen = SomethingWentWrongLayoutBinding.bind(somethingWentWrongScreen);

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // when every child was found.
      return new FragmentBrowserWithErrorScreenBinding((ConstraintLayout) rootView, browserPb,
          browserT, browserWv, binding_somethingWentWrongScreen);
    }
    // getResourceName gives the package:type/entry form; for example, the name ends in
    // id/browser_wv when the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
