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
import androidx.core.widget.NestedScrollView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.SecondaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;

import n7.a_2;
import n7.b_2;

/**
 * Binding for fragment_ncr_help. It mirrors the explainer binding's ids but uses a SecondaryButton
 * and has no error view or progress include.
 */
public final class FragmentNcrHelpBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryButton btnContinue;

  @NonNull
  public final CoordinatorLayout coordinatorTopBar;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPatpExplainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CollapsingTopBar topBar;

  @NonNull
  public final TextView tvExplainerTitle;

  @NonNull
  public final TextView tvFirstDot;

  @NonNull
  public final TextView tvFirstLabel;

  @NonNull
  public final TextView tvSecondDot;

  @NonNull
  public final TextView tvSecondLabel;

  @NonNull
  public final TextView tvThirdDot;

  @NonNull
  public final TextView tvThirdLabel;

  private FragmentNcrHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryButton btnContinue, @NonNull CoordinatorLayout coordinatorTopBar,
      @NonNull ImageView ivHelp, @NonNull ImageView ivPatpExplainer,
      @NonNull NestedScrollView scrollView, @NonNull CollapsingTopBar topBar,
      @NonNull TextView tvExplainerTitle, @NonNull TextView tvFirstDot,
      @NonNull TextView tvFirstLabel, @NonNull TextView tvSecondDot,
      @NonNull TextView tvSecondLabel, @NonNull TextView tvThirdDot,
      @NonNull TextView tvThirdLabel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.coordinatorTopBar = coordinatorTopBar;
    this.ivHelp = ivHelp;
    this.ivPatpExplainer = ivPatpExplainer;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.tvExplainerTitle = tvExplainerTitle;
    this.tvFirstDot = tvFirstDot;
    this.tvFirstLabel = tvFirstLabel;
    this.tvSecondDot = tvSecondDot;
    this.tvSecondLabel = tvSecondLabel;
    this.tvThirdDot = tvThirdDot;
    this.tvThirdLabel = tvThirdLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNcrHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNcrHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; passing parent only sets layout params, and the view is added
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ncr_help, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNcrHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and id is set before each, so the first missing view decides the
    // error message.
    missingId: {
      // btnContinue must be a SecondaryButton in this layout; a different class under the same id
      // fails at this cast.
      id = R.ResourceIds.btnContinue;
      SecondaryButton btnContinue = (SecondaryButton) b_2.a(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.ResourceIds.coordinatorTopBar;
      CoordinatorLayout coordinatorTopBar = (CoordinatorLayout) b_2.a(id, rootView);
      if (coordinatorTopBar == null) {
        break missingId;
      }

      id = R.ResourceIds.ivHelp;
      ImageView ivHelp = (ImageView) b_2.a(id, rootView);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.ResourceIds.ivPatpExplainer;
      ImageView ivPatpExplainer = (ImageView) b_2.a(id, rootView);
      if (ivPatpExplainer == null) {
        break missingId;
      }

      id = R.ResourceIds.scrollView;
      NestedScrollView scrollView = (NestedScrollView) b_2.a(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ResourceIds.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) b_2.a(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      id = R.ResourceIds.tvExplainerTitle;
      TextView tvExplainerTitle = (TextView) b_2.a(id, rootView);
      if (tvExplainerTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFirstDot;
      TextView tvFirstDot = (TextView) b_2.a(id, rootView);
      if (tvFirstDot == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFirstLabel;
      TextView tvFirstLabel = (TextView) b_2.a(id, rootView);
      if (tvFirstLabel == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSecondDot;
      TextView tvSecondDot = (TextView) b_2.a(id, rootView);
      if (tvSecondDot == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSecondLabel;
      TextView tvSecondLabel = (TextView) b_2.a(id, rootView);
      if (tvSecondLabel == null) {
        break missingId;
      }

      id = R.ResourceIds.tvThirdDot;
      TextView tvThirdDot = (TextView) b_2.a(id, rootView);
      if (tvThirdDot == null) {
        break missingId;
      }

      id = R.ResourceIds.tvThirdLabel;
      TextView tvThirdLabel = (TextView) b_2.a(id, rootView);
      if (tvThirdLabel == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout for this cast to hold.
      return new FragmentNcrHelpBinding((ConstraintLayout) rootView, btnContinue, coordinatorTopBar,
          ivHelp, ivPatpExplainer, scrollView, topBar, tvExplainerTitle, tvFirstDot, tvFirstLabel,
          tvSecondDot, tvSecondLabel, tvThirdDot, tvThirdLabel);
    }
    // The resource name is looked up only after a break, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
