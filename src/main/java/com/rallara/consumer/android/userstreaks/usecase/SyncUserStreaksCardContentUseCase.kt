/*
 * Use case contract that takes no input and reports a sync outcome as a Boolean.
 */
package com.rallara.consumer.android.userstreaks.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase

interface SyncUserStreaksCardContentUseCase : UseCase<Unit, Boolean>
