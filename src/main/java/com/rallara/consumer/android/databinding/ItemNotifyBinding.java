/*
 * Binds the notify card layout, a CardView root holding an image, a button, a message text and a
 * title text. The inflate overloads build the tree and call bind. bind resolves the four children
 * in a fixed order and either returns a binding holding them all or throws naming the first one
 * absent. The fields are final, so a binding keeps pointing at the same views for its whole
 * lifetime.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNotifyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView notifyIv;

  /**
   * The view with this ID must be an AppCompatButton or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatButton notifyMeB;

  @NonNull
  public final TextView notifyMessageTv;

  @NonNull
  public final TextView notifyTitleTv;

  private ItemNotifyBinding(@NonNull CardView rootView, @NonNull ImageView notifyIv,
      @NonNull AppCompatButton notifyMeB, @NonNull TextView notifyMessageTv,
      @NonNull TextView notifyTitleTv) {
    this.rootView = rootView;
    this.notifyIv = notifyIv;
    this.notifyMeB = notifyMeB;
    this.notifyMessageTv = notifyMessageTv;
    this.notifyTitleTv = notifyTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; passing false keeps the inflater from attaching
    // it, so addView below is the single attach.
    View root = inflater.inflate(R.layout.item_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing child so it can be reported by name.
    int id;
    // The order is image, button, message, title; with both message and title missing, the message
    // ID is the one reported.
    missingId: {
      ImageView notifyIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.notify_iv);
      if (notifyIv == null) {
        id = R.id.notify_iv;
        break missingId;
      }

      // The cast throws ClassCastException if the view with this ID exists but is not an
      // AppCompatButton, which is distinct from the missing-view error below.
      AppCompatButton notifyMeB = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.notify_me_b);
      if (notifyMeB == null) {
        id = R.id.notify_me_b;
        break missingId;
      }

      TextView notifyMessageTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.notify_message_tv);
      if (notifyMessageTv == null) {
        id = R.id.notify_message_tv;
        break missingId;
      }

      TextView notifyTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.notify_title_tv);
      if (notifyTitleTv == null) {
        id = R.id.notify_title_tv;
        break missingId;
      }

      // Casting the root to CardView raises ClassCastException for any other root type.
      return new ItemNotifyBinding((CardView) rootView, notifyIv, notifyMeB, notifyMessageTv,
          notifyTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
