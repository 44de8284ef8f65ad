/*
 * Creates the enter-amount UI model mapper through a single factory function, passing in the app
 * resources provider it needs.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount.di

import com.rallara.consumer.android.AppResourcesProvider
import com.rallara.consumer.android.pay.giftcard.presentation.mappers.PwGCEnterAmountUIModelMapper

object PayEnterAmountModule {

     fun provideUiMapper(appResourcesProvider: AppResourcesProvider) = PwGCEnterAmountUIModelMapper(appResourcesProvider)
}
