/*
 * Gives typed access to the views of the notification-settings layout. Both inflate methods end in
 * bind, which can also be called on a root that was inflated elsewhere. bind looks up each
 * required child by id and throws on the first one it cannot find; otherwise it builds an instance
 * whose fields are final.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.cells.TwoLineCell;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TwoLineCell claimedOffersCell;

  @NonNull
  public final TwoLineCell earningsCashBackCell;

  @NonNull
  public final TwoLineCell earningsCashBackFromReferrerCell;

  @NonNull
  public final TwoLineCell geoCell;

  @NonNull
  public final TwoLineCell mixPanelCell;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TwoLineCell claimedOffersCell, @NonNull TwoLineCell earningsCashBackCell,
      @NonNull TwoLineCell earningsCashBackFromReferrerCell, @NonNull TwoLineCell geoCell,
      @NonNull TwoLineCell mixPanelCell, @NonNull Toolbar toolbar,
      @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.claimedOffersCell = claimedOffersCell;
    this.earningsCashBackCell = earningsCashBackCell;
    this.earningsCashBackFromReferrerCell = earningsCashBackFromReferrerCell;
    this.geoCell = geoCell;
    this.mixPanelCell = mixPanelCell;
    this.toolbar = toolbar;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // The first absent view wins. If geoCell and toolbar were both missing, id would still hold
    // R.id.geoCell at the break, so only geoCell is named.
    missingId: {
      id = R.id.claimedOffersCell;
      TwoLineCell claimedOffersCell = ViewBindings.findChildViewById(rootView, id);
      if (claimedOffersCell == null) {
        break missingId;
      }

      id = R.id.earningsCashBackCell;
      TwoLineCell earningsCashBackCell = ViewBindings.findChildViewById(rootView, id);
      if (earningsCashBackCell == null) {
        break missingId;
      }

      id = R.id.earningsCashBackFromReferrerCell;
      TwoLineCell earningsCashBackFromReferrerCell = ViewBindings.findChildViewById(rootView, id);
      if (earningsCashBackFromReferrerCell == null) {
        break missingId;
      }

      id = R.id.geoCell;
      TwoLineCell geoCell = ViewBindings.findChildViewById(rootView, id);
      if (geoCell == null) {
        break missingId;
      }

      id = R.id.mixPanelCell;
      TwoLineCell mixPanelCell = ViewBindings.findChildViewById(rootView, id);
      if (mixPanelCell == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      return new FragmentNotificationSettingsBinding((ConstraintLayout) rootView, claimedOffersCell,
          earningsCashBackCell, earningsCashBackFromReferrerCell, geoCell, mixPanelCell, toolbar,
          tvNotificationTitle);
    }
    // getResourceName turns the numeric id into package:id/entry form, so a missing toolbar yields
    // "Missing required view with ID: <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
