/*
 * Checks the additional-info line the mapper builds for a site from a review count, tags and a
 * rating switch. Expected text is built from the same string resources the mapper reads, so the
 * test follows resource wording changes.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.rallara.consumer.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoverSiteInfoMapperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val mapper = DiscoverSiteInfoMapper(context)
    private val tags = listOf("Tacos", "Bar")
    private val onYelp = context.getString(R.string.on_yelp)
    private fun reviews(n: Int) = context.getString(R.string.offer_details_review_count, n)
    private fun dot(a: String, b: String) = context.getString(R.string.string_dot_string, a, b)

    @Test
    fun ratingsOffShowOnlyTags() {
        // With ratings off the count is ignored and tags are joined with ", ".
        assertEquals("Tacos, Bar", mapper.createSiteAdditionalInfo(12, tags, isRatingEnabled = false))
        // No tags and ratings off gives null, not an empty string.
        assertNull(mapper.createSiteAdditionalInfo(12, emptyList(), isRatingEnabled = false))
    }

    @Test
    fun ratingsOnJoinReviewCountOrSourceWithTags() {
        // Ratings on: the review-count text and the joined tags are combined through the dot
        // template.
        assertEquals(dot(reviews(12), "Tacos, Bar"), mapper.createSiteAdditionalInfo(12, tags, true))
        // Null tags drop the dot and leave the review-count text alone.
        assertEquals(reviews(3), mapper.createSiteAdditionalInfo(3, null, true))
        // A null count swaps in the source label, still joined to the tags.
        assertEquals(dot(onYelp, "Tacos, Bar"), mapper.createSiteAdditionalInfo(null, tags, true))
        assertEquals(onYelp, mapper.createSiteAdditionalInfo(null, null, true))
    }
}
