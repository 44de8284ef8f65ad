/*
 * Groups the fragment manager, context, my-network flag and share origin into one mutable value of
 * adapter inputs.
 */
package com.rallara.consumer.android.referral.status

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.rallara.consumer.android.analytic.ShareViewCameFrom

data class ReferralStatusFragmentAdapterParams(
    var fragmentManager: FragmentManager,
    var context: Context,
    var isMyNetworkEnabled: Boolean,
    var shareViewCameFrom: ShareViewCameFrom
)
