package com.rallara.mobile.common.semanticsearch.presentation.components

import com.rallara.mobile.common.semanticsearch.presentation.model.SuggestionItem

/**
 * Default content type for suggestion items: none.
 */
object SemanticSearchSuggestionDefaultContentType : (SuggestionItem) -> Nothing? {
    /**
     * Returning null puts every suggestion under one shared content type.
     */
    override fun invoke(item: SuggestionItem): Nothing? = null
}
