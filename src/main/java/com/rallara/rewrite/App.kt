package com.rallara.rewrite

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.arkivanov.decompose.defaultComponentContext
import com.rallara.mobile.common.app.AppComponentDefault
import com.rallara.mobile.common.app.AppContent
import com.rallara.mobile.common.permissions.PermissionManager
import dev.ellezo.rinku.compose.ext.Rinku
import org.koin.core.context.GlobalContext

/**
 * The rewrite's whole UI in [activity]: the root component (kept for the activity's life, its
 * state saved with the activity's), shown with the deep links that reach the activity. The app's
 * permission manager is bound to the activity here, once: the system's prompts show over it.
 */
@Composable
fun App(activity: ComponentActivity) {
    val component = remember(activity) { AppComponentDefault(activity.defaultComponentContext()) }
    remember { GlobalContext.get().get<PermissionManager>() }.InitializePermissionManager()
    activity.Rinku {
        AppContent(component)
    }
}
