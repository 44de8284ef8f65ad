/*
 * Contract for cancelling a pump: it takes a String and returns a PatpPumpCancel.
 */
package com.rallara.consumer.android.patp.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.patp.domain.model.PatpPumpCancel

interface PatpCancelUseCase : UseCase<String, PatpPumpCancel>
