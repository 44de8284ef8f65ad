/*
 * Maps a string to the AlignModel constant with exactly that name, logging and returning UNKNOWN
 * when none matches.
 */
package com.rallara.consumer.android.moment.data.mappers

import com.rallara.consumer.android.moment.domain.model.AlignModel
import timber.log.Timber

fun String.toAlignModel(): AlignModel {
    return try {
        enumValueOf<AlignModel>(this)
    } catch (e: IllegalArgumentException) {
        Timber.e("Type not found %s ", this)
        AlignModel.UNKNOWN
    }
}
