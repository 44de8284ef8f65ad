/*
 * An empty class with no members or behaviour of its own.
 */
package com.rallara.consumer.android.pay.giftcard.explainer.di;

public final class HiltWrapper_PayExplainerModule {
}
