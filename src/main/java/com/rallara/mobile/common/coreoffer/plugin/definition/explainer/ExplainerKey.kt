/*
 * Enumerates explainer keys as plain constants with no attached values, each name ending in a
 * numeric suffix.
 */
package com.rallara.mobile.common.coreoffer.plugin.definition.explainer

public enum class ExplainerKey {
    PAY_WITH_CODE_20240523,
    PAY_NON_SELF_CHECKOUT_20240523,
    OFFER_PAYMENT_PAY_WITH_CODE_20250221,
    PATP_EXPLAINER_20240523
}
