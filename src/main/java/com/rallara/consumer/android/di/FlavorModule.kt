/*
 * Supplies unscoped Empty implementations of QaFlagEmulation and PayFtuxPrefs, so each injection
 * point gets a new instance.
 */
package com.rallara.consumer.android.di

import com.rallara.consumer.android.dev.EmptyQaFlagEmulation
import com.rallara.consumer.android.dev.QaFlagEmulation
import com.rallara.consumer.android.ftux.pay.data.EmptyPayFtuxPrefs
import com.rallara.consumer.android.ftux.pay.data.PayFtuxPrefs

import dagger.Module
import dagger.Provides

@Module
object FlavorModule {
    @Provides
    fun providesQaFlagEmulation(): QaFlagEmulation = EmptyQaFlagEmulation()

    @Provides
    fun providesPayFtuxPrefs(): PayFtuxPrefs = EmptyPayFtuxPrefs()
}
