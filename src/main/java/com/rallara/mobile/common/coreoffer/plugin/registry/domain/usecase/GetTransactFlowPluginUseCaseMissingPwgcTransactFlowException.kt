package com.rallara.mobile.common.coreoffer.plugin.registry.domain.usecase

/**
 * Exception for a missing pwgc transact flow.
 */
public class GetTransactFlowPluginUseCaseMissingPwgcTransactFlowException : Throwable()
