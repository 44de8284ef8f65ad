/*
 * Declares three constants, CLAIM, OFFER_DETAILS and CLAIMED_OFFER, carrying no data.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.root.navigation

enum class InitialConfiguration {
    CLAIM, OFFER_DETAILS, CLAIMED_OFFER
}
