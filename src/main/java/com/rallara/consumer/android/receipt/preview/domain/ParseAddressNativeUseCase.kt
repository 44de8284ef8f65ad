/*
 * Hands address parsing of receipt lines to a JNI function, logs the string it returns at debug
 * level, and returns that string unchanged.
 */
package com.rallara.consumer.android.receipt.preview.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import timber.log.Timber

class ParseAddressNativeUseCase : UseCase<Array<String>, String> {

    private external fun parseAddressStringNative(receiptLines: Array<String>) : String

    override suspend fun invoke(param: Array<String>): String {
        val parsedAddress = parseAddressStringNative(param)
        Timber.d("Parsed address string locally with native method: %s", parsedAddress)
        return parsedAddress
    }
}
