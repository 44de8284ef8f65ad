/*
 * Binds the section header layout, a LinearLayout holding a title and two divider views, to typed
 * fields so callers need no lookups of their own. Either inflate overload creates the views and
 * passes the root to bind. bind looks up each child by ID and returns a binding holding all three,
 * or throws naming the first child it failed to find. The fields are final, and each one points at
 * a view inside the tree returned by getRoot.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInviteFriendsSectionHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemInviteFriendsSectionHeaderBottomDividerV;

  @NonNull
  public final TextView itemInviteFriendsSectionHeaderTitleTv;

  @NonNull
  public final View itemInviteFriendsSectionHeaderTopDividerV;

  private ItemInviteFriendsSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View itemInviteFriendsSectionHeaderBottomDividerV,
      @NonNull TextView itemInviteFriendsSectionHeaderTitleTv,
      @NonNull View itemInviteFriendsSectionHeaderTopDividerV) {
    this.rootView = rootView;
    this.itemInviteFriendsSectionHeaderBottomDividerV = itemInviteFriendsSectionHeaderBottomDividerV;
    this.itemInviteFriendsSectionHeaderTitleTv = itemInviteFriendsSectionHeaderTitleTv;
    this.itemInviteFriendsSectionHeaderTopDividerV = itemInviteFriendsSectionHeaderTopDividerV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout attributes, so the caller must supply
    // layout params when it adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater still builds layout params
    // suited to that parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_invite_friends_section_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendsSectionHeaderBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing child so it can be reported by name.
    int id;
    // Lookups run in a fixed order, so if several children are missing, the one checked first is
    // reported; for example, with both dividers absent the bottom divider is named.
    missingId: {
      View itemInviteFriendsSectionHeaderBottomDividerV = ViewBindings.findChildViewById(rootView, R.id.item_invite_friends_section_header_bottom_divider_v);
      if (itemInviteFriendsSectionHeaderBottomDividerV == null) {
        id = R.id.item_invite_friends_section_header_bottom_divider_v;
        break missingId;
      }

      TextView itemInviteFriendsSectionHeaderTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_invite_friends_section_header_title_tv);
      if (itemInviteFriendsSectionHeaderTitleTv == null) {
        id = R.id.item_invite_friends_section_header_title_tv;
        break missingId;
      }

      View itemInviteFriendsSectionHeaderTopDividerV = ViewBindings.findChildViewById(rootView, R.id.item_invite_friends_section_header_top_divider_v);
      if (itemInviteFriendsSectionHeaderTopDividerV == null) {
        id = R.id.item_invite_friends_section_header_top_divider_v;
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, and it runs
      // only after all three children were found.
      return new ItemInviteFriendsSectionHeaderBinding((LinearLayout) rootView,
          itemInviteFriendsSectionHeaderBottomDividerV, itemInviteFriendsSectionHeaderTitleTv,
          itemInviteFriendsSectionHeaderTopDividerV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in the form package:id/entry, so a layout
    // lacking, say, item_invite_friends_section_header_title_tv is easy to identify.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
