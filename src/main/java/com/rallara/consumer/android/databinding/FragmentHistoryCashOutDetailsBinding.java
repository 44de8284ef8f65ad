/*
 * Binds the views of the fragment_history_cash_out_details layout to typed public fields, so
 * callers can reach them without repeated lookups. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up each of 26 child IDs in a fixed order and casts each to
 * its widget type. Only if all are found does it pass them, with the root, to the private
 * constructor. The first missing ID stops the lookups and becomes a NullPointerException naming
 * that resource, so an instance holds a non-null reference in every field.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds view references only and keeps no listeners or data, so filling texts or changing
 * visibility on these fields is up to whoever owns the instance.
 */
public final class FragmentHistoryCashOutDetailsBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot. bind casts it to RelativeLayout
   * only at its final return, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  /**
   * The amount, cash-out method, date and email address rows each have a container, a divider, a
   * label TextView and a value TextView. The cash-out amount row has only its two TextViews.
   */
  public final LinearLayout historyCashOutDetailsAmountContainerLl;

  public final View historyCashOutDetailsAmountDividerV;

  public final TextView historyCashOutDetailsAmountTextTv;

  public final TextView historyCashOutDetailsAmountValueTv;

  public final TextView historyCashOutDetailsCashOutAmountTextTv;

  public final TextView historyCashOutDetailsCashOutAmountValueTv;

  public final LinearLayout historyCashOutDetailsCashOutMethodContainerLl;

  public final View historyCashOutDetailsCashOutMethodDividerV;

  public final TextView historyCashOutDetailsCashOutMethodTextTv;

  public final TextView historyCashOutDetailsCashOutMethodValueTv;

  public final ImageView historyCashOutDetailsCloseIv;

  public final ImageView historyCashOutDetailsCoinsIv;

  public final LinearLayout historyCashOutDetailsDateContainerLl;

  public final View historyCashOutDetailsDateDividerV;

  public final TextView historyCashOutDetailsDateTextTv;

  public final TextView historyCashOutDetailsDateValueTv;

  public final LinearLayout historyCashOutDetailsEmailAddressContainerLl;

  public final View historyCashOutDetailsEmailAddressDividerV;

  public final TextView historyCashOutDetailsEmailAddressTextTv;

  public final TextView historyCashOutDetailsEmailAddressValueTv;

  /**
   * These field types must match both the widget types in the layout and the casts in bind. If a
   * widget type in the layout changes, the field and the cast have to change with it, or bind
   * throws ClassCastException.
   */
  public final RelativeLayout historyCashOutDetailsFakeToolbarRl;

  public final ScrollView historyCashOutDetailsScrollContainerSv;

  public final LinearLayout historyCashOutDetailsScrollInnerContainerLl;

  public final Button historyCashOutDetailsSendMessageOrResubmitB;

  public final View historyCashOutDetailsToolbarDividerV;

  public final View historyCashOutDetailsTopDividerV;

  /**
   * Private and called only from bind after every lookup has passed, so no field can be null.
   * Several parameters share a type, so the argument order must match the call in bind exactly: a
   * swap would still compile but would wire the wrong view to a field.
   */
  private FragmentHistoryCashOutDetailsBinding(RelativeLayout rootView,
      LinearLayout historyCashOutDetailsAmountContainerLl,
      View historyCashOutDetailsAmountDividerV,
      TextView historyCashOutDetailsAmountTextTv,
      TextView historyCashOutDetailsAmountValueTv,
      TextView historyCashOutDetailsCashOutAmountTextTv,
      TextView historyCashOutDetailsCashOutAmountValueTv,
      LinearLayout historyCashOutDetailsCashOutMethodContainerLl,
      View historyCashOutDetailsCashOutMethodDividerV,
      TextView historyCashOutDetailsCashOutMethodTextTv,
      TextView historyCashOutDetailsCashOutMethodValueTv,
      ImageView historyCashOutDetailsCloseIv, ImageView historyCashOutDetailsCoinsIv,
      LinearLayout historyCashOutDetailsDateContainerLl,
      View historyCashOutDetailsDateDividerV, TextView historyCashOutDetailsDateTextTv,
      TextView historyCashOutDetailsDateValueTv,
      LinearLayout historyCashOutDetailsEmailAddressContainerLl,
      View historyCashOutDetailsEmailAddressDividerV,
      TextView historyCashOutDetailsEmailAddressTextTv,
      TextView historyCashOutDetailsEmailAddressValueTv,
      RelativeLayout historyCashOutDetailsFakeToolbarRl,
      ScrollView historyCashOutDetailsScrollContainerSv,
      LinearLayout historyCashOutDetailsScrollInnerContainerLl,
      Button historyCashOutDetailsSendMessageOrResubmitB,
      View historyCashOutDetailsToolbarDividerV,
      View historyCashOutDetailsTopDividerV) {
    this.rootView = rootView;
    this.historyCashOutDetailsAmountContainerLl = historyCashOutDetailsAmountContainerLl;
    this.historyCashOutDetailsAmountDividerV = historyCashOutDetailsAmountDividerV;
    this.historyCashOutDetailsAmountTextTv = historyCashOutDetailsAmountTextTv;
    this.historyCashOutDetailsAmountValueTv = historyCashOutDetailsAmountValueTv;
    this.historyCashOutDetailsCashOutAmountTextTv = historyCashOutDetailsCashOutAmountTextTv;
    this.historyCashOutDetailsCashOutAmountValueTv = historyCashOutDetailsCashOutAmountValueTv;
    this.historyCashOutDetailsCashOutMethodContainerLl = historyCashOutDetailsCashOutMethodContainerLl;
    this.historyCashOutDetailsCashOutMethodDividerV = historyCashOutDetailsCashOutMethodDividerV;
    this.historyCashOutDetailsCashOutMethodTextTv = historyCashOutDetailsCashOutMethodTextTv;
    this.historyCashOutDetailsCashOutMethodValueTv = historyCashOutDetailsCashOutMethodValueTv;
    this.historyCashOutDetailsCloseIv = historyCashOutDetailsCloseIv;
    this.historyCashOutDetailsCoinsIv = historyCashOutDetailsCoinsIv;
    this.historyCashOutDetailsDateContainerLl = historyCashOutDetailsDateContainerLl;
    this.historyCashOutDetailsDateDividerV = historyCashOutDetailsDateDividerV;
    this.historyCashOutDetailsDateTextTv = historyCashOutDetailsDateTextTv;
    this.historyCashOutDetailsDateValueTv = historyCashOutDetailsDateValueTv;
    this.historyCashOutDetailsEmailAddressContainerLl = historyCashOutDetailsEmailAddressContainerLl;
    this.historyCashOutDetailsEmailAddressDividerV = historyCashOutDetailsEmailAddressDividerV;
    this.historyCashOutDetailsEmailAddressTextTv = historyCashOutDetailsEmailAddressTextTv;
    this.historyCashOutDetailsEmailAddressValueTv = historyCashOutDetailsEmailAddressValueTv;
    this.historyCashOutDetailsFakeToolbarRl = historyCashOutDetailsFakeToolbarRl;
    this.historyCashOutDetailsScrollContainerSv = historyCashOutDetailsScrollContainerSv;
    this.historyCashOutDetailsScrollInnerContainerLl = historyCashOutDetailsScrollInnerContainerLl;
    this.historyCashOutDetailsSendMessageOrResubmitB = historyCashOutDetailsSendMessageOrResubmitB;
    this.historyCashOutDetailsToolbarDividerV = historyCashOutDetailsToolbarDividerV;
    this.historyCashOutDetailsTopDividerV = historyCashOutDetailsTopDividerV;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build the root's layout params from, and the
   * caller must attach the returned root itself.
   */
  public static FragmentHistoryCashOutDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHistoryCashOutDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. Inflating against
    // parent still builds layout params from the XML, and the call returns the inflated view
    // instead of parent, which is the view bind needs. Attaching is then done by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_cash_out_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first ID not found, or ClassCastException if a found
   * view or the root is not the expected class. A returned binding has all 26 children resolved.
   */
  public static FragmentHistoryCashOutDetailsBinding bind(View rootView) {
    // Assigned before every lookup, so when the block below is left early it holds exactly the ID
    // that was not found.
    int id;
    // A labeled block used as a forward jump: each failed lookup breaks out to the error path
    // after it, and the only normal exit is the return at its end.
    missingId: {
      id = R.id.history_cash_out_details_amount_container_ll;
      // findChildViewById returns null when no view with this ID is found under rootView. The cast
      // runs before the null test, so a view of the wrong class throws here rather than being
      // reported as missing.
      LinearLayout historyCashOutDetailsAmountContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsAmountContainerLl == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_amount_divider_v;
      // Divider lookups keep the plain View type, so there is no cast and any widget class in the
      // layout is accepted for these IDs.
      View historyCashOutDetailsAmountDividerV = ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsAmountDividerV == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_amount_text_tv;
      TextView historyCashOutDetailsAmountTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsAmountTextTv == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_amount_value_tv;
      TextView historyCashOutDetailsAmountValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsAmountValueTv == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_cash_out_amount_text_tv;
      TextView historyCashOutDetailsCashOutAmountTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsCashOutAmountTextTv == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_cash_out_amount_value_tv;
      TextView historyCashOutDetailsCashOutAmountValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsCashOutAmountValueTv == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_cash_out_method_container_ll;
      LinearLayout historyCashOutDetailsCashOutMethodContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsCashOutMethodContainerLl == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_cash_out_method_divider_v;
      View historyCashOutDetailsCashOutMethodDividerV = ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsCashOutMethodDividerV == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_cash_out_method_text_tv;
      TextView historyCashOutDetailsCashOutMethodTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsCashOutMethodTextTv == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_cash_out_method_value_tv;
      TextView historyCashOutDetailsCashOutMethodValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsCashOutMethodValueTv == null) {
        break missingId;
      }

      // For example, if the layout lacks the close icon, the ten lookups above succeed and id is
      // left at R.id.history_cash_out_details_close_iv. The break then skips the rest, and the
      // exception message ends with getResourceName's form of that ID,
      // package:id/history_cash_out_details_close_iv.
      id = R.id.history_cash_out_details_close_iv;
      ImageView historyCashOutDetailsCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsCloseIv == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_coins_iv;
      ImageView historyCashOutDetailsCoinsIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsCoinsIv == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_date_container_ll;
      LinearLayout historyCashOutDetailsDateContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsDateContainerLl == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_date_divider_v;
      View historyCashOutDetailsDateDividerV = ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsDateDividerV == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_date_text_tv;
      TextView historyCashOutDetailsDateTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsDateTextTv == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_date_value_tv;
      TextView historyCashOutDetailsDateValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsDateValueTv == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_email_address_container_ll;
      LinearLayout historyCashOutDetailsEmailAddressContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsEmailAddressContainerLl == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_email_address_divider_v;
      View historyCashOutDetailsEmailAddressDividerV = ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsEmailAddressDividerV == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_email_address_text_tv;
      TextView historyCashOutDetailsEmailAddressTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsEmailAddressTextTv == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_email_address_value_tv;
      TextView historyCashOutDetailsEmailAddressValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsEmailAddressValueTv == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_fake_toolbar_rl;
      RelativeLayout historyCashOutDetailsFakeToolbarRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsFakeToolbarRl == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_scroll_container_sv;
      ScrollView historyCashOutDetailsScrollContainerSv = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsScrollContainerSv == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_scroll_inner_container_ll;
      LinearLayout historyCashOutDetailsScrollInnerContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsScrollInnerContainerLl == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_send_message_or_resubmit_b;
      Button historyCashOutDetailsSendMessageOrResubmitB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsSendMessageOrResubmitB == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_toolbar_divider_v;
      View historyCashOutDetailsToolbarDividerV = ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsToolbarDividerV == null) {
        break missingId;
      }

      id = R.id.history_cash_out_details_top_divider_v;
      View historyCashOutDetailsTopDividerV = ViewBindings.findChildViewById(rootView, id);
      if (historyCashOutDetailsTopDividerV == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a root of the wrong type
      // shows up as ClassCastException instead of the missing-ID message.
      return new FragmentHistoryCashOutDetailsBinding((RelativeLayout) rootView,
          historyCashOutDetailsAmountContainerLl, historyCashOutDetailsAmountDividerV,
          historyCashOutDetailsAmountTextTv, historyCashOutDetailsAmountValueTv,
          historyCashOutDetailsCashOutAmountTextTv, historyCashOutDetailsCashOutAmountValueTv,
          historyCashOutDetailsCashOutMethodContainerLl, historyCashOutDetailsCashOutMethodDividerV,
          historyCashOutDetailsCashOutMethodTextTv, historyCashOutDetailsCashOutMethodValueTv,
          historyCashOutDetailsCloseIv, historyCashOutDetailsCoinsIv,
          historyCashOutDetailsDateContainerLl, historyCashOutDetailsDateDividerV,
          historyCashOutDetailsDateTextTv, historyCashOutDetailsDateValueTv,
          historyCashOutDetailsEmailAddressContainerLl, historyCashOutDetailsEmailAddressDividerV,
          historyCashOutDetailsEmailAddressTextTv, historyCashOutDetailsEmailAddressValueTv,
          historyCashOutDetailsFakeToolbarRl, historyCashOutDetailsScrollContainerSv,
          historyCashOutDetailsScrollInnerContainerLl, historyCashOutDetailsSendMessageOrResubmitB,
          historyCashOutDetailsToolbarDividerV, historyCashOutDetailsTopDividerV);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // package:type/entry name, so the error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it, and a layout that
    // lacks a required view fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
