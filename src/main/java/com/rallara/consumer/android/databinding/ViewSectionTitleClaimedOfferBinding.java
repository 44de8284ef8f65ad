/*
 * Binds the view_section_title_claimed_offer layout, whose root is itself the only bound view.
 * bind performs no child lookup: it casts the root to TextView and stores it as both rootView and
 * sectionTitleTv, so both fields refer to the same object.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ViewSectionTitleClaimedOfferBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sectionTitleTv;

  private ViewSectionTitleClaimedOfferBinding(@NonNull TextView rootView,
      @NonNull TextView sectionTitleTv) {
    this.rootView = rootView;
    this.sectionTitleTv = sectionTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionTitleClaimedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionTitleClaimedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; addView below needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_section_title_claimed_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionTitleClaimedOfferBinding bind(@NonNull View rootView) {
    // With no child lookups, this null test and the cast below are the only checks; the cast
    // throws ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView sectionTitleTv = (TextView) rootView;

    return new ViewSectionTitleClaimedOfferBinding((TextView) rootView, sectionTitleTv);
  }
}
