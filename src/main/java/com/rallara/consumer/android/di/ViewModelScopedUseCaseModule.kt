/*
 * Maps each use-case interface to its Impl for code built in ViewModelComponent, so ViewModels ask
 * for the interface and Dagger supplies the Impl. Every method here is an abstract @Binds, so no
 * factory code runs in this class. Each Impl must itself be resolvable, for example through an
 * @Inject constructor, or the graph fails to compile. ViewModelComponent sits below
 * SingletonComponent, so these Impls can depend on the singleton repositories, but singleton code
 * cannot inject these use cases. Most bindings are unscoped; the three email-verification bindings
 * marked @ViewModelScoped are shared within one ViewModel.
 */
package com.rallara.consumer.android.di

import com.rallara.consumer.android.account.data.usecase.GetUserUseCase
import com.rallara.consumer.android.account.data.usecase.GetUserUseCaseImpl
import com.rallara.consumer.android.account.email.verification.domain.GetInstalledEmailAppsUseCase
import com.rallara.consumer.android.account.email.verification.domain.GetInstalledEmailAppsUseCaseImpl
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCase
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCaseImpl
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationTreatmentUseCase
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationTreatmentUseCaseImpl
import com.rallara.consumer.android.account.email.verification.domain.SendUserVerificationEmailUseCase
import com.rallara.consumer.android.account.email.verification.domain.SendUserVerificationEmailUseCaseImpl
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCase
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCaseImpl
import com.rallara.consumer.android.account.promocodes.domain.usecase.SaveGasTypeUseCase
import com.rallara.consumer.android.account.promocodes.domain.usecase.SaveGasTypeUseCaseImpl
import com.rallara.consumer.android.auth.VoluntarySignOutMigrationUseCase
import com.rallara.consumer.android.auth.VoluntarySignOutMigrationUseCaseImpl
import com.rallara.consumer.android.camera.domain.ContoursMatUseCase
import com.rallara.consumer.android.camera.domain.ContoursMatUseCaseImpl
import com.rallara.consumer.android.camera.domain.GetLastPictureFromGalleryPathUseCase
import com.rallara.consumer.android.camera.domain.GetLastPictureFromGalleryPathUseCaseImpl
import com.rallara.consumer.android.camera.domain.MonochromeMatUseCase
import com.rallara.consumer.android.camera.domain.MonochromeMatUseCaseImpl
import com.rallara.consumer.android.camera.domain.OpenCvPathUseCase
import com.rallara.consumer.android.camera.domain.OpenCvPathUseCaseImpl
import com.rallara.consumer.android.camera.domain.OpenCvResizeUseCase
import com.rallara.consumer.android.camera.domain.OpenCvResizeUseCaseImpl
import com.rallara.consumer.android.camera.domain.RgbMatUseCase
import com.rallara.consumer.android.camera.domain.RgbMatUseCaseImpl
import com.rallara.consumer.android.camera.domain.SavePictureUseCase
import com.rallara.consumer.android.camera.domain.SavePictureUseCaseImpl
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCase
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCaseImpl
import com.rallara.consumer.android.claimedoffer.domain.GetClaimedOffersUseCase
import com.rallara.consumer.android.claimedoffer.domain.GetClaimedOffersUseCaseImpl
import com.rallara.consumer.android.history.domain.GetHistoricalOffersUseCase
import com.rallara.consumer.android.history.domain.GetHistoricalOffersUseCaseImpl
import com.rallara.consumer.android.history.domain.GetOfferBannerByUuidUseCase
import com.rallara.consumer.android.history.domain.GetOfferBannerByUuidUseCaseImpl
import com.rallara.consumer.android.history.domain.GetOfferByUuidUseCase
import com.rallara.consumer.android.history.domain.GetOfferByUuidUseCaseImpl
import com.rallara.consumer.android.history.domain.GetSiteByUuidUseCase
import com.rallara.consumer.android.history.domain.GetSiteByUuidUseCaseImpl
import com.rallara.consumer.android.history.domain.GetUserLifeTimeEarningsUseCase
import com.rallara.consumer.android.history.domain.GetUserLifeTimeEarningsUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
abstract class ViewModelScopedUseCaseModule {

    /**
     * Unscoped: two injections of GetClaimedOffersUseCase in the same ViewModel receive two
     * separate Impl instances.
     */
    @Binds
    abstract fun bindsGetClaimedOffersUseCase(
        useCase: GetClaimedOffersUseCaseImpl
    ): GetClaimedOffersUseCase

    @Binds
    abstract fun bindsGetOfferByUuidUseCase(
        useCase: GetOfferByUuidUseCaseImpl
    ): GetOfferByUuidUseCase

    @Binds
    internal abstract fun bindsGetSiteByUuidUseCase(
useCase: GetSiteByUuidUseCaseImpl
    ): GetSiteByUuidUseCase

    @Binds
    internal abstract fun bindsGetUserUseCase(
useCase: GetUserUseCaseImpl
    ): GetUserUseCase

    @Binds
    internal abstract fun bindsGetUserLifeTimeEarningsUseCase(
useCase: GetUserLifeTimeEarningsUseCaseImpl
    ): GetUserLifeTimeEarningsUseCase

    @Binds
    abstract fun bindsGetUserEmailUseCase(
        useCase: GetUserEmailUseCaseImpl
    ): GetUserEmailUseCase

    @Binds
    internal abstract fun bindGetOfferBannerByUuidUseCase(
useCase: GetOfferBannerByUuidUseCaseImpl
    ): GetOfferBannerByUuidUseCase

    /**
     * The interface and its Impl are linked only through this method's signature. Renaming the
     * method has no effect on injection, while changing the parameter or return type changes the
     * binding.
     */
    @Binds
    abstract fun bindClaimPromoCodeUseCase(
        useCase: ClaimPromoCodeUseCaseImpl
    ): ClaimPromoCodeUseCase

    @Binds
    abstract fun bindsGetHistoricalOffersUseCase(
        useCase: GetHistoricalOffersUseCaseImpl
    ): GetHistoricalOffersUseCase

    @Binds
    abstract fun bindSaveGasTypeUseCase(
        useCase: SaveGasTypeUseCaseImpl
    ): SaveGasTypeUseCase

    /**
     * All the camera-package use cases in this class are unscoped, so each one a ViewModel injects
     * is a fresh Impl, with no object shared between injection points.
     */
    @Binds
    abstract fun bindSavePictureUseCase(
        useCase: SavePictureUseCaseImpl
    ): SavePictureUseCase

    @Binds
    abstract fun bindRgbMatUseCase(
        useCase: RgbMatUseCaseImpl
    ): RgbMatUseCase

    @Binds
    internal abstract fun bindsSendUserVerificationEmailUseCase(
useCase: SendUserVerificationEmailUseCaseImpl
    ): SendUserVerificationEmailUseCase

    @Binds
    abstract fun bindMonochromeMatUseCase(
        useCase: MonochromeMatUseCaseImpl
    ): MonochromeMatUseCase

    @Binds
    abstract fun bindContoursMatUseCase(
        useCase: ContoursMatUseCaseImpl
    ): ContoursMatUseCase

    @Binds
    abstract fun bindOpenCvResizeUseCase(
        useCase: OpenCvResizeUseCaseImpl
    ): OpenCvResizeUseCase

    @Binds
    abstract fun bindGetLastPictureFromGalleryPathUseCase(
        useCase: GetLastPictureFromGalleryPathUseCaseImpl
    ): GetLastPictureFromGalleryPathUseCase

    @Binds
    abstract fun bindOpenCvPathUseCase(
        useCase: OpenCvPathUseCaseImpl
    ): OpenCvPathUseCase

    @Binds
    @ViewModelScoped
    internal abstract fun bindsGetInstalledEmailAppsUseCase(
useCase: GetInstalledEmailAppsUseCaseImpl
    ): GetInstalledEmailAppsUseCase

    /**
     * This binding is scoped the same way, so everything in one ViewModel that injects this use
     * case observes through the same instance.
     */
    @Binds
    @ViewModelScoped
    internal abstract fun bindsObserveEmailVerificationStateUseCase(
useCase: ObserveEmailVerificationStateUseCaseImpl
    ): ObserveEmailVerificationStateUseCase

    /**
     * Also per-ViewModel. The state observer and the treatment observer are separate bindings and
     * do not share an instance with each other.
     */
    @Binds
    @ViewModelScoped
    internal abstract fun bindsObserveEmailVerificationTreatmentUseCase(
useCase: ObserveEmailVerificationTreatmentUseCaseImpl
    ): ObserveEmailVerificationTreatmentUseCase

    @Binds
    abstract fun providesVoluntarySignOutMigrationUseCase(
        useCase: VoluntarySignOutMigrationUseCaseImpl
    ): VoluntarySignOutMigrationUseCase
}
