/*
 * Holds no members; the class body is empty.
 */
package com.rallara.consumer.android.offer.details.di;

public final class HiltWrapper_OfferDetailsModule {

}
