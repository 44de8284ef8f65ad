/*
 * Builds the secondary info line for a site from an optional review count and tag list, branching
 * first on whether ratings are enabled.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import android.content.Context
import com.rallara.consumer.android.R

/**
 * Creates results depending on params of yelp rating at usual list item.
 */
open class DiscoverSiteInfoMapper(private val context: Context) {

    fun createSiteAdditionalInfo(
        reviewCount: Int?,
        tags: List<String>?,
        isRatingEnabled: Boolean,
    ): String? {
        // With ratings off, only the tags matter. They are comma-joined, and a null or empty list
        // gives null.
        if (!isRatingEnabled) {
            return if (tags.isNullOrEmpty()) null else tags.joinToString()
        }
        val sb = StringBuilder()
        // When both are present, the formatted count and the tags are joined through the
        // two-string format. A count alone is used by itself. Tags alone put the on-Yelp text
        // where the count would be.
        when {
            reviewCount != null && !tags.isNullOrEmpty() -> {
                val reviewCountString = formatReviewCount(reviewCount)
                sb.append(formatWithDotBetweenStrings(reviewCountString, tags.joinToString()))
            }
            reviewCount != null -> {
                val reviewCountString = formatReviewCount(reviewCount)
                sb.append(reviewCountString)
            }
            !tags.isNullOrEmpty() -> {
                val formattedReviewSource = context.getString(R.string.on_yelp)
                sb.append(formatWithDotBetweenStrings(formattedReviewSource, tags.joinToString()))
            }
        }
        // A null count and no tags leave the builder empty, so this path returns the on-Yelp text
        // and never null.
        return sb.toString().ifEmpty {
            context.getString(R.string.on_yelp)
        }
    }


    internal fun formatWithDotBetweenStrings(firstString: String, secondString: String): String {
        return context.getString(R.string.string_dot_string, firstString, secondString)
    }

    internal fun formatReviewCount(count: Int): String {
        return context.getString(R.string.offer_details_review_count, count)
    }
}
