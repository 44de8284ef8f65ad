/*
 * Profile-screen variant of the in-app prompts fragment, built with top and bottom padding values.
 */
package com.rallara.consumer.android.prompts.fragments

import androidx.core.os.bundleOf
import com.rallara.consumer.android.analytic.InAppPromptSourceScreen

/**
 * Every constructor parameter has a default, so Kotlin emits the no-argument constructor the
 * framework uses to recreate fragments.
 */
class ProfileInAppPromptsFragment(
    override val sourceScreen: InAppPromptSourceScreen = InAppPromptSourceScreen.PROFILE
): BaseInAppPromptsFragment() {

    companion object {

        @JvmStatic
        fun newInstance(
            fragmentPaddingTop: Int,
            fragmentPaddingBottom: Int
        ): ProfileInAppPromptsFragment {
            // Paddings go in the arguments bundle rather than fields, so they survive recreation.
            return ProfileInAppPromptsFragment().apply {
                arguments = bundleOf(
                    "fragmentPaddingTop" to fragmentPaddingTop,
                    "fragmentPaddingBottom" to fragmentPaddingBottom
                )
            }
        }
    }
}
