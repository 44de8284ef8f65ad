/*
 * Serializable reference to a linked offer, identified only by its UUID.
 */
package com.rallara.mobile.common.discovery.presentation.uimodel

import java.io.Serializable

data class LinkedOfferUiModel(val offerUuid: String) : Serializable
