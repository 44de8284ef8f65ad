/*
 * Gives typed access to the item_drawer_rebranded_common layout, whose root is a LinearLayout
 * holding an image view, a NotificationBadge and a text view. inflate builds the layout and hands
 * the root to bind, which finds each child by id once. bind either returns a binding whose three
 * fields are all non-null or throws naming the first id it did not find, checking them in the
 * order arrow, badge, main text.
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
import com.rallara.design.components.badges.NotificationBadge;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDrawerRebrandedCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrawerArrow;

  /**
   * Typed as NotificationBadge, so bind requires exactly that class, or a subclass, under
   * notification_badge.
   */
  @NonNull
  public final NotificationBadge notificationBadge;

  @NonNull
  public final TextView tvDrawerTextMain;

  private ItemDrawerRebrandedCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDrawerArrow, @NonNull NotificationBadge notificationBadge,
      @NonNull TextView tvDrawerTextMain) {
    this.rootView = rootView;
    this.ivDrawerArrow = ivDrawerArrow;
    this.notificationBadge = notificationBadge;
    this.tvDrawerTextMain = tvDrawerTextMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerRebrandedCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerRebrandedCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is decided by the flag.
    View root = inflater.inflate(R.layout.item_drawer_rebranded_common, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, so that call needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerRebrandedCommonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Break exits with id holding the failed lookup, skipping the return at the end of the block.
    missingId: {
      id = R.id.iv_drawer_arrow;
      ImageView ivDrawerArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerArrow == null) {
        break missingId;
      }

      id = R.id.notification_badge;
      NotificationBadge notificationBadge =
          (NotificationBadge) ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.tv_drawer_text_main;
      TextView tvDrawerTextMain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTextMain == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ItemDrawerRebrandedCommonBinding((LinearLayout) rootView, ivDrawerArrow,
          notificationBadge, tvDrawerTextMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException with the full resource name, for example the package followed
    // by id/notification_badge when the badge is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
