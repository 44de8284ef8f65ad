/*
 * Maps a rating to the drawable of the first range whose threshold is at or above it.
 */
@file:JvmName("DiscoverYelpRatingBarKt")

package com.rallara.consumer.android.discover.presentation.view

/**
 * The comparator never returns 0, so the search always returns -(insertion point) - 1, and that
 * index is recovered here. For a rating of 3.0, the first threshold at or above it is 3.25, which
 * gives stars_3.
 */
fun List<RatingRange>.getRatingImageResId(rating:Float):Int = binarySearch {
    if(rating <= it.rating) 1 else -1
}.let { insertionPosition ->
    get(if (insertionPosition < 0) -insertionPosition - 1 else insertionPosition).drawableId
}
