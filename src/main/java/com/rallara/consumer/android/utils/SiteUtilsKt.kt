/*
 * Returns remaining offers only when the site's offer limit is enabled, else null.
 */
@file:JvmName("SiteUtilsKt")

package com.rallara.consumer.android.utils

import com.rallara.consumer.android.model.realm.Site

fun Site.offersLimit(): Int? = siteOfferLimitSettings?.takeIf { it.offerLimitEnabled == true }?.numOffersRemaining
