/*
 * Binds the rebranded locked "no location services" layout, rooted in a LinearLayout with a
 * PrimaryButton as its call-to-action, to typed fields. Both inflate overloads load the layout and
 * route its root through bind. bind finds the four child views in order and returns a binding only
 * when all are present; otherwise it throws with the name of the first missing id. The public
 * final fields are assigned once from bind's lookups and read directly by callers.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoverLockedNoLocationServicesRebrandedBinding implements ViewBinding {
  /**
   * Root view as a LinearLayout; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton discoverLockedNoLocationServicesCta;

  @NonNull
  public final ImageView discoverLockedNoLocationServicesIcon;

  @NonNull
  public final TextView discoverLockedNoLocationServicesSubtitle;

  @NonNull
  public final TextView discoverLockedNoLocationServicesTitle;

  /**
   * Reached only from bind, so the NonNull fields hold the views bind just found.
   */
  private FragmentDiscoverLockedNoLocationServicesRebrandedBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton discoverLockedNoLocationServicesCta,
      @NonNull ImageView discoverLockedNoLocationServicesIcon,
      @NonNull TextView discoverLockedNoLocationServicesSubtitle,
      @NonNull TextView discoverLockedNoLocationServicesTitle) {
    this.rootView = rootView;
    this.discoverLockedNoLocationServicesCta = discoverLockedNoLocationServicesCta;
    this.discoverLockedNoLocationServicesIcon = discoverLockedNoLocationServicesIcon;
    this.discoverLockedNoLocationServicesSubtitle = discoverLockedNoLocationServicesSubtitle;
    this.discoverLockedNoLocationServicesTitle = discoverLockedNoLocationServicesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverLockedNoLocationServicesRebrandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing resolves the root's layout_ attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverLockedNoLocationServicesRebrandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; with false the inflated root, not parent, comes back for
    // bind.
    View root = inflater.inflate(R.layout.fragment_discover_locked_no_location_services_rebranded, parent, false);
    if (attachToParent) {
      // Adding the view by hand is why attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverLockedNoLocationServicesRebrandedBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.discover_locked_no_location_services_cta;
      // The view under this id must be a PrimaryButton; any other type throws ClassCastException
      // instead of the missing-view error.
      PrimaryButton discoverLockedNoLocationServicesCta = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverLockedNoLocationServicesCta == null) {
        break missingId;
      }

      id = R.id.discover_locked_no_location_services_icon;
      ImageView discoverLockedNoLocationServicesIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverLockedNoLocationServicesIcon == null) {
        break missingId;
      }

      id = R.id.discover_locked_no_location_services_subtitle;
      TextView discoverLockedNoLocationServicesSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverLockedNoLocationServicesSubtitle == null) {
        break missingId;
      }

      id = R.id.discover_locked_no_location_services_title;
      TextView discoverLockedNoLocationServicesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverLockedNoLocationServicesTitle == null) {
        break missingId;
      }

      // All four children were found by this point; a root that is not a LinearLayout still throws
      // on this cast.
      return new FragmentDiscoverLockedNoLocationServicesRebrandedBinding((LinearLayout) rootView,
          discoverLockedNoLocationServicesCta, discoverLockedNoLocationServicesIcon,
          discoverLockedNoLocationServicesSubtitle, discoverLockedNoLocationServicesTitle);
    }
    // For example, if the icon is absent, id holds discover_locked_no_location_services_icon and
    // the message ends with its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
