/*
 * Inflates the layout for the onboarding location-permission step and returns its root view. The
 * fragment adds no behaviour beyond inflation. The binding is kept in an auto-cleared property and
 * assigned in `onCreateView`.
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rallara.consumer.android.databinding.FragmentOnboardingLocationPermissionBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.fragments.base.BaseFragment

class OnboardingLocationPermissionFragment: BaseFragment() {

    private var binding by autoCleared<FragmentOnboardingLocationPermissionBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing `false` leaves the view unattached, because the fragment manager adds the
        // returned view to the container itself.
        binding = FragmentOnboardingLocationPermissionBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }
}
