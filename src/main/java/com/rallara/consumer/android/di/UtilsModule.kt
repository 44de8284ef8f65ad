/*
 * Provides two app-wide helpers. CashOutUtils is built with no arguments on each injection.
 * DecorUtils is built over the application context, which outlives any activity, so the helper
 * holds no screen's context.
 */
package com.rallara.consumer.android.di

import android.content.Context

import com.rallara.consumer.android.account.cash.out.utils.CashOutUtils
import com.rallara.consumer.android.utils.DecorUtils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object UtilsModule {
    @Provides
    fun provideCashOutUtils(): CashOutUtils = CashOutUtils()

    @Provides
    fun provideDecorUtils(@ApplicationContext context: Context): DecorUtils {
        return DecorUtils(context)
    }
}
