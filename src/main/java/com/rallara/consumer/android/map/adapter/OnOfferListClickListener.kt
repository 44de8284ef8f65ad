/*
 * Single-method callback through which offer list adapters report every OfferListAdapterAction.
 */
package com.rallara.consumer.android.map.adapter

interface OnOfferListClickListener {
    fun onClick(action: OfferListAdapterAction)
}
