/*
 * Pairs an InAppPromptCard value with an InAppPromptSourceScreen; neither property accepts null.
 */
package com.rallara.consumer.android.analytic

import com.rallara.consumer.android.prompts.InAppPromptCard

data class InAppPromptCardParams(
    val inAppPromptCardType: InAppPromptCard,
    val sourceScreen: InAppPromptSourceScreen
)
