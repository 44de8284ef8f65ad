package com.rallara.consumer.android.offer.history.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconDataSource
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconType

/**
 * Shows the earnings icon stored for an offer in a history row: a downloaded one from its URL or
 * a bundled one from its resource; the view is hidden when the offer has none.
 */
class OfferHistoryListEarningsIconUtils(private val dataSource: OfferHistoryListEarningsIconDataSource) {

    fun setOfferHistoryListEarningsIcon(imageView: ImageView, context: Context, offerUuid: String) {
        val icon = dataSource.getOfferHistoryListEarningsIcon(offerUuid)
        imageView.visibility = if (icon == null) View.GONE else View.VISIBLE
        when (icon?.type) {
            OfferHistoryListEarningsIconType.DOWNLOAD -> Glide.with(context).load(icon.url).into(imageView)
            OfferHistoryListEarningsIconType.STATIC -> Glide.with(context).load(icon.resourceId).into(imageView)
            null -> Unit
        }
    }
}
