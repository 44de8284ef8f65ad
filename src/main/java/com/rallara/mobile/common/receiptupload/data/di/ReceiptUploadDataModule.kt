package com.rallara.mobile.common.receiptupload.data.di

import ls.KoinModuleDsl

import module.KoinModule

/**
 * The shared module; including the platform module pulls in the data source.
 */
val receiptUploadDataModule: KoinModule = KoinModuleDsl.module(ReceiptUploadDataModuleLambda)
