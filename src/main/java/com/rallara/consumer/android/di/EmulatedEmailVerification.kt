package com.rallara.consumer.android.di

import javax.inject.Qualifier

/**
 * DI qualifier for the optional emulated email verification state data source.
 */
@Qualifier
annotation class EmulatedEmailVerification
