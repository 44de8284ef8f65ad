/*
 * Inflates the expiring bonus cash-out banner and keeps typed references to its card, icon and
 * text. inflate builds the layout and passes the new root to bind. bind treats the root card as
 * the container, finds the icon and text by ID, and returns an immutable binding. If either child
 * is missing, bind throws an exception that names it.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewExpiringBonusCashOutInfoBannerBinding implements ViewBinding {
  /**
   * bind casts the layout root to CardView, so a root of another type throws ClassCastException.
   */
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  public final CardView viewExpiringBonusCashOutInfoBannerContainerCv;

  public final ImageView viewExpiringBonusCashOutInfoBannerIconIv;

  public final TextView viewExpiringBonusCashOutInfoBannerTextTv;

  private ViewExpiringBonusCashOutInfoBannerBinding(CardView rootView,
      CardView viewExpiringBonusCashOutInfoBannerContainerCv,
      ImageView viewExpiringBonusCashOutInfoBannerIconIv,
      TextView viewExpiringBonusCashOutInfoBannerTextTv) {
    this.rootView = rootView;
    this.viewExpiringBonusCashOutInfoBannerContainerCv = viewExpiringBonusCashOutInfoBannerContainerCv;
    this.viewExpiringBonusCashOutInfoBannerIconIv = viewExpiringBonusCashOutInfoBannerIconIv;
    this.viewExpiringBonusCashOutInfoBannerTextTv = viewExpiringBonusCashOutInfoBannerTextTv;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ViewExpiringBonusCashOutInfoBannerBinding inflate(
      LayoutInflater inflater) {
    // With no parent the card gets no layout params from a parent and stays detached until the
    // caller adds getRoot.
    return inflate(inflater, null, false);
  }

  public static ViewExpiringBonusCashOutInfoBannerBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching afterwards means bind always receives
    // the card root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_expiring_bonus_cash_out_info_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewExpiringBonusCashOutInfoBannerBinding bind(View rootView) {
    int id;
    // The container needs no lookup and cannot be missing. Only the icon, then the text, can break
    // out, with id already set to the ID that was not found.
    missingId: {
      // The root card doubles as the container view
      CardView expiringBonusCashOutInfoBannerContainerCv = (CardView) rootView;

      id = R.id.view_expiring_bonus_cash_out_info_banner_icon_iv;
      ImageView viewExpiringBonusCashOutInfoBannerIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewExpiringBonusCashOutInfoBannerIconIv == null) {
        break missingId;
      }

      id = R.id.view_expiring_bonus_cash_out_info_banner_text_tv;
      TextView viewExpiringBonusCashOutInfoBannerTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewExpiringBonusCashOutInfoBannerTextTv == null) {
        break missingId;
      }

      return new ViewExpiringBonusCashOutInfoBannerBinding((CardView) rootView,
          expiringBonusCashOutInfoBannerContainerCv, viewExpiringBonusCashOutInfoBannerIconIv,
          viewExpiringBonusCashOutInfoBannerTextTv);
    }
    // Reached only through a break. The missing ID's resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
