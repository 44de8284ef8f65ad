/*
 * Returns the fragment it was built with, each time it is invoked as a zero-argument function.
 */
package com.rallara.consumer.android.receipt.preview.rebrand

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentOwnerProducer(private val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment

    }

}
