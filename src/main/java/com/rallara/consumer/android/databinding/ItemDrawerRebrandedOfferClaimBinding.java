/*
 * Gives typed access to the item_drawer_rebranded_offer_claim layout: a LinearLayout root with an
 * image view, a CircleBadge and a text view. inflate builds the layout and passes its root to
 * bind; bind resolves the three children by id in order and either returns a binding with every
 * field set or throws with the first missing id. The count field keeps the tv_drawer_text_count id
 * but is declared as a CircleBadge.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.badges.CircleBadge;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDrawerRebrandedOfferClaimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrawerArrow;

  /**
   * Declared CircleBadge, not TextView, so code that handles it as a TextView does not carry over
   * from the other drawer bindings.
   */
  @NonNull
  public final CircleBadge tvDrawerTextCount;

  @NonNull
  public final TextView tvDrawerTextMain;

  private ItemDrawerRebrandedOfferClaimBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDrawerArrow, @NonNull CircleBadge tvDrawerTextCount,
      @NonNull TextView tvDrawerTextMain) {
    this.rootView = rootView;
    this.ivDrawerArrow = ivDrawerArrow;
    this.tvDrawerTextCount = tvDrawerTextCount;
    this.tvDrawerTextMain = tvDrawerTextMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerRebrandedOfferClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerRebrandedOfferClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the flag below controls attaching.
    View root = inflater.inflate(R.layout.item_drawer_rebranded_offer_claim, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerRebrandedOfferClaimBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break lands after the block with id set to the child that failed.
    missingId: {
      id = R.id.iv_drawer_arrow;
      ImageView ivDrawerArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerArrow == null) {
        break missingId;
      }

      id = R.id.tv_drawer_text_count;
      // If the view under this id is not a CircleBadge, the cast throws ClassCastException before
      // the null check.
      CircleBadge tvDrawerTextCount = (CircleBadge) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTextCount == null) {
        break missingId;
      }

      id = R.id.tv_drawer_text_main;
      TextView tvDrawerTextMain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTextMain == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDrawerRebrandedOfferClaimBinding((LinearLayout) rootView, ivDrawerArrow,
          tvDrawerTextCount, tvDrawerTextMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing tv_drawer_text_count, for example, produces a message ending in
    // id/tv_drawer_text_count after the package name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
