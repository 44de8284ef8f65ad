/*
 * Describes an offer's discount as fuel cents off, a plain percentage or an in-store percentage;
 * every case is Serializable.
 */
package com.rallara.mobile.common.discovery.presentation.uimodel

import java.io.Serializable

sealed interface DiscountText : Serializable {
        data class Fuel(val centsOff: Int, val centsSymbol: String = "¢", val label: String) : DiscountText

        data class Percent(val percentOff: Int) : DiscountText
        data class PercentInStore(val percentOff: Int) : DiscountText
}
