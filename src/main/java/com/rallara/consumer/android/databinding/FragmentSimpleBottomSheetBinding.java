/*
 * Binds the four required children of the simple bottom sheet layout under a ConstraintLayout
 * root: a close image button, an ok button and two text views. Both inflate overloads lead into
 * bind, which looks up each child once and fails at once if the layout lacks any of them.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSimpleBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton closeIb;

  public final Button okBtn;

  public final TextView subtitleTv;

  public final TextView titleTv;

  private FragmentSimpleBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeIb, @NonNull Button okBtn, @NonNull TextView subtitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIb = closeIb;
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
  public static FragmentSimpleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true, which
    // still lets a non-null parent size the root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_simple_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order close_ib, ok_btn, subtitle_tv, title_tv, and id always holds the
    // one being checked, so if ok_btn and title_tv are both gone, the error names ok_btn.
    missingId: {
      id = R.id.close_ib;
      ImageButton closeIb = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = (Button) ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the inflated or supplied root to be a ConstraintLayout.
      return new FragmentSimpleBottomSheetBinding((ConstraintLayout) rootView, closeIb, okBtn,
          subtitleTv, titleTv);
    }
    // The resource name replaces the bare integer in the message, ending in ":id/close_ib" for
    // example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
