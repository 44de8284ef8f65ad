/*
 * Binds the rebranded simple bottom sheet, which has the same root type and text ids as the plain
 * bottom sheet but no close button, and a PrimaryButton instead of a plain Button behind ok_btn. A
 * caller inflates through either inflate overload or passes an existing root to bind, and every
 * path ends in bind.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSimpleBottomSheetRebrandBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PrimaryButton okBtn;

  public final TextView subtitleTv;

  public final TextView titleTv;

  private FragmentSimpleBottomSheetRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton okBtn, @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleBottomSheetRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleBottomSheetRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added explicitly, so the parent only contributes layout params
    // unless attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_simple_bottom_sheet_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleBottomSheetRebrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only three lookups run here, in the order ok_btn, subtitle_tv, title_tv; the first one that
    // returns null ends the block with its id kept.
    missingId: {
      id = R.id.ok_btn;
      // If ok_btn resolves to a view that is not a PrimaryButton, this cast throws
      // ClassCastException rather than reaching the missing-view message.
      PrimaryButton okBtn = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentSimpleBottomSheetRebrandBinding((ConstraintLayout) rootView, okBtn,
          subtitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
