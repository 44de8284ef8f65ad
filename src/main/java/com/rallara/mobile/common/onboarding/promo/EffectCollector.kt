package com.rallara.mobile.common.onboarding.promo

import androidx.compose.foundation.interaction.Interaction

import contract.PromoAndFuelGradeIntent

import kotlinx.coroutines.flow.FlowCollector

import l1.d_2

/**
 * Sends InputInteracted only for d_2 interactions from the shared source. All others are ignored.
 */
class EffectCollector(private val model: PromoAndFuelGradeViewModel): FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is d_2 -> model.sendIntent(PromoAndFuelGradeIntent.InputInteracted)
            else -> {
                /*NO-OP*/
            }
        }
    }
}
