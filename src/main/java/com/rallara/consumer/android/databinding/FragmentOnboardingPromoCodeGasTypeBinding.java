/*
 * Gives typed access to the promo-code and gas-type onboarding layout under a ScrollView root: a
 * promo-code text field, an optional label, and a chip group with five gas-type chips. The chips
 * are exposed as separate fields next to their group. Inflation goes through bind, which finds
 * every child by id and throws naming the first absent one.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.selectors.UpsideChip;
import com.rallara.design.components.selectors.UpsideChipGroup;
import com.rallara.design.components.textfields.UpsideEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingPromoCodeGasTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Held alongside the five chips. bind searches for the chips across the whole root, not inside
   * this group, so a chip placed elsewhere in the layout would still be found.
   */
  @NonNull
  public final UpsideChipGroup chipGroup;

  @NonNull
  public final UpsideChip diesel;

  @NonNull
  public final UpsideEditText etPromoCode;

  @NonNull
  public final UpsideChip midgrade;

  /**
   * Its presence is required, like every other field: bind throws if the layout lacks it.
   */
  @NonNull
  public final TextView optionalLabel;

  @NonNull
  public final UpsideChip other;

  @NonNull
  public final UpsideChip premium;

  @NonNull
  public final UpsideChip regular;

  /**
   * The chip parameters share one type, so their order must match the call in bind exactly; a swap
   * compiles but mislabels the chips.
   */
  private FragmentOnboardingPromoCodeGasTypeBinding(@NonNull ScrollView rootView,
      @NonNull UpsideChipGroup chipGroup, @NonNull UpsideChip diesel,
      @NonNull UpsideEditText etPromoCode, @NonNull UpsideChip midgrade,
      @NonNull TextView optionalLabel, @NonNull UpsideChip other, @NonNull UpsideChip premium,
      @NonNull UpsideChip regular) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.diesel = diesel;
    this.etPromoCode = etPromoCode;
    this.midgrade = midgrade;
    this.optionalLabel = optionalLabel;
    this.other = other;
    this.premium = premium;
    this.regular = regular;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPromoCodeGasTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPromoCodeGasTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root. parent, which must be
    // non-null when attachToParent is true, only supplies layout params and then receives the root
    // through addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_promo_code_gas_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPromoCodeGasTypeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Lookups follow the ids' alphabetical order. With diesel and regular both missing, id holds
    // R.id.diesel at the break, and the message names diesel.
    missingId: {
      id = R.id.chipGroup;
      UpsideChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.diesel;
      UpsideChip diesel = ViewBindings.findChildViewById(rootView, id);
      if (diesel == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      UpsideEditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.midgrade;
      UpsideChip midgrade = ViewBindings.findChildViewById(rootView, id);
      if (midgrade == null) {
        break missingId;
      }

      id = R.id.optionalLabel;
      TextView optionalLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionalLabel == null) {
        break missingId;
      }

      id = R.id.other;
      UpsideChip other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.premium;
      UpsideChip premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.regular;
      UpsideChip regular = ViewBindings.findChildViewById(rootView, id);
      if (regular == null) {
        break missingId;
      }

      // Needs the root to be a ScrollView; any other type throws ClassCastException.
      return new FragmentOnboardingPromoCodeGasTypeBinding((ScrollView) rootView, chipGroup, diesel,
          etPromoCode, midgrade, optionalLabel, other, premium, regular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
