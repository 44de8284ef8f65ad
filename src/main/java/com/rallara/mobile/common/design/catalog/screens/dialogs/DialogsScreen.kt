/*
 * Builds a catalog screen that demonstrates the dialog components. Three remembered boolean flags
 * each control one dialog. A button in the scaffold's column flips its flag, and the matching
 * dialog, composed after the Scaffold, takes that flag as its visible value. Every way out of a
 * dialog, whether a dismiss request or a button inside it, sets the flag back to false, so the
 * next tap opens it again. The top bar's back action hands control to the Navigator.
 */
package com.rallara.mobile.common.design.catalog.screens.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.dialog.AlertDialogCtaOrientation
import com.rallara.mobile.common.design.components.dialog.BaseAlertDialog
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar

import com.rallara.mobile.common.design.components.dialog.DialogButton as AlertDialogButton

import com.rallara.mobile.common.design.catalog.navigation.Navigator

import com.rallara.mobile.common.design.theme.BodyTextStyles
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TitleTextStyles
import com.rallara.mobile.common.design.theme.UpsideColors

/**
 * The opt-in is needed because Material3 marks exitUntilCollapsedScrollBehavior as experimental
 * API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogsScreen(
    navigator: Navigator,
) {
    // remember keeps each flag across recompositions; without it a recomposition would reset the
    // flag to false and close an open dialog. Each flag is read by one button and one dialog.
    val showBaseDialog = remember { mutableStateOf(false) }
    val showVerticalDialog = remember { mutableStateOf(false) }
    val showHorizontalDialog = remember { mutableStateOf(false) }
    // The same scroll behavior goes to the Scaffold's nestedScroll modifier and to the top bar,
    // which ties the bar's collapsing state to nested scroll events from the content.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = "Dialogs",
                scrollBehavior = scrollBehavior,
                onBackClick = { navigator.navigateBack() })
        },
        containerColor = UpsideColors.background,
    ) {
        // Only the top inner padding from the Scaffold is applied, so the buttons start below the
        // app bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = it.calculateTopPadding()),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This adds space on top of the spacedBy gap that the column already puts between its
            // children.
            Spacer(Modifier.height(Spacing.large))
            PrimaryButton("Base Alert Dialog") {
                // Toggles rather than sets: with the flag false, a tap makes it true and the base
                // dialog shows. The dialog's Close button or a dismiss request sets it back to
                // false.
                showBaseDialog.value = !showBaseDialog.value
            }
            PrimaryButton("Vertical Alert Dialog") {
                showVerticalDialog.value = !showVerticalDialog.value
            }
            PrimaryButton("Horizontal Alert Dialog") {
                // The vertical and horizontal dialogs get the same close action for both CTAs, so
                // they differ only in the orientation value passed, which lets the two button
                // layouts be compared.
                showHorizontalDialog.value = !showHorizontalDialog.value
            }
        }
    }
    // Dialog
    BaseAlertDialog(
        visible = showBaseDialog.value,
        onDismissRequest = { showBaseDialog.value = false },
    ) {
        // BaseAlertDialog takes its whole body from the caller, including its own close button,
        // while SimpleAlertDialog takes title, message and CTAs as arguments.
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.large)
        ) {
            Text(text = "Testing Base Alert Dialog", style = TitleTextStyles.title)
            Text(text = "Testing Base Alert Dialog", style = BodyTextStyles.body)
            // fillMaxWidth stretches the button across the dialog's content width.
            PrimaryButton("Close", Modifier.fillMaxWidth()) { showBaseDialog.value = false }
        }
    }
    // Vertical Alert Dialog
    SimpleAlertDialog(
        visible = showVerticalDialog.value,
        title = "Testing Vertical Alert Dialog",
        message = "Testing Vertical Alert Dialog",
        ctaOrientation = AlertDialogCtaOrientation.Vertical,
        primaryCta = AlertDialogButton("Close", null) { showVerticalDialog.value = false },
        secondaryCta = AlertDialogButton("Close", null) { showVerticalDialog.value = false },
        onDismissRequest = { showVerticalDialog.value = false },
    )
    // Horizontal Alert Dialog
    SimpleAlertDialog(
        visible = showHorizontalDialog.value,
        title = "Testing Horizontal Alert Dialog",
        message = "Testing Horizontal Alert Dialog",
        ctaOrientation = AlertDialogCtaOrientation.Horizontal,
        primaryCta = AlertDialogButton("Close", null) { showHorizontalDialog.value = false },
        secondaryCta = AlertDialogButton("Close", null) { showHorizontalDialog.value = false },
        onDismissRequest = { showHorizontalDialog.value = false },
    )
}
