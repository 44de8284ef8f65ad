/*
 * A key function that ignores its argument and always returns null.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.components.footer

public val PaymentMethodsItemKey: (Any?) -> Any? = { null }
