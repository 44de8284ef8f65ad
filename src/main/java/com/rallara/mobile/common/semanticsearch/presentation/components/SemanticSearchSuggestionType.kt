/*
 * Maps a list index to a content type by applying contentType to the suggestion at that index.
 */
package com.rallara.mobile.common.semanticsearch.presentation.components

import com.rallara.mobile.common.semanticsearch.presentation.model.SuggestionItem

class SemanticSearchSuggestionType(
    private val contentType: (SuggestionItem) -> Any?,
    private val items: List<SuggestionItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
