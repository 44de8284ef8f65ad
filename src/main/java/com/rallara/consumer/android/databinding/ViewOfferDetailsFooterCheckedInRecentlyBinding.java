/*
 * Binds the recently checked-in footer, a LinearLayout root with a title and a subtitle text view.
 * The root doubles as the container field, so only the two text views are looked up, subtitle
 * first, and the first missing one aborts bind with a NullPointerException naming its ID. Both
 * inflate overloads inflate the layout and pass the result to bind.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOfferDetailsFooterCheckedInRecentlyBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, taken from the root cast in bind.
   */
  public final LinearLayout viewOfferDetailsFooterCheckedInRecentlyContainerLl;

  public final TextView viewOfferDetailsFooterCheckedInRecentlySubtitleTv;

  public final TextView viewOfferDetailsFooterCheckedInRecentlyTitleTv;

  private ViewOfferDetailsFooterCheckedInRecentlyBinding(LinearLayout rootView,
      LinearLayout viewOfferDetailsFooterCheckedInRecentlyContainerLl,
      TextView viewOfferDetailsFooterCheckedInRecentlySubtitleTv,
      TextView viewOfferDetailsFooterCheckedInRecentlyTitleTv) {
    this.rootView = rootView;
    this.viewOfferDetailsFooterCheckedInRecentlyContainerLl = viewOfferDetailsFooterCheckedInRecentlyContainerLl;
    this.viewOfferDetailsFooterCheckedInRecentlySubtitleTv = viewOfferDetailsFooterCheckedInRecentlySubtitleTv;
    this.viewOfferDetailsFooterCheckedInRecentlyTitleTv = viewOfferDetailsFooterCheckedInRecentlyTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewOfferDetailsFooterCheckedInRecentlyBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewOfferDetailsFooterCheckedInRecentlyBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the root itself, with layout params
    // derived from parent. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_offer_details_footer_checked_in_recently, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewOfferDetailsFooterCheckedInRecentlyBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any child is checked.
      LinearLayout viewOfferDetailsFooterCheckedInRecentlyContainerLl = (LinearLayout) rootView;

      id = R.id.view_offer_details_footer_checked_in_recently_subtitle_tv;
      TextView viewOfferDetailsFooterCheckedInRecentlySubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewOfferDetailsFooterCheckedInRecentlySubtitleTv == null) {
        break missingId;
      }

      // Reached only when the subtitle exists, so if both are absent the exception names the
      // subtitle ID; a missing title alone names the title ID.
      id = R.id.view_offer_details_footer_checked_in_recently_title_tv;
      TextView viewOfferDetailsFooterCheckedInRecentlyTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewOfferDetailsFooterCheckedInRecentlyTitleTv == null) {
        break missingId;
      }

      return new ViewOfferDetailsFooterCheckedInRecentlyBinding((LinearLayout) rootView,
          viewOfferDetailsFooterCheckedInRecentlyContainerLl,
          viewOfferDetailsFooterCheckedInRecentlySubtitleTv,
          viewOfferDetailsFooterCheckedInRecentlyTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
