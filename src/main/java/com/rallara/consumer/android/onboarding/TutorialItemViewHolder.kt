/*
 * Fills one tutorial page: the title and description come from the item, and Glide loads the image
 * from its URL. A drawable chosen by the item's position serves as both placeholder and error
 * image.
 */
package com.rallara.consumer.android.onboarding

import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ItemTutorialPageBinding
import com.rallara.consumer.android.onboarding.model.OnboardingTutorialScreen

internal class TutorialItemViewHolder(private val binding: ItemTutorialPageBinding) {

    fun bind(onBoardingTutorialItem: OnboardingTutorialScreen) {
        val placeholderResIs = getPlaceholderResIs(onBoardingTutorialItem.position)
        with(binding) {
            tutorialItemTitle.setText(onBoardingTutorialItem.title)
            tutorialItemDesc.setText(onBoardingTutorialItem.description)
            Glide.with(root).load(onBoardingTutorialItem.imageUrl).error(placeholderResIs)
                .placeholder(placeholderResIs).into(tutorialItemLogo)
        }
    }

    /**
     * Positions 0 to 4 each have their own drawable. Any other position, including negatives,
     * falls back to the generic placeholder; for example, 7 gets pre_onboarding_placeholder.
     */
    @DrawableRes
    private fun getPlaceholderResIs(screenPosition: Int): Int {
        return when (screenPosition) {
            0 -> R.drawable.pre_onboarding_page_0
            1 -> R.drawable.pre_onboarding_page_1
            2 -> R.drawable.pre_onboarding_page_2
            3 -> R.drawable.pre_onboarding_page_3
            4 -> R.drawable.pre_onboarding_page_4
            else -> R.drawable.pre_onboarding_placeholder
        }
    }
}
