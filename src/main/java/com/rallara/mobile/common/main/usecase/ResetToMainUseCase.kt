package com.rallara.mobile.common.main.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Asks the app to drop what it shows and go back to its main screen. */
interface ResetToMainUseCase {
    data class ResetToMainParams(val reason: String = "ResetToMain")

    suspend operator fun invoke(params: ResetToMainParams)
}

/** The requests to go back to the main screen, from now on. */
fun interface ObserveResetToMainUseCase {
    operator fun invoke(params: Unit): Flow<ResetToMainUseCase.ResetToMainParams>
}

/** Both over one stream of requests. */
class ResetToMainUseCaseImpl : ResetToMainUseCase, ObserveResetToMainUseCase {
    private val requests = MutableSharedFlow<ResetToMainUseCase.ResetToMainParams>(extraBufferCapacity = 16)

    override suspend fun invoke(params: ResetToMainUseCase.ResetToMainParams) {
        requests.emit(params)
    }

    override fun invoke(params: Unit): Flow<ResetToMainUseCase.ResetToMainParams> = requests.asSharedFlow()
}
