/*
 * Builds the body of the promo and fuel grade list as a LazyListScope lambda for a lazy list to
 * run. It adds the promo code field, a fuel grade label, then one selectable row per entry in
 * FuelConstants.fuelGrades. Every user action becomes an intent on the view model. The items read
 * state.value inside their content, so a new state redraws the field and the selection.
 */
package com.rallara.mobile.common.onboarding.promo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.radio.Radio
import com.rallara.mobile.common.design.components.radio.RadioState
import com.rallara.mobile.common.design.components.textfield.InputField
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.profile.presentation.gas.FuelConstants
import com.rallara.mobile.common.profile.presentation.promocode.promoCodeErrorMessage
import com.rallara.mobile.common.util.presentation.modifiers.testId

/** The step's rows: the promo code field (with a refused code's error under it), then one row per fuel grade. */
fun PromoAndFuelGradeListContent(
    interactionSource: MutableInteractionSource,
    state: State<PromoAndFuelGradeState>,
    model: PromoAndFuelGradeViewModel,
): LazyListScope.() -> Unit = {
    item {
        // Only a refused promo code counts as an error here. Connection and Generic cast to null,
        // which leaves the field in its normal look with no hint.
        val error = state.value.errorMessage as? PromoAndFuelGradeError.PromoCode
        InputField(
            value = state.value.promoCodeInput,
            onValueChange = { model.onIntent(PromoAndFuelGradeIntent.OnInputChange(it)) },
            modifier = Modifier.fillMaxWidth().testId("PromoAndFuelGradeScreen.PromoCodeInput"),
            label = stringResource(R.string.promo_code_text),
            placeholder = stringResource(R.string.optional_enter_a_promo_code),
            hint = error?.let { promoCodeErrorMessage(it.error).text },
            isError = error != null,
            singleLine = true,
            interactionSource = interactionSource,
        )
    }
    item {
        Text(stringResource(R.string.gas_type_label), Modifier.padding(top = Spacing.large, bottom = Spacing.small))
    }
    items(FuelConstants.fuelGrades) { grade ->
        val select = { model.onIntent(PromoAndFuelGradeIntent.SelectFuelGrade(grade.id)) }
        // Tapping the row or the radio runs the same select, so both send SelectFuelGrade with
        // this grade's id.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = select).testId("PromoAndFuelGradeScreen.${grade.id}"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A grade shows as selected only when its id equals fuelGradeId. While fuelGradeId is
            // null, no row is selected.
            Radio(selected = state.value.fuelGradeId == grade.id, state = RadioState.Enabled(select))
            Text(stringResource(grade.name))
        }
    }
}
