/*
 * Binds a layout whose FrameLayout root wraps one required chip group view. inflate creates the
 * view, using the given parent for layout params, and forwards it to bind. bind finds the chip
 * group by ID and throws NullPointerException naming that ID when it is absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.selectors.UpsideChipGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInviteFriendsRebrandedChipGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The custom chip group found under R.id.chipGroup. It is never null once the binding exists.
   */
  @NonNull
  public final UpsideChipGroup chipGroup;

  private ItemInviteFriendsRebrandedChipGroupBinding(@NonNull FrameLayout rootView,
      @NonNull UpsideChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendsRebrandedChipGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendsRebrandedChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the inflated root instead of the
    // parent. Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_friends_rebranded_chip_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendsRebrandedChipGroupBinding bind(@NonNull View rootView) {
    // A found view of another type throws ClassCastException on the cast below, rather than the
    // missing-view error.
    int id = R.id.chipGroup;
    UpsideChipGroup chipGroup = (UpsideChipGroup) ViewBindings.findChildViewById(rootView, id);
    if (chipGroup == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemInviteFriendsRebrandedChipGroupBinding((FrameLayout) rootView, chipGroup);
  }
}
