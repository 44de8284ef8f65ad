/*
 * Compose rows for the search screen. A suggestion row hands its text and search type back on tap.
 * A location row shows a name over an address and calls a plain callback.
 */
package com.rallara.mobile.common.semanticsearch.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.theme.ContentColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors

/** A suggested search; a tap starts it with its search type. */
@Composable
fun SuggestionRow(
    content: String,
    searchType: String?,
    onClick: (name: String, searchType: String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tapping passes back the row's own text, so the search started is exactly what was shown.
    Text(
        text = content,
        color = ContentColors.primary,
        modifier = modifier.fillMaxWidth().clickable { onClick(content, searchType) }
            .padding(vertical = Spacing.medium),
    )
}

/** A found place: its name over its address. */
@Composable
fun LocationRow(
    name: String,
    address: String,
    onClick: () -> Unit,
    modifier: Modifier? = null,
) {
    // A null modifier falls back to a plain Modifier. Modifiers follow the same order as the
    // suggestion row, so the padding can also be tapped.
    Column((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(vertical = Spacing.medium)) {
        Text(text = name, color = ContentColors.primary)
        // The address uses the secondary text colour to stand below the name.
        Text(text = address, color = TextColors.secondary)
    }
}
