/*
 * Binds the fragment_pay_ftux_enter_amount layout. Five plain views are bound here, plus one
 * included layout that is wrapped in its own binding class. bind walks the ids in a fixed order.
 * For the include it hands the found view to ViewPayWithAppCenterBadgeBinding.bind and stores that
 * result rather than the raw view. As in the other bindings, the first missing id ends the walk
 * with a NullPointerException naming it.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPayFtuxEnterAmountBinding implements ViewBinding {
  /**
   * Stores a nested binding object, not a View. Callers reach the included layout's children
   * through this object's own fields.
   */
  @NonNull
  public final ViewPayWithAppCenterBadgeBinding payWithAppCenterBadgeLayout;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout tooltipContent;

  @NonNull
  public final TextView valueTextView;

  private FragmentPayFtuxEnterAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPayWithAppCenterBadgeBinding payWithAppCenterBadgeLayout,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout tooltipContent,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.payWithAppCenterBadgeLayout = payWithAppCenterBadgeLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.tooltipContent = tooltipContent;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayFtuxEnterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayFtuxEnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so the inflater hands back the layout root that
    // bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_pay_ftux_enter_amount, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayFtuxEnterAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payWithAppCenterBadgeLayout;
      // Left as a plain View with no cast, because its only use is to be passed to the nested
      // binding's bind.
      View payWithAppCenterBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payWithAppCenterBadgeLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before the remaining lookups in this
      // layout are tried.
      ViewPayWithAppCenterBadgeBinding binding_payWithAppCenterBadgeLayout = ViewPayWithAppCenterBadgeBinding.bind(payWithAppCenterBadgeLayout);

      id = R.id.subtitleTextView;
      TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource id is tooltip_content while the field is tooltipContent. A missing view is
      // reported under the id's name.
      id = R.id.tooltip_content;
      LinearLayout tooltipContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tooltipContent == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The nested binding object, not the raw include view, is passed on. Every argument here has
      // already passed its null check.
      return new FragmentPayFtuxEnterAmountBinding((ConstraintLayout) rootView,
          binding_payWithAppCenterBadgeLayout, subtitleTextView, titleTextView, toolbar,
          tooltipContent, valueTextView);
    }
    // Builds the message from the last id stored, so it names the first view in lookup order that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
