package com.rallara.mobile.common.semanticsearch.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.rallara.mobile.common.design.theme.AppTypography
import com.rallara.mobile.common.design.theme.ContentColors
import com.rallara.mobile.common.design.theme.Spacing
import resources.Strings
import searchmodel.SuggestionItem

class SemanticSearchSuggestionContent(
    private val items: List<SuggestionItem>,
    private val onClickSuggestion: (name: String, searchType: String?) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The when is exhaustive over the three SuggestionItem kinds, so adding a kind stops
        // compilation here until it is handled.
        when (val item = items[index]) {
            is SuggestionItem.Text -> Text(
                text = item.text.ifEmpty { stringResource(Strings.defaultSuggestionHeader) },
                modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.medium),
                color = ContentColors.primary,
                style = AppTypography.label,
            )
            is SuggestionItem.Suggestion -> SuggestionRow(
                content = item.content,
                searchType = item.searchType,
                onClick = onClickSuggestion,
            )
            is SuggestionItem.Separator -> Spacer(modifier = Modifier.height(Spacing.medium))
        }
    }
}
