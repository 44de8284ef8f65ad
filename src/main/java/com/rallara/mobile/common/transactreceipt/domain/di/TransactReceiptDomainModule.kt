package com.rallara.mobile.common.transactreceipt.domain.di

import com.rallara.mobile.common.location.domain.usecase.LocationUseCase
import com.rallara.mobile.common.transactreceipt.domain.usecase.PostOfferIntentUseCaseImpl
import com.rallara.mobile.common.transactreceipt.domain.usecase.PostReceiptUseCaseImpl
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadImageUseCase
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadImageUseCaseImpl
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadReceiptUseCase
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadReceiptUseCaseImpl
import org.koin.dsl.module
import receiptdomain.PostOfferIntentUseCase
import receiptdomain.PostReceiptUseCase
import receiptdomain.TransactReceiptQuery
import receiptdomain.TransactReceiptQueryImpl
import receiptdomain.TransactReceiptStore
import receiptdomain.TransactReceiptStoreImpl
import receiptmedia.ReceiptMediaStore

/**
 * Koin module for the receipt domain. Every binding is a factory, so each injection builds a new
 * instance and nothing here is shared or cached between callers.
 */
val transactReceiptDomainModule = module {
    factory<TransactReceiptQuery> { TransactReceiptQueryImpl(get()) }
    factory<TransactReceiptStore> { TransactReceiptStoreImpl(get()) }
    factory<PostOfferIntentUseCase> { PostOfferIntentUseCaseImpl(get()) }
    factory<UploadImageUseCase> { UploadImageUseCaseImpl(get()) }
    factory<PostReceiptUseCase> { PostReceiptUseCaseImpl(get()) }
    // The dependencies are fetched one by one through the interface types bound above, so swapping
    // any of those bindings changes what this use case receives. ReceiptMediaStore and
    // LocationUseCase must be bound by another loaded module, or resolution fails at injection
    // time.
    factory<UploadReceiptUseCase> {
        val store = get<TransactReceiptStore>()
        val postOfferIntent = get<PostOfferIntentUseCase>()
        val uploadImage = get<UploadImageUseCase>()
        val postReceipt = get<PostReceiptUseCase>()
        val location = get<LocationUseCase>()
        UploadReceiptUseCaseImpl(get<ReceiptMediaStore>(), store, postOfferIntent, uploadImage, postReceipt, location)
    }
}
