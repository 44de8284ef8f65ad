/*
 * Binds the rebranded cash-back tutorial layout, whose root is a MotionLayout, to its expanded
 * container, header text and trailing image. inflate creates a standalone root, adds it to a
 * parent only on request, and then binds that root. bind checks the three child ids in a fixed
 * order and casts the root to MotionLayout, so the root's class must match as well as the
 * children's.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root is stored as a MotionLayout, so getRoot gives callers MotionLayout methods without a
 * cast.
 */
public final class ViewDiscoverCashBackTutorialRebrandBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LinearLayoutCompat discoverEarnCashTutorialExpandedContainer;

  @NonNull
  public final TextView discoverEarnCashTutorialHeader;

  /**
   * This third child is required in addition to the two children of the plain tutorial binding, so
   * bind fails if the layout lacks this id.
   */
  @NonNull
  public final ImageView trailing;

  private ViewDiscoverCashBackTutorialRebrandBinding(@NonNull MotionLayout rootView,
      @NonNull LinearLayoutCompat discoverEarnCashTutorialExpandedContainer,
      @NonNull TextView discoverEarnCashTutorialHeader, @NonNull ImageView trailing) {
    this.rootView = rootView;
    this.discoverEarnCashTutorialExpandedContainer = discoverEarnCashTutorialExpandedContainer;
    this.discoverEarnCashTutorialHeader = discoverEarnCashTutorialHeader;
    this.trailing = trailing;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root and give it layout
   * params.
   */
  @NonNull
  public static ViewDiscoverCashBackTutorialRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then calls addView when asked. attachToParent true needs a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static ViewDiscoverCashBackTutorialRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater create LayoutParams for the root
    // from the layout's attributes.
    View root = inflater.inflate(R.layout.view_discover_cash_back_tutorial_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the container, header and trailing image in that order and reports the first one
   * absent.
   */
  @NonNull
  public static ViewDiscoverCashBackTutorialRebrandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.discover_earn_cash_tutorial_expanded_container;
      LinearLayoutCompat discoverEarnCashTutorialExpandedContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (discoverEarnCashTutorialExpandedContainer == null) {
        break missingId;
      }

      id = R.id.discover_earn_cash_tutorial_header;
      TextView discoverEarnCashTutorialHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEarnCashTutorialHeader == null) {
        break missingId;
      }

      id = R.id.trailing;
      ImageView trailing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trailing == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view whose class is not a
      // MotionLayout, even when all three children were found.
      return new ViewDiscoverCashBackTutorialRebrandBinding((MotionLayout) rootView,
          discoverEarnCashTutorialExpandedContainer, discoverEarnCashTutorialHeader, trailing);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
