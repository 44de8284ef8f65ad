/*
 * User extensions that pass the user's accessCode to PromoCodeHelper to read featured or latest
 * promo codes, or to attach a new one.
 */
package com.rallara.consumer.android.utils

import com.rallara.consumer.android.account.promocodes.FeaturedPromoCodeModel
import com.rallara.consumer.android.account.promocodes.PromoCodeHelper
import com.rallara.consumer.android.model.realm.User

import timber.log.Timber

fun User.getLatestFeaturedPromoCodeModel(): FeaturedPromoCodeModel? =
    PromoCodeHelper.getLatestFeaturedPromoCode(this.accessCode)

fun User.getLatestPromoCode(): String? =
    PromoCodeHelper.getLatestPromoCode(this.accessCode)

fun User.addAccessCode(newAccessCode: String?) {
    Timber.e("Add access code start cur: %s, to be added: %s", this.accessCode, newAccessCode)

    // The user's accessCode is replaced by whatever the helper returns, and it is logged at error
    // level before and after.
    this.accessCode = PromoCodeHelper.attachNewPromoCode(newAccessCode, this.accessCode)

    Timber.e("Add access code finish %s", this.accessCode)
}
