/*
 * Binds the clicked state of the notify card: a CardView root holding one image and one text.
 * Inflating routes through bind, which finds the image and then the text by ID, and throws with
 * the resource name of whichever it fails to find first.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNotifyClickedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView notifyClickedIv;

  @NonNull
  public final TextView notifyClickedTv;

  private ItemNotifyClickedBinding(@NonNull CardView rootView, @NonNull ImageView notifyClickedIv,
      @NonNull TextView notifyClickedTv) {
    this.rootView = rootView;
    this.notifyClickedIv = notifyClickedIv;
    this.notifyClickedTv = notifyClickedTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyClickedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout attributes, so the caller must supply
    // layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyClickedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_notify_clicked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyClickedBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing child so it can be reported by name.
    int id;
    // If the image is missing, the text is never looked up, so the error names the image even when
    // both are absent.
    missingId: {
      ImageView notifyClickedIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.notify_clicked_iv);
      if (notifyClickedIv == null) {
        id = R.id.notify_clicked_iv;
        break missingId;
      }

      TextView notifyClickedTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.notify_clicked_tv);
      if (notifyClickedTv == null) {
        id = R.id.notify_clicked_tv;
        break missingId;
      }

      // Casts the root to CardView; a different root type raises ClassCastException after both
      // children are found.
      return new ItemNotifyClickedBinding((CardView) rootView, notifyClickedIv, notifyClickedTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
