package com.rallara.mobile.common.design.theme

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** The shadow of floating buttons: raised over the map or list, a little higher when pressed. */
@Composable
fun floatingButtonElevation(): ButtonElevation =
    ButtonDefaults.buttonElevation(defaultElevation = 6.dp, pressedElevation = 8.dp)
