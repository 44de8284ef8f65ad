/*
 * Gives every pay details model a progress tracker type that is always null.
 */
package com.rallara.consumer.android.ext

import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.view.ProgressType

val PayDetailsModel.progressTrackerType: ProgressType? get() {
    return null
}
