/*
 * Maps each promo code claim error to its localized text, wrapped as an AnnotatedString for the
 * field's supporting text.
 */
package com.rallara.mobile.common.profile.presentation.promocode

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.rallara.consumer.android.R
import com.rallara.mobile.common.promocode.presentation.model.PromoCodeError

/** What the field says under a code that failed to claim. */
@Composable
fun promoCodeErrorMessage(error: PromoCodeError): AnnotatedString = AnnotatedString(
    stringResource(
        when (error) {
            // The when is exhaustive with no else, so a new PromoCodeError entry needs its own
            // string here.
            PromoCodeError.PROMO_DEFAULT_CODE_ERROR -> R.string.promo_code_claim_error_cannot_be_applied
            PromoCodeError.PROMO_CODE_ERROR_EXPIRED -> R.string.promo_code_claim_error_expired
            PromoCodeError.PROMO_CODE_ERROR_NOT_EXIST -> R.string.legacy_promo_code_claim_error_not_exists
            PromoCodeError.PROMO_CODE_ERROR_ALREADY_APPLIED -> R.string.promo_code_claim_error_already_applied
        },
    ),
)
