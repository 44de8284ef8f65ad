/*
 * Tutorial data made of a title, ordered steps, and a flag for opening it expanded.
 */
package com.rallara.consumer.android.discover.presentation.model

data class DiscoverOfferDetailsCashBackTutorialUIModel(
    val title: String,
    val steps: List<Step>,
    val expandTutorial: Boolean
) {

    /**
     * CharSequence fields accept styled text, not only plain strings.
     */
    data class Step(
        val title: CharSequence,
        val description: CharSequence
    )
}
