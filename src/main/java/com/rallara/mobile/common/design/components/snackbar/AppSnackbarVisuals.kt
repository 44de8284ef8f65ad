package com.rallara.mobile.common.design.components.snackbar

import androidx.annotation.DrawableRes
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/** A snackbar's message with an optional [icon] drawn before it. */
data class AppSnackbarVisuals(
    override val message: String,
    @DrawableRes val icon: Int? = null,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    override val duration: SnackbarDuration = SnackbarDuration.Short,
) : SnackbarVisuals
