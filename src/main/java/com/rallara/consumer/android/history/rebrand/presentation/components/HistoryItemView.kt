/*
 * Renders one history row from an offer and its history item: the title, date, cashback amount, a
 * tinted status badge and an earning badge whose optional icon Glide loads asynchronously.
 * bindOffer is the only entry point and may run many times on the same view, so each call resets
 * every view it touches before filling it. The running icon request is kept in earningIconTarget
 * so the next bind can clear it first, which keeps a late result from an earlier item off the
 * current row.
 */
package com.rallara.consumer.android.history.rebrand.presentation.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconType
import com.rallara.consumer.android.databinding.ViewHistoryRebrandItemBinding
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandData
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.design.components.cells.BaseCell

class HistoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseCell(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this
     * cell.
     */
    private val binding: ViewHistoryRebrandItemBinding = ViewHistoryRebrandItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        isRounded = true
    }

    /**
     * Target of the most recent icon request, or null when the last bind requested no icon.
     */
    private var earningIconTarget: CustomTarget<Drawable>? = null

    fun bindOffer(item: HistoryRebrandData.Item, offer: Offer) {
        binding.titleTv.text = offer.text
        binding.body.text = item.date
        binding.arrowRight.isVisible = item.isClickable
        // Zero or negative cashback hides the amount; the text is still set, but it is not shown.
        binding.cashbackTv.isVisible = item.cashback > 0
        binding.cashbackTv.text = item.cashback.formatBalance(true)

        // A null badge, or one with isVisible false, hides the view. A null badge also keeps the
        // previous tint and text, but they stay hidden.
        binding.badge.isVisible = item.badge?.isVisible == true
        item.badge?.let { badge ->
            binding.badge.backgroundTintList =
                ResourcesCompat.getColorStateList(context.resources, badge.backgroundColor, context.theme)
            // A string resource id takes precedence over the plain text when both are present.
            binding.badge.text = if (badge.textRes != null) context.getText(badge.textRes) else badge.text
        }

        binding.boostBadge.isVisible = item.earningBadge?.isVisible == true
        binding.boostBadge.text = item.earningBadge?.text
        // Clearing the old target cancels its pending load, so its onResourceReady cannot put an
        // old icon on this row.
        earningIconTarget?.let { Glide.with(context).clear(it) }
        earningIconTarget = null
        // The drawable is removed up front, so the badge shows no icon until the new load
        // finishes.
        binding.boostBadge.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        // With no earning icon, nothing is requested and the badge shows no drawable.
        item.earningBadge?.earningIcon?.let { earningIcon ->
            val iconSize = context.resources.getDimension(R.dimen.size_xs).toInt()
            // DOWNLOAD loads from a URL and STATIC from a resource id. Both targets draw the
            // result as the start drawable, sized iconSize by iconSize.
            val (target, imageRequest) = when (earningIcon.type) {
                OfferHistoryListEarningsIconType.DOWNLOAD -> {
                    val target = object : CustomTarget<Drawable>(iconSize, iconSize) {
                        // Nothing is removed on clear; the drawable is removed by the next
                        // bindOffer instead.
                        override fun onLoadCleared(placeholder: Drawable?) = Unit

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding.boostBadge.setCompoundDrawablesWithIntrinsicBounds(
                                resource,
                                null,
                                null,
                                null
                            )
                        }
                    }
                    target to Glide.with(context).load(earningIcon.url)
                }
                OfferHistoryListEarningsIconType.STATIC -> {
                    val target = object : CustomTarget<Drawable>(iconSize, iconSize) {
                        override fun onLoadCleared(placeholder: Drawable?) = Unit

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding.boostBadge.setCompoundDrawablesWithIntrinsicBounds(
                                resource,
                                null,
                                null,
                                null
                            )
                        }
                    }
                    target to Glide.with(context).load(earningIcon.resourceId)
                }
            }

            // into returns the target it was given, and it is stored so the next bind can clear
            // it.
            earningIconTarget = imageRequest.into(target)
        }
    }
}
