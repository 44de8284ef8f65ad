/*
 * Wraps the banner notification layout, a LinearLayout root holding an icon image view and a
 * message text view. Both inflate overloads funnel into bind, which requires both children and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpsideBannerNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView messageTextView;

  private UpsideBannerNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView, @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsideBannerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsideBannerNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps attachment under the explicit attachToParent flag; passing true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_upside_banner_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsideBannerNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_image_view;
      // The icon is looked up first; if it is absent the message view is never searched and the
      // error names the icon id.
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      // A child with this id that is not a TextView makes the cast throw ClassCastException
      // instead of returning null.
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a LinearLayout for the cast.
      return new UpsideBannerNotificationBinding((LinearLayout) rootView, iconImageView, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
