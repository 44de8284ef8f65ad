/*
 * Gives typed access to the views of the fragment_patp_canceled layout under a ConstraintLayout
 * root: a try-again button, two text views, and a collapsing top bar inside a coordinator layout.
 * The inflate methods hand the new root to bind, which resolves the five children by id and throws
 * naming the first one it cannot find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPatpCanceledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btnTryAgain;

  /**
   * coordinatorTopBar and topBar are each looked up from the root, so bind does not check that the
   * bar sits inside the coordinator.
   */
  @NonNull
  public final CoordinatorLayout coordinatorTopBar;

  @NonNull
  public final CollapsingTopBar topBar;

  @NonNull
  public final TextView tvPatpFueling;

  @NonNull
  public final TextView tvPatpFuelingDescription;

  /**
   * Reached only from bind, once all five views are non-null.
   */
  private FragmentPatpCanceledBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton btnTryAgain, @NonNull CoordinatorLayout coordinatorTopBar,
      @NonNull CollapsingTopBar topBar, @NonNull TextView tvPatpFueling,
      @NonNull TextView tvPatpFuelingDescription) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.coordinatorTopBar = coordinatorTopBar;
    this.topBar = topBar;
    this.tvPatpFueling = tvPatpFueling;
    this.tvPatpFuelingDescription = tvPatpFuelingDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatpCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root stays detached, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatpCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the root itself. The manual addView below then
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_patp_canceled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatpCanceledBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // The button is checked first, so a layout missing both btnTryAgain and topBar produces an
    // error naming btnTryAgain.
    missingId: {
      id = R.id.btnTryAgain;
      PrimaryButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.coordinatorTopBar;
      CoordinatorLayout coordinatorTopBar = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorTopBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvPatpFueling;
      TextView tvPatpFueling = ViewBindings.findChildViewById(rootView, id);
      if (tvPatpFueling == null) {
        break missingId;
      }

      id = R.id.tvPatpFuelingDescription;
      TextView tvPatpFuelingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPatpFuelingDescription == null) {
        break missingId;
      }

      return new FragmentPatpCanceledBinding((ConstraintLayout) rootView, btnTryAgain,
          coordinatorTopBar, topBar, tvPatpFueling, tvPatpFuelingDescription);
    }
    // Here id is the failed lookup's id; getResourceName renders it as package:id/entry for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
