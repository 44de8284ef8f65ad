/*
 * Returns the fragment's current arguments bundle on every call, failing with
 * IllegalStateException when none were set.
 */
package com.rallara.consumer.android.receipt.preview

import android.os.Bundle
import androidx.fragment.app.Fragment

class ReceiptUploadConfigArgumentsGetter(val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
