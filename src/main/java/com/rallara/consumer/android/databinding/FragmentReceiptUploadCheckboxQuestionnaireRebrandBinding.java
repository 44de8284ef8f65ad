/*
 * Turns the checkbox questionnaire layout, whose root is a CoordinatorLayout, into typed
 * references to its banner, continue button, list, title and collapsing top bar. inflate builds
 * the tree from the layout resource and passes the root to bind. bind finds all five children by
 * id and passes them to the private constructor, after which callers use the public fields and
 * getRoot.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.banner.notification.UpsideBannerNotificationView;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReceiptUploadCheckboxQuestionnaireRebrandBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final UpsideBannerNotificationView addedReceiptsBannerNotification;

  @NonNull
  public final PrimaryButton continueButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final CollapsingTopBar topBar;

  /**
   * Only bind calls this, after all five lookups have returned non-null.
   */
  private FragmentReceiptUploadCheckboxQuestionnaireRebrandBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull UpsideBannerNotificationView addedReceiptsBannerNotification,
      @NonNull PrimaryButton continueButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull CollapsingTopBar topBar) {
    this.rootView = rootView;
    this.addedReceiptsBannerNotification = addedReceiptsBannerNotification;
    this.continueButton = continueButton;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptUploadCheckboxQuestionnaireRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptUploadCheckboxQuestionnaireRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and the addView below attaches it, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_receipt_upload_checkbox_questionnaire_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptUploadCheckboxQuestionnaireRebrandBinding bind(
      @NonNull View rootView) {
    // Every required child must be found; otherwise the id of the first missing one is reported.
    int id;
    // None of the fields is the root itself, so every public view goes through a lookup that can
    // fail. id is set before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.added_receipts_banner_notification;
      UpsideBannerNotificationView addedReceiptsBannerNotification = ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsBannerNotification == null) {
        break missingId;
      }

      id = R.id.continueButton;
      PrimaryButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException even when every child was found.
      return new FragmentReceiptUploadCheckboxQuestionnaireRebrandBinding((CoordinatorLayout) rootView,
          addedReceiptsBannerNotification, continueButton, recyclerView, title, topBar);
    }
    // Example: if the banner and continueButton are found but recyclerView is not, id is
    // R.id.recyclerView at the break and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
