/*
 * Base bottom sheet for onboarding screens, reporting its screen to the activity-scoped onboarding
 * view model as shown on every resume and as completed on dismiss.
 */
package com.rallara.consumer.android.onboarding

import android.content.DialogInterface

import androidx.fragment.app.activityViewModels

import com.rallara.consumer.android.onboarding.model.Screen
import com.rallara.design.components.bottomsheet.UpsideBottomSheet

abstract class OnboardingDialog : UpsideBottomSheet() {

    /**
     * Scoped to the activity, so dialogs in the same activity share one view model.
     */
    open val onboardingViewModel: OnboardingViewModel by activityViewModels<OnboardingViewModel> {
        OnboardingViewModelFactory.getInstance()
    }

    abstract val onboardingScreen: Screen

    open val onboardingProperties: Map<String, Any>
        get() = onboardingViewModel.getOnboardingProperties(onboardingScreen)

    override fun onResume() {
        super.onResume()
        // Called on every resume, so one screen can be reported as shown more than once.
        onboardingViewModel.onScreenShown(onboardingScreen)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onboardingViewModel.onScreenCompleted(onboardingScreen)
    }
}
