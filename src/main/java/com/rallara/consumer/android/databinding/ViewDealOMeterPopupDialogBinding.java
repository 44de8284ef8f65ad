/*
 * Binds the deal-o-meter popup dialog layout, whose root is a RelativeLayout holding the title,
 * the description, two icons, an inner LinearLayout, and the learn-more and okay controls. inflate
 * expands the layout and passes the root to bind. bind resolves seven children by ID and also
 * stores the root under a second field, so rootView and the container field refer to the same
 * object. A missing child makes bind throw with that ID's resource name.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDealOMeterPopupDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewDealOMeterPopupDialogButtonLearnMoreTv;

  @NonNull
  public final ImageView viewDealOMeterPopupDialogCloseIv;

  /**
   * The same object as rootView, set from the root in bind; either one reaches the dialog's outer
   * layout.
   */
  @NonNull
  public final RelativeLayout viewDealOMeterPopupDialogContainerRl;

  @NonNull
  public final TextView viewDealOMeterPopupDialogDescriptionTv;

  @NonNull
  public final ImageView viewDealOMeterPopupDialogDrippingPumpIconIv;

  @NonNull
  public final LinearLayout viewDealOMeterPopupDialogInnerContainerLl;

  /**
   * Typed as Button rather than TextView, so the layout must declare this ID on a Button or a
   * subclass of it for the cast in bind to succeed.
   */
  @NonNull
  public final Button viewDealOMeterPopupDialogOkayB;

  @NonNull
  public final TextView viewDealOMeterPopupDialogTitleTv;

  private ViewDealOMeterPopupDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewDealOMeterPopupDialogButtonLearnMoreTv,
      @NonNull ImageView viewDealOMeterPopupDialogCloseIv,
      @NonNull RelativeLayout viewDealOMeterPopupDialogContainerRl,
      @NonNull TextView viewDealOMeterPopupDialogDescriptionTv,
      @NonNull ImageView viewDealOMeterPopupDialogDrippingPumpIconIv,
      @NonNull LinearLayout viewDealOMeterPopupDialogInnerContainerLl,
      @NonNull Button viewDealOMeterPopupDialogOkayB, @NonNull TextView viewDealOMeterPopupDialogTitleTv) {
    this.rootView = rootView;
    this.viewDealOMeterPopupDialogButtonLearnMoreTv = viewDealOMeterPopupDialogButtonLearnMoreTv;
    this.viewDealOMeterPopupDialogCloseIv = viewDealOMeterPopupDialogCloseIv;
    this.viewDealOMeterPopupDialogContainerRl = viewDealOMeterPopupDialogContainerRl;
    this.viewDealOMeterPopupDialogDescriptionTv = viewDealOMeterPopupDialogDescriptionTv;
    this.viewDealOMeterPopupDialogDrippingPumpIconIv = viewDealOMeterPopupDialogDrippingPumpIconIv;
    this.viewDealOMeterPopupDialogInnerContainerLl = viewDealOMeterPopupDialogInnerContainerLl;
    this.viewDealOMeterPopupDialogOkayB = viewDealOMeterPopupDialogOkayB;
    this.viewDealOMeterPopupDialogTitleTv = viewDealOMeterPopupDialogTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDealOMeterPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDealOMeterPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the RelativeLayout root that bind expects. The parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.view_deal_o_meter_popup_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDealOMeterPopupDialogBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so the error after the labeled block names the first
    // child not found, in the order learn-more, close, description, pump icon, inner container,
    // okay, title.
    int id;
    missingId: {
      id = R.id.view_deal_o_meter_popup_dialog_button_learn_more_tv;
      TextView viewDealOMeterPopupDialogButtonLearnMoreTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDealOMeterPopupDialogButtonLearnMoreTv == null) {
        break missingId;
      }

      id = R.id.view_deal_o_meter_popup_dialog_close_iv;
      ImageView viewDealOMeterPopupDialogCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewDealOMeterPopupDialogCloseIv == null) {
        break missingId;
      }

      // The container is the root view itself
      RelativeLayout viewDealOMeterPopupDialogContainerRl = (RelativeLayout) rootView;

      // No lookup is made for the container, so up to this point id still holds the close icon's
      // ID; it is overwritten here before the next check, so the message stays correct. The root
      // cast just above runs mid-sequence: a non-RelativeLayout root throws ClassCastException
      // before the description lookup.
      id = R.id.view_deal_o_meter_popup_dialog_description_tv;
      TextView viewDealOMeterPopupDialogDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDealOMeterPopupDialogDescriptionTv == null) {
        break missingId;
      }

      id = R.id.view_deal_o_meter_popup_dialog_dripping_pump_icon_iv;
      ImageView viewDealOMeterPopupDialogDrippingPumpIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewDealOMeterPopupDialogDrippingPumpIconIv == null) {
        break missingId;
      }

      id = R.id.view_deal_o_meter_popup_dialog_inner_container_ll;
      LinearLayout viewDealOMeterPopupDialogInnerContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewDealOMeterPopupDialogInnerContainerLl == null) {
        break missingId;
      }

      id = R.id.view_deal_o_meter_popup_dialog_okay_b;
      Button viewDealOMeterPopupDialogOkayB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewDealOMeterPopupDialogOkayB == null) {
        break missingId;
      }

      id = R.id.view_deal_o_meter_popup_dialog_title_tv;
      TextView viewDealOMeterPopupDialogTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDealOMeterPopupDialogTitleTv == null) {
        break missingId;
      }

      // The root is passed twice, matching the constructor's first parameter (rootView) and its
      // fourth (the container field).
      return new ViewDealOMeterPopupDialogBinding(viewDealOMeterPopupDialogContainerRl,
          viewDealOMeterPopupDialogButtonLearnMoreTv, viewDealOMeterPopupDialogCloseIv,
          viewDealOMeterPopupDialogContainerRl, viewDealOMeterPopupDialogDescriptionTv,
          viewDealOMeterPopupDialogDrippingPumpIconIv, viewDealOMeterPopupDialogInnerContainerLl,
          viewDealOMeterPopupDialogOkayB, viewDealOMeterPopupDialogTitleTv);
    }
    // Reached only by a break; getResourceName throws Resources.NotFoundException if the ID is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
