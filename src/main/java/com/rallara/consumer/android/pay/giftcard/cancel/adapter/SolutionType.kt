/*
 * Names the three solution rows; the FAQ adapter uses each ordinal as its view type.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.adapter

enum class SolutionType {
    SCAN_BARCODE, SELF_CHECKOUT, SUBMIT_TICKET
}
