/*
 * Post-sign-in step for third-party providers. It registers the provider's token as a Cognito
 * login and then asks the mobile UI API client to request and save the user UUID. The bootstrap
 * request is assembled inside a supplier, so the Cognito identity id, the token and the device
 * details are read only when the client invokes it. Optional fields are added only when a value is
 * present.
 */
package com.rallara.consumer.android.auth.base

import android.text.TextUtils
import com.appsflyer.AppsFlyerLib
import com.google.common.base.Optional
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.BootstrapUserRequestSupplier
import com.rallara.consumer.android.utils.Utils
import com.rallara.mobile_ui_client.model.BootstrapUserRequest
import io.reactivex.Observable
import java.util.LinkedHashMap
import timber.log.Timber

abstract class BaseThirdPartyAuthProvider(providerName: String, oAuthProviderName: String) :
    BaseAuthProvider(providerName, oAuthProviderName) {

    override fun postSignIn(): Observable<Optional<Boolean>> {
        // Maps the OAuth provider name to the token, which may be null.
        val logins: MutableMap<String, String?> = LinkedHashMap()
        logins[getOAuthProviderName()] = getToken()
        credentialsProvider.setLogins(logins)
        // The identity id is read inside the supplier, so it reflects the logins set just above.
        return App.getAppDependencyProvider().mobileUIApiClient.requestAndSaveUserUuid(BootstrapUserRequestSupplier {
            val cognitoId = credentialsProvider.identityId
            generateBootstrapUserRequest(cognitoId)
        })
    }

    private fun generateBootstrapUserRequest(cognitoId: String): BootstrapUserRequest {
        Timber.tag(logTag).d("Empty userUuid preparing for bootstrap")

        val bootstrapUserRequest = BootstrapUserRequest()
        bootstrapUserRequest.setCognitoIdentity(cognitoId)
        Timber.tag(logTag).d("with cognitoId = %s", cognitoId)

        val token = getToken()
        bootstrapUserRequest.setIdToken(token)
        // Only whether the token is empty is logged, never its value.
        Timber.tag(logTag).d("with token = %s", if (token.isNullOrEmpty()) "<empty>" else "<redacted>")

        val provider = providerName
        bootstrapUserRequest.setOAuthProviderType(provider)
        Timber.tag(logTag).d("with provider = %s", provider)

        val phoneId = Utils.getAndroidId(App.getContext())
        bootstrapUserRequest.setPhoneId(phoneId)
        Timber.tag(logTag).d("with phoneId = %s", phoneId)

        val referralExperienceType = Utils.getApptimizeReferralExperienceConfig()
        // The referral config is set only when one is returned; otherwise the field is left unset.
        if (referralExperienceType != null) {
            bootstrapUserRequest.setReferralExperienceConfig(referralExperienceType)
            Timber.tag(logTag).d("with referralExperienceConfig = %s", referralExperienceType)
        }

        val deviceType = "Android"
        bootstrapUserRequest.setDeviceType(deviceType)
        Timber.tag(logTag).d("with deviceType = %s", deviceType)

        val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(App.getContext())
        // An AppsFlyer ID that is null, empty or all whitespace or control characters (trim drops
        // every char up to space) is not sent.
        if (appsFlyerUID != null && !TextUtils.isEmpty(appsFlyerUID.trim { it <= ' ' })) {
            bootstrapUserRequest.setAppsFlyerDeviceId(appsFlyerUID)
            Timber.tag(logTag).d("with appsFlyerDeviceId = %s", appsFlyerUID)
        }

        Timber.tag(logTag).d("Bootstrap preparation finished")
        return bootstrapUserRequest
    }


}
