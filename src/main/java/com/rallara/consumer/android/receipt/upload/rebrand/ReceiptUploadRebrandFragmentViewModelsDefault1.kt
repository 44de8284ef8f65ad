/*
 * Returns the fragment it was constructed with each time it is invoked.
 */
package com.rallara.consumer.android.receipt.upload.rebrand

import androidx.fragment.app.Fragment

internal class ReceiptUploadRebrandFragmentViewModelsDefault1(private val fragment: Fragment): (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
