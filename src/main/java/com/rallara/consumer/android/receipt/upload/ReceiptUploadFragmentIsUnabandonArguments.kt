/*
 * Returns the fragment's arguments Bundle when invoked and throws IllegalStateException if there
 * are none; the read happens at call time, not at construction.
 */
package com.rallara.consumer.android.receipt.upload

import android.os.Bundle

import androidx.fragment.app.Fragment

class ReceiptUploadFragmentIsUnabandonArguments(
    private val fragment: Fragment,
) : Function0<Bundle> {
    override fun invoke() = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
