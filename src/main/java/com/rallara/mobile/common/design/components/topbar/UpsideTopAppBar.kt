package com.rallara.mobile.common.design.components.topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.rallara.mobile.common.design.theme.UpsideColors

/**
 * The rewrite's top bar: a title, a navigation button shown when [onBackClick] is given (the back
 * arrow unless [navigationIcon] says otherwise), optional [actions], and a [bottomBar] slot under
 * the bar (tabs, a search field). With a [scrollBehavior] the bar reacts to the content's scroll.
 * Its slots default to null, not to empty lambdas: the empty ones are in [ComposableSingletons].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpsideTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    containerColor: Color = UpsideColors.background,
    navigationIcon: Painter? = null,
    onBackClick: (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
) {
    Column(modifier = modifier) {
        TopAppBar(
            title = { Text(text = title, color = UpsideColors.Title) },
            navigationIcon = {
                if (onBackClick != null) {
                    IconButton(onClick = onBackClick) {
                        Icon(
                            painter = navigationIcon ?: rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack),
                            contentDescription = null,
                            tint = UpsideColors.content,
                        )
                    }
                }
            },
            actions = { actions?.invoke(this) },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = containerColor,
                scrolledContainerColor = containerColor,
            ),
            scrollBehavior = scrollBehavior,
        )
        bottomBar?.invoke()
    }
}
