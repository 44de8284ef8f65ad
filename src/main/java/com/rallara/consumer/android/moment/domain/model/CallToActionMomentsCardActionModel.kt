/*
 * Sealed base for card actions; each subclass must supply its copy string.
 */
package com.rallara.consumer.android.moment.domain.model

sealed class CallToActionMomentsCardActionModel {
    abstract val copy: String
}
