/*
 * Builds a catalog screen that demos two InputField variants in a list below a collapsing top app
 * bar. The text of each field and two switch flags live in remembered MutableState, so typing or
 * flipping a switch recomposes the list. Both switches drive the enabled and error state of both
 * fields at once.
 */
package com.rallara.mobile.common.design.catalog.screens.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.input.TextFieldValue

import com.rallara.mobile.common.design.common.CatalogSwitch
import com.rallara.mobile.common.design.components.textfield.InputField
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar

import androidx.compose.ui.text.AnnotatedString
import com.rallara.mobile.common.design.catalog.effects.CatalogScreenEffect

import com.rallara.mobile.common.design.catalog.navigation.Navigator

import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextFieldScreen(
    navigator: Navigator
) {
  val state = rememberLazyListState()
  // The Scaffold's nestedScroll modifier passes the LazyColumn's scroll deltas to this behavior,
  // so the bar collapses as the list scrolls up; without that modifier the bar would stay fixed.
  val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

  CatalogScreenEffect(Modifier)

  Scaffold(
      modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
      topBar = {
        UpsideTopAppBar(
            title = "Text Fields",
            scrollBehavior = scrollBehavior,
            onBackClick = { navigator.navigateBack() })
      },
      containerColor = UpsideColors.background
  ) { paddingValues ->
    val inputField = remember { mutableStateOf(TextFieldValue()) }
    // Each field has its own TextFieldValue, which holds selection along with text, so typing in
    // one field never changes the other.
    val singleLineInputField = remember { mutableStateOf(TextFieldValue()) }
    // These two flags are shared by both fields rather than kept per field.
    val isEnabled = remember { mutableStateOf(true) }
    val isError = remember { mutableStateOf(false) }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = Spacing.xs,
            top = paddingValues.calculateTopPadding() + Spacing.sm,
            end = Spacing.xs,
            bottom = Spacing.m),
        verticalArrangement = Arrangement.spacedBy(Spacing.s),
        horizontalAlignment = Alignment.CenterHorizontally,
        state = state,
    ) {
      item {
        // The field is controlled: it shows only what onValueChange writes back, so dropping that
        // write would make typed text vanish.
        InputField(modifier = Modifier.fillMaxWidth(),
            value = inputField.value,
            onValueChange = { inputField.value = it },
            label = "Input Field Label",
            enabled = isEnabled.value,
            isError = isError.value,
            errorText = AnnotatedString("Input field error text"),
            placeholder = "Placeholder"
        )
      }
      item {
        // The switch writes its new checked value into isEnabled, which both InputFields read on
        // the next recomposition.
        CatalogSwitch("Is Enabled", isEnabled.value) { isEnabled.value = it }
      }
      item {
        CatalogSwitch("Error", isError.value) { isError.value = it }
      }
      item {
        // This field differs from the first only in its label and singleLine = true.
        InputField(modifier = Modifier.fillMaxWidth(),
            value = singleLineInputField.value,
            onValueChange = { singleLineInputField.value = it },
            enabled = isEnabled.value,
            isError = isError.value,
            errorText = AnnotatedString("Input field error text"),
            label = "Single line input field",
            placeholder = "Placeholder",
            singleLine = true
        )
      }
    }
  }
}
