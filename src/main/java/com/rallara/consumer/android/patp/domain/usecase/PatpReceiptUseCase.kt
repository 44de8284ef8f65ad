/*
 * Contract for loading a receipt: a String goes in, and a PatpReceiptData comes out.
 */
package com.rallara.consumer.android.patp.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData

interface PatpReceiptUseCase : UseCase<String, PatpReceiptData>
