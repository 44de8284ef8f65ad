/*
 * Holds typed references to the fifteen child views of the profile layout, whose root is a
 * CoordinatorLayout, so callers can avoid repeated findViewById calls. Both inflate overloads
 * create the layout and hand its root to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind looks up every child by ID and reaches the private constructor only if
 * all of them were found, so a returned binding never has a null field. All fields are final and
 * set once at construction.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.TertiaryButton;
import com.rallara.design.components.cells.ProfileCell;
import com.rallara.design.components.cells.ProfileImageCell;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot with its concrete
   * CoordinatorLayout type.
   */
  private final CoordinatorLayout rootView;

  public final TertiaryButton btnPrivacyPolicy;

  public final TertiaryButton btnTermsOfService;

  public final ProfileCell dataAndPrivacyCell;

  public final ProfileCell emailCell;

  public final ProfileCell gasTypeCell;

  /**
   * Holds only the container view; this binding keeps no reference to any fragment placed inside
   * it.
   */
  public final FragmentContainerView inAppPromptsFragment;

  public final ProfileCell inviteCodeCell;

  public final ImageButton ivSettings;

  public final LinearLayout llProfileContent;

  public final ProfileImageCell profileImageCell;

  public final ProfileCell promoCodeCell;

  public final Space space;

  public final CollapsingTopBar topBar;

  public final TextView tvAppVersion;

  public final View verticalSeparator;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private FragmentProfileBinding(CoordinatorLayout rootView,
      TertiaryButton btnPrivacyPolicy, TertiaryButton btnTermsOfService,
      ProfileCell dataAndPrivacyCell, ProfileCell emailCell,
      ProfileCell gasTypeCell, FragmentContainerView inAppPromptsFragment,
      ProfileCell inviteCodeCell, ImageButton ivSettings,
      LinearLayout llProfileContent, ProfileImageCell profileImageCell,
      ProfileCell promoCodeCell, Space space, CollapsingTopBar topBar,
      TextView tvAppVersion, View verticalSeparator) {
    this.rootView = rootView;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTermsOfService = btnTermsOfService;
    this.dataAndPrivacyCell = dataAndPrivacyCell;
    this.emailCell = emailCell;
    this.gasTypeCell = gasTypeCell;
    this.inAppPromptsFragment = inAppPromptsFragment;
    this.inviteCodeCell = inviteCodeCell;
    this.ivSettings = ivSettings;
    this.llProfileContent = llProfileContent;
    this.profileImageCell = profileImageCell;
    this.promoCodeCell = promoCodeCell;
    this.space = space;
    this.topBar = topBar;
    this.tvAppVersion = tvAppVersion;
    this.verticalSeparator = verticalSeparator;
  }

  /**
   * Narrows the ViewBinding return type so callers get a CoordinatorLayout without casting.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached; the caller must add it to a hierarchy.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach false, so the root's layout parameters are
   * generated for that parent, and attaching is then done by hand through addView. When
   * attachToParent is true the parent must be non-null, or addView throws NullPointerException.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. If both emailCell and topBar were
   * absent, only the emailCell ID is reported. Each result is cast to its widget class, so a view
   * of a different class under a known ID throws ClassCastException instead.
   */
  public static FragmentProfileBinding bind(View rootView) {
    // Each lookup stores its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPrivacyPolicy;
      TertiaryButton btnPrivacyPolicy = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnTermsOfService;
      TertiaryButton btnTermsOfService = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfService == null) {
        break missingId;
      }

      id = R.id.dataAndPrivacyCell;
      ProfileCell dataAndPrivacyCell = (ProfileCell) ViewBindings.findChildViewById(rootView, id);
      if (dataAndPrivacyCell == null) {
        break missingId;
      }

      id = R.id.emailCell;
      ProfileCell emailCell = (ProfileCell) ViewBindings.findChildViewById(rootView, id);
      if (emailCell == null) {
        break missingId;
      }

      id = R.id.gasTypeCell;
      ProfileCell gasTypeCell = (ProfileCell) ViewBindings.findChildViewById(rootView, id);
      if (gasTypeCell == null) {
        break missingId;
      }

      id = R.id.in_app_prompts_fragment;
      FragmentContainerView inAppPromptsFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (inAppPromptsFragment == null) {
        break missingId;
      }

      id = R.id.inviteCodeCell;
      ProfileCell inviteCodeCell = (ProfileCell) ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeCell == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageButton ivSettings = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.llProfileContent;
      LinearLayout llProfileContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProfileContent == null) {
        break missingId;
      }

      id = R.id.profileImageCell;
      ProfileImageCell profileImageCell = (ProfileImageCell) ViewBindings.findChildViewById(rootView, id);
      if (profileImageCell == null) {
        break missingId;
      }

      id = R.id.promoCodeCell;
      ProfileCell promoCodeCell = (ProfileCell) ViewBindings.findChildViewById(rootView, id);
      if (promoCodeCell == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.verticalSeparator;
      // Kept as a plain View with no cast, so a view of any class under this ID is accepted.
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a CoordinatorLayout throws
      // ClassCastException even after every child was found.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, btnPrivacyPolicy,
          btnTermsOfService, dataAndPrivacyCell, emailCell, gasTypeCell, inAppPromptsFragment,
          inviteCodeCell, ivSettings, llProfileContent, profileImageCell, promoCodeCell, space,
          topBar, tvAppVersion, verticalSeparator);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
