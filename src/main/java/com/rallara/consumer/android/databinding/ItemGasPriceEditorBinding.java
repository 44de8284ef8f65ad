/*
 * Binds the price editor layout and hands callers typed references to its child views, so they
 * need no findViewById calls of their own. inflate creates the view tree and then calls bind. bind
 * resolves each required child by id in a fixed order and builds the binding only if every lookup
 * succeeds. If one child is absent, the labeled block is left early and an exception names the
 * first missing id. One field, gasPriceEditorOuterHolderLl, is the root itself rather than a
 * child.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGasPriceEditorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView gasPriceEditorCurrencyTv;

  public final TextView gasPriceEditorDotTv;

  public final EditText gasPriceEditorFirstDigitEt;

  public final TextView gasPriceEditorGasTypeTv;

  public final LinearLayout gasPriceEditorHolderLl;

  public final RelativeLayout gasPriceEditorInnerHolderLl;

  public final View gasPriceEditorItemDividerV;

  /**
   * Not looked up by id: bind stores the root LinearLayout here, so this field and getRoot()
   * return the same object.
   */
  public final LinearLayout gasPriceEditorOuterHolderLl;

  public final EditText gasPriceEditorSecondDigitEt;

  public final EditText gasPriceEditorThirdDigitEt;

  public final FrameLayout gasPriceHolderPriceClickConsumerLl;

  /**
   * Many parameters share a type (four TextViews, three EditTexts), so reordering arguments at the
   * call in bind would compile but wire fields to the wrong views.
   */
  private ItemGasPriceEditorBinding(LinearLayout rootView,
      TextView gasPriceEditorCurrencyTv, TextView gasPriceEditorDotTv,
      EditText gasPriceEditorFirstDigitEt, TextView gasPriceEditorGasTypeTv,
      LinearLayout gasPriceEditorHolderLl,
      RelativeLayout gasPriceEditorInnerHolderLl,
      View gasPriceEditorItemDividerV,
      LinearLayout gasPriceEditorOuterHolderLl,
      EditText gasPriceEditorSecondDigitEt, EditText gasPriceEditorThirdDigitEt,
      FrameLayout gasPriceHolderPriceClickConsumerLl) {
    this.rootView = rootView;
    this.gasPriceEditorCurrencyTv = gasPriceEditorCurrencyTv;
    this.gasPriceEditorDotTv = gasPriceEditorDotTv;
    this.gasPriceEditorFirstDigitEt = gasPriceEditorFirstDigitEt;
    this.gasPriceEditorGasTypeTv = gasPriceEditorGasTypeTv;
    this.gasPriceEditorHolderLl = gasPriceEditorHolderLl;
    this.gasPriceEditorInnerHolderLl = gasPriceEditorInnerHolderLl;
    this.gasPriceEditorItemDividerV = gasPriceEditorItemDividerV;
    this.gasPriceEditorOuterHolderLl = gasPriceEditorOuterHolderLl;
    this.gasPriceEditorSecondDigitEt = gasPriceEditorSecondDigitEt;
    this.gasPriceEditorThirdDigitEt = gasPriceEditorThirdDigitEt;
    this.gasPriceHolderPriceClickConsumerLl = gasPriceHolderPriceClickConsumerLl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  public static ItemGasPriceEditorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGasPriceEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent is still used for layout params, and addView
    // attaches afterwards only on request.
    View root = inflater.inflate(R.layout.item_gas_price_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is cast to the expected widget type, so a child with the right
   * id but a different class throws ClassCastException rather than reaching the missing-id path.
   */
  public static ItemGasPriceEditorBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.gas_price_editor_currency_tv;
      TextView gasPriceEditorCurrencyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gasPriceEditorCurrencyTv == null) {
        break missingId;
      }

      id = R.id.gas_price_editor_dot_tv;
      TextView gasPriceEditorDotTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gasPriceEditorDotTv == null) {
        break missingId;
      }

      id = R.id.gas_price_editor_first_digit_et;
      EditText gasPriceEditorFirstDigitEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (gasPriceEditorFirstDigitEt == null) {
        break missingId;
      }

      id = R.id.gas_price_editor_gas_type_tv;
      TextView gasPriceEditorGasTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gasPriceEditorGasTypeTv == null) {
        break missingId;
      }

      id = R.id.gas_price_editor_holder_ll;
      LinearLayout gasPriceEditorHolderLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gasPriceEditorHolderLl == null) {
        break missingId;
      }

      id = R.id.gas_price_editor_inner_holder_ll;
      RelativeLayout gasPriceEditorInnerHolderLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (gasPriceEditorInnerHolderLl == null) {
        break missingId;
      }

      id = R.id.gas_price_editor_item_divider_v;
      View gasPriceEditorItemDividerV = ViewBindings.findChildViewById(rootView, id);
      if (gasPriceEditorItemDividerV == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the view is the root; the cast fails if the
      // root is not a LinearLayout.
      LinearLayout gasPriceEditorOuterHolderLl = (LinearLayout) rootView;

      id = R.id.gas_price_editor_second_digit_et;
      EditText gasPriceEditorSecondDigitEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (gasPriceEditorSecondDigitEt == null) {
        break missingId;
      }

      id = R.id.gas_price_editor_third_digit_et;
      EditText gasPriceEditorThirdDigitEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (gasPriceEditorThirdDigitEt == null) {
        break missingId;
      }

      id = R.id.gas_price_holder_price_click_consumer_ll;
      FrameLayout gasPriceHolderPriceClickConsumerLl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gasPriceHolderPriceClickConsumerLl == null) {
        break missingId;
      }

      // Reached only after all ten child lookups returned non-null views.
      return new ItemGasPriceEditorBinding((LinearLayout) rootView, gasPriceEditorCurrencyTv,
          gasPriceEditorDotTv, gasPriceEditorFirstDigitEt, gasPriceEditorGasTypeTv,
          gasPriceEditorHolderLl, gasPriceEditorInnerHolderLl, gasPriceEditorItemDividerV,
          gasPriceEditorOuterHolderLl, gasPriceEditorSecondDigitEt, gasPriceEditorThirdDigitEt,
          gasPriceHolderPriceClickConsumerLl);
    }
    // Runs only after a break, with id still set to the lookup that failed; getResourceName yields
    // the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
