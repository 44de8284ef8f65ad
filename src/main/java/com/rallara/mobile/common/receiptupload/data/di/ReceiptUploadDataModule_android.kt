/*
 * Android actual for the shared platform module, registering the S3-backed data source.
 */
package com.rallara.mobile.common.receiptupload.data.di

import ls.KoinModuleDsl

import org.koin.core.module.Module

actual val receiptUploadPlatformDataModule: Module = KoinModuleDsl.module(ReceiptUploadDataModuleAndroidLambda)
