/*
 * Use case contract that takes no input and returns the streaks card content, or null when there
 * is none.
 */
package com.rallara.consumer.android.userstreaks.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal

interface GetUserStreaksCardContentUseCase : UseCase<Unit, UserStreaksCardContentLocal?>
