package com.rallara.mobile.common.authentication.data.cognito.facebook

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

/** Receives the outcome of the Facebook login screen and hands it to [dataSource]. */
internal class FacebookLoginCallback(
    private val dataSource: FacebookDataSource,
) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) = dataSource.onLoginSuccess(result.accessToken)

    override fun onCancel() = dataSource.onLoginCancelled()

    override fun onError(error: FacebookException) = dataSource.onLoginError(error)
}
