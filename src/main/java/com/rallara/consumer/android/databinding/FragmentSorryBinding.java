/*
 * Gives typed access to the sorry layout: an image view and three text views inside a
 * RelativeLayout root. inflate builds the hierarchy from R.layout.fragment_sorry and hands it to
 * bind, while bind alone can wrap a root inflated elsewhere. On either path all four views must
 * exist, or no binding is returned.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSorryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivSorry;

  public final TextView tvNoOffers;

  public final TextView tvSorry;

  public final TextView tvTryAgain;

  private FragmentSorryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSorry,
      @NonNull TextView tvNoOffers, @NonNull TextView tvSorry, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.ivSorry = ivSorry;
    this.tvNoOffers = tvNoOffers;
    this.tvSorry = tvSorry;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSorryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSorryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is a separate
    // step gated by attachToParent.
    View root = inflater.inflate(R.layout.fragment_sorry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSorryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in the order iv_sorry, tv_no_offers, tv_sorry, tv_try_again, and the first
    // null stops the search, so one call reports at most one missing id.
    missingId: {
      id = R.id.iv_sorry;
      ImageView ivSorry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSorry == null) {
        break missingId;
      }

      id = R.id.tv_no_offers;
      TextView tvNoOffers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoOffers == null) {
        break missingId;
      }

      id = R.id.tv_sorry;
      TextView tvSorry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSorry == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, even when all four
      // children were found.
      return new FragmentSorryBinding((RelativeLayout) rootView, ivSorry, tvNoOffers, tvSorry,
          tvTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
