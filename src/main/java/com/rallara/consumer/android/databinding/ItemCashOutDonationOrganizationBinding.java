/*
 * Wraps the item_cash_out_donation_organization layout as a ViewBinding. The inflate overloads
 * build the view tree and pass it to bind. bind looks up the title, subtitle, text container and
 * arrow children by id and stores them in final fields next to the RelativeLayout root. A binding
 * exists only when all four children were found; otherwise bind throws, so callers never see a
 * null field.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCashOutDonationOrganizationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView itemCashOutDonationOrganizationSubtitleTv;

  public final LinearLayout itemCashOutDonationOrganizationTextContainerLl;

  public final TextView itemCashOutDonationOrganizationTitleTv;

  public final ImageView itemcashOutDonationOrganizationArrowIv;

  /**
   * Private so that bind is the only way in, which keeps every field non-null.
   */
  private ItemCashOutDonationOrganizationBinding(RelativeLayout rootView,
      TextView itemCashOutDonationOrganizationSubtitleTv,
      LinearLayout itemCashOutDonationOrganizationTextContainerLl,
      TextView itemCashOutDonationOrganizationTitleTv,
      ImageView itemcashOutDonationOrganizationArrowIv) {
    this.rootView = rootView;
    this.itemCashOutDonationOrganizationSubtitleTv = itemCashOutDonationOrganizationSubtitleTv;
    this.itemCashOutDonationOrganizationTextContainerLl = itemCashOutDonationOrganizationTextContainerLl;
    this.itemCashOutDonationOrganizationTitleTv = itemCashOutDonationOrganizationTitleTv;
    this.itemcashOutDonationOrganizationArrowIv = itemcashOutDonationOrganizationArrowIv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflated root gets no layout params from a parent.
   */
  public static ItemCashOutDonationOrganizationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCashOutDonationOrganizationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root, not the
    // parent, and bind can cast it. The parent is still passed so the inflater can build
    // LayoutParams that match it. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_cash_out_donation_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block works as an early exit. Each lookup writes id before searching, so a break
   * leaves id set to the child that was missing. Only the first missing child in this order
   * (subtitle, container, title, arrow) is reported. If a view with a matching id has another
   * class, the cast throws ClassCastException instead.
   */
  public static ItemCashOutDonationOrganizationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_cash_out_donation_organization_subtitle_tv;
      TextView itemCashOutDonationOrganizationSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCashOutDonationOrganizationSubtitleTv == null) {
        break missingId;
      }

      id = R.id.item_cash_out_donation_organization_text_container_ll;
      LinearLayout itemCashOutDonationOrganizationTextContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemCashOutDonationOrganizationTextContainerLl == null) {
        break missingId;
      }

      id = R.id.item_cash_out_donation_organization_title_tv;
      TextView itemCashOutDonationOrganizationTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCashOutDonationOrganizationTitleTv == null) {
        break missingId;
      }

      id = R.id.itemcash_out_donation_organization_arrow_iv;
      ImageView itemcashOutDonationOrganizationArrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemcashOutDonationOrganizationArrowIv == null) {
        break missingId;
      }

      return new ItemCashOutDonationOrganizationBinding((RelativeLayout) rootView,
          itemCashOutDonationOrganizationSubtitleTv, itemCashOutDonationOrganizationTextContainerLl,
          itemCashOutDonationOrganizationTitleTv, itemcashOutDonationOrganizationArrowIv);
    }
    // Turns the int id into its resource name so the exception message names the missing child
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
