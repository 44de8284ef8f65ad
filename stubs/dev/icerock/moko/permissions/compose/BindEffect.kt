// Stand-in for moko-permissions-compose (dev.icerock.moko:permissions-compose, no -android artifact
// served): binds a PermissionsController to the activity that shows this composable.
package dev.icerock.moko.permissions.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import dev.icerock.moko.permissions.PermissionsController

@Composable
fun BindEffect(permissionsController: PermissionsController) {
    val context = LocalContext.current
    LaunchedEffect(permissionsController, context) {
        context.findActivity()?.let(permissionsController::bind)
    }
}

private tailrec fun Context.findActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
