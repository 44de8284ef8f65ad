/*
 * Declares a use case from Unit to Boolean, plus a suspending shouldShowPrompt check.
 */
package com.rallara.consumer.android.auth

import com.rallara.consumer.android.base.domain.usecase.UseCase
import kotlin.Unit

interface VoluntarySignOutMigrationUseCase : UseCase<Unit, Boolean> {
    suspend fun shouldShowPrompt(): Boolean
}
