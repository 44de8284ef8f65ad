/*
 * Binds the activity_pay_ftux layout: an ImageView, an included footer wrapped in
 * PayFtuxCtaFooterBinding, and a FragmentContainerView, all under a ConstraintLayout root. inflate
 * inflates without attaching, optionally adds the root to parent, then calls bind. bind resolves
 * the ids in order and throws a NullPointerException naming the first one not found.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayFtuxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Holds the nested binding for the included footer rather than the raw view.
   */
  @NonNull
  public final PayFtuxCtaFooterBinding ctaFooter;

  @NonNull
  public final FragmentContainerView navHost;

  private ActivityPayFtuxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull PayFtuxCtaFooterBinding ctaFooter, @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.ctaFooter = ctaFooter;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFtuxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFtuxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_ftux, parent, false);
    if (attachToParent) {
      // Adding here, instead of passing true to inflate, keeps the inflated root rather than
      // parent as the view handed to bind; with attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFtuxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close_btn;
      // The cast throws ClassCastException if the view with this id is not an ImageView.
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.cta_footer;
      View ctaFooter = ViewBindings.findChildViewById(rootView, id);
      if (ctaFooter == null) {
        break missingId;
      }
      // The footer binding is made before nav_host is looked up, so a missing nav_host still
      // throws after it is built.
      PayFtuxCtaFooterBinding binding_ctaFooter = PayFtuxCtaFooterBinding.bind(ctaFooter);

      id = R.id.nav_host;
      FragmentContainerView navHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ActivityPayFtuxBinding((ConstraintLayout) rootView, closeBtn, binding_ctaFooter,
          navHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
