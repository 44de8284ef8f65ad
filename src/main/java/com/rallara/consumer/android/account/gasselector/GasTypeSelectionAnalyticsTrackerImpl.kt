/*
 * Turns each gas type screen action into a named analytics event with a property map and hands it
 * to the global tracker. Event names and property keys come from the companion constants, except
 * the literal "source" key. Selection and done events report the value "NONE" as "OTHER".
 */
package com.rallara.consumer.android.account.gasselector

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import java.util.HashMap

class GasTypeSelectionAnalyticsTrackerImpl(private val analyticTracker: GlobalAnalyticTracker) : GasTypeSelectionAnalyticsTracker {

    public override fun trackViewGasTypeScreen(source: String, userGasType: String?) {
        val propMap = mutableMapOf<String, Any?>()
        propMap["source"] = source
        propMap[ATTR_USER_GAS_TYPE] = userGasType
        trackEvent(EV_VIEWED_SCREEN_GAS_TYPE, propMap)
    }

    public override fun trackGasTypeUpdated(newGasType: String, previousGasType: String?) {
        val propMap = mutableMapOf<String, Any?>()
        // The source is fixed to the gas type screen constant here, unlike the view event, whose
        // source comes from the caller.
        propMap["source"] = VAL_GAS_TYPE_SCREEN
        propMap[ATTR_NEW_GAS_TYPE] = newGasType
        // May be null, and a null goes into the map as it is.
        propMap[ATTR_PREVIOUS_GAS_TYPE] = previousGasType
        trackEvent(EV_GAS_TYPE_UPDATED, propMap)
    }

    public override fun trackGasTypeBackTapped() {
        // This event has no properties, so an empty map is passed.
        trackEvent(EV_GAS_TYPE_BACK_TAPPED, mutableMapOf())
    }

    public override fun trackGasTypeSelectionUpdated(gasType: String) {
        // Only an exact match on "NONE" is renamed. Any other value, including other casing,
        // passes through unchanged.
        val typeToSend = if (gasType == "NONE") "OTHER" else gasType
        val propMap = mutableMapOf<String, Any?>()
        propMap[ATTR_GAS_TYPE] = typeToSend
        trackEvent(EV_GAS_TYPE_SELECTION_UPDATED, propMap)
    }

    public override fun trackGasTypeDoneTapped(gasType: String?) {
        // A null gas type does not equal "NONE", so it is sent as a null property.
        val typeToSend = if (gasType == "NONE") "OTHER" else gasType
        val propMap = mutableMapOf<String, Any?>()
        propMap[ATTR_GAS_TYPE] = typeToSend
        trackEvent(EV_GAS_TYPE_DONE_TAPPED, propMap)
    }

    private fun trackEvent(event: String, propMap: MutableMap<String, Any?> = HashMap()) {
        analyticTracker.trackEvent(event, propMap)
    }

    companion object {
        const val EV_VIEWED_SCREEN_GAS_TYPE = "viewed - screen - Gas Type"
        const val EV_GAS_TYPE_UPDATED = "gas_type - updated"
        const val EV_GAS_TYPE_SELECTION_UPDATED = "Gas Type - gas_type - selection_updated"
        const val EV_GAS_TYPE_BACK_TAPPED = "Gas Type - back - tapped"
        const val EV_GAS_TYPE_DONE_TAPPED = "Gas Type - done - tapped"
        const val ATTR_USER_GAS_TYPE = "user_gas_type"
        const val ATTR_NEW_GAS_TYPE = "new_gas_type"
        const val ATTR_PREVIOUS_GAS_TYPE = "previous_gas_type"
        const val ATTR_GAS_TYPE = "gas_type"
        const val VAL_GAS_TYPE_SCREEN = "gas_type_screen"
    }
}
