/*
 * Sends a ping with the caller's coordinate, a version-based search radius and the device type,
 * then records a tracking event, but only when the repository has no previous ping. The repository
 * is both the guard and the sink, so the lastPing check must run before sendPing and track.
 */
package com.rallara.mobile.common.discovery.domain.usecase

import com.rallara.mobile.common.AppPlatform
import com.rallara.mobile.common.discovery.domain.model.UserLocation
import com.rallara.mobile.common.discovery.domain.model.futureuse.UserMobileAppPingRequest
import com.rallara.mobile.common.api.base.AppVersion

class AppPingUseCaseImpl(
    private val appPingRepository: AppPingRepository,
    private val appVersion: AppVersion,
    private val appPlatform: AppPlatform,
) : AppPingUseCase {

    override suspend operator fun invoke(params: AppPingUseCase.Params) {
        // Only a null lastPing() leads to a ping; any stored value ends the call before building
        // the location, radius or event.
        val shouldPing = appPingRepository.lastPing() == null
        if (!shouldPing) {
            return
        }
        val userLocation = UserLocation(params.coordinate.latitude, params.coordinate.longitude)
        // This when is an expression with no else branch, so adding an AppPlatform value stops
        // compilation here until it is mapped.
        val deviceType = when (appPlatform) {
            AppPlatform.IOS -> UserMobileAppPingRequest.DeviceType.IOS
            AppPlatform.ANDROID -> UserMobileAppPingRequest.DeviceType.ANDROID
        }
        // The radius depends only on the app version value, not on anything in params.
        val searchRadius = SearchRadiusCalculator.calculate(appVersion.value)
        appPingRepository.sendPing(userLocation, searchRadius, deviceType)
        // Tracking runs after sendPing, so if sendPing throws, no event is recorded.
        appPingRepository.track(AppPingEvent(params.amount, params.coordinate))
    }

}
