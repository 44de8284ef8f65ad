/*
 * Lists payment-method strategy options as plain constants with no attached values.
 */
package com.rallara.mobile.common.coreoffer.plugin.definition.transactflowchoice

public enum class PaymentMethodStrategy {
    PAY_ENABLED,
    ANY,
    NONE
}
