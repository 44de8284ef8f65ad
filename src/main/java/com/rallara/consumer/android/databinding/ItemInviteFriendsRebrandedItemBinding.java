/*
 * Binds a list row whose FrameLayout root holds one required ItemInviteFriendsView under the ID
 * listCell. inflate creates the row and passes it to bind, which finds that view and throws
 * NullPointerException with the ID's resource name when it is missing.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.invite.presentation.component.ItemInviteFriendsView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInviteFriendsRebrandedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null once the binding exists. The surrounding FrameLayout is reached separately through
   * getRoot.
   */
  @NonNull
  public final ItemInviteFriendsView listCell;

  private ItemInviteFriendsRebrandedItemBinding(@NonNull FrameLayout rootView,
      @NonNull ItemInviteFriendsView listCell) {
    this.rootView = rootView;
    this.listCell = listCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendsRebrandedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendsRebrandedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that bind gets the row's own root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_invite_friends_rebranded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendsRebrandedItemBinding bind(@NonNull View rootView) {
    // A view under listCell that is not an ItemInviteFriendsView throws ClassCastException here,
    // not the missing-view error.
    int id = R.id.listCell;
    ItemInviteFriendsView listCell = (ItemInviteFriendsView) ViewBindings.findChildViewById(rootView, id);
    if (listCell == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast requires the layout's top element to be a FrameLayout.
    return new ItemInviteFriendsRebrandedItemBinding((FrameLayout) rootView, listCell);
  }
}
