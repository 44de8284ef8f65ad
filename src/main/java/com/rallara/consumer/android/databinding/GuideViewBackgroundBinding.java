/*
 * Holds a ConstraintLayout root inflated from guide_view_background, together with a CardView
 * child and a LinearLayout child, so callers can reach both without their own lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind finds both children, checks
 * them, and wraps all three views in an instance whose fields never change. bind can also be
 * called directly on a tree inflated elsewhere. If a child is missing, construction stops with a
 * NullPointerException that names its resource id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideViewBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView guideViewCvContainer;

  @NonNull
  public final LinearLayout itemsContainerLl;

  private GuideViewBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView guideViewCvContainer, @NonNull LinearLayout itemsContainerLl) {
    this.rootView = rootView;
    this.guideViewCvContainer = guideViewCvContainer;
    this.itemsContainerLl = itemsContainerLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideViewBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideViewBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself rather than
    // parent; parent only supplies layout params, and any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.guide_view_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideViewBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // findChildViewById searches only the subtrees below rootView. On the first null, the break
    // leaves id holding that lookup's value. For example, a found card and a missing list leave id
    // at items_container_ll.
    missingId: {
      id = R.id.guide_view_cv_container;
      CardView guideViewCvContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (guideViewCvContainer == null) {
        break missingId;
      }

      id = R.id.items_container_ll;
      LinearLayout itemsContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemsContainerLl == null) {
        break missingId;
      }

      return new GuideViewBackgroundBinding((ConstraintLayout) rootView, guideViewCvContainer,
          itemsContainerLl);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
