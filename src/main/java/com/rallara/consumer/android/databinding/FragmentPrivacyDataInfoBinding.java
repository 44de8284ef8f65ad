/*
 * Wraps the fragment_privacy_data_info layout in an object with typed references to its
 * CoordinatorLayout root and eight descendants, including a scroll view, a linear container, two
 * text items and two buttons. The inflate overloads create the tree, add it to a parent by hand
 * when asked, and then call bind. bind checks the eight IDs in a fixed order and throws on the
 * first one missing, so a returned instance has no null fields.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.LinkTextView;
import com.rallara.design.components.buttons.TertiaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPrivacyDataInfoBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as CoordinatorLayout to match the layout's root
   * element.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TertiaryButton closeAccDeleteDataB;

  @NonNull
  public final AppCompatTextView firstItemTv;

  /**
   * Found by its own ID like the other fields. ViewBindings.findChildViewById searches the root's
   * children and their descendants, not the root itself.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TertiaryButton requestDataB;

  @NonNull
  public final NestedScrollView scrollNsv;

  @NonNull
  public final AppCompatTextView secondItemTv;

  @NonNull
  public final LinkTextView subheaderTv;

  @NonNull
  public final CollapsingTopBar topbarCtb;

  /**
   * Only bind calls this, and only after all eight lookups have found their views.
   */
  private FragmentPrivacyDataInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TertiaryButton closeAccDeleteDataB, @NonNull AppCompatTextView firstItemTv,
      @NonNull LinearLayout mainLl, @NonNull TertiaryButton requestDataB,
      @NonNull NestedScrollView scrollNsv, @NonNull AppCompatTextView secondItemTv,
      @NonNull LinkTextView subheaderTv, @NonNull CollapsingTopBar topbarCtb) {
    this.rootView = rootView;
    this.closeAccDeleteDataB = closeAccDeleteDataB;
    this.firstItemTv = firstItemTv;
    this.mainLl = mainLl;
    this.requestDataB = requestDataB;
    this.scrollNsv = scrollNsv;
    this.secondItemTv = secondItemTv;
    this.subheaderTv = subheaderTv;
    this.topbarCtb = topbarCtb;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. With attachToParent true, addView is called on
    // the parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_privacy_data_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyDataInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break carries the ID of the first missing view to the throw
    // below, and the remaining views are never searched.
    missingId: {
      id = R.id.closeAccDeleteDataB;
      TertiaryButton closeAccDeleteDataB = ViewBindings.findChildViewById(rootView, id);
      if (closeAccDeleteDataB == null) {
        break missingId;
      }

      id = R.id.firstItemTv;
      AppCompatTextView firstItemTv = ViewBindings.findChildViewById(rootView, id);
      if (firstItemTv == null) {
        break missingId;
      }

      id = R.id.mainLl;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.requestDataB;
      TertiaryButton requestDataB = ViewBindings.findChildViewById(rootView, id);
      if (requestDataB == null) {
        break missingId;
      }

      id = R.id.scrollNsv;
      NestedScrollView scrollNsv = ViewBindings.findChildViewById(rootView, id);
      if (scrollNsv == null) {
        break missingId;
      }

      id = R.id.secondItemTv;
      AppCompatTextView secondItemTv = ViewBindings.findChildViewById(rootView, id);
      if (secondItemTv == null) {
        break missingId;
      }

      id = R.id.subheaderTv;
      LinkTextView subheaderTv = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTv == null) {
        break missingId;
      }

      id = R.id.topbarCtb;
      CollapsingTopBar topbarCtb = ViewBindings.findChildViewById(rootView, id);
      if (topbarCtb == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout, so a layout whose root element has another type would
      // throw ClassCastException here.
      return new FragmentPrivacyDataInfoBinding((CoordinatorLayout) rootView, closeAccDeleteDataB,
          firstItemTv, mainLl, requestDataB, scrollNsv, secondItemTv, subheaderTv, topbarCtb);
    }
    // For example, if topbarCtb is absent, id is R.id.topbarCtb and the message ends with its
    // name, in the form package:id/topbarCtb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
