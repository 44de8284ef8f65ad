/*
 * Supplies the wrapped fragment's arguments bundle each time it is invoked, throwing
 * IllegalStateException when the fragment has no arguments set.
 */
package com.rallara.consumer.android.receipt.upload.rebrand

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class IsUnabandonNavArgs(private val fragment: Fragment): (() -> Bundle) {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
