package com.rallara.consumer.android.history.details

/**
 * Count of gift card number characters, kept as a single constant.
 */
private const val INFLOW_GIFT_CARD_NUMBER_SIZE = 4
