/*
 * Declares the read-only display and interaction properties that a billboard card must expose.
 */
package com.rallara.consumer.android.discover.presentation.model

interface BaseBillboard {
    val imageUrl: String?
    val title: String?
    val subtext: String?
    val color: Int?
    val isInteractable: Boolean
    val action: String?
    val buttonText: String?
}
