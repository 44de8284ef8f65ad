/*
 * Supplies the onboarding tutorial's screen delay by converting a seconds value from configuration
 * to milliseconds once at construction, so 4 becomes 4000.
 */
package com.rallara.consumer.android.tutorial.onboarding

import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.tutorial.base.IBaseTutorialScreenDelayRepository
import java.util.concurrent.TimeUnit

class OnBoardingScreenDelayRepository(
    configProvider: ConfigProvider,
): IBaseTutorialScreenDelayRepository {
    override val screenDelay: Long = TimeUnit.SECONDS.toMillis(configProvider.preSignUpOnBoardingScreenDelay.toLong())
}
