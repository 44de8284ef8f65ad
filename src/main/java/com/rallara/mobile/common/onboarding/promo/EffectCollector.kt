package com.rallara.mobile.common.onboarding.promo

import androidx.compose.foundation.interaction.Interaction

import kotlinx.coroutines.flow.FlowCollector

import androidx.compose.foundation.interaction.FocusInteraction

/**
 * Sends InputInteracted only for focus interactions from the shared source. All others are ignored.
 */
class EffectCollector(private val model: PromoAndFuelGradeViewModel): FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is FocusInteraction.Focus -> model.onIntent(PromoAndFuelGradeIntent.InputInteracted)
            else -> {
                /*NO-OP*/
            }
        }
    }
}
