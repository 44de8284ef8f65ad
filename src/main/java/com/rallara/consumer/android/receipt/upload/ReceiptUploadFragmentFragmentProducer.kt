/*
 * Wraps a fragment as a producer that returns that same fragment on every call.
 */
package com.rallara.consumer.android.receipt.upload

import androidx.fragment.app.Fragment

class ReceiptUploadFragmentFragmentProducer(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke() = fragment
}
