/*
 * Maps use-case interfaces to their implementation classes for a Dagger graph, mostly around
 * cash-out destinations, email verification, promo codes, CCPA requests, receipts, offers and
 * logout. Each @Binds method tells Dagger to satisfy requests for the return type with the
 * parameter's binding, so each Impl must itself be resolvable, for instance through an injectable
 * constructor, and no factory code is written. The one exception, OfferLocalDeleteUseCase, is
 * built by hand in the companion object from an OfferRepository binding. No method here carries a
 * scope annotation.
 */
package com.rallara.consumer.android.di

import com.rallara.consumer.android.account.cash.out.domain.GetCashOutDestinationsUseCase
import com.rallara.consumer.android.account.cash.out.domain.GetCashOutDestinationsUseCaseImpl
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.CreateBankAccountCashOutDestinationUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.CreateBankAccountCashOutDestinationUseCaseImpl
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.GetLocalCashOutDestinationsUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.GetLocalCashOutDestinationsUseCaseImpl
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.InitPlaidUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.InitPlaidUseCaseImpl
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.ProcessBankAccountUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.ProcessBankAccountUseCaseImpl
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.ProcessEmailUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.ProcessEmailUseCaseImpl
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.RemoveCashOutDestinationIntentionUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.RemoveCashOutDestinationIntentionUseCaseImpl
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.RemoveCashOutDestinationUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.RemoveCashOutDestinationUseCaseImpl
import com.rallara.consumer.android.account.data.usecase.GetUserUseCase
import com.rallara.consumer.android.account.data.usecase.GetUserUseCaseImpl
import com.rallara.consumer.android.account.email.verification.domain.GetInstalledEmailAppsUseCase
import com.rallara.consumer.android.account.email.verification.domain.GetInstalledEmailAppsUseCaseImpl
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCase
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCaseImpl
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCase
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCaseImpl
import com.rallara.consumer.android.account.promocodes.domain.usecase.SaveGasTypeUseCase
import com.rallara.consumer.android.account.promocodes.domain.usecase.SaveGasTypeUseCaseImpl
import com.rallara.consumer.android.ccpa.support.domain.CreateCcpaUseCase
import com.rallara.consumer.android.ccpa.support.domain.CreateCcpaUseCaseImpl
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCase
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCaseImpl
import com.rallara.consumer.android.data.source.offer.OfferRepository
import com.rallara.consumer.android.data.source.offer.local.usecase.OfferLocalDeleteUseCase
import com.rallara.consumer.android.data.source.offer.local.usecase.OfferLocalDeleteUseCaseImpl
import com.rallara.consumer.android.history.domain.GetOfferByUuidUseCase
import com.rallara.consumer.android.history.domain.GetOfferByUuidUseCaseImpl
import com.rallara.consumer.android.landing.LogoutUseCase
import com.rallara.consumer.android.landing.LogoutUseCaseImpl
import com.rallara.consumer.android.receipt.upload.rebrand.domain.UploadReceiptUseCase
import com.rallara.consumer.android.receipt.upload.rebrand.domain.UploadReceiptUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class BindFragmentScopedUseCaseModule {

    @Binds
    abstract fun bindInitPlaidUseCase(useCase: InitPlaidUseCaseImpl): InitPlaidUseCase

    /**
     * Binding this interface again in another module of the same component would be a
     * duplicate-binding error, so each interface should appear only once.
     */
    @Binds
    internal abstract fun bindCashOutDestinationsUseCase(useCase: GetCashOutDestinationsUseCaseImpl): GetCashOutDestinationsUseCase

    @Binds
    abstract fun bindCreateBankAccountCashOutDestinationUseCase(
        useCase: CreateBankAccountCashOutDestinationUseCaseImpl,
    ): CreateBankAccountCashOutDestinationUseCase

    @Binds
    abstract fun bindProcessBankAccountUseCase(useCase: ProcessBankAccountUseCaseImpl): ProcessBankAccountUseCase

    @Binds
    abstract fun bindProcessEmailUseCase(useCase: ProcessEmailUseCaseImpl): ProcessEmailUseCase

    /**
     * Dagger checks at compile time that each Impl parameter is a subtype of the returned
     * interface, so pairing an Impl with the wrong interface fails the build.
     */
    @Binds
    abstract fun bindRemoveCashOutDestinationIntentionUseCase(useCase: RemoveCashOutDestinationIntentionUseCaseImpl): RemoveCashOutDestinationIntentionUseCase

    @Binds
    abstract fun bindGetLocalCashOutDestinationsUseCase(useCase: GetLocalCashOutDestinationsUseCaseImpl): GetLocalCashOutDestinationsUseCase

    @Binds
    abstract fun bindRemoveCashOutDestinationUseCase(useCase: RemoveCashOutDestinationUseCaseImpl): RemoveCashOutDestinationUseCase

    @Binds
    abstract fun bindUploadReceiptUseCase(useCase: UploadReceiptUseCaseImpl): UploadReceiptUseCase

    /**
     * Method names such as bindsGetOfferByUuidUseCase are free to choose; Dagger keys bindings on
     * the return type, so renaming a method changes nothing.
     */
    @Binds
    abstract fun bindsGetOfferByUuidUseCase(useCase: GetOfferByUuidUseCaseImpl): GetOfferByUuidUseCase

    @Binds
    abstract fun bindLogoutUseCase(useCase: LogoutUseCaseImpl): LogoutUseCase

    @Binds
    abstract fun bindClaimPromoCodeUseCase(useCase: ClaimPromoCodeUseCaseImpl): ClaimPromoCodeUseCase

    @Binds
    abstract fun bindSaveGasTypeUseCase(useCase: SaveGasTypeUseCaseImpl): SaveGasTypeUseCase

    @Binds
    abstract fun bindsCreateCcpaUseCase(useCase: CreateCcpaUseCaseImpl): CreateCcpaUseCase

    @Binds
    abstract fun bindGetUserEmailUseCase(useCase: GetUserEmailUseCaseImpl): GetUserEmailUseCase

    @Binds
    internal abstract fun bindGetInstalledEmailAppsUseCase(useCase: GetInstalledEmailAppsUseCaseImpl): GetInstalledEmailAppsUseCase

    @Binds
    internal abstract fun bindsObserveEmailVerificationStateUseCase(
        useCase: ObserveEmailVerificationStateUseCaseImpl,
    ): ObserveEmailVerificationStateUseCase

    @Binds
    internal abstract fun bindsGetUserUseCase(
        useCase: GetUserUseCaseImpl
    ): GetUserUseCase

    companion object {
        /**
         * Returns a new OfferLocalDeleteUseCaseImpl around the injected OfferRepository each time,
         * since the method is unscoped. Different injection points therefore get different
         * instances that share whatever repository the graph provides.
         */
        @Provides
        fun provideOfferLocalDeleteUseCase(repository: OfferRepository): OfferLocalDeleteUseCase {
            return OfferLocalDeleteUseCaseImpl(repository)
        }
    }
}
