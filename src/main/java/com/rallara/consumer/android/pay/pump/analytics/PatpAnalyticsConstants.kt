/*
 * Holds the analytics event names (EV_ prefix) and attribute keys (ATTR_ prefix) for the PatP pump
 * payment flow, grouped roughly by screen or step. These are plain string constants, so renaming a
 * value changes what analytics receives, while renaming a constant only affects code.
 */
package com.rallara.consumer.android.pay.pump.analytics

object PatpAnalyticsConstants {
  /**
   * Screen view events follow the "viewed - <screen>" pattern, and taps follow "<screen> -
   * <element> - tapped".
   */
  const val EV_VIEWED_PUMP_UNLOCKED = "viewed - Pump Unlocked"
  const val ATTR_PUMP_ID = "pump_id"
  const val ATTR_PUMP_NAME = "pump_name"
  /**
   * Unlike the other ATTR_ constants, this value is a screen title matching the pump unlocked
   * event, not a snake_case key.
   */
  const val ATTR_SCREEN_CANCEL = "Pump Unlocked"
  const val ATTR_PENDING_CHARGE_AMOUNT = "pending_charge_amount"
  const val ATTR_BODY_TEXT = "body_text"
  const val ATTR_PRIMARY_CTA_TEXT = "primary_cta_text"
  const val ATTR_SECONDARY_CTA_TEXT = "secondary_cta_text"

  const val EV_PUMP_SELECTION_UPDATED = "pump - selection_updated"
  const val ATTR_PUMP_OPTIONS_VISIBLE = "pump_options_visible"
  const val EV_VIEWED_FUELING_IN_PROGRESS = "viewed - Fueling in Progress"
  const val EV_VIEWED_PUMP_CANCELED = "viewed - Pump Canceled"

  const val EV_SELECT_PUMP_PUMP_OPTION_TAPPED = "Select Pump - pump_option - tapped"

  const val EV_VIEWED_CANCELLATION_DIALOG = "viewed - modal - Cancel Transaction Confirmation"
  /**
   * The yes and no values are not symmetric. Yes uses a transaction level event name, while no
   * names the dialog button tap.
   */
  const val EV_CANCELLATION_YES_TAPED = "transaction - cancellation_requested"
  const val EV_CANCELLATION_NO_TAPED = "Cancel Transaction Confirmation - no - tapped"

  const val ATTR_PAGE_TOTAL_COUNT = "page_total_count"
  const val ATTR_PAGE_NUM = "page_num"
  const val EV_OFFER_PAYMENT_METHOD_SELECTION_UPDATED = "offer_payment_method - selection_updated"
  const val ATTR_PAYMENT_METHOD_UUID = "payment_method_uuid"
  const val ATTR_CARD_UUID = "card_uuid"
  /**
   * The sent key is just "was_defaulted", with no payment_method prefix.
   */
  const val ATTR_PAYMENT_METHOD_WAS_DEFAULTED = "was_defaulted"

  const val EV_VIEWED_PROCESSING_TRANSACTION = "viewed - Processing Transaction"
  const val EV_VIEWED_CONFIRM_TRANSACTION_DETAILS = "viewed - Confirm Transaction Details"
  const val EV_TRANSACTION_STARTED = "transaction - started"
  const val ATTR_TRANSACT_FLOW = "transact_flow"
  /**
   * This is a visible button label, not an event name or attribute key.
   */
  const val PATP_CONFIRM_CTA_TEXT = "Confirm payment"

  const val EV_VIEWED_PAY_RECEIPT = "viewed - Pay Receipt"

  const val EV_VIEWED_BOTTOM_SHEET_SELECT_PUMP = "viewed - bottom_sheet - Select Pump"
  const val EV_VIEWED_BOTTOM_SHEET_NOT_AT_SITE = "viewed - bottom_sheet - Not At Site"
  const val ATTR_IS_USER_AT_SITE = "is_user_at_site"
  const val ATTR_DISTANCE_TO_USER_IN_MILES = "distance_to_user_in_miles"
  /**
   * The ATTR_ERROR_ keys below are the attributes that go with an error event.
   */
  const val EV_PATP_ERROR = "patp_error"
  const val ATTR_ERROR_REASON = "error_reason"
  const val ATTR_ERROR_MESSAGE = "error_message"
  const val ATTR_ERROR_CODE = "error_code"
  const val ATTR_ERROR_DETAILS = "error_details"
  /**
   * These four events cover the error modal's life: shown, each button tapped, and dismissed.
   */
  const val EV_ERROR_MODAL_DISPLAYED = "error_modal - displayed"
  const val EV_ERROR_MODAL_PRIMARY_CTA_TAPPED = "error_modal - primary_cta - tapped"
  const val EV_ERROR_MODAL_SECONDARY_CTA_TAPPED = "error_modal - secondary_cta - tapped"
  const val EV_ERROR_MODAL_DISMISSED = "error_modal - dismissed"
  const val ATTR_CTA_IS_ACTIVE = "cta_is_active"
  const val ATTR_HAS_DISMISS_OPTION = "has_dismiss_option"

  /**
   * The expanded flag key sits alongside separate expanded and collapsed receipt events.
   */
  const val ATTR_IS_DETAILS_EXPANDED = "is_details_expanded"
  const val EV_PAY_RECEIPT_DETAILS_EXPANDED = "Pay Receipt - details - expanded"
  const val EV_PAY_RECEIPT_DETAILS_COLLAPSED = "Pay Receipt - details - collapsed"
}
