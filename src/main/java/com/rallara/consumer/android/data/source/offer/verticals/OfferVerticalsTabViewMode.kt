/*
 * Lists the tab display modes and parses them from strings, returning null for null, empty or
 * unmatched input.
 */
package com.rallara.consumer.android.data.source.offer.verticals

import android.text.TextUtils
import timber.log.Timber

enum class OfferVerticalsTabViewMode {
    DEFAULT,
    ICON_TEXT_WHEN_SELECTED,
    ICON_ONLY,
    ;

    companion object {
        @JvmStatic
        fun from(offerVerticalsTabViewModeStr: String?): OfferVerticalsTabViewMode? =
            offerVerticalsTabViewModeStr
                ?.takeIf { !TextUtils.isEmpty(it) }
                ?.let {
                    try {
                        // The non-local return leaves from() with the match and skips the trailing
                        // null. A failed lookup is logged and falls through to it.
                        return valueOf(it)
                    } catch (th: Throwable) {
                        Timber.e(th)
                    }

                    null
                }
    }
}
