/*
 * Holds typed references to the views the binding needs from the fragment_patp_receipt layout, so
 * callers can read fields instead of calling findViewById. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * root straight to bind. bind looks up each child id in a fixed order and casts it to its declared
 * type. Only when every lookup succeeds does it hand the views to the private constructor; the
 * first missing id instead raises a NullPointerException naming that resource. All fields are
 * final and set once, so the object never changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.DiscoverErrorRebrandView;
import com.rallara.consumer.android.pay.pump.components.PatpProcessingComponent;
import com.rallara.design.components.receipt.UpsideReceiptLayout;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private and, within the class, only bind calls it, so every instance has passed bind's null
 * checks.
 */
public final class FragmentPatpReceiptBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it was given to
   * ConstraintLayout, so the layout's top-level element must be a ConstraintLayout or bind fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled from the view whose R.id constant has the same name as the
   * field. bind rejects a null lookup, so none of these fields is null once an instance exists.
   */
  @NonNull
  public final ConstraintLayout clDetailedContent;

  @NonNull
  public final ConstraintLayout clDiscountDetails;

  @NonNull
  public final CoordinatorLayout coordinatorTopBar;

  /**
   * The image views are fetched and cast like the rest. bind sets no image, text or listener on
   * any view, so content comes from the layout itself or from the code holding this binding.
   */
  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivDetailedReceipt;

  @NonNull
  public final ImageView ivGasStation;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final LinearLayout llDetailedReceipt;

  /**
   * Typed as ConstraintLayout even though its name starts with ll. The cast in bind follows this
   * declared type, so changing the element in the layout requires changing the type here, in the
   * constructor and in bind together.
   */
  @NonNull
  public final ConstraintLayout llReceiptContent;

  /**
   * Typed as PatpProcessingComponent, so the layout element with id patpProcessing must be that
   * class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final PatpProcessingComponent patpProcessing;

  @NonNull
  public final DiscoverErrorRebrandView patpReceiptErrorView;

  @NonNull
  public final UpsideReceiptLayout receiptContent;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The five separators are kept as plain View, so bind performs no cast for them and accepts any
   * view type carrying these ids.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final CollapsingTopBar topBar;

  /**
   * The TextView fields keep the id spelling exactly as written, including tvAddessLabel and
   * tvAddessValue. bind reads each one through the R.id constant of the same name, so renaming an
   * id in the layout means changing that reference in bind as well.
   */
  @NonNull
  public final TextView tvAddessLabel;

  @NonNull
  public final TextView tvAddessValue;

  @NonNull
  public final TextView tvAuthLabel;

  @NonNull
  public final TextView tvAuthValue;

  @NonNull
  public final TextView tvBaseCashBackOfferLabel;

  @NonNull
  public final TextView tvBaseCashBackOfferValue;

  @NonNull
  public final TextView tvBoostLabel;

  @NonNull
  public final TextView tvBoostValue;

  @NonNull
  public final TextView tvCashBackAmount;

  @NonNull
  public final TextView tvCashBackLabel;

  @NonNull
  public final TextView tvCashBackTitle;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDetailedReceipt;

  @NonNull
  public final TextView tvFuelGradeLabel;

  @NonNull
  public final TextView tvFuelGradeValue;

  @NonNull
  public final TextView tvGallonsLabel;

  @NonNull
  public final TextView tvGallonsValue;

  @NonNull
  public final TextView tvGasStationLabel;

  @NonNull
  public final TextView tvGasStationValue;

  @NonNull
  public final TextView tvInvoiceLabel;

  @NonNull
  public final TextView tvInvoiceValue;

  @NonNull
  public final TextView tvPaymentMethodLabel;

  @NonNull
  public final TextView tvPaymentMethodValue;

  @NonNull
  public final TextView tvPricePerGallonLabel;

  @NonNull
  public final TextView tvPricePerGallonValue;

  @NonNull
  public final TextView tvPromoTimesLabel;

  @NonNull
  public final TextView tvPromoTimesValue;

  @NonNull
  public final TextView tvPumpNumberLabel;

  @NonNull
  public final TextView tvPumpNumberValue;

  @NonNull
  public final TextView tvReceiptTitle;

  @NonNull
  public final TextView tvServiceLevelLabel;

  @NonNull
  public final TextView tvServiceLevelValue;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalCashBackLabel;

  @NonNull
  public final TextView tvTotalCashBackValue;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalPurchaseLabel;

  @NonNull
  public final TextView tvTotalPurchaseValue;

  /**
   * The parameters are positional and many share the TextView type. The call in bind must
   * therefore list its arguments in exactly this order, or views land in the wrong fields without
   * any compile error.
   */
  private FragmentPatpReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailedContent, @NonNull ConstraintLayout clDiscountDetails,
      @NonNull CoordinatorLayout coordinatorTopBar, @NonNull ImageView ivCoins,
      @NonNull ImageView ivDetailedReceipt, @NonNull ImageView ivGasStation,
      @NonNull ImageView ivHelp, @NonNull ImageView ivPaymentMethod,
      @NonNull LinearLayout llDetailedReceipt, @NonNull ConstraintLayout llReceiptContent,
      @NonNull PatpProcessingComponent patpProcessing,
      @NonNull DiscoverErrorRebrandView patpReceiptErrorView,
      @NonNull UpsideReceiptLayout receiptContent, @NonNull NestedScrollView scrollView,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4, @NonNull View separator5, @NonNull CollapsingTopBar topBar,
      @NonNull TextView tvAddessLabel, @NonNull TextView tvAddessValue,
      @NonNull TextView tvAuthLabel, @NonNull TextView tvAuthValue,
      @NonNull TextView tvBaseCashBackOfferLabel, @NonNull TextView tvBaseCashBackOfferValue,
      @NonNull TextView tvBoostLabel, @NonNull TextView tvBoostValue,
      @NonNull TextView tvCashBackAmount, @NonNull TextView tvCashBackLabel,
      @NonNull TextView tvCashBackTitle, @NonNull TextView tvDateLabel,
      @NonNull TextView tvDateValue, @NonNull TextView tvDetailedReceipt,
      @NonNull TextView tvFuelGradeLabel, @NonNull TextView tvFuelGradeValue,
      @NonNull TextView tvGallonsLabel, @NonNull TextView tvGallonsValue,
      @NonNull TextView tvGasStationLabel, @NonNull TextView tvGasStationValue,
      @NonNull TextView tvInvoiceLabel, @NonNull TextView tvInvoiceValue,
      @NonNull TextView tvPaymentMethodLabel, @NonNull TextView tvPaymentMethodValue,
      @NonNull TextView tvPricePerGallonLabel, @NonNull TextView tvPricePerGallonValue,
      @NonNull TextView tvPromoTimesLabel, @NonNull TextView tvPromoTimesValue,
      @NonNull TextView tvPumpNumberLabel, @NonNull TextView tvPumpNumberValue,
      @NonNull TextView tvReceiptTitle, @NonNull TextView tvServiceLevelLabel,
      @NonNull TextView tvServiceLevelValue, @NonNull TextView tvStatusLabel,
      @NonNull TextView tvStatusValue, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalCashBackLabel, @NonNull TextView tvTotalCashBackValue,
      @NonNull TextView tvTotalLabel, @NonNull TextView tvTotalPurchaseLabel,
      @NonNull TextView tvTotalPurchaseValue) {
    // Plain assignments with no checks. The non-null guarantee comes from the checks in bind,
    // since the NonNull annotations are not enforced at run time in this constructor.
    this.rootView = rootView;
    this.clDetailedContent = clDetailedContent;
    this.clDiscountDetails = clDiscountDetails;
    this.coordinatorTopBar = coordinatorTopBar;
    this.ivCoins = ivCoins;
    this.ivDetailedReceipt = ivDetailedReceipt;
    this.ivGasStation = ivGasStation;
    this.ivHelp = ivHelp;
    this.ivPaymentMethod = ivPaymentMethod;
    this.llDetailedReceipt = llDetailedReceipt;
    this.llReceiptContent = llReceiptContent;
    this.patpProcessing = patpProcessing;
    this.patpReceiptErrorView = patpReceiptErrorView;
    this.receiptContent = receiptContent;
    this.scrollView = scrollView;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.topBar = topBar;
    this.tvAddessLabel = tvAddessLabel;
    this.tvAddessValue = tvAddessValue;
    this.tvAuthLabel = tvAuthLabel;
    this.tvAuthValue = tvAuthValue;
    this.tvBaseCashBackOfferLabel = tvBaseCashBackOfferLabel;
    this.tvBaseCashBackOfferValue = tvBaseCashBackOfferValue;
    this.tvBoostLabel = tvBoostLabel;
    this.tvBoostValue = tvBoostValue;
    this.tvCashBackAmount = tvCashBackAmount;
    this.tvCashBackLabel = tvCashBackLabel;
    this.tvCashBackTitle = tvCashBackTitle;
    this.tvDateLabel = tvDateLabel;
    this.tvDateValue = tvDateValue;
    this.tvDetailedReceipt = tvDetailedReceipt;
    this.tvFuelGradeLabel = tvFuelGradeLabel;
    this.tvFuelGradeValue = tvFuelGradeValue;
    this.tvGallonsLabel = tvGallonsLabel;
    this.tvGallonsValue = tvGallonsValue;
    this.tvGasStationLabel = tvGasStationLabel;
    this.tvGasStationValue = tvGasStationValue;
    this.tvInvoiceLabel = tvInvoiceLabel;
    this.tvInvoiceValue = tvInvoiceValue;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.tvPaymentMethodValue = tvPaymentMethodValue;
    this.tvPricePerGallonLabel = tvPricePerGallonLabel;
    this.tvPricePerGallonValue = tvPricePerGallonValue;
    this.tvPromoTimesLabel = tvPromoTimesLabel;
    this.tvPromoTimesValue = tvPromoTimesValue;
    this.tvPumpNumberLabel = tvPumpNumberLabel;
    this.tvPumpNumberValue = tvPumpNumberValue;
    this.tvReceiptTitle = tvReceiptTitle;
    this.tvServiceLevelLabel = tvServiceLevelLabel;
    this.tvServiceLevelValue = tvServiceLevelValue;
    this.tvStatusLabel = tvStatusLabel;
    this.tvStatusValue = tvStatusValue;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalCashBackLabel = tvTotalCashBackLabel;
    this.tvTotalCashBackValue = tvTotalCashBackValue;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPurchaseLabel = tvTotalPurchaseLabel;
    this.tvTotalPurchaseValue = tvTotalPurchaseValue;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout. When the binding came from
   * inflate, this is the freshly inflated root, which the caller attaches or returns as the
   * fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatpReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment. With no parent to build LayoutParams from,
    // the root's layout_ attributes are not applied until the caller adds the view to some
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatpReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With false the
    // inflater returns the inflated root itself rather than the parent, and bind needs that root.
    // Passing parent still lets the root's layout parameters be generated for that container.
    View root = inflater.inflate(R.layout.fragment_patp_receipt, parent, false);
    // Attachment is done by hand after inflation. If attachToParent is true and parent is null,
    // this call fails with NullPointerException, so callers must supply a parent whenever they ask
    // for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a required view is missing the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, such as the root of an inflated
   * fragment_patp_receipt. Each id is looked up with ViewBindings.findChildViewById, which
   * searches below rootView and returns null when nothing matches. The casts assume the view types
   * declared in the layout, so a type mismatch fails with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public static FragmentPatpReceiptBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then holds the missing view's id.
    int id;
    // The labeled block gives every lookup one shared failure path. Each null check jumps past the
    // return to the code after the block, while the success path returns from inside it, so the
    // statements after the block run only on failure.
    missingId: {
      // The id is stored before each lookup, not after, so that when a check breaks out the
      // variable still names the view just searched for. Lookups run in field order, so when
      // several views are missing only the first one in that order is reported. For example, if
      // both clDetailedContent and tvStatusValue are absent, the message names clDetailedContent.
      id = R.id.clDetailedContent;
      ConstraintLayout clDetailedContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDetailedContent == null) {
        break missingId;
      }

      id = R.id.clDiscountDetails;
      ConstraintLayout clDiscountDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDiscountDetails == null) {
        break missingId;
      }

      id = R.id.coordinatorTopBar;
      CoordinatorLayout coordinatorTopBar = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorTopBar == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView ivCoins = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.ivDetailedReceipt;
      ImageView ivDetailedReceipt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetailedReceipt == null) {
        break missingId;
      }

      id = R.id.ivGasStation;
      ImageView ivGasStation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGasStation == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethod;
      ImageView ivPaymentMethod = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.llDetailedReceipt;
      LinearLayout llDetailedReceipt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetailedReceipt == null) {
        break missingId;
      }

      id = R.id.llReceiptContent;
      ConstraintLayout llReceiptContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReceiptContent == null) {
        break missingId;
      }

      id = R.id.patpProcessing;
      // The cast requires the exact PatpProcessingComponent class or a subclass at this id,
      // matching the field's declared type.
      PatpProcessingComponent patpProcessing = (PatpProcessingComponent) ViewBindings.findChildViewById(rootView, id);
      if (patpProcessing == null) {
        break missingId;
      }

      id = R.id.patpReceiptErrorView;
      DiscoverErrorRebrandView patpReceiptErrorView = (DiscoverErrorRebrandView) ViewBindings.findChildViewById(rootView, id);
      if (patpReceiptErrorView == null) {
        break missingId;
      }

      id = R.id.receiptContent;
      UpsideReceiptLayout receiptContent = (UpsideReceiptLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiptContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator1;
      // No cast here, matching the plain View type of the separator fields.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.topBar;
      // CollapsingTopBar is a custom view type, so, as with the other custom views, the layout
      // must use that class or a subclass at this id.
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAddessLabel;
      TextView tvAddessLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddessLabel == null) {
        break missingId;
      }

      id = R.id.tvAddessValue;
      TextView tvAddessValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddessValue == null) {
        break missingId;
      }

      id = R.id.tvAuthLabel;
      TextView tvAuthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthLabel == null) {
        break missingId;
      }

      id = R.id.tvAuthValue;
      TextView tvAuthValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthValue == null) {
        break missingId;
      }

      id = R.id.tvBaseCashBackOfferLabel;
      TextView tvBaseCashBackOfferLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCashBackOfferLabel == null) {
        break missingId;
      }

      id = R.id.tvBaseCashBackOfferValue;
      TextView tvBaseCashBackOfferValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCashBackOfferValue == null) {
        break missingId;
      }

      id = R.id.tvBoostLabel;
      TextView tvBoostLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoostLabel == null) {
        break missingId;
      }

      id = R.id.tvBoostValue;
      TextView tvBoostValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoostValue == null) {
        break missingId;
      }

      id = R.id.tvCashBackAmount;
      TextView tvCashBackAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackAmount == null) {
        break missingId;
      }

      id = R.id.tvCashBackLabel;
      TextView tvCashBackLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackLabel == null) {
        break missingId;
      }

      id = R.id.tvCashBackTitle;
      TextView tvCashBackTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackTitle == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      TextView tvDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvDetailedReceipt;
      TextView tvDetailedReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedReceipt == null) {
        break missingId;
      }

      id = R.id.tvFuelGradeLabel;
      TextView tvFuelGradeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFuelGradeLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelGradeValue;
      TextView tvFuelGradeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFuelGradeValue == null) {
        break missingId;
      }

      id = R.id.tvGallonsLabel;
      TextView tvGallonsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGallonsLabel == null) {
        break missingId;
      }

      id = R.id.tvGallonsValue;
      TextView tvGallonsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGallonsValue == null) {
        break missingId;
      }

      id = R.id.tvGasStationLabel;
      TextView tvGasStationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGasStationLabel == null) {
        break missingId;
      }

      id = R.id.tvGasStationValue;
      TextView tvGasStationValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGasStationValue == null) {
        break missingId;
      }

      id = R.id.tvInvoiceLabel;
      TextView tvInvoiceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceLabel == null) {
        break missingId;
      }

      id = R.id.tvInvoiceValue;
      TextView tvInvoiceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceValue == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodLabel;
      TextView tvPaymentMethodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodValue;
      TextView tvPaymentMethodValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodValue == null) {
        break missingId;
      }

      id = R.id.tvPricePerGallonLabel;
      TextView tvPricePerGallonLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerGallonLabel == null) {
        break missingId;
      }

      id = R.id.tvPricePerGallonValue;
      TextView tvPricePerGallonValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerGallonValue == null) {
        break missingId;
      }

      id = R.id.tvPromoTimesLabel;
      TextView tvPromoTimesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTimesLabel == null) {
        break missingId;
      }

      id = R.id.tvPromoTimesValue;
      TextView tvPromoTimesValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTimesValue == null) {
        break missingId;
      }

      id = R.id.tvPumpNumberLabel;
      TextView tvPumpNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPumpNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvPumpNumberValue;
      TextView tvPumpNumberValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPumpNumberValue == null) {
        break missingId;
      }

      id = R.id.tvReceiptTitle;
      TextView tvReceiptTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTitle == null) {
        break missingId;
      }

      id = R.id.tvServiceLevelLabel;
      TextView tvServiceLevelLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLevelLabel == null) {
        break missingId;
      }

      id = R.id.tvServiceLevelValue;
      TextView tvServiceLevelValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLevelValue == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      TextView tvStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      TextView tvStatusValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalCashBackLabel;
      TextView tvTotalCashBackLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCashBackLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalCashBackValue;
      TextView tvTotalCashBackValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCashBackValue == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPurchaseLabel;
      TextView tvTotalPurchaseLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPurchaseLabel == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id was found, so every argument passed
      // to the constructor is non-null.
      id = R.id.tvTotalPurchaseValue;
      TextView tvTotalPurchaseValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPurchaseValue == null) {
        break missingId;
      }

      // rootView is cast here rather than looked up, so its own type is checked only after all
      // child lookups have succeeded. The argument order must mirror the constructor's parameter
      // list exactly.
      return new FragmentPatpReceiptBinding((ConstraintLayout) rootView, clDetailedContent,
          clDiscountDetails, coordinatorTopBar, ivCoins, ivDetailedReceipt, ivGasStation, ivHelp,
          ivPaymentMethod, llDetailedReceipt, llReceiptContent, patpProcessing, patpReceiptErrorView,
          receiptContent, scrollView, separator1, separator2, separator3, separator4, separator5,
          topBar, tvAddessLabel, tvAddessValue, tvAuthLabel, tvAuthValue, tvBaseCashBackOfferLabel,
          tvBaseCashBackOfferValue, tvBoostLabel, tvBoostValue, tvCashBackAmount, tvCashBackLabel,
          tvCashBackTitle, tvDateLabel, tvDateValue, tvDetailedReceipt, tvFuelGradeLabel,
          tvFuelGradeValue, tvGallonsLabel, tvGallonsValue, tvGasStationLabel, tvGasStationValue,
          tvInvoiceLabel, tvInvoiceValue, tvPaymentMethodLabel, tvPaymentMethodValue, tvPricePerGallonLabel,
          tvPricePerGallonValue, tvPromoTimesLabel, tvPromoTimesValue, tvPumpNumberLabel, tvPumpNumberValue,
          tvReceiptTitle, tvServiceLevelLabel, tvServiceLevelValue, tvStatusLabel, tvStatusValue,
          tvTotalAmount, tvTotalCashBackLabel, tvTotalCashBackValue, tvTotalLabel, tvTotalPurchaseLabel,
          tvTotalPurchaseValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name. If tvStatusValue were missing, for example, the message would end
    // in id/tvStatusValue, which is easier to trace back to the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's NonNull contract: callers use the returned binding directly and never
    // receive a partially filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
