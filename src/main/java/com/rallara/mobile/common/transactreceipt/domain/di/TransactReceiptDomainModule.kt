/*
 * Registers the receipt-transaction use cases with Koin as factories, so each injection builds a
 * new instance; the first three take one dependency resolved elsewhere in the graph, and the
 * upload-receipt use case is built from those three.
 */
package com.rallara.mobile.common.transactreceipt.domain.di

import com.rallara.mobile.common.transactreceipt.domain.usecase.PostOfferIntentUseCase
import com.rallara.mobile.common.transactreceipt.domain.usecase.PostOfferIntentUseCaseImpl
import com.rallara.mobile.common.transactreceipt.domain.usecase.PostReceiptUseCase
import com.rallara.mobile.common.transactreceipt.domain.usecase.PostReceiptUseCaseImpl
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadImageUseCase
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadImageUseCaseImpl
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadReceiptUseCase
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadReceiptUseCaseImpl
import org.koin.dsl.module

val transactReceiptDomainModule = module {
    // Each get() resolves its constructor argument by type, so that type must be bound in a loaded
    // module or creation fails.
    factory<PostOfferIntentUseCase> { PostOfferIntentUseCaseImpl(get()) }
    factory<UploadImageUseCase> { UploadImageUseCaseImpl(get()) }
    factory<PostReceiptUseCase> { PostReceiptUseCaseImpl(get()) }
    // The dependencies are fetched one by one through the interface types bound above, so swapping
    // any of those bindings changes what this use case receives.
    factory<UploadReceiptUseCase> {
        // Each get here runs a factory above, so every UploadReceiptUseCase holds fresh instances
        // that it shares with no other consumer.
        val postOfferIntent = get<PostOfferIntentUseCase>()
        val uploadImage = get<UploadImageUseCase>()
        val postReceipt = get<PostReceiptUseCase>()
        UploadReceiptUseCaseImpl(postOfferIntent, uploadImage, postReceipt)
    }
}
