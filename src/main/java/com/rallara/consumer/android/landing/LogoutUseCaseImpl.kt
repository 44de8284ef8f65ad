/*
 * Forwards each logout call's Uri and token directly to the landing repository.
 */
package com.rallara.consumer.android.landing

class LogoutUseCaseImpl(private val landingRepository: LandingRepository) : LogoutUseCase {

    override suspend operator fun invoke(param: LogoutUseCase.Params) {
        landingRepository.logout(param.uri, param.token)
    }
}
