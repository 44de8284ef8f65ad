package com.rallara.mobile.common.design.components.cards

/** A card's button: its label, what a tap does and, for UI tests, its test id. */
data class ButtonConfiguration(val text: String, val onClick: () -> Unit, val testId: String? = null)
