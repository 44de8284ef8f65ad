/*
 * Base type for transaction flows whose encoding and decoding go through TransactFlowSerializer;
 * each subclass must report one of the Type constants below.
 */
package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.Serializable

@Serializable(with = TransactFlowSerializer::class)
sealed class TransactFlow {
    abstract val type: Type

    @Serializable
    enum class Type(val value:String){
       PWGC("PWGC"),
        RECEIPT("RECEIPT"),
        RECEIPTLESS("RECEIPTLESS"),
        AUTH_HOLD_PWGC("AUTH_HOLD_PWGC"),
        AUTH_HOLD_PATP("AUTH_HOLD_PATP")
    }
}
