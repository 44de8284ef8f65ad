/*
 * Supplies the fragment's arguments Bundle fresh on every invocation, without caching it.
 */
package com.rallara.consumer.android.receipt.preview.rebrand

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ReceiptUploadConfigNavArgsLambda(private val fragment: Fragment) : Lambda<Bundle>(
    0), Function0<Bundle> {
    public override fun invoke(): Bundle {
        val arguments = this.fragment.getArguments()
        // When the fragment has no arguments, throws IllegalStateException naming the fragment
        // instead of returning null.
        if (arguments == null) {
             throw IllegalStateException("Fragment " + this.fragment + " has null arguments")
        } else {
            return arguments as Bundle
        }
    }
}
