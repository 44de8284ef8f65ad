/*
 * Use-case contract mapping a CcpaRequest to the data source's CcpaResult, implemented by
 * CreateCcpaUseCaseImpl.
 */
package com.rallara.consumer.android.ccpa.support.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource
import com.rallara.consumer.android.ccpa.support.data.CcpaRequest

interface CreateCcpaUseCase : UseCase<CcpaRequest, CcpaDataSource.CcpaResult>
