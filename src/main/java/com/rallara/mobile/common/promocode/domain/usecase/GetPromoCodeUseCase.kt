package com.rallara.mobile.common.promocode.domain.usecase

import com.rallara.mobile.common.app.config.AppConfig2

/** The code the app was opened with (from a referral link), if any, to offer after sign-up. */
class GetPromoCodeUseCase {
    operator fun invoke(): String? = AppConfig2.instance.value
}
