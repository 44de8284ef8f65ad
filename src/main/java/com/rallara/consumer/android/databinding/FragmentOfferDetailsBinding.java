/*
 * Wraps the inflated offer-details layout in one object that holds a typed reference to each child
 * view the layout needs. Callers either inflate the layout through one of the inflate overloads or
 * pass an already-inflated root to bind, and every path ends in bind. bind looks up each required
 * child by its resource id under the root and turns each included sub-layout into its own binding
 * object. It then hands everything to the private constructor. If any child is missing, no binding
 * is built and bind throws, naming the id it could not find, so a returned binding always has
 * every field set.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.offer.flow.v2.footer.OfferDetailsAcceptedReceiptfulFooter;
import com.rallara.consumer.android.view.OffersAmountBannerView;
import com.rallara.consumer.android.views.ObservableScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder of the layout's views: every field is final and assigned once in the
 * constructor, and the only way to get an instance is the static bind method or the inflate
 * overloads that call it. Holding an instance keeps the whole view tree reachable, so callers that
 * outlive the views should drop their reference once the views are gone.
 */
public final class FragmentOfferDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts the root it is given to
   * ConstraintLayout, so the layout's top-level element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemOfferDetailsHoursWeekDaysContainerLl;

  @NonNull
  public final RecyclerView itemOfferDetailsSvTemplatesRv;

  @NonNull
  public final LinearLayout itemOfferDetailsUpsideCreditRedeemTitleContainerLl;

  @NonNull
  public final LinearLayout itemOfferDetailsUpsideCreditRedeemTitleInnerContainerLl;

  @NonNull
  public final TextView itemOfferDetailsUpsideCreditRedeemTitleSubtextTv;

  @NonNull
  public final TextView itemOfferDetailsUpsideCreditRedeemTitleTextTv;

  @NonNull
  public final LinearLayout itemOfferDetailsUpsideCreditRedeemsContainerLl;

  @NonNull
  public final LinearLayout offerDetailsAboutContainerLl;

  @NonNull
  public final TextView offerDetailsAboutTextTv;

  @NonNull
  public final TextView offerDetailsAboutTitleTv;

  @NonNull
  public final FrameLayout offerDetailsAcceptedFooterContainerLl;

  @NonNull
  public final ConstraintLayout offerDetailsAcceptedFooterContainerParentLl;

  /**
   * Compose host embedded in the view hierarchy. Its content is not set here; whoever shows it
   * supplies the composable.
   */
  @NonNull
  public final ComposeView offerDetailsAcceptedFooterOneStepRedemption;

  /**
   * App-specific view class, found by id like the platform views. bind only checks that the view
   * exists; the cast to this class comes from the generic findChildViewById call.
   */
  @NonNull
  public final OfferDetailsAcceptedReceiptfulFooter offerDetailsAcceptedReceiptfullFooter;

  @NonNull
  public final LinearLayout offerDetailsAdditionalOffersContainerInnerLl;

  @NonNull
  public final LinearLayout offerDetailsAdditionalOffersContainerLl;

  @NonNull
  public final TextView offerDetailsAdditionalOffersTitleTv;

  /**
   * Typed as a plain View, so only the base View API is available through it without a cast.
   */
  @NonNull
  public final View offerDetailsBackgroundV;

  @NonNull
  public final ExpandableListView offerDetailsCashBackTutorial;

  @NonNull
  public final Button offerDetailsClaimOfferB;

  @NonNull
  public final ConstraintLayout offerDetailsClaimOfferButtonContainerLl;

  @NonNull
  public final View offerDetailsClaimOfferDividerV;

  /**
   * Shares its type with offerDetailsOfferAcceptedB, so the two banner views differ only by the id
   * they were looked up with.
   */
  @NonNull
  public final OffersAmountBannerView offerDetailsClaimOfferOffersAmountB;

  @NonNull
  public final ImageView offerDetailsCloseIv;

  @NonNull
  public final ConstraintLayout offerDetailsFakeToolbarCl;

  @NonNull
  public final LinearLayout offerDetailsFinePrintContainerLl;

  @NonNull
  public final TextView offerDetailsFinePrintTitleTv;

  @NonNull
  public final TextView offerDetailsFinePrintTv;

  /**
   * Binding of an included sub-layout rather than a raw view. bind found the include's root view
   * by id and passed it to this binding's own bind method, so its children are reached through
   * this object and its root through its getRoot.
   */
  @NonNull
  public final ViewOfferDetailsFooterCheckedInRecentlyBinding offerDetailsFooterCheckedInRecentlyContainerLl;

  @NonNull
  public final FrameLayout offerDetailsFooterContainerCl;

  @NonNull
  public final ImageView offerDetailsFullSizePhotoIv;

  @NonNull
  public final LinearLayout offerDetailsHoursContainerLl;

  @NonNull
  public final TextView offerDetailsHoursTitleTv;

  @NonNull
  public final FrameLayout offerDetailsMapContainerLl;

  /**
   * Google Maps view. Under that library's rules the owner forwards its lifecycle events to it;
   * nothing in this binding does that.
   */
  @NonNull
  public final MapView offerDetailsMapPreviewMv;

  /**
   * ConstraintLayout Group helper. Setting its visibility or elevation applies to every view it
   * references in the layout, so a view in the group can be hidden or shown indirectly.
   */
  @NonNull
  public final Group offerDetailsNoRemainingOffersGroup;

  @NonNull
  public final TextView offerDetailsNoRemainingOffersTitleTv;

  @NonNull
  public final TextView offerDetailsNoRemainingOffersTv;

  @NonNull
  public final OffersAmountBannerView offerDetailsOfferAcceptedB;

  /**
   * Nested binding for an included component, built in bind from the view found under
   * offer_details_offer_banner.
   */
  @NonNull
  public final ComponentOfferBannerViewBinding offerDetailsOfferBanner;

  @NonNull
  public final LinearLayout offerDetailsPhotosContainerLl;

  @NonNull
  public final LinearLayout offerDetailsPhotosInnerContainerLl;

  @NonNull
  public final TextView offerDetailsPhotosTitleTv;

  /**
   * Declared and looked up as a TextView, so click handling and text are set through the TextView
   * API.
   */
  @NonNull
  public final TextView offerDetailsRequestMoreOffersB;

  /**
   * App-specific scroll container class found by id. Any scroll callbacks it offers are set up by
   * the code that owns this binding.
   */
  @NonNull
  public final ObservableScrollView offerDetailsScrollContainerOsv;

  /**
   * Nested binding built in bind from the view with id offer_details_site_title_address_container.
   */
  @NonNull
  public final ItemOfferDetailsSiteTitleAddressBinding offerDetailsSiteTitleAddressContainer;

  @NonNull
  public final LinearLayout offerDetailsStreetPreviewContainerLl;

  @NonNull
  public final FrameLayout offerDetailsStreetPreviewInnerContainerFl;

  @NonNull
  public final ImageView offerDetailsStreetPreviewIv;

  @NonNull
  public final TextView offerDetailsStreetViewTitleTv;

  /**
   * Nested binding of the included dialog layout. offerDetailsThereSNoCashBackFl is a separate
   * FrameLayout field found by its own id.
   */
  @NonNull
  public final OfferDetailsThereSNoCashBackDialogBinding offerDetailsThereSNoCashBackDialogContainer;

  @NonNull
  public final FrameLayout offerDetailsThereSNoCashBackFl;

  @NonNull
  public final TextView offerDetailsUndoClaimTv;

  @NonNull
  public final FrameLayout offerDetailsUploadReceiptTutorialGifContainerFl;

  @NonNull
  public final FrameLayout offerDetailsWrongSiteDialogContainerFl;

  @NonNull
  public final LinearLayout offerDetailsYourOffersContainerLl;

  /**
   * Nested binding for the included tutorial layout, built from the view with id
   * view_upload_receipt_tutorial_gif_container_ll.
   */
  @NonNull
  public final ViewUploadReceiptTutorialGifBinding viewUploadReceiptTutorialGifContainerLl;

  /**
   * Nested binding for the included dialog layout, built from the view with id
   * view_wrong_site_dialog_container_ll.
   */
  @NonNull
  public final ViewWrongSiteDialogBinding viewWrongSiteDialogContainerLl;

  /**
   * First of three fields that share the same binding class, each bound from a different include
   * id (…_first, …_second, …_third). They are separate instances over separate view subtrees.
   */
  @NonNull
  public final ViewOfferPhotoPreviewBigThumbnailBinding viewYelpPhotoPreviewThumbnailFirst;

  @NonNull
  public final ViewOfferPhotoPreviewBigThumbnailBinding viewYelpPhotoPreviewThumbnailSecond;

  @NonNull
  public final ViewOfferPhotoPreviewBigThumbnailBinding viewYelpPhotoPreviewThumbnailThird;

  /**
   * Only reachable from bind, which passes each argument after a successful lookup, so no
   * parameter is ever null. The argument order here must match the call in bind exactly; many
   * parameters share a type, so a swapped pair would still compile but wire the wrong view to a
   * field.
   */
  private FragmentOfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemOfferDetailsHoursWeekDaysContainerLl,
      @NonNull RecyclerView itemOfferDetailsSvTemplatesRv,
      @NonNull LinearLayout itemOfferDetailsUpsideCreditRedeemTitleContainerLl,
      @NonNull LinearLayout itemOfferDetailsUpsideCreditRedeemTitleInnerContainerLl,
      @NonNull TextView itemOfferDetailsUpsideCreditRedeemTitleSubtextTv,
      @NonNull TextView itemOfferDetailsUpsideCreditRedeemTitleTextTv,
      @NonNull LinearLayout itemOfferDetailsUpsideCreditRedeemsContainerLl,
      @NonNull LinearLayout offerDetailsAboutContainerLl, @NonNull TextView offerDetailsAboutTextTv,
      @NonNull TextView offerDetailsAboutTitleTv,
      @NonNull FrameLayout offerDetailsAcceptedFooterContainerLl,
      @NonNull ConstraintLayout offerDetailsAcceptedFooterContainerParentLl,
      @NonNull ComposeView offerDetailsAcceptedFooterOneStepRedemption,
      @NonNull OfferDetailsAcceptedReceiptfulFooter offerDetailsAcceptedReceiptfullFooter,
      @NonNull LinearLayout offerDetailsAdditionalOffersContainerInnerLl,
      @NonNull LinearLayout offerDetailsAdditionalOffersContainerLl,
      @NonNull TextView offerDetailsAdditionalOffersTitleTv, @NonNull View offerDetailsBackgroundV,
      @NonNull ExpandableListView offerDetailsCashBackTutorial,
      @NonNull Button offerDetailsClaimOfferB,
      @NonNull ConstraintLayout offerDetailsClaimOfferButtonContainerLl,
      @NonNull View offerDetailsClaimOfferDividerV,
      @NonNull OffersAmountBannerView offerDetailsClaimOfferOffersAmountB,
      @NonNull ImageView offerDetailsCloseIv, @NonNull ConstraintLayout offerDetailsFakeToolbarCl,
      @NonNull LinearLayout offerDetailsFinePrintContainerLl,
      @NonNull TextView offerDetailsFinePrintTitleTv, @NonNull TextView offerDetailsFinePrintTv,
      @NonNull ViewOfferDetailsFooterCheckedInRecentlyBinding offerDetailsFooterCheckedInRecentlyContainerLl,
      @NonNull FrameLayout offerDetailsFooterContainerCl,
      @NonNull ImageView offerDetailsFullSizePhotoIv,
      @NonNull LinearLayout offerDetailsHoursContainerLl,
      @NonNull TextView offerDetailsHoursTitleTv, @NonNull FrameLayout offerDetailsMapContainerLl,
      @NonNull MapView offerDetailsMapPreviewMv,
      @NonNull Group offerDetailsNoRemainingOffersGroup,
      @NonNull TextView offerDetailsNoRemainingOffersTitleTv,
      @NonNull TextView offerDetailsNoRemainingOffersTv,
      @NonNull OffersAmountBannerView offerDetailsOfferAcceptedB,
      @NonNull ComponentOfferBannerViewBinding offerDetailsOfferBanner,
      @NonNull LinearLayout offerDetailsPhotosContainerLl,
      @NonNull LinearLayout offerDetailsPhotosInnerContainerLl,
      @NonNull TextView offerDetailsPhotosTitleTv,
      @NonNull TextView offerDetailsRequestMoreOffersB,
      @NonNull ObservableScrollView offerDetailsScrollContainerOsv,
      @NonNull ItemOfferDetailsSiteTitleAddressBinding offerDetailsSiteTitleAddressContainer,
      @NonNull LinearLayout offerDetailsStreetPreviewContainerLl,
      @NonNull FrameLayout offerDetailsStreetPreviewInnerContainerFl,
      @NonNull ImageView offerDetailsStreetPreviewIv,
      @NonNull TextView offerDetailsStreetViewTitleTv,
      @NonNull OfferDetailsThereSNoCashBackDialogBinding offerDetailsThereSNoCashBackDialogContainer,
      @NonNull FrameLayout offerDetailsThereSNoCashBackFl,
      @NonNull TextView offerDetailsUndoClaimTv,
      @NonNull FrameLayout offerDetailsUploadReceiptTutorialGifContainerFl,
      @NonNull FrameLayout offerDetailsWrongSiteDialogContainerFl,
      @NonNull LinearLayout offerDetailsYourOffersContainerLl,
      @NonNull ViewUploadReceiptTutorialGifBinding viewUploadReceiptTutorialGifContainerLl,
      @NonNull ViewWrongSiteDialogBinding viewWrongSiteDialogContainerLl,
      @NonNull ViewOfferPhotoPreviewBigThumbnailBinding viewYelpPhotoPreviewThumbnailFirst,
      @NonNull ViewOfferPhotoPreviewBigThumbnailBinding viewYelpPhotoPreviewThumbnailSecond,
      @NonNull ViewOfferPhotoPreviewBigThumbnailBinding viewYelpPhotoPreviewThumbnailThird) {
    // Plain field assignment with no checks or copying. The constructor relies on bind having done
    // all validation.
    this.rootView = rootView;
    this.itemOfferDetailsHoursWeekDaysContainerLl = itemOfferDetailsHoursWeekDaysContainerLl;
    this.itemOfferDetailsSvTemplatesRv = itemOfferDetailsSvTemplatesRv;
    this.itemOfferDetailsUpsideCreditRedeemTitleContainerLl = itemOfferDetailsUpsideCreditRedeemTitleContainerLl;
    this.itemOfferDetailsUpsideCreditRedeemTitleInnerContainerLl = itemOfferDetailsUpsideCreditRedeemTitleInnerContainerLl;
    this.itemOfferDetailsUpsideCreditRedeemTitleSubtextTv = itemOfferDetailsUpsideCreditRedeemTitleSubtextTv;
    this.itemOfferDetailsUpsideCreditRedeemTitleTextTv = itemOfferDetailsUpsideCreditRedeemTitleTextTv;
    this.itemOfferDetailsUpsideCreditRedeemsContainerLl = itemOfferDetailsUpsideCreditRedeemsContainerLl;
    this.offerDetailsAboutContainerLl = offerDetailsAboutContainerLl;
    this.offerDetailsAboutTextTv = offerDetailsAboutTextTv;
    this.offerDetailsAboutTitleTv = offerDetailsAboutTitleTv;
    this.offerDetailsAcceptedFooterContainerLl = offerDetailsAcceptedFooterContainerLl;
    this.offerDetailsAcceptedFooterContainerParentLl = offerDetailsAcceptedFooterContainerParentLl;
    this.offerDetailsAcceptedFooterOneStepRedemption = offerDetailsAcceptedFooterOneStepRedemption;
    this.offerDetailsAcceptedReceiptfullFooter = offerDetailsAcceptedReceiptfullFooter;
    this.offerDetailsAdditionalOffersContainerInnerLl = offerDetailsAdditionalOffersContainerInnerLl;
    this.offerDetailsAdditionalOffersContainerLl = offerDetailsAdditionalOffersContainerLl;
    this.offerDetailsAdditionalOffersTitleTv = offerDetailsAdditionalOffersTitleTv;
    this.offerDetailsBackgroundV = offerDetailsBackgroundV;
    this.offerDetailsCashBackTutorial = offerDetailsCashBackTutorial;
    this.offerDetailsClaimOfferB = offerDetailsClaimOfferB;
    this.offerDetailsClaimOfferButtonContainerLl = offerDetailsClaimOfferButtonContainerLl;
    this.offerDetailsClaimOfferDividerV = offerDetailsClaimOfferDividerV;
    this.offerDetailsClaimOfferOffersAmountB = offerDetailsClaimOfferOffersAmountB;
    this.offerDetailsCloseIv = offerDetailsCloseIv;
    this.offerDetailsFakeToolbarCl = offerDetailsFakeToolbarCl;
    this.offerDetailsFinePrintContainerLl = offerDetailsFinePrintContainerLl;
    this.offerDetailsFinePrintTitleTv = offerDetailsFinePrintTitleTv;
    this.offerDetailsFinePrintTv = offerDetailsFinePrintTv;
    this.offerDetailsFooterCheckedInRecentlyContainerLl = offerDetailsFooterCheckedInRecentlyContainerLl;
    this.offerDetailsFooterContainerCl = offerDetailsFooterContainerCl;
    this.offerDetailsFullSizePhotoIv = offerDetailsFullSizePhotoIv;
    this.offerDetailsHoursContainerLl = offerDetailsHoursContainerLl;
    this.offerDetailsHoursTitleTv = offerDetailsHoursTitleTv;
    this.offerDetailsMapContainerLl = offerDetailsMapContainerLl;
    this.offerDetailsMapPreviewMv = offerDetailsMapPreviewMv;
    this.offerDetailsNoRemainingOffersGroup = offerDetailsNoRemainingOffersGroup;
    this.offerDetailsNoRemainingOffersTitleTv = offerDetailsNoRemainingOffersTitleTv;
    this.offerDetailsNoRemainingOffersTv = offerDetailsNoRemainingOffersTv;
    this.offerDetailsOfferAcceptedB = offerDetailsOfferAcceptedB;
    this.offerDetailsOfferBanner = offerDetailsOfferBanner;
    this.offerDetailsPhotosContainerLl = offerDetailsPhotosContainerLl;
    this.offerDetailsPhotosInnerContainerLl = offerDetailsPhotosInnerContainerLl;
    this.offerDetailsPhotosTitleTv = offerDetailsPhotosTitleTv;
    this.offerDetailsRequestMoreOffersB = offerDetailsRequestMoreOffersB;
    this.offerDetailsScrollContainerOsv = offerDetailsScrollContainerOsv;
    this.offerDetailsSiteTitleAddressContainer = offerDetailsSiteTitleAddressContainer;
    this.offerDetailsStreetPreviewContainerLl = offerDetailsStreetPreviewContainerLl;
    this.offerDetailsStreetPreviewInnerContainerFl = offerDetailsStreetPreviewInnerContainerFl;
    this.offerDetailsStreetPreviewIv = offerDetailsStreetPreviewIv;
    this.offerDetailsStreetViewTitleTv = offerDetailsStreetViewTitleTv;
    this.offerDetailsThereSNoCashBackDialogContainer = offerDetailsThereSNoCashBackDialogContainer;
    this.offerDetailsThereSNoCashBackFl = offerDetailsThereSNoCashBackFl;
    this.offerDetailsUndoClaimTv = offerDetailsUndoClaimTv;
    this.offerDetailsUploadReceiptTutorialGifContainerFl = offerDetailsUploadReceiptTutorialGifContainerFl;
    this.offerDetailsWrongSiteDialogContainerFl = offerDetailsWrongSiteDialogContainerFl;
    this.offerDetailsYourOffersContainerLl = offerDetailsYourOffersContainerLl;
    this.viewUploadReceiptTutorialGifContainerLl = viewUploadReceiptTutorialGifContainerLl;
    this.viewWrongSiteDialogContainerLl = viewWrongSiteDialogContainerLl;
    this.viewYelpPhotoPreviewThumbnailFirst = viewYelpPhotoPreviewThumbnailFirst;
    this.viewYelpPhotoPreviewThumbnailSecond = viewYelpPhotoPreviewThumbnailSecond;
    this.viewYelpPhotoPreviewThumbnailThird = viewYelpPhotoPreviewThumbnailThird;
  }

  /**
   * Returns the same ConstraintLayout given to bind, the top of the tree a fragment or activity
   * attaches to the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent container, such as code that sets the root as
   * a content view.
   */
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent to generate layout params from, so
    // the root keeps no layout params from the XML until something adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. If attachToParent is true, parent must be
   * non-null because the code calls addView on it; with a null parent and attachToParent false it
   * behaves like the one-argument overload.
   */
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false, even when the caller asked to
    // attach. Passing the parent still lets the inflater build layout params that fit that
    // container, and the attach step is done separately below.
    View root = inflater.inflate(R.layout.fragment_offer_details, parent, false);
    if (attachToParent) {
      // Adds the root after inflation. The root carries the layout params built against parent on
      // the line above. Example: inflate(inflater, container, true) inflates detached with
      // container's params, adds the root to container, then binds it.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-view exception from bind leaves the root
    // already added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View rootView) {
    // Every child below is required; the first one not found is reported by its resource name.
    int id;
    // Labeled block: each failed lookup leaves it with break, skipping the return, while id still
    // holds the id that failed. Lookups run in the order of the id names sorted alphabetically,
    // item_ first, then offer_, then view_, so the id reported is the first missing one in that
    // order, not in the layout's order.
    missingId: {
      // id is assigned before each lookup so that, on a break, the code after the block knows
      // which id failed. Reordering these two lines would report the previous id instead.
      id = R.id.item_offer_details_hours_week_days_container_ll;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null if none has it. The generic return type is inferred from the local variable, so a
      // view of another class with this id would fail with a ClassCastException here rather than a
      // null.
      LinearLayout itemOfferDetailsHoursWeekDaysContainerLl = ViewBindings.findChildViewById(rootView, id);
      // A null result jumps straight to the error path; nothing found earlier in the block is
      // kept.
      if (itemOfferDetailsHoursWeekDaysContainerLl == null) {
        break missingId;
      }

      id = R.id.item_offer_details_sv_templates_rv;
      RecyclerView itemOfferDetailsSvTemplatesRv = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDetailsSvTemplatesRv == null) {
        break missingId;
      }

      id = R.id.item_offer_details_upside_credit_redeem_title_container_ll;
      LinearLayout itemOfferDetailsUpsideCreditRedeemTitleContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDetailsUpsideCreditRedeemTitleContainerLl == null) {
        break missingId;
      }

      id = R.id.item_offer_details_upside_credit_redeem_title_inner_container_ll;
      LinearLayout itemOfferDetailsUpsideCreditRedeemTitleInnerContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDetailsUpsideCreditRedeemTitleInnerContainerLl == null) {
        break missingId;
      }

      id = R.id.item_offer_details_upside_credit_redeem_title_subtext_tv;
      TextView itemOfferDetailsUpsideCreditRedeemTitleSubtextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDetailsUpsideCreditRedeemTitleSubtextTv == null) {
        break missingId;
      }

      id = R.id.item_offer_details_upside_credit_redeem_title_text_tv;
      TextView itemOfferDetailsUpsideCreditRedeemTitleTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDetailsUpsideCreditRedeemTitleTextTv == null) {
        break missingId;
      }

      id = R.id.item_offer_details_upside_credit_redeems_container_ll;
      LinearLayout itemOfferDetailsUpsideCreditRedeemsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDetailsUpsideCreditRedeemsContainerLl == null) {
        break missingId;
      }

      id = R.id.offer_details_about_container_ll;
      LinearLayout offerDetailsAboutContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsAboutContainerLl == null) {
        break missingId;
      }

      id = R.id.offer_details_about_text_tv;
      TextView offerDetailsAboutTextTv = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsAboutTextTv == null) {
        break missingId;
      }

      id = R.id.offer_details_about_title_tv;
      TextView offerDetailsAboutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsAboutTitleTv == null) {
        break missingId;
      }

      id = R.id.offer_details_accepted_footer_container_ll;
      FrameLayout offerDetailsAcceptedFooterContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsAcceptedFooterContainerLl == null) {
        break missingId;
      }

      id = R.id.offer_details_accepted_footer_container_parent_ll;
      ConstraintLayout offerDetailsAcceptedFooterContainerParentLl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsAcceptedFooterContainerParentLl == null) {
        break missingId;
      }

      id = R.id.offer_details_accepted_footer_oneStepRedemption;
      ComposeView offerDetailsAcceptedFooterOneStepRedemption = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsAcceptedFooterOneStepRedemption == null) {
        break missingId;
      }

      id = R.id.offer_details_accepted_receiptfull_footer;
      OfferDetailsAcceptedReceiptfulFooter offerDetailsAcceptedReceiptfullFooter = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsAcceptedReceiptfullFooter == null) {
        break missingId;
      }

      id = R.id.offer_details_additional_offers_container_inner_ll;
      LinearLayout offerDetailsAdditionalOffersContainerInnerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsAdditionalOffersContainerInnerLl == null) {
        break missingId;
      }

      id = R.id.offer_details_additional_offers_container_ll;
      LinearLayout offerDetailsAdditionalOffersContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsAdditionalOffersContainerLl == null) {
        break missingId;
      }

      id = R.id.offer_details_additional_offers_title_tv;
      TextView offerDetailsAdditionalOffersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsAdditionalOffersTitleTv == null) {
        break missingId;
      }

      id = R.id.offer_details_background_v;
      View offerDetailsBackgroundV = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsBackgroundV == null) {
        break missingId;
      }

      id = R.id.offer_details_cash_back_tutorial;
      ExpandableListView offerDetailsCashBackTutorial = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsCashBackTutorial == null) {
        break missingId;
      }

      id = R.id.offer_details_claim_offer_b;
      Button offerDetailsClaimOfferB = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsClaimOfferB == null) {
        break missingId;
      }

      id = R.id.offer_details_claim_offer_button_container_ll;
      ConstraintLayout offerDetailsClaimOfferButtonContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsClaimOfferButtonContainerLl == null) {
        break missingId;
      }

      id = R.id.offer_details_claim_offer_divider_v;
      View offerDetailsClaimOfferDividerV = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsClaimOfferDividerV == null) {
        break missingId;
      }

      id = R.id.offer_details_claim_offer_offers_amount_b;
      OffersAmountBannerView offerDetailsClaimOfferOffersAmountB = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsClaimOfferOffersAmountB == null) {
        break missingId;
      }

      id = R.id.offer_details_close_iv;
      ImageView offerDetailsCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsCloseIv == null) {
        break missingId;
      }

      id = R.id.offer_details_fake_toolbar_cl;
      ConstraintLayout offerDetailsFakeToolbarCl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsFakeToolbarCl == null) {
        break missingId;
      }

      id = R.id.offer_details_fine_print_container_ll;
      LinearLayout offerDetailsFinePrintContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsFinePrintContainerLl == null) {
        break missingId;
      }

      id = R.id.offer_details_fine_print_title_tv;
      TextView offerDetailsFinePrintTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsFinePrintTitleTv == null) {
        break missingId;
      }

      id = R.id.offer_details_fine_print_tv;
      TextView offerDetailsFinePrintTv = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsFinePrintTv == null) {
        break missingId;
      }

      // An include is looked up as a plain View first, so the null check applies to the include's
      // root before its own binding class sees it.
      id = R.id.offer_details_footer_checked_in_recently_container_ll;
      View offerDetailsFooterCheckedInRecentlyContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsFooterCheckedInRecentlyContainerLl == null) {
        break missingId;
      }
      // Delegates to the included layout's binding. Any check of that layout's inner views is done
      // by that class's bind, and a failure there surfaces before the remaining lookups here run.
      ViewOfferDetailsFooterCheckedInRecentlyBinding binding_offerDetailsFooterCheckedInRecentlyContainerLl = ViewOfferDetailsFooterCheckedInRecentlyBinding.bind(offerDetailsFooterCheckedInRecentlyContainerLl);

      id = R.id.offer_details_footer_container_cl;
      FrameLayout offerDetailsFooterContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsFooterContainerCl == null) {
        break missingId;
      }

      id = R.id.offer_details_full_size_photo_iv;
      ImageView offerDetailsFullSizePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsFullSizePhotoIv == null) {
        break missingId;
      }

      id = R.id.offer_details_hours_container_ll;
      LinearLayout offerDetailsHoursContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsHoursContainerLl == null) {
        break missingId;
      }

      id = R.id.offer_details_hours_title_tv;
      TextView offerDetailsHoursTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsHoursTitleTv == null) {
        break missingId;
      }

      id = R.id.offer_details_map_container_ll;
      FrameLayout offerDetailsMapContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsMapContainerLl == null) {
        break missingId;
      }

      id = R.id.offer_details_map_preview_mv;
      MapView offerDetailsMapPreviewMv = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsMapPreviewMv == null) {
        break missingId;
      }

      id = R.id.offer_details_no_remaining_offers_group;
      Group offerDetailsNoRemainingOffersGroup = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsNoRemainingOffersGroup == null) {
        break missingId;
      }

      id = R.id.offer_details_no_remaining_offers_title_tv;
      TextView offerDetailsNoRemainingOffersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsNoRemainingOffersTitleTv == null) {
        break missingId;
      }

      id = R.id.offer_details_no_remaining_offers_tv;
      TextView offerDetailsNoRemainingOffersTv = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsNoRemainingOffersTv == null) {
        break missingId;
      }

      id = R.id.offer_details_offer_accepted_b;
      OffersAmountBannerView offerDetailsOfferAcceptedB = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsOfferAcceptedB == null) {
        break missingId;
      }

      // Same two-step pattern as the checked-in footer: find the include root as a View, stop if
      // absent, then bind it with its own binding class.
      id = R.id.offer_details_offer_banner;
      View offerDetailsOfferBanner = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsOfferBanner == null) {
        break missingId;
      }
      ComponentOfferBannerViewBinding binding_offerDetailsOfferBanner = ComponentOfferBannerViewBinding.bind(offerDetailsOfferBanner);

      id = R.id.offer_details_photos_container_ll;
      LinearLayout offerDetailsPhotosContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsPhotosContainerLl == null) {
        break missingId;
      }

      id = R.id.offer_details_photos_inner_container_ll;
      LinearLayout offerDetailsPhotosInnerContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsPhotosInnerContainerLl == null) {
        break missingId;
      }

      id = R.id.offer_details_photos_title_tv;
      TextView offerDetailsPhotosTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsPhotosTitleTv == null) {
        break missingId;
      }

      id = R.id.offer_details_request_more_offers_b;
      TextView offerDetailsRequestMoreOffersB = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsRequestMoreOffersB == null) {
        break missingId;
      }

      id = R.id.offer_details_scroll_container_osv;
      ObservableScrollView offerDetailsScrollContainerOsv = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsScrollContainerOsv == null) {
        break missingId;
      }

      // The view with this id is the root of an included layout, so only its presence is checked
      // here before it is handed to the nested binding.
      id = R.id.offer_details_site_title_address_container;
      View offerDetailsSiteTitleAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsSiteTitleAddressContainer == null) {
        break missingId;
      }
      ItemOfferDetailsSiteTitleAddressBinding binding_offerDetailsSiteTitleAddressContainer = ItemOfferDetailsSiteTitleAddressBinding.bind(offerDetailsSiteTitleAddressContainer);

      id = R.id.offer_details_street_preview_container_ll;
      LinearLayout offerDetailsStreetPreviewContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsStreetPreviewContainerLl == null) {
        break missingId;
      }

      id = R.id.offer_details_street_preview_inner_container_fl;
      FrameLayout offerDetailsStreetPreviewInnerContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsStreetPreviewInnerContainerFl == null) {
        break missingId;
      }

      id = R.id.offer_details_street_preview_iv;
      ImageView offerDetailsStreetPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsStreetPreviewIv == null) {
        break missingId;
      }

      id = R.id.offer_details_street_view_title_tv;
      TextView offerDetailsStreetViewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsStreetViewTitleTv == null) {
        break missingId;
      }

      // The dialog include is bound here, while the FrameLayout with the similar id below is
      // looked up separately as a plain FrameLayout.
      id = R.id.offer_details_there_s_no_cash_back_dialog_container;
      View offerDetailsThereSNoCashBackDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsThereSNoCashBackDialogContainer == null) {
        break missingId;
      }
      OfferDetailsThereSNoCashBackDialogBinding binding_offerDetailsThereSNoCashBackDialogContainer = OfferDetailsThereSNoCashBackDialogBinding.bind(offerDetailsThereSNoCashBackDialogContainer);

      id = R.id.offer_details_there_s_no_cash_back_fl;
      FrameLayout offerDetailsThereSNoCashBackFl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsThereSNoCashBackFl == null) {
        break missingId;
      }

      id = R.id.offer_details_undo_claim_tv;
      TextView offerDetailsUndoClaimTv = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsUndoClaimTv == null) {
        break missingId;
      }

      id = R.id.offer_details_upload_receipt_tutorial_gif_container_fl;
      FrameLayout offerDetailsUploadReceiptTutorialGifContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsUploadReceiptTutorialGifContainerFl == null) {
        break missingId;
      }

      id = R.id.offer_details_wrong_site_dialog_container_fl;
      FrameLayout offerDetailsWrongSiteDialogContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsWrongSiteDialogContainerFl == null) {
        break missingId;
      }

      id = R.id.offer_details_your_offers_container_ll;
      LinearLayout offerDetailsYourOffersContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsYourOffersContainerLl == null) {
        break missingId;
      }

      // Included tutorial layout, bound in two steps like the other includes so that a missing
      // include is reported under this id.
      id = R.id.view_upload_receipt_tutorial_gif_container_ll;
      View viewUploadReceiptTutorialGifContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadReceiptTutorialGifContainerLl == null) {
        break missingId;
      }
      ViewUploadReceiptTutorialGifBinding binding_viewUploadReceiptTutorialGifContainerLl = ViewUploadReceiptTutorialGifBinding.bind(viewUploadReceiptTutorialGifContainerLl);

      // Included dialog layout: the null check covers its root, and its inner views are handled by
      // ViewWrongSiteDialogBinding.bind.
      id = R.id.view_wrong_site_dialog_container_ll;
      View viewWrongSiteDialogContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogContainerLl == null) {
        break missingId;
      }
      ViewWrongSiteDialogBinding binding_viewWrongSiteDialogContainerLl = ViewWrongSiteDialogBinding.bind(viewWrongSiteDialogContainerLl);

      // Three includes of the same layout, each with its own id. Each is found and bound
      // separately, so each field gets a distinct binding over its own subtree; a missing second
      // thumbnail stops the block after the first is already bound.
      id = R.id.view_yelp_photo_preview_thumbnail_first;
      View viewYelpPhotoPreviewThumbnailFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewYelpPhotoPreviewThumbnailFirst == null) {
        break missingId;
      }
      ViewOfferPhotoPreviewBigThumbnailBinding binding_viewYelpPhotoPreviewThumbnailFirst = ViewOfferPhotoPreviewBigThumbnailBinding.bind(viewYelpPhotoPreviewThumbnailFirst);

      id = R.id.view_yelp_photo_preview_thumbnail_second;
      View viewYelpPhotoPreviewThumbnailSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewYelpPhotoPreviewThumbnailSecond == null) {
        break missingId;
      }
      ViewOfferPhotoPreviewBigThumbnailBinding binding_viewYelpPhotoPreviewThumbnailSecond = ViewOfferPhotoPreviewBigThumbnailBinding.bind(viewYelpPhotoPreviewThumbnailSecond);

      id = R.id.view_yelp_photo_preview_thumbnail_third;
      View viewYelpPhotoPreviewThumbnailThird = ViewBindings.findChildViewById(rootView, id);
      if (viewYelpPhotoPreviewThumbnailThird == null) {
        break missingId;
      }
      ViewOfferPhotoPreviewBigThumbnailBinding binding_viewYelpPhotoPreviewThumbnailThird = ViewOfferPhotoPreviewBigThumbnailBinding.bind(viewYelpPhotoPreviewThumbnailThird);

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout only at
      // this point, so a root of another type fails with a ClassCastException after all children
      // were found rather than a missing-view error. The nested-binding locals, not the raw
      // include views, go to the constructor.
      return new FragmentOfferDetailsBinding((ConstraintLayout) rootView,
          itemOfferDetailsHoursWeekDaysContainerLl, itemOfferDetailsSvTemplatesRv,
          itemOfferDetailsUpsideCreditRedeemTitleContainerLl,
          itemOfferDetailsUpsideCreditRedeemTitleInnerContainerLl,
          itemOfferDetailsUpsideCreditRedeemTitleSubtextTv,
          itemOfferDetailsUpsideCreditRedeemTitleTextTv,
          itemOfferDetailsUpsideCreditRedeemsContainerLl, offerDetailsAboutContainerLl,
          offerDetailsAboutTextTv, offerDetailsAboutTitleTv, offerDetailsAcceptedFooterContainerLl,
          offerDetailsAcceptedFooterContainerParentLl, offerDetailsAcceptedFooterOneStepRedemption,
          offerDetailsAcceptedReceiptfullFooter, offerDetailsAdditionalOffersContainerInnerLl,
          offerDetailsAdditionalOffersContainerLl, offerDetailsAdditionalOffersTitleTv,
          offerDetailsBackgroundV, offerDetailsCashBackTutorial, offerDetailsClaimOfferB,
          offerDetailsClaimOfferButtonContainerLl, offerDetailsClaimOfferDividerV,
          offerDetailsClaimOfferOffersAmountB, offerDetailsCloseIv, offerDetailsFakeToolbarCl,
          offerDetailsFinePrintContainerLl, offerDetailsFinePrintTitleTv, offerDetailsFinePrintTv,
          binding_offerDetailsFooterCheckedInRecentlyContainerLl, offerDetailsFooterContainerCl,
          offerDetailsFullSizePhotoIv, offerDetailsHoursContainerLl, offerDetailsHoursTitleTv,
          offerDetailsMapContainerLl, offerDetailsMapPreviewMv, offerDetailsNoRemainingOffersGroup,
          offerDetailsNoRemainingOffersTitleTv, offerDetailsNoRemainingOffersTv,
          offerDetailsOfferAcceptedB, binding_offerDetailsOfferBanner, offerDetailsPhotosContainerLl,
          offerDetailsPhotosInnerContainerLl, offerDetailsPhotosTitleTv,
          offerDetailsRequestMoreOffersB, offerDetailsScrollContainerOsv,
          binding_offerDetailsSiteTitleAddressContainer, offerDetailsStreetPreviewContainerLl,
          offerDetailsStreetPreviewInnerContainerFl, offerDetailsStreetPreviewIv,
          offerDetailsStreetViewTitleTv, binding_offerDetailsThereSNoCashBackDialogContainer,
          offerDetailsThereSNoCashBackFl, offerDetailsUndoClaimTv,
          offerDetailsUploadReceiptTutorialGifContainerFl, offerDetailsWrongSiteDialogContainerFl,
          offerDetailsYourOffersContainerLl, binding_viewUploadReceiptTutorialGifContainerLl,
          binding_viewWrongSiteDialogContainerLl, binding_viewYelpPhotoPreviewThumbnailFirst,
          binding_viewYelpPhotoPreviewThumbnailSecond, binding_viewYelpPhotoPreviewThumbnailThird);
    }
    // Only reached after a break, with id set to the lookup that returned null. getResourceName
    // gives the full name in the form package:id/entry. Example: if offer_details_close_iv is
    // absent, every earlier lookup passes, id is set to that id, the null check breaks, and the
    // name of that id ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException whose message has the fixed prefix
    // followed by the resource name, so callers see the failure at bind time instead of a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
