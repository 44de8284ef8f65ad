/*
 * Wraps the success screen layout, a CoordinatorLayout root holding a collapsing top bar, a nested
 * scroll view, a generic content container and a material button. Both inflate overloads route
 * through bind, which finds the four children in field order and throws a NullPointerException
 * naming the first missing one, so every constructed binding holds all four views.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.rallara.consumer.android.R;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpsideSuccessViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingTopBar topBar;

  @NonNull
  public final MaterialButton upsideSuccessButton;

  @NonNull
  public final LinearLayout upsideSuccessGenericContent;

  @NonNull
  public final NestedScrollView upsideSuccessNestedScroll;

  private UpsideSuccessViewBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingTopBar topBar, @NonNull MaterialButton upsideSuccessButton, @NonNull LinearLayout upsideSuccessGenericContent, @NonNull NestedScrollView upsideSuccessNestedScroll) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.upsideSuccessButton = upsideSuccessButton;
    this.upsideSuccessGenericContent = upsideSuccessGenericContent;
    this.upsideSuccessNestedScroll = upsideSuccessNestedScroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsideSuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsideSuccessViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params; attachment is decided by attachToParent below,
    // and true requires a non-null parent.
    View root = inflater.inflate(R.layout.upside_success_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsideSuccessViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      // The top bar is resolved first; when it is missing, the button, content and scroll lookups
      // never run.
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.upside_success_button;
      MaterialButton upsideSuccessButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (upsideSuccessButton == null) {
        break missingId;
      }

      id = R.id.upside_success_generic_content;
      // The content container is typed as LinearLayout here; a different view type under this id
      // throws ClassCastException at the cast.
      LinearLayout upsideSuccessGenericContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (upsideSuccessGenericContent == null) {
        break missingId;
      }

      id = R.id.upside_success_nested_scroll;
      NestedScrollView upsideSuccessNestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (upsideSuccessNestedScroll == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a CoordinatorLayout for this
      // cast.
      return new UpsideSuccessViewBinding((CoordinatorLayout) rootView, topBar, upsideSuccessButton, upsideSuccessGenericContent, upsideSuccessNestedScroll);
    }
    // For example, with the top bar and button present but the content container absent, id still
    // holds the content container id, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
