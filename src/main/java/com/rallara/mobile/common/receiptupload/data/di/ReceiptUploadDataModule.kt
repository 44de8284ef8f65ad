/*
 * Publishes the receipt-upload Koin module built from ReceiptUploadDataModuleLambda's
 * registrations.
 */
package com.rallara.mobile.common.receiptupload.data.di

import ls.KoinModuleDsl

import org.koin.core.module.Module

val receiptUploadDataModule: Module = KoinModuleDsl.module(ReceiptUploadDataModuleLambda)
