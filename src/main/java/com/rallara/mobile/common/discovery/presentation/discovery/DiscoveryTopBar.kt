/*
 * Builds the discovery screen's top bar: a search field button, a button labelled with the current
 * query, and a menu icon button. DiscoveryTopBar only supplies the background surface and the
 * vertical spacing, and passes the query and every callback unchanged to SearchBarRow, which lays
 * out the controls. The bar holds no state of its own. The query text and all click and
 * query-change handling come from the caller, and the default no-op lambdas let each one be
 * omitted.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.rallara.mobile.common.places.presentation.SearchFieldButton
import com.rallara.mobile.common.util.presentation.modifiers.testId

import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.Palette
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.TextStyles

import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.consumer.android.R

import com.rallara.mobile.common.places.presentation.SearchQuery

import androidx.compose.ui.Alignment

/**
 * All parameters have defaults, so a bare call renders a bar with no query whose controls do
 * nothing. The modifier applies to the outer Surface only, not to the row inside it.
 */
@Composable
fun DiscoveryTopBar(
    query: String? = null,
    modifier: Modifier = Modifier,
    onSearchClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onQueryChange: (SearchQuery) -> Unit = {},
    onMenuClick: () -> Unit = {},
) {
    // contentColorFor picks the theme's content color that matches Palette.background, and
    // children that set no color of their own, such as the menu Icon, inherit it.
    Surface(
        modifier = modifier,
        color = Palette.background,
        contentColor = contentColorFor(Palette.background),
    ) {
        Column {
            // The small top spacer and the large bottom spacer make the space around the row
            // uneven.
            Spacer(Modifier.height(Spacing.small))

            SearchBarRow(
                query = query,
                onSearchClick = onSearchClick,
                onCancelClick = onCancelClick,
                onQueryChange = onQueryChange,
                onMenuClick = onMenuClick
            )

            Spacer(Modifier.height(Spacing.large))
        }
    }
}

/**
 * Public, so the row can be used without the surface; query drives only the label of the button
 * that calls onCancelClick.
 */
@Composable
fun SearchBarRow(
    query: String? = null,
    onSearchClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onQueryChange: (SearchQuery) -> Unit = {},
    onMenuClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Spacing.extraLarge, end = Spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the search field whatever width remains after the trailing row is
        // measured, so a longer query label narrows the field.
        SearchFieldButton(
            text = stringResource(id = R.string.search_hint),
            icon = painterResource(id = R.drawable.ic_search),
            onClick = onSearchClick,
            onQueryChange = onQueryChange,
            modifier = Modifier
                .weight(1f)
                .testId("DiscoveryTopBar.Search")
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(Spacing.medium))
            // The button keeps its place even when query is null; only its label is hidden, so an
            // empty button still calls onCancelClick when tapped.
            TextButton(
                onClick = onCancelClick,
                shape = RoundedCornerShape(CornerRadius.large)
            ) {
                // The label fades in only while a query is present
                AnimatedVisibility(
                    visible = query != null,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // Once query becomes null the elvis makes the text empty at once, so the
                    // fade-out plays on a blank label rather than on the last query.
                    Text(
                        text = query ?: "",
                        color = TextColors.Accent.primary,
                        style = TextStyles.button()
                    )
                }
            }
            IconButton(
                onClick = onMenuClick,
                modifier = Modifier.testId("MenuButton")
            ) {
                topBarIcon()
            }
        }
    }
}

/**
 * With a null contentDescription the icon carries no accessibility label of its own, and it is
 * tinted by the inherited content color.
 */
@Composable
private fun topBarIcon() = Icon(
    imageVector = Icons.Filled.Menu,
    contentDescription = null
)
