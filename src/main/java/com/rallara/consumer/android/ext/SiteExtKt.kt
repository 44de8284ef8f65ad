/*
 * Reads closed-now from the first value of the Utils pair. A null site passes null info and a null
 * category.
 */
package com.rallara.consumer.android.ext

import com.rallara.consumer.android.model.realm.Site
import com.rallara.consumer.android.utils.Utils

val Site?.isClosedNow: Boolean get() {
    return Utils
        .getPairIsClosedNowClosingOpeningOpt(this?.info, this?.offerCategory)
        .first
}
