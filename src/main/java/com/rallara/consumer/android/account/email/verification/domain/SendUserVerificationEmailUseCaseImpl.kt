package com.rallara.consumer.android.account.email.verification.domain

import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepository
import com.rallara.mobile_ui_client.model.StatusCode
import kotlinx.coroutines.CancellationException

internal class SendUserVerificationEmailUseCaseImpl(
    private val emailVerificationRepository: EmailVerificationRepository
) : SendUserVerificationEmailUseCase {
    /**
     * Throws Error in both failure paths, so callers must catch Error rather than only Exception;
     * a cancellation is rethrown as it is.
     */
    override suspend fun invoke(param: Unit): String {
        // A cancellation is rethrown; any other repository failure becomes an Error with an empty
        // message (the screen shows its generic text) that keeps the failure as its cause.
        val response = runCatching {
            emailVerificationRepository.sendVerificationEmail()
        }.getOrElse { if (it is CancellationException) throw it else throw Error("", it) }

        // A non-success status surfaces the server message as the Error text.
        if (response.statusCode != StatusCode.SUCCESS) {
            throw Error(response.message)
        }

        return response.message
    }
}
