/*
 * Lists four fuel grades, each paired with the text resource used as its display label.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.components

import resources.TextResource

enum class GasTypeUiModel(val labelRes: TextResource) {
    Regular(strings.AppStrings.gasRegular),
    Midgrade(strings.AppStrings.gasMidgrade),
    Premium(strings.AppStrings.gasPremium),
    Diesel(strings.AppStrings.gasDiesel),
}
