/*
 * Base for fragments hosted under the bottom bar. On view creation each one tells an
 * activity-scoped shared view model whether the bottom navigation should show. It then observes
 * that model's root navigation events and sends tab reselection to an overridable hook. Back
 * presses pop the fragment's own nav stack.
 */
package com.rallara.consumer.android.root

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.rallara.consumer.android.fragments.base.BaseFragment

/**
 * Base Bottom Bar abstract class to listen for RootNavigationEvent.OnBottomBarTabReselected
 * events and setup on back pressed handling
 */
abstract class BottomBarContainerFragment : BaseFragment() {

    /**
     * Defaults to hidden; a subclass overrides this to true to keep the bar shown while it is on
     * screen.
     */
    open val isBottomNavigationVisible = false

    /**
     * Scoped to the activity, so every fragment in that activity shares one instance and one event
     * stream.
     */
    val rootNavigationSharedViewModel: RootNavigationSharedViewModel by activityViewModels {
        RootNavigationSharedViewModelFactory.getInstance(requireContext())
    }

    open fun watchEvents() {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed;
        // onViewCreated registers it again for each new view.
        rootNavigationSharedViewModel.rootNavigationLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is RootNavigationEvent.OnBottomBarTabReselected -> onBottomBarTabReselected()
                else -> Unit
            }
        }
    }

    open fun onBottomBarTabReselected() {
        // no op
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootNavigationSharedViewModel.sendBottomNavigationVisibilityEvent(isBottomNavigationVisible)
        watchEvents()
    }

    override fun onBackPressed(): Boolean {
        with(findNavController()) {
            popBackStack()
        }
        // Reports the press as handled even when popBackStack has nothing to pop.
        return true
    }
}
