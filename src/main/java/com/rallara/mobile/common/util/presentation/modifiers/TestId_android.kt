/*
 * Tags a composable for UI tests, with testTagsAsResourceId set so tools such as UI Automator can
 * read the tag as a resource id.
 */
package com.rallara.mobile.common.util.presentation.modifiers

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.testId(id: String): Modifier = semantics(mergeDescendants = false) {
    testTagsAsResourceId = true
    testTag = id
}
