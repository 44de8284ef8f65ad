/*
 * A no-op checked-change callback that ignores its Boolean argument.
 */
package com.rallara.mobile.common.design.components.selectors

internal object UpsideSwitchDefaultOnCheckedChange : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
