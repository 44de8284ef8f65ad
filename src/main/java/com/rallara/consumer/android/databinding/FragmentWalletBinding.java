/*
 * Binds the fragment_wallet layout, rooted in a CoordinatorLayout, and exposes six direct child
 * views plus two included sub-layouts that are wrapped in their own binding types. bind looks up
 * each ID in order. For each include it finds the included root view and passes it to the nested
 * binding's bind, so callers reach those sub-layouts through binding objects rather than raw
 * views. A missing ID ends the lookups and raises NullPointerException with that ID's resource
 * name.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.SecondaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding object rather than a View; bind builds it from the included view.
   */
  @NonNull
  public final LayoutEmptyWalletRebrandBinding emptyWalletScreen;

  @NonNull
  public final TextView paymentMethodsTv;

  /**
   * A SwipeMenuRecyclerView from the com.aitsuki.swipe library; it is looked up by ID like the
   * standard views.
   */
  @NonNull
  public final SwipeMenuRecyclerView recycler;

  @NonNull
  public final LayoutSomethingWentWrongGenericRebrandBinding somethingWentWrongScreen;

  @NonNull
  public final TextView verifyCardDescription;

  @NonNull
  public final SecondaryButton verifyCardHelp;

  @NonNull
  public final CollapsingTopBar walletCollapsingTopbar;

  @NonNull
  public final Barrier walletSubheaderBarrier;

  private FragmentWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutEmptyWalletRebrandBinding emptyWalletScreen,
      @NonNull TextView paymentMethodsTv, @NonNull SwipeMenuRecyclerView recycler,
      @NonNull LayoutSomethingWentWrongGenericRebrandBinding somethingWentWrongScreen,
      @NonNull TextView verifyCardDescription, @NonNull SecondaryButton verifyCardHelp,
      @NonNull CollapsingTopBar walletCollapsingTopbar, @NonNull Barrier walletSubheaderBarrier) {
    this.rootView = rootView;
    this.emptyWalletScreen = emptyWalletScreen;
    this.paymentMethodsTv = paymentMethodsTv;
    this.recycler = recycler;
    this.somethingWentWrongScreen = somethingWentWrongScreen;
    this.verifyCardDescription = verifyCardDescription;
    this.verifyCardHelp = verifyCardHelp;
    this.walletCollapsingTopbar = walletCollapsingTopbar;
    this.walletSubheaderBarrier = walletSubheaderBarrier;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned View is the CoordinatorLayout root that
    // bind casts; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyWalletScreen;
      // Found as a plain View, because only the nested binding class depends on the included
      // layout's own root type.
      View emptyWalletScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyWalletScreen == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is confirmed present, before the
      // remaining lookups in this method.
      LayoutEmptyWalletRebrandBinding binding_emptyWalletScreen = LayoutEmptyWalletRebrandBinding.bind(emptyWalletScreen);

      id = R.id.payment_methods_tv;
      TextView paymentMethodsTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      SwipeMenuRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.somethingWentWrongScreen;
      // The same two-step pattern as emptyWalletScreen: check for the included view, then wrap it
      // in its binding.
      View somethingWentWrongScreen = ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongScreen == null) {
        break missingId;
      }
      LayoutSomethingWentWrongGenericRebrandBinding binding_somethingWentWrongScreen = LayoutSomethingWentWrongGenericRebrandBinding.bind(somethingWentWrongScreen);

      id = R.id.verify_card_description;
      TextView verifyCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (verifyCardDescription == null) {
        break missingId;
      }

      id = R.id.verify_card_help;
      SecondaryButton verifyCardHelp = ViewBindings.findChildViewById(rootView, id);
      if (verifyCardHelp == null) {
        break missingId;
      }

      id = R.id.wallet_collapsing_topbar;
      CollapsingTopBar walletCollapsingTopbar = ViewBindings.findChildViewById(rootView, id);
      if (walletCollapsingTopbar == null) {
        break missingId;
      }

      id = R.id.wallet_subheader_barrier;
      Barrier walletSubheaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (walletSubheaderBarrier == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. The nested bindings, not the raw include
      // views, are what get stored.
      return new FragmentWalletBinding((CoordinatorLayout) rootView, binding_emptyWalletScreen,
          paymentMethodsTv, recycler, binding_somethingWentWrongScreen, verifyCardDescription,
          verifyCardHelp, walletCollapsingTopbar, walletSubheaderBarrier);
    }
    // id is left at the failing lookup. For example, a missing verify_card_help yields a message
    // ending in package:id/verify_card_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
