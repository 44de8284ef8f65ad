/*
 * Wraps nine Android string ids as moko StringResource values, each property named exactly like
 * the R.string id it wraps, upper-case ones included, so a key can be found by its name.
 */
package com.rallara.mobile.common.design.resources

import com.rallara.consumer.android.R
import dev.icerock.moko.resources.StringResource

/** The rewrite's StringKeys: one string resource each. */
object StringKeys {
    val accountLimitBody: StringResource = StringResource(R.string.accountLimitBody)
    val accountLimitTitle: StringResource = StringResource(R.string.accountLimitTitle)
    val APPLY_SETTINGS: StringResource = StringResource(R.string.APPLY_SETTINGS)
    val ENABLE_NORTHBOUND_MOVEMENT: StringResource = StringResource(R.string.ENABLE_NORTHBOUND_MOVEMENT)
    /**
     * LATITUDE and LONGITUDE hold only label text; no coordinate values live here.
     */
    val LATITUDE: StringResource = StringResource(R.string.LATITUDE)
    val LONGITUDE: StringResource = StringResource(R.string.LONGITUDE)
    val MOCK_LOCATION: StringResource = StringResource(R.string.MOCK_LOCATION)
    val MOCK_LOCATION_SPEED: StringResource = StringResource(R.string.MOCK_LOCATION_SPEED)
    val TITLE: StringResource = StringResource(R.string.TITLE)
}
