/*
 * Holds typed references to the fifteen child views of the promo code and gas type layout, whose
 * root is a LinearLayout: banner views, a continue button, a chip group with five separately bound
 * chips, a text field and labels. Both inflate overloads create the layout and delegate to bind,
 * which finds each child by ID and calls the private constructor only when all of them were found.
 * Every field is final and non-null in any binding that bind returns. The binding only exposes the
 * chips; it adds no selection or input handling.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.selectors.UpsideChip;
import com.rallara.design.components.selectors.UpsideChipGroup;
import com.rallara.design.components.textfields.UpsideEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPromoCodeAndGasTypeBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout bannerBonusCl;

  public final CardView bannerBonusCv;

  public final TextView bannerBonusDescriptionTv;

  public final ImageView bannerBonusIv;

  public final TextView bannerBonusTitleTv;

  public final PrimaryButton btnContinue;

  /**
   * Each of the five chips is also bound by its own ID, so a chip can be reached without searching
   * this group.
   */
  public final UpsideChipGroup chipGroup;

  public final UpsideChip diesel;

  public final UpsideChip midgrade;

  public final TextView optionalLabel;

  public final UpsideChip other;

  public final UpsideChip premium;

  public final UpsideEditText promoCodeEt;

  public final UpsideChip regular;

  public final TextView signUpTitleTv;

  /**
   * Private; bind is the only caller, and it passes arguments it has already checked for null.
   */
  private FragmentPromoCodeAndGasTypeBinding(LinearLayout rootView,
      ConstraintLayout bannerBonusCl, CardView bannerBonusCv,
      TextView bannerBonusDescriptionTv, ImageView bannerBonusIv,
      TextView bannerBonusTitleTv, PrimaryButton btnContinue,
      UpsideChipGroup chipGroup, UpsideChip diesel, UpsideChip midgrade,
      TextView optionalLabel, UpsideChip other, UpsideChip premium,
      UpsideEditText promoCodeEt, UpsideChip regular,
      TextView signUpTitleTv) {
    this.rootView = rootView;
    this.bannerBonusCl = bannerBonusCl;
    this.bannerBonusCv = bannerBonusCv;
    this.bannerBonusDescriptionTv = bannerBonusDescriptionTv;
    this.bannerBonusIv = bannerBonusIv;
    this.bannerBonusTitleTv = bannerBonusTitleTv;
    this.btnContinue = btnContinue;
    this.chipGroup = chipGroup;
    this.diesel = diesel;
    this.midgrade = midgrade;
    this.optionalLabel = optionalLabel;
    this.other = other;
    this.premium = premium;
    this.promoCodeEt = promoCodeEt;
    this.regular = regular;
    this.signUpTitleTv = signUpTitleTv;
  }

  /**
   * Returns the LinearLayout root so callers need no cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root has no container layout parameters and stays detached until the
   * caller adds it.
   */
  public static FragmentPromoCodeAndGasTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attach false, which lets the parent shape the layout parameters, and
   * then attaches by hand; a true attachToParent with a null parent throws NullPointerException in
   * addView.
   */
  public static FragmentPromoCodeAndGasTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promo_code_and_gas_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first ID whose lookup returns null, and the banner views are checked before the
   * chips. A layout lacking both bannerBonusIv and diesel therefore names only bannerBonusIv.
   */
  public static FragmentPromoCodeAndGasTypeBinding bind(View rootView) {
    // Each lookup stores its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bannerBonusCl;
      ConstraintLayout bannerBonusCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerBonusCl == null) {
        break missingId;
      }

      id = R.id.bannerBonusCv;
      CardView bannerBonusCv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bannerBonusCv == null) {
        break missingId;
      }

      id = R.id.bannerBonusDescriptionTv;
      TextView bannerBonusDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerBonusDescriptionTv == null) {
        break missingId;
      }

      id = R.id.bannerBonusIv;
      ImageView bannerBonusIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerBonusIv == null) {
        break missingId;
      }

      id = R.id.bannerBonusTitleTv;
      TextView bannerBonusTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerBonusTitleTv == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      PrimaryButton btnContinue = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      UpsideChipGroup chipGroup = (UpsideChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.diesel;
      UpsideChip diesel = (UpsideChip) ViewBindings.findChildViewById(rootView, id);
      if (diesel == null) {
        break missingId;
      }

      id = R.id.midgrade;
      UpsideChip midgrade = (UpsideChip) ViewBindings.findChildViewById(rootView, id);
      if (midgrade == null) {
        break missingId;
      }

      id = R.id.optionalLabel;
      TextView optionalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionalLabel == null) {
        break missingId;
      }

      id = R.id.other;
      UpsideChip other = (UpsideChip) ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.premium;
      UpsideChip premium = (UpsideChip) ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.promoCodeEt;
      UpsideEditText promoCodeEt = (UpsideEditText) ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEt == null) {
        break missingId;
      }

      id = R.id.regular;
      UpsideChip regular = (UpsideChip) ViewBindings.findChildViewById(rootView, id);
      if (regular == null) {
        break missingId;
      }

      // The resource ID is spelled sign_up_title_tv while the field is signUpTitleTv; renaming the
      // ID in the layout requires changing this R.id reference too.
      id = R.id.sign_up_title_tv;
      TextView signUpTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signUpTitleTv == null) {
        break missingId;
      }

      // The root is cast here, last, so a root that is not a LinearLayout throws
      // ClassCastException after all lookups succeeded.
      return new FragmentPromoCodeAndGasTypeBinding((LinearLayout) rootView, bannerBonusCl,
          bannerBonusCv, bannerBonusDescriptionTv, bannerBonusIv, bannerBonusTitleTv, btnContinue,
          chipGroup, diesel, midgrade, optionalLabel, other, premium, promoCodeEt, regular,
          signUpTitleTv);
    }
    // Reached only after a break; id holds the failing ID, which getResourceName expands to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
