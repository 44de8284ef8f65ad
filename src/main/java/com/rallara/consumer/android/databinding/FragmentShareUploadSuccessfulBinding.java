/*
 * Binds the fragment_share_upload_successful layout to a holder with one final field per required
 * view id: inflate builds the tree under a FrameLayout root and passes it to bind, which checks
 * twenty-five ids in a fixed order. Three of those ids point at included sub-layouts, and for each
 * one bind wraps the found view in that sub-layout's own binding (LayoutProgressBarBinding,
 * ViewReferralStatusInfoBinding, ViewPromptDialogBinding) instead of storing the raw view. The
 * constructor runs only after every lookup succeeds, so a returned binding has all fields
 * non-null; the first missing id instead ends in a NullPointerException naming it.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.view.OfferProgressView;
import com.rallara.consumer.android.views.MomentsView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShareUploadSuccessfulBinding implements ViewBinding {
  /**
   * Layout root; bind casts the view it is given to FrameLayout, so getRoot returns that same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout newCongratsHeader;

  @NonNull
  public final OfferProgressView offerProgress;

  /**
   * Holds the binding of the sub-layout found under id progress_bar_fl, not the view itself; reach
   * its children through this object.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBarFl;

  @NonNull
  public final ImageView shareUploadSuccessfulCloseIv;

  @NonNull
  public final RelativeLayout shareUploadSuccessfulContainerRl;

  @NonNull
  public final TextView shareUploadSuccessfulDescriptionTv;

  /**
   * Typed plain View, so bind does no cast for it and any view class under that id is accepted.
   */
  @NonNull
  public final View shareUploadSuccessfulDividerV;

  @NonNull
  public final RelativeLayout shareUploadSuccessfulFakeToolbarRl;

  @NonNull
  public final Button shareUploadSuccessfulFindYourNearestGroceryStoreB;

  @NonNull
  public final TextView shareUploadSuccessfulHungryTextTv;

  @NonNull
  public final ImageView shareUploadSuccessfulImageIv;

  @NonNull
  public final Button shareUploadSuccessfulInviteFriendsB;

  @NonNull
  public final MomentsView shareUploadSuccessfulMomentsView;

  /**
   * Only the RecyclerView instance is resolved; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView shareUploadSuccessfulOffersRv;

  @NonNull
  public final FrameLayout shareUploadSuccessfulPromptContainerFl;

  /**
   * Another nested binding, built from the view under
   * share_upload_successful_referral_status_container_ll.
   */
  @NonNull
  public final ViewReferralStatusInfoBinding shareUploadSuccessfulReferralStatusContainerLl;

  @NonNull
  public final RelativeLayout shareUploadSuccessfulStandardContainerRl;

  /**
   * Declared ConstraintLayout; bind casts the view under its id to that class.
   */
  @NonNull
  public final ConstraintLayout shareUploadSuccessfulStandardInnerContainerRl;

  @NonNull
  public final LinearLayout shareUploadSuccessfulStandardOffersContainerLl;

  @NonNull
  public final TextView shareUploadSuccessfulSubDescriptionTv;

  @NonNull
  public final TextView shareUploadSuccessfulSubHungryTextTv;

  @NonNull
  public final TextView shareUploadSuccessfulSubtitleTv;

  @NonNull
  public final TextView shareUploadSuccessfulTitleTv;

  @NonNull
  public final TextView timerDesciption;

  /**
   * Nested binding for the view under view_prompt_dialog_container_ll, built last in bind.
   */
  @NonNull
  public final ViewPromptDialogBinding viewPromptDialogContainerLl;

  /**
   * Takes the root plus all twenty-five resolved views and bindings in field order; private, so
   * only bind, after every check passes, can call it.
   */
  private FragmentShareUploadSuccessfulBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout newCongratsHeader, @NonNull OfferProgressView offerProgress,
      @NonNull LayoutProgressBarBinding progressBarFl,
      @NonNull ImageView shareUploadSuccessfulCloseIv,
      @NonNull RelativeLayout shareUploadSuccessfulContainerRl,
      @NonNull TextView shareUploadSuccessfulDescriptionTv, @NonNull View shareUploadSuccessfulDividerV,
      @NonNull RelativeLayout shareUploadSuccessfulFakeToolbarRl,
      @NonNull Button shareUploadSuccessfulFindYourNearestGroceryStoreB,
      @NonNull TextView shareUploadSuccessfulHungryTextTv,
      @NonNull ImageView shareUploadSuccessfulImageIv,
      @NonNull Button shareUploadSuccessfulInviteFriendsB,
      @NonNull MomentsView shareUploadSuccessfulMomentsView,
      @NonNull RecyclerView shareUploadSuccessfulOffersRv,
      @NonNull FrameLayout shareUploadSuccessfulPromptContainerFl,
      @NonNull ViewReferralStatusInfoBinding shareUploadSuccessfulReferralStatusContainerLl,
      @NonNull RelativeLayout shareUploadSuccessfulStandardContainerRl,
      @NonNull ConstraintLayout shareUploadSuccessfulStandardInnerContainerRl,
      @NonNull LinearLayout shareUploadSuccessfulStandardOffersContainerLl,
      @NonNull TextView shareUploadSuccessfulSubDescriptionTv,
      @NonNull TextView shareUploadSuccessfulSubHungryTextTv,
      @NonNull TextView shareUploadSuccessfulSubtitleTv,
      @NonNull TextView shareUploadSuccessfulTitleTv, @NonNull TextView timerDesciption,
      @NonNull ViewPromptDialogBinding viewPromptDialogContainerLl) {
    // Plain field copies; no view is checked or changed here, since bind has already ensured every
    // argument is non-null.
    this.rootView = rootView;
    this.newCongratsHeader = newCongratsHeader;
    this.offerProgress = offerProgress;
    this.progressBarFl = progressBarFl;
    this.shareUploadSuccessfulCloseIv = shareUploadSuccessfulCloseIv;
    this.shareUploadSuccessfulContainerRl = shareUploadSuccessfulContainerRl;
    this.shareUploadSuccessfulDescriptionTv = shareUploadSuccessfulDescriptionTv;
    this.shareUploadSuccessfulDividerV = shareUploadSuccessfulDividerV;
    this.shareUploadSuccessfulFakeToolbarRl = shareUploadSuccessfulFakeToolbarRl;
    this.shareUploadSuccessfulFindYourNearestGroceryStoreB = shareUploadSuccessfulFindYourNearestGroceryStoreB;
    this.shareUploadSuccessfulHungryTextTv = shareUploadSuccessfulHungryTextTv;
    this.shareUploadSuccessfulImageIv = shareUploadSuccessfulImageIv;
    this.shareUploadSuccessfulInviteFriendsB = shareUploadSuccessfulInviteFriendsB;
    this.shareUploadSuccessfulMomentsView = shareUploadSuccessfulMomentsView;
    this.shareUploadSuccessfulOffersRv = shareUploadSuccessfulOffersRv;
    this.shareUploadSuccessfulPromptContainerFl = shareUploadSuccessfulPromptContainerFl;
    this.shareUploadSuccessfulReferralStatusContainerLl = shareUploadSuccessfulReferralStatusContainerLl;
    this.shareUploadSuccessfulStandardContainerRl = shareUploadSuccessfulStandardContainerRl;
    this.shareUploadSuccessfulStandardInnerContainerRl = shareUploadSuccessfulStandardInnerContainerRl;
    this.shareUploadSuccessfulStandardOffersContainerLl = shareUploadSuccessfulStandardOffersContainerLl;
    this.shareUploadSuccessfulSubDescriptionTv = shareUploadSuccessfulSubDescriptionTv;
    this.shareUploadSuccessfulSubHungryTextTv = shareUploadSuccessfulSubHungryTextTv;
    this.shareUploadSuccessfulSubtitleTv = shareUploadSuccessfulSubtitleTv;
    this.shareUploadSuccessfulTitleTv = shareUploadSuccessfulTitleTv;
    this.timerDesciption = timerDesciption;
    this.viewPromptDialogContainerLl = viewPromptDialogContainerLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareUploadSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareUploadSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the inflater size the root from parent's
    // layout params while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_share_upload_successful, parent, false);
    // When true, parent must be non-null because addView is called on it; the view is attached
    // before bind runs, so a bind that throws still leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids in declaration order and stops at the first one absent under rootView, so later
   * views are never looked up once one fails.
   */
  @NonNull
  public static FragmentShareUploadSuccessfulBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a break reports the missing view.
    int id;
    // The labeled block gives one exit for every failed lookup: break skips the return and falls
    // through to the throw, with id left pointing at the view that was missing.
    missingId: {
      // First lookup; when several views are missing, only the earliest in this sequence is
      // reported, here newCongratsHeader.
      id = R.id.newCongratsHeader;
      LinearLayout newCongratsHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newCongratsHeader == null) {
        break missingId;
      }

      id = R.id.offerProgress;
      // Each cast assumes the layout declares that class or a subclass under the id; a different
      // widget type throws ClassCastException here rather than the NullPointerException below.
      OfferProgressView offerProgress = (OfferProgressView) ViewBindings.findChildViewById(rootView, id);
      if (offerProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar_fl;
      // Kept as a plain View here because its typed wrapper is the sub-layout binding built on the
      // next step.
      View progressBarFl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFl == null) {
        break missingId;
      }
      // Built as soon as the view is found, before the remaining ids are checked, so anything
      // thrown from LayoutProgressBarBinding.bind surfaces ahead of a later missing-id error.
      LayoutProgressBarBinding binding_progressBarFl = LayoutProgressBarBinding.bind(progressBarFl);

      id = R.id.share_upload_successful_close_iv;
      ImageView shareUploadSuccessfulCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulCloseIv == null) {
        break missingId;
      }

      id = R.id.share_upload_successful_container_rl;
      // Cast target here is RelativeLayout; three fields share that type, so only the id tells
      // them apart.
      RelativeLayout shareUploadSuccessfulContainerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulContainerRl == null) {
        break missingId;
      }

      id = R.id.share_upload_successful_description_tv;
      TextView shareUploadSuccessfulDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulDescriptionTv == null) {
        break missingId;
      }

      id = R.id.share_upload_successful_divider_v;
      // No cast, matching the field's plain View type.
      View shareUploadSuccessfulDividerV = ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulDividerV == null) {
        break missingId;
      }

      id = R.id.share_upload_successful_fake_toolbar_rl;
      RelativeLayout shareUploadSuccessfulFakeToolbarRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulFakeToolbarRl == null) {
        break missingId;
      }

      id = R.id.share_upload_successful_find_your_nearest_grocery_store_b;
      Button shareUploadSuccessfulFindYourNearestGroceryStoreB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulFindYourNearestGroceryStoreB == null) {
        break missingId;
      }

      id = R.id.share_upload_successful_hungry_text_tv;
      TextView shareUploadSuccessfulHungryTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulHungryTextTv == null) {
        break missingId;
      }

      id = R.id.share_upload_successful_image_iv;
      ImageView shareUploadSuccessfulImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulImageIv == null) {
        break missingId;
      }

      id = R.id.share_upload_successful_invite_friends_b;
      Button shareUploadSuccessfulInviteFriendsB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulInviteFriendsB == null) {
        break missingId;
      }

      id = R.id.share_upload_successful_moments_view;
      MomentsView shareUploadSuccessfulMomentsView = (MomentsView) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulMomentsView == null) {
        break missingId;
      }

      id = R.id.share_upload_successful_offers_rv;
      RecyclerView shareUploadSuccessfulOffersRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulOffersRv == null) {
        break missingId;
      }

      // The prompt container is stored as the FrameLayout itself, found but not wrapped in a
      // nested binding.
      id = R.id.share_upload_successful_prompt_container_fl;
      FrameLayout shareUploadSuccessfulPromptContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulPromptContainerFl == null) {
        break missingId;
      }

      id = R.id.share_upload_successful_referral_status_container_ll;
      View shareUploadSuccessfulReferralStatusContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulReferralStatusContainerLl == null) {
        break missingId;
      }
      // Same pattern as progress_bar_fl: the raw view is wrapped in ViewReferralStatusInfoBinding
      // before lookups continue with share_upload_successful_standard_container_rl.
      ViewReferralStatusInfoBinding binding_shareUploadSuccessfulReferralStatusContainerLl = ViewReferralStatusInfoBinding.bind(shareUploadSuccessfulReferralStatusContainerLl);

      id = R.id.share_upload_successful_standard_container_rl;
      RelativeLayout shareUploadSuccessfulStandardContainerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulStandardContainerRl == null) {
        break missingId;
      }

      id = R.id.share_upload_successful_standard_inner_container_rl;
      // Cast to ConstraintLayout from androidx.constraintlayout, matching the field.
      ConstraintLayout shareUploadSuccessfulStandardInnerContainerRl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulStandardInnerContainerRl == null) {
        break missingId;
      }

      id = R.id.share_upload_successful_standard_offers_container_ll;
      LinearLayout shareUploadSuccessfulStandardOffersContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulStandardOffersContainerLl == null) {
        break missingId;
      }

      id = R.id.share_upload_successful_sub_description_tv;
      TextView shareUploadSuccessfulSubDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulSubDescriptionTv == null) {
        break missingId;
      }

      id = R.id.share_upload_successful_sub_hungry_text_tv;
      TextView shareUploadSuccessfulSubHungryTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulSubHungryTextTv == null) {
        break missingId;
      }

      id = R.id.share_upload_successful_subtitle_tv;
      TextView shareUploadSuccessfulSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulSubtitleTv == null) {
        break missingId;
      }

      id = R.id.share_upload_successful_title_tv;
      TextView shareUploadSuccessfulTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareUploadSuccessfulTitleTv == null) {
        break missingId;
      }

      id = R.id.timerDesciption;
      TextView timerDesciption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerDesciption == null) {
        break missingId;
      }

      // Checked after timerDesciption; reordering these blocks changes which id a layout with
      // several absent views reports.
      id = R.id.view_prompt_dialog_container_ll;
      View viewPromptDialogContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (viewPromptDialogContainerLl == null) {
        break missingId;
      }
      // Built only after the other twenty-four ids have resolved.
      ViewPromptDialogBinding binding_viewPromptDialogContainerLl = ViewPromptDialogBinding.bind(viewPromptDialogContainerLl);

      // Argument order must match the constructor's parameter order exactly; several neighbours
      // share a type (TextView, RelativeLayout), so a swap still compiles but binds fields to the
      // wrong views.
      return new FragmentShareUploadSuccessfulBinding((FrameLayout) rootView, newCongratsHeader,
          offerProgress, binding_progressBarFl, shareUploadSuccessfulCloseIv,
          shareUploadSuccessfulContainerRl, shareUploadSuccessfulDescriptionTv,
          shareUploadSuccessfulDividerV, shareUploadSuccessfulFakeToolbarRl,
          shareUploadSuccessfulFindYourNearestGroceryStoreB, shareUploadSuccessfulHungryTextTv,
          shareUploadSuccessfulImageIv, shareUploadSuccessfulInviteFriendsB,
          shareUploadSuccessfulMomentsView, shareUploadSuccessfulOffersRv,
          shareUploadSuccessfulPromptContainerFl, binding_shareUploadSuccessfulReferralStatusContainerLl,
          shareUploadSuccessfulStandardContainerRl,
          shareUploadSuccessfulStandardInnerContainerRl,
          shareUploadSuccessfulStandardOffersContainerLl, shareUploadSuccessfulSubDescriptionTv,
          shareUploadSuccessfulSubHungryTextTv, shareUploadSuccessfulSubtitleTv,
          shareUploadSuccessfulTitleTv, timerDesciption, binding_viewPromptDialogContainerLl);
    }
    // getResourceName turns the int id back into its package:type/entry form, for example ending
    // in id/share_upload_successful_close_iv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind get no
    // compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
