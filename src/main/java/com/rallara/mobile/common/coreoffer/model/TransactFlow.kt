/*
 * Models a transaction flow as an abstract type that subclasses implement by reporting one of five
 * Type values and whether the flow is receipted and authorized, with serialization routed through
 * TransactFlowSerializer.
 */
package com.rallara.mobile.common.coreoffer.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = TransactFlowSerializer::class)
abstract class TransactFlow {

    @Serializable
    enum class Type(val value: String) {
        PWGC("PWGC"),
        RECEIPT("RECEIPT"),
        RECEIPTLESS("RECEIPTLESS"),
        AUTH_HOLD_PWGC("AUTH_HOLD_PWGC"),
        AUTH_HOLD_PATP("AUTH_HOLD_PATP"),
    }

    companion object {
        fun serializer(): KSerializer<TransactFlow> {
            return TransactFlowSerializer(TransactFlow::class)
        }
    }

    abstract fun getType(): Type
    abstract fun isReceipted(): Boolean
    abstract fun isAuthorized(): Boolean
}
