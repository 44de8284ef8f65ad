/*
 * Supplies ViewModel creation extras, preferring the given producer and falling back to the host
 * activity's defaults.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A null producer and a producer that returns null both fall back, and requireActivity throws
     * when the fragment is detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
