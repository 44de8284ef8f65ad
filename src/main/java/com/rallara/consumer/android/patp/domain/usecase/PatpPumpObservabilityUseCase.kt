/*
 * Contract for watching a pump: a String goes in, and a Flow of PumpPolling snapshots comes out.
 */
package com.rallara.consumer.android.patp.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.patp.domain.model.PumpPolling
import kotlinx.coroutines.flow.Flow

interface PatpPumpObservabilityUseCase : UseCase<String, Flow<PumpPolling>>
