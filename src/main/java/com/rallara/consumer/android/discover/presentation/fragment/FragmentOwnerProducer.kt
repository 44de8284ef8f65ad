/*
 * Function object that returns the same wrapped fragment on every call.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
