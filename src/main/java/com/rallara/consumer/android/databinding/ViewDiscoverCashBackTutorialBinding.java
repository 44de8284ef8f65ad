/*
 * Binds the cash-back tutorial layout's header text and expanded container to typed fields.
 * inflate adds the layout's children into the caller's parent and binds that parent. bind looks up
 * the container and then the header, and throws with the missing id's name if either is absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverCashBackTutorialBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The container must be a LinearLayoutCompat or a subclass; a plain LinearLayout under this id
   * would fail the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat discoverEarnCashTutorialExpandedContainer;

  @NonNull
  public final TextView discoverEarnCashTutorialHeader;

  private ViewDiscoverCashBackTutorialBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat discoverEarnCashTutorialExpandedContainer,
      @NonNull TextView discoverEarnCashTutorialHeader) {
    this.rootView = rootView;
    this.discoverEarnCashTutorialExpandedContainer = discoverEarnCashTutorialExpandedContainer;
    this.discoverEarnCashTutorialHeader = discoverEarnCashTutorialHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the container before the header, so if both are missing, only the container id is
   * reported.
   */
  @NonNull
  public static ViewDiscoverCashBackTutorialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.discover_earn_cash_tutorial_expanded_container;
      LinearLayoutCompat discoverEarnCashTutorialExpandedContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (discoverEarnCashTutorialExpandedContainer == null) {
        break missingId;
      }

      id = R.id.discover_earn_cash_tutorial_header;
      TextView discoverEarnCashTutorialHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEarnCashTutorialHeader == null) {
        break missingId;
      }

      // Reached once both lookups succeed, so neither field is ever null.
      return new ViewDiscoverCashBackTutorialBinding(rootView,
          discoverEarnCashTutorialExpandedContainer, discoverEarnCashTutorialHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The lookups run on parent after inflation, so views under these ids that parent already held
   * can also match.
   */
  @NonNull
  public static ViewDiscoverCashBackTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before LayoutInflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_discover_cash_back_tutorial, parent);
    return ViewDiscoverCashBackTutorialBinding.bind(parent);
  }
}
