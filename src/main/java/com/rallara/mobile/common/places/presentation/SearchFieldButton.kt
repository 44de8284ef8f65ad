package com.rallara.mobile.common.places.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles

/** What the user typed into a place search. */
data class SearchQuery(val text: String)

/**
 * A search field drawn as a button: its icon and hint text; a tap starts the search
 * ([onClick]), whose typed queries come back through [onQueryChange].
 */
@Composable
fun SearchFieldButton(
    text: String,
    icon: Painter,
    onClick: () -> Unit,
    onQueryChange: (SearchQuery) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.clickable(onClick = onClick), shape = RoundedCornerShape(CornerRadius.large), tonalElevation = Spacing.xs) {
        Row(modifier = Modifier.padding(Spacing.small), verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = icon, contentDescription = null)
            Spacer(Modifier.width(Spacing.small))
            Text(text = text, style = TextStyles.body())
        }
    }
}
