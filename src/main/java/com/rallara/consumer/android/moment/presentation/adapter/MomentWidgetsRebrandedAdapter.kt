/*
 * Renders a list of moment widgets in a RecyclerView, picking a layout and holder for each widget
 * type and diffing the lists passed to submitList. A widget's type ordinal doubles as the view
 * type. getItemViewType emits it, and onCreateViewHolder turns it back into the enum to inflate
 * the matching binding. onBindViewHolder then dispatches on the holder's class and casts the item
 * to the widget subclass that holder expects. Navigation events from the referral, single offer
 * and CTA holders go to the callback given to the constructor.
 */
package com.rallara.consumer.android.moment.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.databinding.ItemOfferCardSkeletonBinding
import com.rallara.consumer.android.databinding.LayoutWidgetCashBackRebrandedBinding
import com.rallara.consumer.android.databinding.LayoutWidgetCtaRebrandedBinding
import com.rallara.consumer.android.databinding.LayoutWidgetHungryBinding
import com.rallara.consumer.android.databinding.LayoutWidgetNotificationMessageRebrandedBinding
import com.rallara.consumer.android.databinding.LayoutWidgetPromotionBinding
import com.rallara.consumer.android.databinding.LayoutWidgetReferralRebrandedBinding
import com.rallara.consumer.android.databinding.LayoutWidgetSingleOfferBinding
import com.rallara.consumer.android.moment.presentation.viewholder.MomentWidget
import com.rallara.consumer.android.moment.presentation.viewholder.MomentWidgetType
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetCashBackRebrandedViewHolder
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetCtaRebrandedViewHolder
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetEmptyViewHolder
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetEvent
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetHungryViewHolder
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetLoadingSkeletonViewHolder
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetNotificationMessageRebrandedViewHolder
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetPromotionViewHolder
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetReferralRebrandedViewHolder
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetSingleOfferViewHolder

/**
 * The callback is passed into bind only for the referral, single offer and CTA holders, so no
 * other holder can raise navigation events through it.
 */
class MomentWidgetsRebrandedAdapter(
    private val onNavigationEvent: (WidgetEvent) -> Unit
) : ListAdapter<MomentWidget, RecyclerView.ViewHolder>(WidgetsDiffCallback()) {

    /**
     * The ordinal is stored as the view type and read back by indexing MomentWidgetType.values(),
     * so both sides rely on the same enum order. For example, a widget whose type is the third
     * constant yields 2 here and values()[2] in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, and each cast assumes the item at this position is the
        // MomentWidget subclass paired with that holder's type, as onCreateViewHolder pairs them.
        // Hungry and empty holders match no branch and are never bound, so they show only what
        // they set up when created.
        when (holder) {
            is WidgetReferralRebrandedViewHolder -> holder.bind(
                getItem(position) as MomentWidget.ReferralWidget,
                onNavigationEvent
            )

            is WidgetLoadingSkeletonViewHolder -> holder.bind()
            is WidgetNotificationMessageRebrandedViewHolder -> holder.bind(getItem(position) as MomentWidget.NotificationWidget)
            is WidgetSingleOfferViewHolder -> holder.bind(getItem(position) as MomentWidget.SingleOfferWidget, onNavigationEvent)
            is WidgetPromotionViewHolder -> holder.bind(getItem(position) as MomentWidget.PromotionWidget)
            is WidgetCashBackRebrandedViewHolder -> holder.bind(getItem(position) as MomentWidget.CashBackWidget)
            is WidgetCtaRebrandedViewHolder -> holder.bind(getItem(position) as MomentWidget.CtaWidget, onNavigationEvent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Indexing values() with an ordinal outside the enum would throw, which cannot happen
        // while view types come only from getItemViewType.
        return when (MomentWidgetType.values()[viewType]) {
            // Every binding is inflated with the parent for layout params but with attachToParent
            // false, because RecyclerView attaches the holder's view itself.
            MomentWidgetType.HUNGRY_WIDGET -> WidgetHungryViewHolder(
                LayoutWidgetHungryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            MomentWidgetType.REFERRAL_WIDGET -> WidgetReferralRebrandedViewHolder(
                LayoutWidgetReferralRebrandedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            MomentWidgetType.REFERRAL_SKELETON_WIDGET -> WidgetLoadingSkeletonViewHolder(
                ItemOfferCardSkeletonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            MomentWidgetType.NOTIFICATION_MESSAGE_WIDGET -> WidgetNotificationMessageRebrandedViewHolder(
                LayoutWidgetNotificationMessageRebrandedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            MomentWidgetType.SINGLE_OFFER_WIDGET -> WidgetSingleOfferViewHolder(
                LayoutWidgetSingleOfferBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            MomentWidgetType.PROMOTION_WIDGET -> WidgetPromotionViewHolder(
                LayoutWidgetPromotionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            MomentWidgetType.CASH_BACK_WIDGET -> WidgetCashBackRebrandedViewHolder(
                LayoutWidgetCashBackRebrandedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            MomentWidgetType.CTA_WIDGET -> WidgetCtaRebrandedViewHolder(
                LayoutWidgetCtaRebrandedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // Header and unknown widgets share a holder built from the context alone, with no
            // layout binding and no bind step.
            MomentWidgetType.HEADER_WIDGET,
            MomentWidgetType.UNKNOWN_WIDGET -> WidgetEmptyViewHolder(parent.context)
        }
    }

    /**
     * Identity is judged by type alone, so two widgets of one type count as the same item; content
     * is judged by equality.
     */
    class WidgetsDiffCallback : DiffUtil.ItemCallback<MomentWidget>() {
        /**
         * Because identity is the type, a widget that changes type at a position is treated as a
         * removal plus an insertion rather than a rebind.
         */
        override fun areItemsTheSame(oldItem: MomentWidget, newItem: MomentWidget): Boolean =
            oldItem.type == newItem.type
        /**
         * A widget whose data changes but whose type stays the same is rebound after
         * submitList, since contents are compared by equality.
         */
        override fun areContentsTheSame(oldItem: MomentWidget, newItem: MomentWidget): Boolean =
            oldItem == newItem
    }
}
