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

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

/**
 * Binding for R.layout.fragment_promo_code_and_gas_type with a LinearLayout root; all fifteen
 * child views are required and non-null after bind.
 */
public final class FragmentPromoCodeAndGasTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout bannerBonusCl;

  public final CardView bannerBonusCv;

  public final TextView bannerBonusDescriptionTv;

  public final ImageView bannerBonusIv;

  public final TextView bannerBonusTitleTv;

  public final PrimaryButton btnContinue;

  public final UpsideChipGroup chipGroup;

  public final UpsideChip diesel;

  public final UpsideChip midgrade;

  public final TextView optionalLabel;

  public final UpsideChip other;

  public final UpsideChip premium;

  public final UpsideEditText promoCodeEt;

  public final UpsideChip regular;

  public final TextView signUpTitleTv;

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

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent layout params until it is added
   * somewhere.
   */
  public static FragmentPromoCodeAndGasTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true fails at addView.
   */
  public static FragmentPromoCodeAndGasTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind works on the layout root, not on the parent.
    View root = inflater.inflate(R.layout.fragment_promo_code_and_gas_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in declaration order and reports only the first one that is absent.
   */
  public static FragmentPromoCodeAndGasTypeBinding bind(View rootView) {
    // Each lookup stores its ID first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, skipping construction and reaching the error report.
    missingId: {
      id = R.ResourceIds.bannerBonusCl;
      ConstraintLayout bannerBonusCl = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (bannerBonusCl == null) {
        break missingId;
      }

      id = R.ResourceIds.bannerBonusCv;
      CardView bannerBonusCv = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (bannerBonusCv == null) {
        break missingId;
      }

      id = R.ResourceIds.bannerBonusDescriptionTv;
      TextView bannerBonusDescriptionTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (bannerBonusDescriptionTv == null) {
        break missingId;
      }

      id = R.ResourceIds.bannerBonusIv;
      ImageView bannerBonusIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (bannerBonusIv == null) {
        break missingId;
      }

      id = R.ResourceIds.bannerBonusTitleTv;
      TextView bannerBonusTitleTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (bannerBonusTitleTv == null) {
        break missingId;
      }

      id = R.ResourceIds.btnContinue;
      PrimaryButton btnContinue = (PrimaryButton) ViewFinder.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.ResourceIds.chipGroup;
      UpsideChipGroup chipGroup = (UpsideChipGroup) ViewFinder.findChildViewById(id, rootView);
      if (chipGroup == null) {
        break missingId;
      }

      // Each gas chip is looked up separately from chipGroup; all five must exist even if the
      // group already holds them.
      id = R.ResourceIds.diesel;
      UpsideChip diesel = (UpsideChip) ViewFinder.findChildViewById(id, rootView);
      if (diesel == null) {
        break missingId;
      }

      id = R.ResourceIds.midgrade;
      UpsideChip midgrade = (UpsideChip) ViewFinder.findChildViewById(id, rootView);
      if (midgrade == null) {
        break missingId;
      }

      id = R.ResourceIds.optionalLabel;
      TextView optionalLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (optionalLabel == null) {
        break missingId;
      }

      id = R.ResourceIds.other;
      UpsideChip other = (UpsideChip) ViewFinder.findChildViewById(id, rootView);
      if (other == null) {
        break missingId;
      }

      id = R.ResourceIds.premium;
      UpsideChip premium = (UpsideChip) ViewFinder.findChildViewById(id, rootView);
      if (premium == null) {
        break missingId;
      }

      id = R.ResourceIds.promoCodeEt;
      UpsideEditText promoCodeEt = (UpsideEditText) ViewFinder.findChildViewById(id, rootView);
      if (promoCodeEt == null) {
        break missingId;
      }

      id = R.ResourceIds.regular;
      UpsideChip regular = (UpsideChip) ViewFinder.findChildViewById(id, rootView);
      if (regular == null) {
        break missingId;
      }

      // The resource uses underscores while the field is camel case; keep the two names paired
      // when renaming.
      id = R.ResourceIds.sign_up_title_tv;
      TextView signUpTitleTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (signUpTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is anything other than a LinearLayout.
      return new FragmentPromoCodeAndGasTypeBinding((LinearLayout) rootView, bannerBonusCl,
          bannerBonusCv, bannerBonusDescriptionTv, bannerBonusIv, bannerBonusTitleTv, btnContinue,
          chipGroup, diesel, midgrade, optionalLabel, other, premium, promoCodeEt, regular,
          signUpTitleTv);
    }
    // id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
