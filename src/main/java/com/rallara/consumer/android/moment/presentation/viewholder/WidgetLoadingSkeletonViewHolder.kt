/*
 * Shows a loading placeholder row in a RecyclerView by hosting the Compose OfferCardSkeleton
 * inside the item's ComposeView.
 */
package com.rallara.consumer.android.moment.presentation.viewholder

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.databinding.ItemOfferCardSkeletonBinding
import com.rallara.consumer.android.view.compose.ui.OfferCardSkeleton

class WidgetLoadingSkeletonViewHolder(
    itemBinding: ItemOfferCardSkeletonBinding,
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * The composition is disposed when the view tree's lifecycle owner is destroyed, not when the
     * row detaches, so a recycled row keeps it.
     */
    private val skeleton: ComposeView = itemBinding.skeletonRoot.apply {
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    fun bind() {
        skeleton.setContent {
           OfferCardSkeleton()
        }
    }
}
