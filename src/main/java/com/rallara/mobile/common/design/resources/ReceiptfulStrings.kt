/*
 * Wraps the checklist's button, title and description string ids as moko StringResource values,
 * each built once when the object is first touched.
 */
package com.rallara.mobile.common.design.resources

import com.rallara.consumer.android.R
import dev.icerock.moko.resources.StringResource

/** The rewrite's ReceiptfulStrings: one string resource each. */
object ReceiptfulStrings {
    val checklistButton: StringResource = StringResource(R.string.checklistButton)
    val checklistTitle: StringResource = StringResource(R.string.checklistTitle)
    val checklistDescription: StringResource = StringResource(R.string.checklistDescription)
}
