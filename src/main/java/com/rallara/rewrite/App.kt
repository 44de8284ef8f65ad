package com.rallara.rewrite

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.arkivanov.decompose.defaultComponentContext
import com.rallara.mobile.common.app.AppComponentDefault
import com.rallara.mobile.common.app.AppContent
import dev.ellezo.rinku.compose.ext.Rinku

/**
 * The rewrite's whole UI in [activity]: the root component (kept for the activity's life, its
 * state saved with the activity's), shown with the deep links that reach the activity.
 */
@Composable
fun App(activity: ComponentActivity) {
    val component = remember(activity) { AppComponentDefault(activity.defaultComponentContext()) }
    activity.Rinku {
        AppContent(component)
    }
}
