package com.rallara.consumer.android.discover.presentation.model

import androidx.annotation.FontRes
import com.rallara.consumer.android.R

/**
 * Font of a server text template, one constant per FontStyle (matched by name): fontResId for the
 * legacy screens, rebrandedFontResId for the rebranded ones.
 */
enum class FontStyleUI(@FontRes val fontResId: Int, @FontRes val rebrandedFontResId: Int) {
    BOLD(R.font.gt_walsheim_bold, R.font.gilmer_bold),
    SEMI_BOLD(R.font.gt_walsheim_medium, R.font.gilmer_bold),
    MEDIUM(R.font.gt_walsheim_medium, R.font.gilmer_medium),
    LIGHT(R.font.gt_walsheim_light, R.font.gilmer_regular),
    BLACK(R.font.gt_walsheim_bold, R.font.gilmer_bold),
    THIN(R.font.gt_walsheim_light, R.font.gilmer_regular),
    NORMAL(R.font.gt_walsheim_regular, R.font.gilmer_regular),
    DEFAULT(R.font.gt_walsheim_regular, R.font.gilmer_regular),
}
