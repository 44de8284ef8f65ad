/*
 * Declares the logout use case, whose parameters are a target Uri and a token.
 */
package com.rallara.consumer.android.landing

import android.net.Uri

import com.rallara.consumer.android.base.domain.usecase.UseCase

interface LogoutUseCase : UseCase<LogoutUseCase.Params, Unit> {

    data class Params(val uri: Uri, val token: String)
}
