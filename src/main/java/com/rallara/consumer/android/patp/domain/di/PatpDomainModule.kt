/*
 * Dagger module that builds each pay-at-the-pump use case around the PayAtThePumpRepository that
 * Dagger resolves from the component graph. None of these providers is scoped, so Dagger calls the
 * provider again and creates a new use case instance for each injection. Only the observability
 * use case also needs a coroutine dispatcher.
 */
package com.rallara.consumer.android.patp.domain.di

import com.rallara.consumer.android.diutils.IoDispatcher
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository
import com.rallara.consumer.android.patp.domain.usecase.PatpCancelUseCase
import com.rallara.consumer.android.patp.domain.usecase.PatpCancelUseCaseImpl
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpObservabilityUseCase
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpObservabilityUseCaseImpl
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpOptionsUseCase
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpOptionsUseCaseImpl
import com.rallara.consumer.android.patp.domain.usecase.PatpReceiptUseCase
import com.rallara.consumer.android.patp.domain.usecase.PatpReceiptUseCaseImpl
import com.rallara.consumer.android.patp.domain.usecase.ReservePumpUseCase
import com.rallara.consumer.android.patp.domain.usecase.ReservePumpUseCaseImpl

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher

@Module
object PatpDomainModule {

    @Provides
    fun providesReservePumpUseCase(
        repository: PayAtThePumpRepository
    ): ReservePumpUseCase {
        return ReservePumpUseCaseImpl(repository)
    }

    @Provides
    fun providesPatpReceiptUseCase(repository: PayAtThePumpRepository): PatpReceiptUseCase {
        return PatpReceiptUseCaseImpl(repository)
    }

    @Provides
    fun providesPatpPumpOptionsUseCase(
        repository: PayAtThePumpRepository
    ): PatpPumpOptionsUseCase {
        return PatpPumpOptionsUseCaseImpl(repository)
    }

    @Provides
    fun providesPatpCancelUseCase(repository: PayAtThePumpRepository): PatpCancelUseCase {
        return PatpCancelUseCaseImpl(repository)
    }

    @Provides
    fun bindPatpPumpObservabilityUseCase(
        repository: PayAtThePumpRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): PatpPumpObservabilityUseCase {
        return PatpPumpObservabilityUseCaseImpl(repository, ioDispatcher)
    }
}
