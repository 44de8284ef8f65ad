package com.rallara.consumer.android.history.models

import androidx.annotation.StringRes

/**
 * A section header of the offer history list; its title is a string resource, resolved when the
 * header is bound.
 */
data class OfferHistorySection(@StringRes val title: Int)
