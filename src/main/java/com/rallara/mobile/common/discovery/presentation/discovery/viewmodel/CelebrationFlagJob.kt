/*
 * Updates the celebration flag or reads the user, turning any thrown exception into null.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.viewmodel

import account.UserResult

import celebration.CelebrationParams

import dependencies.CelebrationUseCases

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.celebrationFlagJob(
    useProfileSource: Boolean,
    useCases: CelebrationUseCases,
    celebrationFlag: Boolean
): UserResult? =
    runCatching {
        // When false, celebrationFlag goes unused and the user is wrapped with a null first field.
        if (useProfileSource) {
            useCases.updateUserCelebrationUseCase(CelebrationParams(celebrationFlag))
        } else {
            UserResult(null, useCases.getUserUseCase.userRepository.getUser())
        }
    }.getOrNull()
