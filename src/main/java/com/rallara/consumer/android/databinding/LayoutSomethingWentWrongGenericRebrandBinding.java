/*
 * Binds the rebranded error layout. Unlike the other error binding, it has no header TextView,
 * adds a CollapsingTopBar and uses a PrimaryButton for retry. The inflate overloads create the
 * view tree and pass it to bind, which resolves body text, image, top bar and button in that
 * order. It builds the binding only when all four exist; otherwise it reports the first missing id
 * by resource name in a NullPointerException.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout {@code layout_something_went_wrong_generic_rebrand}.
 */
@SuppressWarnings("unused")
public final class LayoutSomethingWentWrongGenericRebrandBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView somethingWentWrongBodyTv;

  @NonNull
  public final ImageView somethingWentWrongIv;

  /**
   * Cast to CollapsingTopBar during bind, so the view with id topBar must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CollapsingTopBar topBar;

  @NonNull
  public final PrimaryButton tryAgainB;

  private LayoutSomethingWentWrongGenericRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView somethingWentWrongBodyTv, @NonNull ImageView somethingWentWrongIv,
      @NonNull CollapsingTopBar topBar, @NonNull PrimaryButton tryAgainB) {
    this.rootView = rootView;
    this.somethingWentWrongBodyTv = somethingWentWrongBodyTv;
    this.somethingWentWrongIv = somethingWentWrongIv;
    this.topBar = topBar;
    this.tryAgainB = tryAgainB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSomethingWentWrongGenericRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSomethingWentWrongGenericRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value equal to the layout's own root, which
    // bind requires to be a ConstraintLayout. With attach true the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.layout_something_went_wrong_generic_rebrand, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSomethingWentWrongGenericRebrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Body is looked up first. The ids somethingWentWrongBody_tv, somethingWentWrong_iv and
      // tryAgain_b are the same R.id resources the other error binding uses.
      id = R.id.somethingWentWrongBody_tv;
      TextView somethingWentWrongBodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongBodyTv == null) {
        break missingId;
      }

      id = R.id.somethingWentWrong_iv;
      ImageView somethingWentWrongIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongIv == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tryAgain_b;
      PrimaryButton tryAgainB = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainB == null) {
        break missingId;
      }

      return new LayoutSomethingWentWrongGenericRebrandBinding((ConstraintLayout) rootView,
          somethingWentWrongBodyTv, somethingWentWrongIv, topBar, tryAgainB);
    }
    // Only reachable through break missingId, so id names exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
