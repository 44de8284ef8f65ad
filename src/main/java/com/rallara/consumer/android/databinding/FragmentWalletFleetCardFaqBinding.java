/*
 * Turns the fleet-card FAQ layout into typed view references. Both inflate overloads build the
 * tree from R.layout.fragment_wallet_fleet_card_faq and pass its root to bind, which can also be
 * called alone on a root that is already inflated. bind resolves the two FAQ item views and the
 * collapsing top bar, then stores them with the root in an immutable instance. The first id that
 * is not found stops bind with a NullPointerException naming that id, so a caller gets either
 * every field non-null or no binding.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.wallet.presentation.components.rebrand.WalletFleetCardFaqItemView;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWalletFleetCardFaqBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout only after all three lookups succeed, so a root of
   * another type fails with ClassCastException at the very end.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WalletFleetCardFaqItemView howToAddFleetCardChevron;

  @NonNull
  public final WalletFleetCardFaqItemView howToAddGasBuddyCardHeader;

  @NonNull
  public final CollapsingTopBar topBar;

  private FragmentWalletFleetCardFaqBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WalletFleetCardFaqItemView howToAddFleetCardChevron,
      @NonNull WalletFleetCardFaqItemView howToAddGasBuddyCardHeader,
      @NonNull CollapsingTopBar topBar) {
    this.rootView = rootView;
    this.howToAddFleetCardChevron = howToAddFleetCardChevron;
    this.howToAddGasBuddyCardHeader = howToAddGasBuddyCardHeader;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletFleetCardFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, or addView throws. The inflater always
   * gets false, so the parent supplies layout params without attaching, and bind receives the
   * layout root rather than the parent.
   */
  @NonNull
  public static FragmentWalletFleetCardFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_fleet_card_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletFleetCardFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.howToAddFleetCardChevron;
      WalletFleetCardFaqItemView howToAddFleetCardChevron = (WalletFleetCardFaqItemView) ViewBindings.findChildViewById(rootView, id);
      if (howToAddFleetCardChevron == null) {
        break missingId;
      }

      id = R.id.howToAddGasBuddyCardHeader;
      WalletFleetCardFaqItemView howToAddGasBuddyCardHeader = (WalletFleetCardFaqItemView) ViewBindings.findChildViewById(rootView, id);
      if (howToAddGasBuddyCardHeader == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentWalletFleetCardFaqBinding((CoordinatorLayout) rootView,
          howToAddFleetCardChevron, howToAddGasBuddyCardHeader, topBar);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, a
    // layout without the top bar breaks at the third lookup, and the message ends with
    // package:id/topBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
