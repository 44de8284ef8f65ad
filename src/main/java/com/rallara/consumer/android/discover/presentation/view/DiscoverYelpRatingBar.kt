/*
 * Image view that shows a star-rating drawable picked from a float rating. The rating can be set
 * from the XML rating attribute at inflation, or later through setRating.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.rallara.consumer.android.R

class DiscoverYelpRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        // In the layout preview, a missing attribute falls back to 2.5 so an image still shows. At
        // runtime it falls back to -1, which the next check treats as "no rating", so no image is
        // set.
        val fallbackWithNoRating = if (isInEditMode) DEFAULT_RATING_EDIT_MODE else NO_RATING_EDIT_MODE
        context.theme.obtainStyledAttributes(attrs, R.styleable.DiscoverYelpRatingBar, 0, 0).run {
            try {
                val rating = getFloat(R.styleable.DiscoverYelpRatingBar_rating, fallbackWithNoRating)
                // An XML rating of exactly -1 is also skipped.
                if( rating != NO_RATING_EDIT_MODE) setRating(rating)
            } finally {
                // The typed array is recycled in finally, so this happens even if reading the
                // attribute throws.
                recycle()
            }
        }
        // Lets the view's bounds follow the drawable's aspect ratio.
        adjustViewBounds = true
    }

    fun setRating(rating:Float) {
        setImageResource(RATINGS_RANGE.getRatingImageResId(rating))
    }

    companion object {
        /**
         * The lookup uses a binary search, so this list must stay in ascending order of threshold.
         */
        private val RATINGS_RANGE = arrayOf(RatingRange.Star0(),
                RatingRange.Star1(), RatingRange.Star1Half(),
                RatingRange.Star2(), RatingRange.Star2Half(),
                RatingRange.Star3(), RatingRange.Star3Half(),
                RatingRange.Star4(), RatingRange.Star4Half(),
                RatingRange.Star5()).toList()

        private const val DEFAULT_RATING_EDIT_MODE = 2.5f
        private const val NO_RATING_EDIT_MODE = -1f
    }
}
