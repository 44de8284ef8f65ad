/*
 * Holds typed references to the views of the fragment_history_offer_details_pwgc layout, so
 * callers reach each label, value, image, group and container without their own id lookups. Either
 * inflate method builds the view tree from that layout and passes its root to bind. bind looks up
 * each required descendant by resource id, wraps the included terms section in a
 * TermsAndConditionsBinding, and hands everything to the constructor. Instances come only from
 * bind, and every field of an instance built that way holds a non-null reference. The binding
 * keeps no state beyond these final references, so it stays tied to the one view tree it was built
 * from.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.view.ExpandingChevronView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding means getRoot is the only contract method; every other member is a
 * public field or a static factory.
 */
public final class FragmentHistoryOfferDetailsPwgcBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments;
   * this public field is a typed alias for the root, not a separate child.
   */
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A ConstraintLayout Group refers to other views by id, so changing its visibility changes
   * theirs; it is not their parent in the hierarchy.
   */
  public final Group historyDetailsGiftcardContentGroup;

  public final LinearLayout historyDetailsPaymentMethodContainer;

  public final TextView historyDetailsPwgcAddressLabel;

  public final TextView historyDetailsPwgcAddressValue;

  public final ImageView historyDetailsPwgcBarCode;

  public final LinearLayout historyDetailsPwgcBusinessContainer;

  public final ImageView historyDetailsPwgcBusinessSiteLogo;

  public final TextView historyDetailsPwgcBusinessTypeLabel;

  public final TextView historyDetailsPwgcBusinessTypeValue;

  public final TextView historyDetailsPwgcCardNumberLabel;

  public final TextView historyDetailsPwgcCardNumberValue;

  public final TextView historyDetailsPwgcCashBackAdded;

  public final TextView historyDetailsPwgcCashBackLabel;

  public final TextView historyDetailsPwgcCashBackPill;

  public final TextView historyDetailsPwgcCashBackTitleValue;

  public final TextView historyDetailsPwgcCashBackValue;

  /**
   * The circle, its anchor and the three line views are held as plain View because bind looks them
   * up without a cast, so any view class carrying those ids is accepted.
   */
  public final View historyDetailsPwgcCircle;

  public final View historyDetailsPwgcCircleAnchor;

  public final ImageView historyDetailsPwgcCloseIv;

  public final ImageView historyDetailsPwgcCoins;

  public final TextView historyDetailsPwgcDateLabel;

  public final TextView historyDetailsPwgcDateValue;

  public final ImageButton historyDetailsPwgcHelpIb;

  public final View historyDetailsPwgcLine1;

  public final View historyDetailsPwgcLine2;

  public final View historyDetailsPwgcLine3;

  public final ConstraintLayout historyDetailsPwgcMoreDetails;

  public final ExpandingChevronView historyDetailsPwgcMoreDetailsCv;

  /**
   * Second Group in the layout; like the first, it acts on the views it references rather than
   * containing them.
   */
  public final Group historyDetailsPwgcMoreDetailsGroup;

  public final TextView historyDetailsPwgcOfferAmountLabel;

  public final TextView historyDetailsPwgcOfferAmountValue;

  public final TextView historyDetailsPwgcPaymentMethodLabel;

  public final ImageView historyDetailsPwgcPaymentMethodLogo;

  public final TextView historyDetailsPwgcPaymentMethodValue;

  public final TextView historyDetailsPwgcPinLabel;

  public final TextView historyDetailsPwgcPinValue;

  public final ConstraintLayout historyDetailsPwgcReceipt;

  public final TextView historyDetailsPwgcStatusLabel;

  public final TextView historyDetailsPwgcStatusValue;

  /**
   * Not a view but a nested binding built from the included terms view, so callers reach that
   * section's children through its own fields.
   */
  public final TermsAndConditionsBinding historyDetailsPwgcTerms;

  public final TextView historyDetailsPwgcTotalPurchaseLabel;

  public final TextView historyDetailsPwgcTotalPurchaseValue;

  public final TextView moreDetailsLabel;

  public final ConstraintLayout scrollviewContentCl;

  /**
   * Stores its arguments without checking them; the fields are non-null only because bind checks
   * every lookup before calling here. The argument order must match the call in bind exactly: many
   * neighbouring parameters share a type, so a swap would still compile but bind the wrong view to
   * a field.
   */
  private FragmentHistoryOfferDetailsPwgcBinding(CoordinatorLayout rootView,
      CoordinatorLayout coordinatorLayout,
      Group historyDetailsGiftcardContentGroup,
      LinearLayout historyDetailsPaymentMethodContainer,
      TextView historyDetailsPwgcAddressLabel, TextView historyDetailsPwgcAddressValue,
      ImageView historyDetailsPwgcBarCode,
      LinearLayout historyDetailsPwgcBusinessContainer,
      ImageView historyDetailsPwgcBusinessSiteLogo,
      TextView historyDetailsPwgcBusinessTypeLabel,
      TextView historyDetailsPwgcBusinessTypeValue,
      TextView historyDetailsPwgcCardNumberLabel,
      TextView historyDetailsPwgcCardNumberValue,
      TextView historyDetailsPwgcCashBackAdded, TextView historyDetailsPwgcCashBackLabel,
      TextView historyDetailsPwgcCashBackPill,
      TextView historyDetailsPwgcCashBackTitleValue,
      TextView historyDetailsPwgcCashBackValue, View historyDetailsPwgcCircle,
      View historyDetailsPwgcCircleAnchor, ImageView historyDetailsPwgcCloseIv,
      ImageView historyDetailsPwgcCoins, TextView historyDetailsPwgcDateLabel,
      TextView historyDetailsPwgcDateValue, ImageButton historyDetailsPwgcHelpIb,
      View historyDetailsPwgcLine1, View historyDetailsPwgcLine2,
      View historyDetailsPwgcLine3,
      ConstraintLayout historyDetailsPwgcMoreDetails,
      ExpandingChevronView historyDetailsPwgcMoreDetailsCv,
      Group historyDetailsPwgcMoreDetailsGroup,
      TextView historyDetailsPwgcOfferAmountLabel,
      TextView historyDetailsPwgcOfferAmountValue,
      TextView historyDetailsPwgcPaymentMethodLabel,
      ImageView historyDetailsPwgcPaymentMethodLogo,
      TextView historyDetailsPwgcPaymentMethodValue,
      TextView historyDetailsPwgcPinLabel, TextView historyDetailsPwgcPinValue,
      ConstraintLayout historyDetailsPwgcReceipt,
      TextView historyDetailsPwgcStatusLabel,
      TextView historyDetailsPwgcStatusValue,
      TermsAndConditionsBinding historyDetailsPwgcTerms,
      TextView historyDetailsPwgcTotalPurchaseLabel,
      TextView historyDetailsPwgcTotalPurchaseValue, TextView moreDetailsLabel,
      ConstraintLayout scrollviewContentCl) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.historyDetailsGiftcardContentGroup = historyDetailsGiftcardContentGroup;
    this.historyDetailsPaymentMethodContainer = historyDetailsPaymentMethodContainer;
    this.historyDetailsPwgcAddressLabel = historyDetailsPwgcAddressLabel;
    this.historyDetailsPwgcAddressValue = historyDetailsPwgcAddressValue;
    this.historyDetailsPwgcBarCode = historyDetailsPwgcBarCode;
    this.historyDetailsPwgcBusinessContainer = historyDetailsPwgcBusinessContainer;
    this.historyDetailsPwgcBusinessSiteLogo = historyDetailsPwgcBusinessSiteLogo;
    this.historyDetailsPwgcBusinessTypeLabel = historyDetailsPwgcBusinessTypeLabel;
    this.historyDetailsPwgcBusinessTypeValue = historyDetailsPwgcBusinessTypeValue;
    this.historyDetailsPwgcCardNumberLabel = historyDetailsPwgcCardNumberLabel;
    this.historyDetailsPwgcCardNumberValue = historyDetailsPwgcCardNumberValue;
    this.historyDetailsPwgcCashBackAdded = historyDetailsPwgcCashBackAdded;
    this.historyDetailsPwgcCashBackLabel = historyDetailsPwgcCashBackLabel;
    this.historyDetailsPwgcCashBackPill = historyDetailsPwgcCashBackPill;
    this.historyDetailsPwgcCashBackTitleValue = historyDetailsPwgcCashBackTitleValue;
    this.historyDetailsPwgcCashBackValue = historyDetailsPwgcCashBackValue;
    this.historyDetailsPwgcCircle = historyDetailsPwgcCircle;
    this.historyDetailsPwgcCircleAnchor = historyDetailsPwgcCircleAnchor;
    this.historyDetailsPwgcCloseIv = historyDetailsPwgcCloseIv;
    this.historyDetailsPwgcCoins = historyDetailsPwgcCoins;
    this.historyDetailsPwgcDateLabel = historyDetailsPwgcDateLabel;
    this.historyDetailsPwgcDateValue = historyDetailsPwgcDateValue;
    this.historyDetailsPwgcHelpIb = historyDetailsPwgcHelpIb;
    this.historyDetailsPwgcLine1 = historyDetailsPwgcLine1;
    this.historyDetailsPwgcLine2 = historyDetailsPwgcLine2;
    this.historyDetailsPwgcLine3 = historyDetailsPwgcLine3;
    this.historyDetailsPwgcMoreDetails = historyDetailsPwgcMoreDetails;
    this.historyDetailsPwgcMoreDetailsCv = historyDetailsPwgcMoreDetailsCv;
    this.historyDetailsPwgcMoreDetailsGroup = historyDetailsPwgcMoreDetailsGroup;
    this.historyDetailsPwgcOfferAmountLabel = historyDetailsPwgcOfferAmountLabel;
    this.historyDetailsPwgcOfferAmountValue = historyDetailsPwgcOfferAmountValue;
    this.historyDetailsPwgcPaymentMethodLabel = historyDetailsPwgcPaymentMethodLabel;
    this.historyDetailsPwgcPaymentMethodLogo = historyDetailsPwgcPaymentMethodLogo;
    this.historyDetailsPwgcPaymentMethodValue = historyDetailsPwgcPaymentMethodValue;
    this.historyDetailsPwgcPinLabel = historyDetailsPwgcPinLabel;
    this.historyDetailsPwgcPinValue = historyDetailsPwgcPinValue;
    this.historyDetailsPwgcReceipt = historyDetailsPwgcReceipt;
    this.historyDetailsPwgcStatusLabel = historyDetailsPwgcStatusLabel;
    this.historyDetailsPwgcStatusValue = historyDetailsPwgcStatusValue;
    // Stores the nested binding, not the raw included view that bind found.
    this.historyDetailsPwgcTerms = historyDetailsPwgcTerms;
    this.historyDetailsPwgcTotalPurchaseLabel = historyDetailsPwgcTotalPurchaseLabel;
    this.historyDetailsPwgcTotalPurchaseValue = historyDetailsPwgcTotalPurchaseValue;
    this.moreDetailsLabel = moreDetailsLabel;
    this.scrollviewContentCl = scrollviewContentCl;
  }

  /**
   * Narrows ViewBinding's View return type to the CoordinatorLayout root, which is the view to
   * place into a hierarchy.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root and nothing is
   * attached.
   */
  public static FragmentHistoryOfferDetailsPwgcBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent must
   * be non-null, because addView is called on it directly and a null parent throws
   * NullPointerException.
   */
  public static FragmentHistoryOfferDetailsPwgcBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, LayoutInflater returns the parent instead of
    // the new root, and bind needs the layout's own root. The parent is still given so that layout
    // params suited to it are created for the root.
    View root = inflater.inflate(R.layout.fragment_history_offer_details_pwgc, parent, false);
    // Attaching after inflation keeps the inflated root as the value handed to bind while still
    // placing it under parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same lookups and missing-view failure apply however the
    // tree was created.
    return bind(root);
  }

  /**
   * Works on an already inflated tree whose root must be a CoordinatorLayout; any other root type
   * fails with ClassCastException on the first cast. A child found under the right id but of a
   * different class also throws ClassCastException from its own cast, instead of producing the
   * missing-view message.
   */
  public static FragmentHistoryOfferDetailsPwgcBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break leaves the block.
    int id;
    // The label serves only as a break target: each failed lookup jumps past the constructor call
    // straight to the error path, which avoids nesting an if for every view. The label and the
    // String variable also named missingId below do not clash, because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // Each step assigns id before the lookup, so id always names the view being checked. Lookups
      // run in this fixed order, and if several views are absent, only the first one in this order
      // is reported.
      id = R.id.history_details_giftcard_content_group;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches; that null is the signal to break.
      Group historyDetailsGiftcardContentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsGiftcardContentGroup == null) {
        break missingId;
      }

      id = R.id.history_details_payment_method_container;
      LinearLayout historyDetailsPaymentMethodContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_address_label;
      TextView historyDetailsPwgcAddressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcAddressLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_address_value;
      TextView historyDetailsPwgcAddressValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcAddressValue == null) {
        break missingId;
      }

      // For example, if no descendant carries history_details_pwgc_bar_code, the break here leaves
      // id equal to R.id.history_details_pwgc_bar_code. Every later lookup is skipped, and the
      // error message ends with that entry name.
      id = R.id.history_details_pwgc_bar_code;
      ImageView historyDetailsPwgcBarCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcBarCode == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_business_container;
      LinearLayout historyDetailsPwgcBusinessContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcBusinessContainer == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_business_site_logo;
      ImageView historyDetailsPwgcBusinessSiteLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcBusinessSiteLogo == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_business_type_label;
      TextView historyDetailsPwgcBusinessTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcBusinessTypeLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_business_type_value;
      TextView historyDetailsPwgcBusinessTypeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcBusinessTypeValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_card_number_label;
      TextView historyDetailsPwgcCardNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_card_number_value;
      TextView historyDetailsPwgcCardNumberValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCardNumberValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_cash_back_added;
      TextView historyDetailsPwgcCashBackAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCashBackAdded == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_cash_back_label;
      TextView historyDetailsPwgcCashBackLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCashBackLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_cash_back_pill;
      TextView historyDetailsPwgcCashBackPill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCashBackPill == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_cash_back_title_value;
      TextView historyDetailsPwgcCashBackTitleValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCashBackTitleValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_cash_back_value;
      TextView historyDetailsPwgcCashBackValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCashBackValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_circle;
      // No cast here, because the field type is View; only the presence of this id is checked.
      View historyDetailsPwgcCircle = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCircle == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_circle_anchor;
      View historyDetailsPwgcCircleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCircleAnchor == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_close_iv;
      ImageView historyDetailsPwgcCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCloseIv == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_coins;
      ImageView historyDetailsPwgcCoins = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcCoins == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_date_label;
      TextView historyDetailsPwgcDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcDateLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_date_value;
      TextView historyDetailsPwgcDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcDateValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_help_ib;
      ImageButton historyDetailsPwgcHelpIb = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcHelpIb == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_line1;
      View historyDetailsPwgcLine1 = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcLine1 == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_line2;
      View historyDetailsPwgcLine2 = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcLine2 == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_line3;
      View historyDetailsPwgcLine3 = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcLine3 == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_more_details;
      ConstraintLayout historyDetailsPwgcMoreDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcMoreDetails == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_more_details_cv;
      // The cast to ExpandingChevronView means a plain view or any other class under this id fails
      // here instead of being bound.
      ExpandingChevronView historyDetailsPwgcMoreDetailsCv = (ExpandingChevronView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcMoreDetailsCv == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_more_details_group;
      Group historyDetailsPwgcMoreDetailsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcMoreDetailsGroup == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_offer_amount_label;
      TextView historyDetailsPwgcOfferAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcOfferAmountLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_offer_amount_value;
      TextView historyDetailsPwgcOfferAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcOfferAmountValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_payment_method_label;
      TextView historyDetailsPwgcPaymentMethodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_payment_method_logo;
      ImageView historyDetailsPwgcPaymentMethodLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcPaymentMethodLogo == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_payment_method_value;
      TextView historyDetailsPwgcPaymentMethodValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcPaymentMethodValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_pin_label;
      TextView historyDetailsPwgcPinLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcPinLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_pin_value;
      TextView historyDetailsPwgcPinValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcPinValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_receipt;
      ConstraintLayout historyDetailsPwgcReceipt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcReceipt == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_status_label;
      TextView historyDetailsPwgcStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcStatusLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_status_value;
      TextView historyDetailsPwgcStatusValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcStatusValue == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_terms;
      // The included terms layout is first found as a plain View, so its missing-id check works
      // like every other lookup.
      View historyDetailsPwgcTerms = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcTerms == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before the remaining lookups run. Any exception
      // thrown by that bind propagates out of this method rather than reaching the missing-view
      // message below.
      TermsAndConditionsBinding binding_historyDetailsPwgcTerms = TermsAndConditionsBinding.bind(historyDetailsPwgcTerms);

      id = R.id.history_details_pwgc_total_purchase_label;
      TextView historyDetailsPwgcTotalPurchaseLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcTotalPurchaseLabel == null) {
        break missingId;
      }

      id = R.id.history_details_pwgc_total_purchase_value;
      TextView historyDetailsPwgcTotalPurchaseValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPwgcTotalPurchaseValue == null) {
        break missingId;
      }

      id = R.id.more_details_label;
      TextView moreDetailsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsLabel == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.scrollview_content_cl;
      ConstraintLayout scrollviewContentCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContentCl == null) {
        break missingId;
      }

      // Passes coordinatorLayout twice, filling both rootView and the public coordinatorLayout
      // field. It also passes the nested terms binding rather than the raw included view.
      return new FragmentHistoryOfferDetailsPwgcBinding(coordinatorLayout, coordinatorLayout,
          historyDetailsGiftcardContentGroup, historyDetailsPaymentMethodContainer,
          historyDetailsPwgcAddressLabel, historyDetailsPwgcAddressValue, historyDetailsPwgcBarCode,
          historyDetailsPwgcBusinessContainer, historyDetailsPwgcBusinessSiteLogo,
          historyDetailsPwgcBusinessTypeLabel, historyDetailsPwgcBusinessTypeValue,
          historyDetailsPwgcCardNumberLabel, historyDetailsPwgcCardNumberValue,
          historyDetailsPwgcCashBackAdded, historyDetailsPwgcCashBackLabel, historyDetailsPwgcCashBackPill,
          historyDetailsPwgcCashBackTitleValue, historyDetailsPwgcCashBackValue, historyDetailsPwgcCircle,
          historyDetailsPwgcCircleAnchor, historyDetailsPwgcCloseIv, historyDetailsPwgcCoins,
          historyDetailsPwgcDateLabel, historyDetailsPwgcDateValue, historyDetailsPwgcHelpIb,
          historyDetailsPwgcLine1, historyDetailsPwgcLine2, historyDetailsPwgcLine3,
          historyDetailsPwgcMoreDetails, historyDetailsPwgcMoreDetailsCv, historyDetailsPwgcMoreDetailsGroup,
          historyDetailsPwgcOfferAmountLabel, historyDetailsPwgcOfferAmountValue,
          historyDetailsPwgcPaymentMethodLabel, historyDetailsPwgcPaymentMethodLogo,
          historyDetailsPwgcPaymentMethodValue, historyDetailsPwgcPinLabel, historyDetailsPwgcPinValue,
          historyDetailsPwgcReceipt, historyDetailsPwgcStatusLabel, historyDetailsPwgcStatusValue,
          binding_historyDetailsPwgcTerms, historyDetailsPwgcTotalPurchaseLabel,
          historyDetailsPwgcTotalPurchaseValue, moreDetailsLabel, scrollviewContentCl);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns it
    // into the package:type/entry form, for example ending in id/history_details_pwgc_bar_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException carrying that name rather than a null return, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
