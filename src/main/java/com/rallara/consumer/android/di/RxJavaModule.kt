/*
 * Binds RxJava schedulers app-wide under two qualifiers: @IoScheduler yields Schedulers.io() and
 * @MainScheduler yields AndroidSchedulers.mainThread(). Injection sites choose a scheduler by
 * qualifier, because both share the Scheduler type.
 */
package com.rallara.consumer.android.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Module
@InstallIn(SingletonComponent::class)
internal object RxJavaModule {
    @Provides
    @IoScheduler
    fun provideIoScheduler(): Scheduler = Schedulers.io()

    @Provides
    @MainScheduler
    fun provideMainScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
