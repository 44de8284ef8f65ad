/*
 * Groups three strings, a title, a description and a text, as one promo-code value.
 */
package com.rallara.consumer.android.account.promocode.data

data class PromoCodeTexts(
    val title: String,
    val description: String,
    val text: String
)
