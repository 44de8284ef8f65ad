/*
 * Claimed-offers variant of the prompt carousel, passing CLAIMED_OFFERS as its source screen.
 */
package com.rallara.consumer.android.prompts.fragments

import com.rallara.consumer.android.analytic.InAppPromptSourceScreen

class ClaimedOffersInAppPromptsFragment(override val sourceScreen: InAppPromptSourceScreen = InAppPromptSourceScreen.CLAIMED_OFFERS) : BaseInAppPromptsFragment()
