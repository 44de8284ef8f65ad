/*
 * Binds the your-network header layout, a FrameLayout root with one TotalEarnedView child. Both
 * inflate overloads end in bind, which looks up that child. With a single required view, bind
 * throws at once rather than using a labelled block.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.referral.yournetwork.presentation.components.TotalEarnedView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VhHeaderYourNetworkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TotalEarnedView totalEarned;

  private VhHeaderYourNetworkBinding(@NonNull FrameLayout rootView,
      @NonNull TotalEarnedView totalEarned) {
    this.rootView = rootView;
    this.totalEarned = totalEarned;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhHeaderYourNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhHeaderYourNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false returns the layout root. The optional addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vh_header_your_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhHeaderYourNetworkBinding bind(@NonNull View rootView) {
    // The id stays set so the message can name it if the lookup fails.
    int id = R.id.totalEarned;
    TotalEarnedView totalEarned = ViewBindings.findChildViewById(rootView, id);
    if (totalEarned == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast runs last, so a missing totalEarned is reported before a wrong root
    // type.
    return new VhHeaderYourNetworkBinding((FrameLayout) rootView, totalEarned);
  }
}
