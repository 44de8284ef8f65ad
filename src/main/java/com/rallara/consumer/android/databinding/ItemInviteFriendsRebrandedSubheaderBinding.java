/*
 * Binds a subheader row: a FrameLayout root around one required text view found by the ID
 * subheaderTextView. inflate creates the row, using the given parent only for layout params, and
 * passes it to bind. bind throws NullPointerException naming the ID when the text view is absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInviteFriendsRebrandedSubheaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The subheader text view. It is never null once the binding exists, and it is separate from the
   * root returned by getRoot.
   */
  @NonNull
  public final TextView subheaderTextView;

  private ItemInviteFriendsRebrandedSubheaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView subheaderTextView) {
    this.rootView = rootView;
    this.subheaderTextView = subheaderTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendsRebrandedSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendsRebrandedSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflated row comes back rather than the parent.
    // Manual attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_friends_rebranded_subheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendsRebrandedSubheaderBinding bind(@NonNull View rootView) {
    // A single lookup with an inline error. A view of another type under this ID fails on the cast
    // with ClassCastException instead.
    int id = R.id.subheaderTextView;
    TextView subheaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (subheaderTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemInviteFriendsRebrandedSubheaderBinding((FrameLayout) rootView, subheaderTextView);
  }
}
