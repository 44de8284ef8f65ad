package com.rallara.mobile.plugin.patp.domain.usecase

import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus

import patpquery.PatpStatusQuery

// A missing status (failed fetch) is never listed.
private fun ObservePatpStatusUseCaseImpl.isListed(query: PatpStatusQuery, status: PatpTransactionStatus?): Boolean = status in query.finalStatuses
