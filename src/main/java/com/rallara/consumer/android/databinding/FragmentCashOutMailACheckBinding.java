/*
 * Binds the mail-a-check cash-out form. inflate builds R.layout.fragment_cash_out_mail_a_check,
 * and bind looks up twenty children under its RelativeLayout root. These range from the scroll
 * containers, continue button and close icon to an EditText and a TextView for each of name,
 * street, city, state and zip code. The progress overlay is wrapped in a LayoutProgressBarBinding
 * instead of being kept as a raw view. The private constructor only stores what bind found, so
 * every instance has all fields filled, and a missing id ends bind with a NullPointerException
 * naming it.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCashOutMailACheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cashOutMailACheckBottomButtonContainerLl;

  @NonNull
  public final Button cashOutMailACheckContinueB;

  @NonNull
  public final ScrollView cashOutMailACheckScrollContainerSv;

  @NonNull
  public final RelativeLayout cashOutMailACheckScrollInnerContainerRl;

  /**
   * Five EditText fields follow, one per address part. Each pairs by suffix with a TextView
   * declared further down, for example etCity with tvCity.
   */
  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final EditText etZipCode;

  @NonNull
  public final ImageView ivCloseCashOutMailACheck;

  /**
   * llCityStateZip and llCityStateZipLabel are separate LinearLayouts, and both must exist even
   * though the city, state and zip views inside them are also looked up on their own.
   */
  @NonNull
  public final LinearLayout llCityStateZip;

  @NonNull
  public final LinearLayout llCityStateZipLabel;

  @NonNull
  public final LayoutProgressBarBinding progressBarFl;

  /**
   * rlFakeToolbar is a plain RelativeLayout found by id; this screen binds no Toolbar widget.
   */
  @NonNull
  public final RelativeLayout rlFakeToolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStreet;

  @NonNull
  public final TextView tvZipCode;

  /**
   * Kept as a plain View, so the lookup below accepts any view type under that id without a cast.
   */
  @NonNull
  public final View vCashOutMailACheckDivider;

  /**
   * Arguments arrive in the same order bind finds them. The constructor is private, so instances
   * come only from bind, with every field non-null.
   */
  private FragmentCashOutMailACheckBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cashOutMailACheckBottomButtonContainerLl,
      @NonNull Button cashOutMailACheckContinueB,
      @NonNull ScrollView cashOutMailACheckScrollContainerSv,
      @NonNull RelativeLayout cashOutMailACheckScrollInnerContainerRl, @NonNull EditText etCity,
      @NonNull EditText etName, @NonNull EditText etState, @NonNull EditText etStreet,
      @NonNull EditText etZipCode, @NonNull ImageView ivCloseCashOutMailACheck,
      @NonNull LinearLayout llCityStateZip, @NonNull LinearLayout llCityStateZipLabel,
      @NonNull LayoutProgressBarBinding progressBarFl, @NonNull RelativeLayout rlFakeToolbar,
      @NonNull TextView tvCity, @NonNull TextView tvName, @NonNull TextView tvState,
      @NonNull TextView tvStreet, @NonNull TextView tvZipCode,
      @NonNull View vCashOutMailACheckDivider) {
    this.rootView = rootView;
    this.cashOutMailACheckBottomButtonContainerLl = cashOutMailACheckBottomButtonContainerLl;
    this.cashOutMailACheckContinueB = cashOutMailACheckContinueB;
    this.cashOutMailACheckScrollContainerSv = cashOutMailACheckScrollContainerSv;
    this.cashOutMailACheckScrollInnerContainerRl = cashOutMailACheckScrollInnerContainerRl;
    this.etCity = etCity;
    this.etName = etName;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etZipCode = etZipCode;
    this.ivCloseCashOutMailACheck = ivCloseCashOutMailACheck;
    this.llCityStateZip = llCityStateZip;
    this.llCityStateZipLabel = llCityStateZipLabel;
    this.progressBarFl = progressBarFl;
    this.rlFakeToolbar = rlFakeToolbar;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvStreet = tvStreet;
    this.tvZipCode = tvZipCode;
    this.vCashOutMailACheckDivider = vCashOutMailACheckDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutMailACheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached, using parent only for layout params. attachToParent
   * true then adds it with addView, which needs a non-null parent; the one-argument overload
   * passes null and false.
   */
  @NonNull
  public static FragmentCashOutMailACheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_out_mail_a_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutMailACheckBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Twenty lookups run in the order below, each setting id first, and the block is left at the
    // first null. For example, if et_state and tv_city were both missing, et_state is reported
    // because it is searched earlier.
    missingId: {
      id = R.id.cash_out_mail_a_check_bottom_button_container_ll;
      LinearLayout cashOutMailACheckBottomButtonContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cashOutMailACheckBottomButtonContainerLl == null) {
        break missingId;
      }

      id = R.id.cash_out_mail_a_check_continue_b;
      Button cashOutMailACheckContinueB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cashOutMailACheckContinueB == null) {
        break missingId;
      }

      id = R.id.cash_out_mail_a_check_scroll_container_sv;
      ScrollView cashOutMailACheckScrollContainerSv = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (cashOutMailACheckScrollContainerSv == null) {
        break missingId;
      }

      id = R.id.cash_out_mail_a_check_scroll_inner_container_rl;
      RelativeLayout cashOutMailACheckScrollInnerContainerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cashOutMailACheckScrollInnerContainerRl == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_state;
      EditText etState = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_street;
      EditText etStreet = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.et_zip_code;
      EditText etZipCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.iv_close_cash_out_mail_a_check;
      ImageView ivCloseCashOutMailACheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCashOutMailACheck == null) {
        break missingId;
      }

      id = R.id.ll_city_state_zip;
      LinearLayout llCityStateZip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCityStateZip == null) {
        break missingId;
      }

      id = R.id.ll_city_state_zip_label;
      LinearLayout llCityStateZipLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCityStateZipLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar_fl;
      // Found as a plain View because it is passed whole to LayoutProgressBarBinding.bind rather
      // than cast.
      View progressBarFl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFl == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups from rl_fake_toolbar onward, so it has
      // already run if one of those later views is missing.
      LayoutProgressBarBinding binding_progressBarFl = LayoutProgressBarBinding.bind(progressBarFl);

      id = R.id.rl_fake_toolbar;
      RelativeLayout rlFakeToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFakeToolbar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView tvStreet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      id = R.id.tv_zip_code;
      TextView tvZipCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZipCode == null) {
        break missingId;
      }

      id = R.id.v_cash_out_mail_a_check_divider;
      View vCashOutMailACheckDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCashOutMailACheckDivider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. A child whose type differs from its field
      // type fails earlier, at its own cast, with ClassCastException.
      return new FragmentCashOutMailACheckBinding((RelativeLayout) rootView,
          cashOutMailACheckBottomButtonContainerLl, cashOutMailACheckContinueB,
          cashOutMailACheckScrollContainerSv, cashOutMailACheckScrollInnerContainerRl, etCity, etName,
          etState, etStreet, etZipCode, ivCloseCashOutMailACheck, llCityStateZip,
          llCityStateZipLabel, binding_progressBarFl, rlFakeToolbar, tvCity, tvName, tvState,
          tvStreet, tvZipCode, vCashOutMailACheckDivider);
    }
    // getResourceName maps the int back to a package:id/name string; for example, the string ends
    // in id/et_zip_code if the zip field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name rather than as a
    // null field, so no half-filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
