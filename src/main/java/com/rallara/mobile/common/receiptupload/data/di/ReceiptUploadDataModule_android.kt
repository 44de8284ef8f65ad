package com.rallara.mobile.common.receiptupload.data.di

import ls.KoinModuleDsl

import module.KoinModule

/**
 * Android actual for the platform data module.
 */
actual val receiptUploadPlatformDataModule: KoinModule = KoinModuleDsl.module(ReceiptUploadDataModuleAndroidLambda)
