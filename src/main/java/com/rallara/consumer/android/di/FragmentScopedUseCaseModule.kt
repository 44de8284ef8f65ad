/*
 * Builds a view-scoped ReceiptUploadConfigUseCase from the injected ReceiptUploadConfigRepository.
 */
package com.rallara.consumer.android.di

import com.rallara.consumer.android.receipt.domain.repository.ReceiptUploadConfigRepository
import com.rallara.consumer.android.receipt.domain.usecase.ReceiptUploadConfigUseCase

import dagger.Module
import dagger.hilt.android.scopes.ViewScoped
import dagger.Provides

@Module
class FragmentScopedUseCaseModule {

    /**
     * One use case per view component.
     */
    @ViewScoped
    @Provides
    fun providesUploadReceiptUploadConfigUseCase(
        repository: ReceiptUploadConfigRepository
    ): ReceiptUploadConfigUseCase {
        return ReceiptUploadConfigUseCase(repository)
    }
}
