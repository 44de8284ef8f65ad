package com.rallara.consumer.android.account.email.verification.domain

import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepository
import com.rallara.mobile_ui_client.model.StatusCode

internal class SendUserVerificationEmailUseCaseImpl(
    private val emailVerificationRepository: EmailVerificationRepository
) : SendUserVerificationEmailUseCase {
    /**
     * Throws Error in both failure paths, so callers must catch Error rather than only Exception.
     */
    override suspend fun invoke(param: Unit): String {
        // Any repository failure is replaced by an Error with an empty message, dropping the
        // original cause.
        val response = runCatching {
            emailVerificationRepository.sendVerificationEmail()
        }.getOrElse { throw Error("") }

        // A non-success status surfaces the server message as the Error text.
        if (response.statusCode != StatusCode.SUCCESS) {
            throw Error(response.message)
        }

        return response.message
    }
}
