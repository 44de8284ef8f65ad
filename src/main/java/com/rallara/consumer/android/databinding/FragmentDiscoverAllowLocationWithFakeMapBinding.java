/*
 * Binds the views of the fragment_discover_allow_location_with_fake_map layout, whose root is a
 * ConstraintLayout, to typed final fields. Both inflate overloads end in bind. bind searches
 * beneath the root for eight children in a fixed order, stops at the first that is absent and
 * throws a NullPointerException naming that id. Only when all eight are found does it build the
 * binding, so every public field of an instance is a found view. Because lookups stop early, the
 * error names just the first missing view, even if several are absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoverAllowLocationWithFakeMapBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so binding a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView confirmLocationTv;

  @NonNull
  public final PrimaryButton ctaButton;

  @NonNull
  public final ImageView curtainIv;

  @NonNull
  public final ImageView fakeMapIv;

  @NonNull
  public final TextView findOffersTv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView subtitleTv;

  private FragmentDiscoverAllowLocationWithFakeMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull TextView confirmLocationTv,
      @NonNull PrimaryButton ctaButton, @NonNull ImageView curtainIv, @NonNull ImageView fakeMapIv,
      @NonNull TextView findOffersTv, @NonNull TextView headerTv, @NonNull TextView subtitleTv) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.confirmLocationTv = confirmLocationTv;
    this.ctaButton = ctaButton;
    this.curtainIv = curtainIv;
    this.fakeMapIv = fakeMapIv;
    this.findOffersTv = findOffersTv;
    this.headerTv = headerTv;
    this.subtitleTv = subtitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverAllowLocationWithFakeMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A shortcut for a detached root: with no parent and attachToParent false, the root is neither
    // attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverAllowLocationWithFakeMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, when asked for, happens through
    // addView, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.fragment_discover_allow_location_with_fake_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverAllowLocationWithFakeMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id the exception reports. If curtainIv and headerTv are
      // both absent, curtainIv is named, because it is checked first.
      id = R.id.bottomContainer;
      // A view with this id but a different class makes the cast throw ClassCastException rather
      // than take the missing-id path.
      ConstraintLayout bottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.confirmLocationTv;
      TextView confirmLocationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmLocationTv == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      PrimaryButton ctaButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.curtainIv;
      ImageView curtainIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (curtainIv == null) {
        break missingId;
      }

      id = R.id.fakeMapIv;
      ImageView fakeMapIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fakeMapIv == null) {
        break missingId;
      }

      id = R.id.findOffersTv;
      TextView findOffersTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (findOffersTv == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found, so a wrong root type shows up
      // only once every child exists.
      return new FragmentDiscoverAllowLocationWithFakeMapBinding((ConstraintLayout) rootView,
          bottomContainer, confirmLocationTv, ctaButton, curtainIv, fakeMapIv, findOffersTv,
          headerTv, subtitleTv);
    }
    // id still holds the failed lookup, and getResourceName turns it into its package:id/name text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
