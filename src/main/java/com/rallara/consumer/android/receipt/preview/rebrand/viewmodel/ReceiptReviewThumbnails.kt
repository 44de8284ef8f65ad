/*
 * Immutable record pairing an image path with its selection state and index.
 */
package com.rallara.consumer.android.receipt.preview.rebrand.viewmodel

data class ReceiptReviewThumbnails(
    val imagePath: String,
    val isSelected: Boolean,
    val index: Int
)
