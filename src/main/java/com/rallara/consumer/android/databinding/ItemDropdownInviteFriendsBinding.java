/*
 * Gives typed access to the item_dropdown_invite_friends layout, whose only view is a TextView
 * root. inflate builds it and calls bind, which looks up no children and just casts the root.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ItemDropdownInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemDropdownInviteFriendsTv;

  private ItemDropdownInviteFriendsBinding(@NonNull TextView rootView,
      @NonNull TextView itemDropdownInviteFriendsTv) {
    this.rootView = rootView;
    this.itemDropdownInviteFriendsTv = itemDropdownInviteFriendsTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dropdown_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownInviteFriendsBinding bind(@NonNull View rootView) {
    // No child lookup would reject a null root, so this check stops bind from building a binding
    // that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so this field and getRoot return the same object; a root of
    // another class throws ClassCastException here.
    TextView itemDropdownInviteFriendsTv = (TextView) rootView;

    return new ItemDropdownInviteFriendsBinding((TextView) rootView, itemDropdownInviteFriendsTv);
  }
}
