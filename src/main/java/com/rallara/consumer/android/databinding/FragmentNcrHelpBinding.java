/*
 * Binds the fragment_ncr_help layout, rooted at a ConstraintLayout, to thirteen final view fields.
 * The inflate overloads create the tree and defer to bind. bind finds each required descendant by
 * id in a set order, then either constructs the binding through the private constructor or throws
 * a NullPointerException naming the first id that was not found. All references are plain views,
 * with no nested binding.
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
import com.rallara.design.components.buttons.SecondaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNcrHelpBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which keeps the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button is typed as SecondaryButton, so the layout's btnContinue element must be that class
   * or the cast in bind fails.
   */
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
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNcrHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout root. It is then
    // attached with addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ncr_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNcrHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first overwrites id, so when a break leaves the block, id still holds the last
    // id tried. For example, if lookups succeed up to topBar and tvExplainerTitle is absent, the
    // exception names tvExplainerTitle.
    missingId: {
      id = R.id.btnContinue;
      // A view that exists under this id but is not a SecondaryButton raises ClassCastException
      // here rather than the missing-view exception.
      SecondaryButton btnContinue = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all thirteen lookups returned non-null. The cast requires the root to be
      // a ConstraintLayout.
      return new FragmentNcrHelpBinding((ConstraintLayout) rootView, btnContinue, coordinatorTopBar,
          ivHelp, ivPatpExplainer, scrollView, topBar, tvExplainerTitle, tvFirstDot, tvFirstLabel,
          tvSecondDot, tvSecondLabel, tvThirdDot, tvThirdLabel);
    }
    // Converts the failing numeric id into its resource name so the message names the view instead
    // of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
