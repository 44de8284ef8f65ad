/*
 * Wraps the balance menu item layout, whose root is a LinearLayout holding an icon ImageView and a
 * text TextView, and keeps direct references to both children. Both inflate overloads inflate the
 * layout and end in bind, and bind can also be called on an already inflated view.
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

public final class ViewMenuItemBalanceHubViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView viewMenuItemBalanceIconIv;

  public final TextView viewMenuItemBalanceTextTv;

  private ViewMenuItemBalanceHubViewBinding(LinearLayout rootView,
      ImageView viewMenuItemBalanceIconIv, TextView viewMenuItemBalanceTextTv) {
    this.rootView = rootView;
    this.viewMenuItemBalanceIconIv = viewMenuItemBalanceIconIv;
    this.viewMenuItemBalanceTextTv = viewMenuItemBalanceTextTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewMenuItemBalanceHubViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMenuItemBalanceHubViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout params
    // but still return the root itself. The addView below does the attaching, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_menu_item_balance_hub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMenuItemBalanceHubViewBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing child; for example, a found icon but an absent text view leaves id at the text ID.
    missingId: {
      id = R.id.view_menu_item_balance_icon_iv;
      ImageView viewMenuItemBalanceIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewMenuItemBalanceIconIv == null) {
        break missingId;
      }

      id = R.id.view_menu_item_balance_text_tv;
      TextView viewMenuItemBalanceTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewMenuItemBalanceTextTv == null) {
        break missingId;
      }

      return new ViewMenuItemBalanceHubViewBinding((LinearLayout) rootView,
          viewMenuItemBalanceIconIv, viewMenuItemBalanceTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
