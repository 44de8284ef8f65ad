/*
 * Binds one inbox list row: a ConstraintLayout root holding date, title and subtitle text views, a
 * circular image view and an unread-indicator image. inflate creates the row and passes it to
 * bind. bind looks up the five children by ID in order and throws NullPointerException naming the
 * first one that is missing. Callers read and set the views through the public final fields, and
 * the binding keeps no other state.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInboxIterableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unreadIndicator;

  private ItemInboxIterableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull CircleImageView imageView, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ImageView unreadIndicator) {
    this.rootView = rootView;
    this.date = date;
    this.imageView = imageView;
    this.subtitle = subtitle;
    this.title = title;
    this.unreadIndicator = unreadIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxIterableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxIterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached here, so bind receives the
    // row's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_inbox_iterable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order date, imageView, subtitle, title, unreadIndicator. If both subtitle
   * and title are missing, the error names only subtitle, because the search stops at the first
   * failure.
   */
  @NonNull
  public static ItemInboxIterableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The found view is cast to CircleImageView, so a view with this ID but another type throws
      // ClassCastException instead of being reported as missing.
      id = R.id.imageView;
      CircleImageView imageView = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unreadIndicator;
      ImageView unreadIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      return new ItemInboxIterableBinding((ConstraintLayout) rootView, date, imageView, subtitle,
          title, unreadIndicator);
    }
    // Reached only through a break, with id left on the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
