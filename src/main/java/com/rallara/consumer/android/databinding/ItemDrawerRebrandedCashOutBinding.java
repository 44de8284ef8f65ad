/*
 * Gives typed access to the item_drawer_rebranded_cash_out layout, whose root is a LinearLayout
 * holding one image view and two text views. inflate builds the layout and calls bind; bind looks
 * each child up by id and either returns a binding with all three fields set or throws with the
 * name of the first missing id. The lookups run in a fixed order, so the error names only the
 * first gap it meets.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDrawerRebrandedCashOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrawerArrow;

  @NonNull
  public final TextView tvDrawerTextMain;

  @NonNull
  public final TextView tvDrawerTextSecondary;

  private ItemDrawerRebrandedCashOutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDrawerArrow, @NonNull TextView tvDrawerTextMain,
      @NonNull TextView tvDrawerTextSecondary) {
    this.rootView = rootView;
    this.ivDrawerArrow = ivDrawerArrow;
    this.tvDrawerTextMain = tvDrawerTextMain;
    this.tvDrawerTextSecondary = tvDrawerTextSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerRebrandedCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerRebrandedCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params; attaching waits for the check below.
    View root = inflater.inflate(R.layout.item_drawer_rebranded_cash_out, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerRebrandedCashOutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break here jumps past the return with id still pointing at the child that was not found.
    missingId: {
      id = R.id.iv_drawer_arrow;
      ImageView ivDrawerArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerArrow == null) {
        break missingId;
      }

      id = R.id.tv_drawer_text_main;
      TextView tvDrawerTextMain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTextMain == null) {
        break missingId;
      }

      // Checked last, so if both text views are missing the error names tv_drawer_text_main, the
      // earlier lookup.
      id = R.id.tv_drawer_text_secondary;
      TextView tvDrawerTextSecondary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTextSecondary == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemDrawerRebrandedCashOutBinding((LinearLayout) rootView, ivDrawerArrow,
          tvDrawerTextMain, tvDrawerTextSecondary);
    }
    // getResourceName turns the numeric id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
