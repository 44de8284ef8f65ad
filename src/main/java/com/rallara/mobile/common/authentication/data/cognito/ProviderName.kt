package com.rallara.mobile.common.authentication.data.cognito

/** The names a social data source reports: the sign-in provider and its Cognito login key. */
enum class ProviderName(val value: String) {
    Provider("provider"),
    IdentityProvider("identityProvider"),
}
