package com.rallara.consumer.android.di

import com.rallara.consumer.android.account.email.verification.data.EmailVerificationStateDataSource

import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares the emulated email verification state data source as optional; without an
 * emulation binding the injected Optional stays empty.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class NoEmulationModule {

    /**
     * Declares the binding optional, so an Optional of it can be injected even when nothing is
     * bound; it is empty unless a binding is present.
     */
    @BindsOptionalOf
    @EmulatedEmailVerification
    abstract fun bindsEmailVerificationStateDataSource(): EmailVerificationStateDataSource
}
