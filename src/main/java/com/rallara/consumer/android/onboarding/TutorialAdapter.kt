/*
 * Feeds nullable tutorial screens to a looping pager. inflateView creates a fresh page layout on
 * each call. bindView wraps the view it is given in a TutorialItemViewHolder and binds the item at
 * listPosition.
 */
package com.rallara.consumer.android.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rallara.consumer.android.databinding.ItemTutorialPageBinding
import com.rallara.consumer.android.onboarding.model.OnboardingTutorialScreen
import com.asksira.loopingviewpager.LoopingPagerAdapter

internal class TutorialAdapter(
    itemList: List<OnboardingTutorialScreen?>,
    isInfinite: Boolean
) : LoopingPagerAdapter<OnboardingTutorialScreen?>(itemList, isInfinite) {

    /**
     * Holds whatever view was inflated last; bindView binds the convertView it is given
     * instead.
     */
    private lateinit var binding: ItemTutorialPageBinding
    /**
     * A null itemList or a null entry at listPosition leaves the view's contents untouched.
     */
    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val holder = TutorialItemViewHolder(ItemTutorialPageBinding.bind(convertView))
        itemList?.let {
            it[listPosition]?.let { screen -> holder.bind(screen) }
        }
    }

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View =
        ItemTutorialPageBinding.inflate(LayoutInflater.from(container.context), container, false).apply { binding = this }.root
}
