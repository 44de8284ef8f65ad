/*
 * Binds a contact row in the invite-friends list: a RelativeLayout root holding a check-mark text
 * view, an inner LinearLayout, and title and subtitle text views. inflate creates the row and
 * hands it to bind. bind fetches the four children by ID, in that order, and either builds the
 * binding or throws NullPointerException naming the first absent ID. The root is reached through
 * getRoot, and the children through public final fields set once in the private constructor.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInviteFriendsContactInfoBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind requires the layout's top element to be one, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemInviteFriendsContactInfoCheckMarkTv;

  /**
   * The inner container, held as its own reference separate from the three text views. Like them,
   * it must be present or bind throws.
   */
  @NonNull
  public final LinearLayout itemInviteFriendsContactInfoInnerContainerLl;

  @NonNull
  public final TextView itemInviteFriendsContactInfoSubtitleTv;

  @NonNull
  public final TextView itemInviteFriendsContactInfoTitleTv;

  private ItemInviteFriendsContactInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemInviteFriendsContactInfoCheckMarkTv,
      @NonNull LinearLayout itemInviteFriendsContactInfoInnerContainerLl,
      @NonNull TextView itemInviteFriendsContactInfoSubtitleTv,
      @NonNull TextView itemInviteFriendsContactInfoTitleTv) {
    this.rootView = rootView;
    this.itemInviteFriendsContactInfoCheckMarkTv = itemInviteFriendsContactInfoCheckMarkTv;
    this.itemInviteFriendsContactInfoInnerContainerLl = itemInviteFriendsContactInfoInnerContainerLl;
    this.itemInviteFriendsContactInfoSubtitleTv = itemInviteFriendsContactInfoSubtitleTv;
    this.itemInviteFriendsContactInfoTitleTv = itemInviteFriendsContactInfoTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendsContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendsContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflated row, not the parent, goes to bind. Manual
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_friends_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view that has the right ID but the wrong type fails on its cast with ClassCastException.
   * Only a view that cannot be found at all produces the named NullPointerException.
   */
  @NonNull
  public static ItemInviteFriendsContactInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order matters only for the error: with both the check mark and the title missing, the
    // message names the check mark, since it is looked up first.
    missingId: {
      id = R.id.item_invite_friends_contact_info_check_mark_tv;
      TextView itemInviteFriendsContactInfoCheckMarkTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemInviteFriendsContactInfoCheckMarkTv == null) {
        break missingId;
      }

      id = R.id.item_invite_friends_contact_info_inner_container_ll;
      LinearLayout itemInviteFriendsContactInfoInnerContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemInviteFriendsContactInfoInnerContainerLl == null) {
        break missingId;
      }

      id = R.id.item_invite_friends_contact_info_subtitle_tv;
      TextView itemInviteFriendsContactInfoSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemInviteFriendsContactInfoSubtitleTv == null) {
        break missingId;
      }

      id = R.id.item_invite_friends_contact_info_title_tv;
      TextView itemInviteFriendsContactInfoTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemInviteFriendsContactInfoTitleTv == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new ItemInviteFriendsContactInfoBinding((RelativeLayout) rootView,
          itemInviteFriendsContactInfoCheckMarkTv, itemInviteFriendsContactInfoInnerContainerLl,
          itemInviteFriendsContactInfoSubtitleTv, itemInviteFriendsContactInfoTitleTv);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
