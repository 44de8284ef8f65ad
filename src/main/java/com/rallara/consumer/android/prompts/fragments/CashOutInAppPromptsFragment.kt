/*
 * Cash-out variant of the prompt carousel, tagged with the CASH_OUT source, whose factory passes
 * carousel padding through arguments.
 */
package com.rallara.consumer.android.prompts.fragments

import androidx.core.os.bundleOf
import com.rallara.consumer.android.analytic.InAppPromptSourceScreen

class CashOutInAppPromptsFragment(override val sourceScreen: InAppPromptSourceScreen = InAppPromptSourceScreen.CASH_OUT) : BaseInAppPromptsFragment() {

    companion object {
        @JvmStatic
        fun newInstance(fragmentPaddingTop: Int, fragmentPaddingBottom: Int): CashOutInAppPromptsFragment {
            return CashOutInAppPromptsFragment().apply {
                arguments = bundleOf(
                    FRAGMENT_PADDING_TOP to fragmentPaddingTop,
                    FRAGMENT_PADDING_BOTTOM to fragmentPaddingBottom
                )
            }
        }
    }
}
