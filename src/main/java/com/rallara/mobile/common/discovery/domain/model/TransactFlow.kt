package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through TransactFlowSerializer rather than a generated serializer.
 */
@Serializable(with = TransactFlowSerializer::class)
sealed class TransactFlow {
    abstract val type: Type

    @Serializable
    enum class Type(val value:String){
       /**
        * The constant is PWGC but its value is "PGWC"; code that reads value gets a string that
        * differs from the name.
        */
       PWGC("PGWC"),
        RECEIPT("RECEIPT"),
        RECEIPTLESS("RECEIPTLESS"),
        AUTH_HOLD_PWGC("AUTH_HOLD_PWGC"),
        AUTH_HOLD_PATP("AUTH_HOLD_PATP")
    }
}
