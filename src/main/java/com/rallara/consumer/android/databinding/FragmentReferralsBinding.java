/*
 * Turns the referrals layout into typed references to its invite button, two tab items, tab
 * layout, title and view pager. inflate builds the tree from the layout resource and passes the
 * root to bind. bind finds all six children by id and passes them with the root to the private
 * constructor, after which callers use the public fields and getRoot.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.tabs.UpsideTabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReferralsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton inviteFriendsButton;

  @NonNull
  public final TabItem networkTab;

  @NonNull
  public final TabItem shareTab;

  @NonNull
  public final UpsideTabLayout tabLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after all six lookups have returned non-null.
   */
  private FragmentReferralsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton inviteFriendsButton, @NonNull TabItem networkTab,
      @NonNull TabItem shareTab, @NonNull UpsideTabLayout tabLayout,
      @NonNull TextView titleTextView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.inviteFriendsButton = inviteFriendsButton;
    this.networkTab = networkTab;
    this.shareTab = shareTab;
    this.tabLayout = tabLayout;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by addView only when asked, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_referrals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralsBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the id of the first missing one is reported.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. Because lookups
    // run in field order, only the first missing one is reported.
    missingId: {
      id = R.id.inviteFriendsButton;
      PrimaryButton inviteFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsButton == null) {
        break missingId;
      }

      id = R.id.networkTab;
      TabItem networkTab = ViewBindings.findChildViewById(rootView, id);
      if (networkTab == null) {
        break missingId;
      }

      id = R.id.shareTab;
      TabItem shareTab = ViewBindings.findChildViewById(rootView, id);
      if (shareTab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      UpsideTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all six children exist.
      return new FragmentReferralsBinding((ConstraintLayout) rootView, inviteFriendsButton,
          networkTab, shareTab, tabLayout, titleTextView, viewPager);
    }
    // Example: if inviteFriendsButton, networkTab and shareTab are found but tabLayout is not, id
    // is R.id.tabLayout at the break and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
