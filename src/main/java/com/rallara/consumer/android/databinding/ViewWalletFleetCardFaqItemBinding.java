/*
 * Binds an FAQ item layout whose root is a MotionLayout: inflate builds
 * R.layout.view_wallet_fleet_card_faq_item and passes the root to bind. bind keeps the root as
 * container and looks up description, title and trailing by ID. The first lookup that returns null
 * ends the labeled block and is reported by resource name in a NullPointerException, so a built
 * instance has no null field.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.LinkTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewWalletFleetCardFaqItemBinding implements ViewBinding {
  private final MotionLayout rootView;

  public final MotionLayout container;

  public final LinkTextView description;

  public final TextView title;

  public final ImageView trailing;

  private ViewWalletFleetCardFaqItemBinding(MotionLayout rootView,
      MotionLayout container, LinkTextView description, TextView title,
      ImageView trailing) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.title = title;
    this.trailing = trailing;
  }

  @Override
  public MotionLayout getRoot() {
    return rootView;
  }

  public static ViewWalletFleetCardFaqItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewWalletFleetCardFaqItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root, not the parent; attaching is left
    // to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_wallet_fleet_card_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewWalletFleetCardFaqItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The container is the root itself rather than a lookup, so container and getRoot return the
      // same MotionLayout, and a root of another type fails this cast before any ID is checked.
      MotionLayout container = (MotionLayout) rootView;

      id = R.id.description;
      LinkTextView description = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trailing;
      ImageView trailing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trailing == null) {
        break missingId;
      }

      return new ViewWalletFleetCardFaqItemBinding((MotionLayout) rootView, container, description,
          title, trailing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
