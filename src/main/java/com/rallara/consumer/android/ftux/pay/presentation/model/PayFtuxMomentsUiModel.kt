/*
 * Holds string resource ids for a title and an optional subtitle, together with the list of
 * MomentWidget items to show.
 */
package com.rallara.consumer.android.ftux.pay.presentation.model

import androidx.annotation.StringRes
import com.rallara.consumer.android.moment.presentation.viewholder.MomentWidget

data class PayFtuxMomentsUiModel(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int?,
    val widgets: List<MomentWidget>
)
