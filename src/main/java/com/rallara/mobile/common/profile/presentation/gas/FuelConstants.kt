package com.rallara.mobile.common.profile.presentation.gas

import androidx.annotation.StringRes
import com.rallara.consumer.android.R

/** A fuel grade the user can prefer: the id the user service keeps, and its name. */
internal data class FuelGrade(val id: String, @StringRes val name: Int)

internal object FuelConstants {
    val fuelGrades = listOf(
        FuelGrade("REGULAR", R.string.gas_type_label_regular),
        FuelGrade("MIDGRADE", R.string.gas_type_label_midgrade),
        FuelGrade("PREMIUM", R.string.gas_type_label_premium),
        FuelGrade("DIESEL", R.string.gas_type_label_diesel),
    )
}
