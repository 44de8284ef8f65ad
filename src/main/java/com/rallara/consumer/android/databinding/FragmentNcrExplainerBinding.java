/*
 * Binds the fragment_ncr_explainer layout, whose root is a ConstraintLayout, to fifteen final
 * fields, one of which is a nested LayoutProgressBarBinding rather than a view. inflate builds the
 * tree and hands the root to bind. bind resolves every required id in declaration order and stops
 * at the first one that is absent, throwing a NullPointerException that names it. Because the
 * constructor is private and every field is final and non-null, callers can rely on each reference
 * once they hold an instance. The references stay valid only as long as that view tree is in use.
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
import androidx.core.widget.NestedScrollView;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.DiscoverErrorRebrandView;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNcrExplainerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, so callers get the concrete root type
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btnContinue;

  @NonNull
  public final CoordinatorLayout coordinatorTopBar;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPatpExplainer;

  @NonNull
  public final DiscoverErrorRebrandView ncrErrorView;

  /**
   * Stores the included progress layout as its own binding, so its inner views are reached through
   * this object rather than as a single View.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBarLoading;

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

  private FragmentNcrExplainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton btnContinue, @NonNull CoordinatorLayout coordinatorTopBar,
      @NonNull ImageView ivHelp, @NonNull ImageView ivPatpExplainer,
      @NonNull DiscoverErrorRebrandView ncrErrorView,
      @NonNull LayoutProgressBarBinding progressBarLoading, @NonNull NestedScrollView scrollView,
      @NonNull CollapsingTopBar topBar, @NonNull TextView tvExplainerTitle,
      @NonNull TextView tvFirstDot, @NonNull TextView tvFirstLabel, @NonNull TextView tvSecondDot,
      @NonNull TextView tvSecondLabel, @NonNull TextView tvThirdDot,
      @NonNull TextView tvThirdLabel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.coordinatorTopBar = coordinatorTopBar;
    this.ivHelp = ivHelp;
    this.ivPatpExplainer = ivPatpExplainer;
    this.ncrErrorView = ncrErrorView;
    this.progressBarLoading = progressBarLoading;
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
  public static FragmentNcrExplainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes produce no
    // LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNcrExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the attachment is done with addView below, so the
    // returned root is the layout's own root and not the parent. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ncr_explainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNcrExplainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in constructor-argument order and stop at the first missing view. For example,
    // if btnContinue, coordinatorTopBar and ivHelp resolve but ivPatpExplainer does not, id is
    // left at R.id.ivPatpExplainer and none of the later ids are looked up.
    missingId: {
      id = R.id.btnContinue;
      PrimaryButton btnContinue = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.ivPatpExplainer;
      ImageView ivPatpExplainer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPatpExplainer == null) {
        break missingId;
      }

      id = R.id.ncrErrorView;
      DiscoverErrorRebrandView ncrErrorView = (DiscoverErrorRebrandView) ViewBindings.findChildViewById(rootView, id);
      if (ncrErrorView == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      // Fetched as a plain View with no cast, because what is stored is a binding built from it,
      // not the view itself.
      View progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      LayoutProgressBarBinding binding_progressBarLoading;
      if (progressBarLoading == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      binding_progressBarLoading = LayoutProgressBarBinding.bind(progressBarLoading);

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvExplainerTitle;
      TextView tvExplainerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplainerTitle == null) {
        break missingId;
      }

      id = R.id.tvFirstDot;
      TextView tvFirstDot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDot == null) {
        break missingId;
      }

      id = R.id.tvFirstLabel;
      TextView tvFirstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLabel == null) {
        break missingId;
      }

      id = R.id.tvSecondDot;
      TextView tvSecondDot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDot == null) {
        break missingId;
      }

      id = R.id.tvSecondLabel;
      TextView tvSecondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLabel == null) {
        break missingId;
      }

      id = R.id.tvThirdDot;
      TextView tvThirdDot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThirdDot == null) {
        break missingId;
      }

      id = R.id.tvThirdLabel;
      TextView tvThirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLabel == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails with ClassCastException if the layout's root is
      // a different type.
      return new FragmentNcrExplainerBinding((ConstraintLayout) rootView, btnContinue,
          coordinatorTopBar, ivHelp, ivPatpExplainer, ncrErrorView, binding_progressBarLoading,
          scrollView, topBar, tvExplainerTitle, tvFirstDot, tvFirstLabel, tvSecondDot,
          tvSecondLabel, tvThirdDot, tvThirdLabel);
    }
    // The name comes from the id left by the break, so the message identifies exactly one view:
    // the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
