/*
 * Binds a layout made of a single TextView that serves as both the root and the contact tag view.
 * inflate creates it and passes it to bind, which casts the root and stores it in both fields
 * without any child lookup.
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

public final class ItemInviteFriendsContactTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, named for callers that set the tag text directly.
   */
  @NonNull
  public final TextView itemInviteFriendsContactTagTv;

  private ItemInviteFriendsContactTagBinding(@NonNull TextView rootView,
      @NonNull TextView itemInviteFriendsContactTagTv) {
    this.rootView = rootView;
    this.itemInviteFriendsContactTagTv = itemInviteFriendsContactTagTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendsContactTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendsContactTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_friends_contact_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendsContactTagBinding bind(@NonNull View rootView) {
    // An explicit null check despite the annotation, so a null argument fails here with the
    // message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no ID lookup because the root itself is the tag view. A root of any other type
    // throws ClassCastException.
    TextView itemInviteFriendsContactTagTv = (TextView) rootView;

    return new ItemInviteFriendsContactTagBinding((TextView) rootView, itemInviteFriendsContactTagTv);
  }
}
