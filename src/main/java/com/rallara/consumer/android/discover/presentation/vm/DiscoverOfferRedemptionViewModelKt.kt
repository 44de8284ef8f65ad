/*
 * Declares a file-private source tag for the offer-details screen.
 */
package com.rallara.consumer.android.discover.presentation.vm

private const val SOURCE_CAME_FROM_OFFER_DETAILS_D2 = "OfferDetailsD2"
