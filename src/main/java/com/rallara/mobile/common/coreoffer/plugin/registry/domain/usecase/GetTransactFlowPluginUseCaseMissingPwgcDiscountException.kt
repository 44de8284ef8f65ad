package com.rallara.mobile.common.coreoffer.plugin.registry.domain.usecase

/**
 * Exception for a missing pwgc discount.
 */
public class GetTransactFlowPluginUseCaseMissingPwgcDiscountException : Throwable()
