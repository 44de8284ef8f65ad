/*
 * Gives typed access to the void solutions layout: a close image, a small title text view and a
 * RecyclerView under a ConstraintLayout root. Either inflate overload creates the tree and hands
 * it to bind. bind looks up the three children in turn and builds the binding only when none is
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVoidSolutionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeIv;

  public final TextView smallTitleTv;

  /**
   * Exposed as the RecyclerView itself; no adapter or layout manager is set here, so that stays
   * with the caller.
   */
  public final RecyclerView solutionsRv;

  private FragmentVoidSolutionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView smallTitleTv,
      @NonNull RecyclerView solutionsRv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.smallTitleTv = smallTitleTv;
    this.solutionsRv = solutionsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoidSolutionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoidSolutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it receives the root only if
    // attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.fragment_void_solutions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoidSolutionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // close_iv, small_title_tv and solutions_rv are checked in that order, so a layout missing the
    // last two reports small_title_tv.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.small_title_tv;
      TextView smallTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smallTitleTv == null) {
        break missingId;
      }

      id = R.id.solutions_rv;
      RecyclerView solutionsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (solutionsRv == null) {
        break missingId;
      }

      return new FragmentVoidSolutionsBinding((ConstraintLayout) rootView, closeIv, smallTitleTv,
          solutionsRv);
    }
    // For a missing list, the message would end in ":id/solutions_rv" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
