/*
 * Gives the not-at-site bottom sheet its typed views under a ConstraintLayout root: a LinearLayout
 * of offer texts, an ImageView, a CardView map container, a secondary and a primary button from
 * the design components, and three TextViews. The inflate overloads converge on bind, which
 * resolves the eight ids one after another and constructs the binding only once all are found. The
 * first missing id in that order ends the search and is reported by resource name in a
 * NullPointerException. A view of the wrong class fails its cast with ClassCastException instead.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetFragmentPatpNotAtSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerOfferTexts;

  @NonNull
  public final ImageView merchantImageView;

  @NonNull
  public final CardView patpAtSiteDialogMapContainer;

  @NonNull
  public final SecondaryButton patpNotAtSiteDialogClose;

  @NonNull
  public final PrimaryButton patpNotAtSiteDialogDirections;

  @NonNull
  public final TextView tvNotAtSiteTitle;

  @NonNull
  public final TextView tvOfferAddress;

  @NonNull
  public final TextView tvOfferTitle;

  private BottomSheetFragmentPatpNotAtSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerOfferTexts, @NonNull ImageView merchantImageView,
      @NonNull CardView patpAtSiteDialogMapContainer,
      @NonNull SecondaryButton patpNotAtSiteDialogClose,
      @NonNull PrimaryButton patpNotAtSiteDialogDirections, @NonNull TextView tvNotAtSiteTitle,
      @NonNull TextView tvOfferAddress, @NonNull TextView tvOfferTitle) {
    this.rootView = rootView;
    this.containerOfferTexts = containerOfferTexts;
    this.merchantImageView = merchantImageView;
    this.patpAtSiteDialogMapContainer = patpAtSiteDialogMapContainer;
    this.patpNotAtSiteDialogClose = patpNotAtSiteDialogClose;
    this.patpNotAtSiteDialogDirections = patpNotAtSiteDialogDirections;
    this.tvNotAtSiteTitle = tvNotAtSiteTitle;
    this.tvOfferAddress = tvOfferAddress;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentPatpNotAtSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into LayoutParams and
    // the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentPatpNotAtSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lets the inflater build LayoutParams for the root from its layout
    // attributes; attachToRoot stays false so the returned view is the inflated root.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_patp_not_at_site, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentPatpNotAtSiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so with both tvOfferAddress and tvOfferTitle missing the
      // message names tvOfferAddress, the earlier one.
      id = R.id.container_offer_texts;
      LinearLayout containerOfferTexts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerOfferTexts == null) {
        break missingId;
      }

      id = R.id.merchantImageView;
      ImageView merchantImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (merchantImageView == null) {
        break missingId;
      }

      id = R.id.patp_at_site_dialog_map_container;
      CardView patpAtSiteDialogMapContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (patpAtSiteDialogMapContainer == null) {
        break missingId;
      }

      id = R.id.patp_not_at_site_dialog_close;
      // The found views must be SecondaryButton and PrimaryButton instances or subclasses for
      // these casts to succeed.
      SecondaryButton patpNotAtSiteDialogClose = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (patpNotAtSiteDialogClose == null) {
        break missingId;
      }

      id = R.id.patp_not_at_site_dialog_directions;
      PrimaryButton patpNotAtSiteDialogDirections = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (patpNotAtSiteDialogDirections == null) {
        break missingId;
      }

      id = R.id.tvNotAtSiteTitle;
      TextView tvNotAtSiteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotAtSiteTitle == null) {
        break missingId;
      }

      id = R.id.tvOfferAddress;
      TextView tvOfferAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAddress == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      TextView tvOfferTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      // All eight views were found, so every public field is non-null as annotated.
      return new BottomSheetFragmentPatpNotAtSiteBinding((ConstraintLayout) rootView,
          containerOfferTexts, merchantImageView, patpAtSiteDialogMapContainer,
          patpNotAtSiteDialogClose, patpNotAtSiteDialogDirections, tvNotAtSiteTitle, tvOfferAddress,
          tvOfferTitle);
    }
    // Reached only through a break, with id set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
