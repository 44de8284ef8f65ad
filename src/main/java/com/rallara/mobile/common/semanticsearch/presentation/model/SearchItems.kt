package com.rallara.mobile.common.semanticsearch.presentation.model

/** One row of the search suggestions list. */
sealed class SuggestionItem {
    /** A header; an empty text shows the default header. */
    data class Text(val text: String) : SuggestionItem()

    /** A suggested search, with the kind of search it starts (null: a plain search). */
    data class Suggestion(val content: String, val searchType: String?) : SuggestionItem()

    object Separator : SuggestionItem()
}

/** A place found by the search. */
data class LocationItem(val name: String, val address: String)
