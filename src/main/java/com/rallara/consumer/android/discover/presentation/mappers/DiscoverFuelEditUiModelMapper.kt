/*
 * Converts fuel grade data into editable price rows for one site, applies a user-entered price to
 * a row, and turns edited rows into gas price domain models. The rows are the shared form: they
 * carry the site id, grade and label through editing into the priced result.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import com.rallara.consumer.android.discover.domain.model.GasPriceModel
import com.rallara.consumer.android.discover.domain.model.MonetaryAmountModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverEditFuelPriceEditorUiModel
import com.rallara.consumer.android.discover.presentation.model.FuelGradeData
import java.math.BigDecimal

/**
 * Builds one row per grade, in the same order, with the sign price text as the original price and
 * no update price set here.
 */
fun List<FuelGradeData>.toDiscoverEditFuelPriceEditorUiModelList(
    siteUuid: String
) =
    this.map {
        DiscoverEditFuelPriceEditorUiModel(
            siteUuid = siteUuid,
            label = it.fuelGradeLabel,
            subLabel = it.fuelSubGradeLabel,
            fuelUuid = it.fuelGradeUuid,
            originalPrice = it.signPriceText,
            fuelGrade = it.fuelGrade,
        )
    }

/**
 * Parses each row's update price after its first character, so "$3.49" gives 3.49. An empty price
 * or a non-numeric remainder throws. The currency is always USD.
 */
fun List<DiscoverEditFuelPriceEditorUiModel>.toGasPriceList(): List<GasPriceModel> {
    return this.map {
        GasPriceModel(
            siteUuid = it.siteUuid,
            gasUuid = it.fuelUuid,
            gasLabel = it.label,
            gasType = it.fuelGrade,
            gasPrice = MonetaryAmountModel(
                // drops the leading currency symbol before parsing
                amount = BigDecimal(it.updatePrice.substring(1)),
                currency = "USD"
            )
        )
    }
}

/**
 * An existing row keeps all its fields and gets only the new price, so siteUuid and grade are
 * ignored then. A null receiver yields a new row built from the grade, with no original price.
 */
fun DiscoverEditFuelPriceEditorUiModel?.update(
    siteUuid: String,
    grade: DiscoverEditFuelPriceEditorUiModel,
    price: String,
) =
    this?.copy(updatePrice = price) ?: DiscoverEditFuelPriceEditorUiModel(
        siteUuid = siteUuid,
        fuelGrade = grade.fuelGrade,
        label = grade.label,
        subLabel = grade.subLabel,
        fuelUuid = grade.fuelUuid,
        updatePrice = price
    )
