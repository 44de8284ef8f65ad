/*
 * Sealed base for hub view cards; every subclass must pass a cardType string and live in this
 * package and module.
 */
package com.rallara.consumer.android.discover.domain.model

sealed class HubviewCardModel(val cardType: String)
