/*
 * Maps the fragment_patp_pump_unlocked layout onto eight public, final view fields plus a private
 * root. The inflate overloads only create and optionally attach the view tree. bind does all the
 * lookups in the order written and builds the instance only after every one has succeeded. If a
 * view is absent, callers get a NullPointerException naming it instead of a binding with null
 * fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.pay.pump.components.PatpProcessingComponent;
import com.rallara.design.components.buttons.TertiaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPatpPumpUnlockedBinding implements ViewBinding {
  @NonNull
  public final TertiaryButton btnCancel;

  @NonNull
  public final CoordinatorLayout coordinatorTopBar;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPatpPumpUnlocked;

  @NonNull
  public final PatpProcessingComponent patpProcessing;

  /**
   * Private, unlike the other fields. Outside code reaches it through getRoot, which satisfies the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsingTopBar topBar;

  @NonNull
  public final TextView tvPatpPumpUnlockedSubtitle;

  @NonNull
  public final TextView tvPatpPumpUnlockedTitle;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate overloads that
   * call it.
   */
  private FragmentPatpPumpUnlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TertiaryButton btnCancel, @NonNull CoordinatorLayout coordinatorTopBar,
      @NonNull ImageView ivHelp, @NonNull ImageView ivPatpPumpUnlocked,
      @NonNull PatpProcessingComponent patpProcessing, @NonNull CollapsingTopBar topBar,
      @NonNull TextView tvPatpPumpUnlockedSubtitle, @NonNull TextView tvPatpPumpUnlockedTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.coordinatorTopBar = coordinatorTopBar;
    this.ivHelp = ivHelp;
    this.ivPatpPumpUnlocked = ivPatpPumpUnlocked;
    this.patpProcessing = patpProcessing;
    this.topBar = topBar;
    this.tvPatpPumpUnlockedSubtitle = tvPatpPumpUnlockedSubtitle;
    this.tvPatpPumpUnlockedTitle = tvPatpPumpUnlockedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatpPumpUnlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatpPumpUnlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated layout root itself. The requested attach
    // is done by hand just below, and bind always receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_patp_pump_unlocked, parent, false);
    if (attachToParent) {
      // parent is dereferenced here whenever attachToParent is true, with no null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatpPumpUnlockedBinding bind(@NonNull View rootView) {
    int id;
    // id changes before every lookup. The catch-all code after the block can therefore read which
    // view was missing, without one flag per field.
    missingId: {
      id = R.id.btnCancel;
      TertiaryButton btnCancel = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.coordinatorTopBar;
      CoordinatorLayout coordinatorTopBar = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorTopBar == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivPatpPumpUnlocked;
      ImageView ivPatpPumpUnlocked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPatpPumpUnlocked == null) {
        break missingId;
      }

      id = R.id.patpProcessing;
      // Cast to the custom PatpProcessingComponent class. The lookup only matches by id, so the
      // layout must declare exactly this type under patpProcessing.
      PatpProcessingComponent patpProcessing = (PatpProcessingComponent) ViewBindings.findChildViewById(rootView, id);
      if (patpProcessing == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Subtitle is looked up before title. When both are missing, the error names
      // tvPatpPumpUnlockedSubtitle.
      id = R.id.tvPatpPumpUnlockedSubtitle;
      TextView tvPatpPumpUnlockedSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatpPumpUnlockedSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPatpPumpUnlockedTitle;
      TextView tvPatpPumpUnlockedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatpPumpUnlockedTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast assumes a
      // ConstraintLayout at the top of the layout.
      return new FragmentPatpPumpUnlockedBinding((ConstraintLayout) rootView, btnCancel,
          coordinatorTopBar, ivHelp, ivPatpPumpUnlocked, patpProcessing, topBar,
          tvPatpPumpUnlockedSubtitle, tvPatpPumpUnlockedTitle);
    }
    // Example: if btnCancel is absent, the first check breaks with id equal to R.id.btnCancel. Its
    // resource name then becomes the tail of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
