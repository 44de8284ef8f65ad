/*
 * Contract for loading pump options: a String goes in, and a PatpPumpDetails comes out.
 */
package com.rallara.consumer.android.patp.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.patp.domain.model.PatpPumpDetails

interface PatpPumpOptionsUseCase : UseCase<String, PatpPumpDetails>
