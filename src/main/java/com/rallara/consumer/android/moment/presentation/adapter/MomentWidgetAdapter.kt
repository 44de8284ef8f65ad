/*
 * Shows a list of moment widgets in a RecyclerView, picking a layout and holder for each widget
 * from its type. getItemViewType turns the type into its enum ordinal, and onCreateViewHolder
 * turns that ordinal back into the type and inflates the matching binding. onBindViewHolder then
 * casts the item at the position to the widget subclass its holder expects. List updates go
 * through ListAdapter, which uses WidgetsDiffCallback to decide which rows to keep, rebind or
 * replace. Navigation events from the referral, single-offer and CTA holders go to the callback
 * given at construction.
 */
package com.rallara.consumer.android.moment.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.databinding.ItemOfferCardSkeletonBinding
import com.rallara.consumer.android.databinding.LayoutWidgetCashBackBinding
import com.rallara.consumer.android.databinding.LayoutWidgetCtaBinding
import com.rallara.consumer.android.databinding.LayoutWidgetHeaderBinding
import com.rallara.consumer.android.databinding.LayoutWidgetHungryBinding
import com.rallara.consumer.android.databinding.LayoutWidgetNotificationMessageBinding
import com.rallara.consumer.android.databinding.LayoutWidgetPromotionBinding
import com.rallara.consumer.android.databinding.LayoutWidgetReferralBinding
import com.rallara.consumer.android.databinding.LayoutWidgetSingleOfferBinding
import com.rallara.consumer.android.moment.presentation.viewholder.MomentWidget
import com.rallara.consumer.android.moment.presentation.viewholder.MomentWidgetType
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetCashBackViewHolder
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetCtaViewHolder
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetEmptyViewHolder
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetEvent
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetHeaderViewHolder
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetHungryViewHolder
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetLoadingSkeletonViewHolder
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetNotificationMessageViewHolder
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetPromotionViewHolder
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetReferralViewHolder
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetSingleOfferViewHolder

/**
 * The callback is stored once and handed to holders on every bind rather than when they are
 * created.
 */
class MomentWidgetAdapter(
    private val onNavigationEvent: (event: WidgetEvent) -> Unit,
) : ListAdapter<MomentWidget, RecyclerView.ViewHolder>(WidgetsDiffCallback()) {

    /**
     * The ordinal keeps view types small and dense. For example, a HEADER_WIDGET item returns
     * HEADER_WIDGET.ordinal, which onCreateViewHolder maps back to HEADER_WIDGET through values(),
     * so the round trip holds whatever order the enum declares.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView only passes a holder created for this position's view type, and the casts
        // rely on each widget type being carried by the matching MomentWidget subclass. A holder
        // class with no branch here, such as the hungry or empty holder, is left as created. The
        // skeleton holder is bound without any item data.
        when (holder) {
            is WidgetCashBackViewHolder -> holder.bind(getItem(position) as MomentWidget.CashBackWidget)
            is WidgetNotificationMessageViewHolder -> holder.bind(getItem(position) as MomentWidget.NotificationWidget)
            is WidgetHeaderViewHolder -> holder.bind(getItem(position) as MomentWidget.HeaderWidget)
            is WidgetReferralViewHolder -> holder.bind(getItem(position) as MomentWidget.ReferralWidget, onNavigationEvent)
            is WidgetLoadingSkeletonViewHolder -> holder.bind()
            is WidgetPromotionViewHolder -> holder.bind(getItem(position) as MomentWidget.PromotionWidget)
            is WidgetSingleOfferViewHolder -> holder.bind(getItem(position) as MomentWidget.SingleOfferWidget, onNavigationEvent)
            is WidgetCtaViewHolder -> holder.bind(getItem(position) as MomentWidget.CtaWidget, onNavigationEvent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when is exhaustive over the enum, so adding a MomentWidgetType constant fails to
        // compile until it gets a branch here.
        return when (MomentWidgetType.values()[viewType]) {
            // Each binding is inflated with attachToRoot false because RecyclerView adds the item
            // view to the parent itself. The parent is still passed so that layout params are
            // taken from it.
            MomentWidgetType.CASH_BACK_WIDGET ->
                WidgetCashBackViewHolder(
                    LayoutWidgetCashBackBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            MomentWidgetType.NOTIFICATION_MESSAGE_WIDGET ->
                WidgetNotificationMessageViewHolder(
                    LayoutWidgetNotificationMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            MomentWidgetType.HEADER_WIDGET ->
                WidgetHeaderViewHolder(
                    LayoutWidgetHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            MomentWidgetType.REFERRAL_WIDGET ->
                WidgetReferralViewHolder(
                    LayoutWidgetReferralBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            // The referral skeleton type uses the offer card skeleton layout.
            MomentWidgetType.REFERRAL_SKELETON_WIDGET ->
                WidgetLoadingSkeletonViewHolder(
                    ItemOfferCardSkeletonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            MomentWidgetType.CTA_WIDGET ->
                WidgetCtaViewHolder(
                    LayoutWidgetCtaBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            MomentWidgetType.PROMOTION_WIDGET ->
                WidgetPromotionViewHolder(
                    LayoutWidgetPromotionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            MomentWidgetType.SINGLE_OFFER_WIDGET ->
                WidgetSingleOfferViewHolder(
                    LayoutWidgetSingleOfferBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            MomentWidgetType.HUNGRY_WIDGET ->
                WidgetHungryViewHolder(
                    LayoutWidgetHungryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            // Unknown widgets get a holder built from the context alone, with no inflated binding.
            MomentWidgetType.UNKNOWN_WIDGET -> WidgetEmptyViewHolder(parent.context)
        }
    }

    /**
     * ListAdapter uses this callback to compare the old and new lists whenever a list is
     * submitted.
     */
    class WidgetsDiffCallback : DiffUtil.ItemCallback<MomentWidget>() {

        override fun areItemsTheSame(
            oldItem: MomentWidget,
            newItem: MomentWidget
        ): Boolean {
            // Identity is by type alone. Whenever an old and a new widget share a type, DiffUtil
            // treats them as the same row and checks only their contents to decide on a rebind,
            // rather than removing one and inserting the other.
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: MomentWidget,
            newItem: MomentWidget
        ): Boolean {
            // Contents are compared with equals, so a widget that keeps its type but carries
            // changed data is rebound with the new values.
            return oldItem == newItem
        }
    }
}
