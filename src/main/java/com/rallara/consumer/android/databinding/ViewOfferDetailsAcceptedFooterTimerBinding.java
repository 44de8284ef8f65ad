/*
 * Binds the timer footer layout: a LinearLayout root with hour, colon and minute text views, a
 * time text view and an icon. The inflate overloads inflate the layout and call bind, which looks
 * up the five children in a fixed order and throws on the first one absent. The root is exposed
 * twice, as getRoot() and as timerContainerLl, and the receiptful footer binding calls bind on its
 * nested timer container view.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOfferDetailsAcceptedFooterTimerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView colonTimerTv;

  public final TextView hoursTimerTv;

  public final TextView minsTimerTv;

  public final TextView timeTextTv;

  /**
   * Same object as rootView; bind fills it from the root cast rather than from a lookup.
   */
  public final LinearLayout timerContainerLl;

  public final ImageView timerIv;

  private ViewOfferDetailsAcceptedFooterTimerBinding(LinearLayout rootView,
      TextView colonTimerTv, TextView hoursTimerTv,
      TextView minsTimerTv, TextView timeTextTv,
      LinearLayout timerContainerLl, ImageView timerIv) {
    this.rootView = rootView;
    this.colonTimerTv = colonTimerTv;
    this.hoursTimerTv = hoursTimerTv;
    this.minsTimerTv = minsTimerTv;
    this.timeTextTv = timeTextTv;
    this.timerContainerLl = timerContainerLl;
    this.timerIv = timerIv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewOfferDetailsAcceptedFooterTimerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewOfferDetailsAcceptedFooterTimerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root rather
    // than parent. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_offer_details_accepted_footer_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewOfferDetailsAcceptedFooterTimerBinding bind(View rootView) {
    int id;
    // A break out of this block leaves id at the lookup that failed, and its resource name goes
    // into the exception message. For example, hours present but minutes absent leaves
    // mins_timer_tv.
    missingId: {
      id = R.id.colon_timer_tv;
      TextView colonTimerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colonTimerTv == null) {
        break missingId;
      }

      id = R.id.hours_timer_tv;
      TextView hoursTimerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursTimerTv == null) {
        break missingId;
      }

      id = R.id.mins_timer_tv;
      TextView minsTimerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minsTimerTv == null) {
        break missingId;
      }

      id = R.id.time_text_tv;
      TextView timeTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextTv == null) {
        break missingId;
      }

      // No lookup here, so id is not updated. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout timerContainerLl = (LinearLayout) rootView;

      id = R.id.timer_iv;
      ImageView timerIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timerIv == null) {
        break missingId;
      }

      return new ViewOfferDetailsAcceptedFooterTimerBinding((LinearLayout) rootView, colonTimerTv,
          hoursTimerTv, minsTimerTv, timeTextTv, timerContainerLl, timerIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
