/*
 * Builds the onboarding screen that asks the user for permission to use the advertising
 * identifier, along with a consent dialog that explains it. IdfaScreen stacks a headline, an
 * illustration, explanatory text and PrivacyNote, and pins IdfaFooter to the bottom. Each user
 * action is reported to the view model as an IdfaIntent before the screen navigates or changes
 * state. One saveable boolean controls the dialog: the footer link sets it, an effect reports
 * DialogOpened when it becomes true, and accepting or dismissing the dialog reports
 * ConsentAccepted and clears it.
 */
package com.rallara.mobile.common.onboarding.idfa

import androidx.compose.foundation.Image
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar

import component.ScreenContext

import components.LinkedText
import components.TextLink
import components.TextSegment
import components.UpsideButton

import contract.IdfaIntent
import contract.IdfaScope

import com.rallara.mobile.common.util.presentation.mvi.injectViewModel

import dialog.UpsideDialog

import kotlinx.coroutines.launch

import navigation.IdfaNavigator

import presentation.IdfaViewModel

import theme.BackgroundPrimary
import com.rallara.mobile.common.design.theme.Spacing
import theme.TextPrimary
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.headlineTextStyle
import com.rallara.mobile.common.design.theme.subtitleTextStyle

/**
 * Lays out the linked explanation above a full-width continue button and hands both clicks back to
 * the caller.
 */
@Composable
internal fun IdfaFooter(
    onLinkClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the first segment carries a link and reaches onLinkClick; the second has a null
        // link and stays plain text, and its leading space separates it from the linked phrase.
        LinkedText(
            listOf(
                TextSegment(stringResource(id = R.string.why_want_to_see_ads), TextLink("Link", onLinkClick)),
                TextSegment(" " + stringResource(id = R.string.more_details), null),
            )
        )

        Spacer(modifier = Modifier.height(Spacing.medium))

        UpsideButton(
            text = stringResource(id = R.string.continue_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = onContinueClick
        )
    }

}

/**
 * Renders a bold lead phrase followed by a normal-weight explanation in a single Text, so both
 * wrap together as one paragraph.
 */
@Composable
internal fun PrivacyNote()
{
    val annotatedString = buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = R.string.no_automated_decisions))
        }

        // This append sits outside withStyle, so it is not bold; the space inside the template
        // keeps it apart from the bold phrase.
        append(" ${stringResource(id = R.string.no_automated_decisions_with_ad_object_optout)}")
    }

    Text(
        text = annotatedString,
        modifier = Modifier.fillMaxWidth(),
        color = TextPrimary,
        style = bodyTextStyle()
    )
}

/**
 * The view model defaults to an instance injected for IdfaScope through componentContext, so a
 * caller can pass its own.
 */
@Suppress("LongMethod")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun IdfaScreen(
    navigator: IdfaNavigator,
    componentContext: ScreenContext,
    viewModel: IdfaViewModel = injectViewModel<IdfaViewModel, IdfaScope>(componentContext),
) {
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable restores dialog visibility after a configuration change, so an open dialog
    // stays open after rotation.
    val showDialog = rememberSaveable { mutableStateOf(false) }
    // The bar collapses as content scrolls because the Scaffold below forwards this behavior's
    // nestedScrollConnection.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // Keyed on Unit, this runs when the screen enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.handle(IdfaIntent.ScreenOpened)
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("IdfaScreen"),
        containerColor = BackgroundPrimary,
        topBar = {
            UpsideTopAppBar(
                title = stringResource(R.string.activate_push_notifications),
                leadingIcon = painterResource(R.drawable.btn_back),
                onClick = {
                    viewModel.handle(IdfaIntent.BackClicked)
                    navigator.navigateBack()
                },
                scrollBehaviour = scrollBehavior
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = Spacing.medium,
                    top = it.calculateTopPadding(),
                    end = Spacing.medium,
                    bottom = it.calculateBottomPadding() + Spacing.medium
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.ask_your_permission_to_access_idfa),
                modifier = Modifier.fillMaxWidth(),
                color = TextPrimary,
                style = headlineTextStyle()
            )

            Spacer(modifier = Modifier.height(Spacing.large))

            Image(
                painter = painterResource(R.drawable.idfa_illustration),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(Spacing.large))

            Text(
                text = stringResource(R.string.ask_premission_to_get_appopriate_personalised_ads),
                modifier = Modifier.fillMaxWidth(),
                color = TextPrimary,
                style = bodyTextStyle()
            )

            Spacer(modifier = Modifier.height(Spacing.small))

            PrivacyNote()

            // Takes whatever height is left and pushes the footer down; if the content already
            // fills the column, it gets no height.
            Spacer(modifier = Modifier.weight(1f))

            IdfaFooter(
                onLinkClick = {
                    viewModel.handle(IdfaIntent.LinkClicked)
                    showDialog.value = true
                },
                onContinueClick = {
                    coroutineScope.launch {
                        // also makes requestIdfa run after handle returns, and navigateNext runs
                        // only after both, in sequence inside the one coroutine.
                        viewModel.handle(IdfaIntent.ContinueClicked).also {
                            requestIdfa()
                        }

                        navigator.navigateNext()
                    }
                }
            )
        }
    }

    // Restarts whenever the flag changes but reports only when it is true; it also reports again
    // if the screen is recreated with the saved flag still true.
    LaunchedEffect(showDialog.value) {
        if (showDialog.value) {
            viewModel.handle(IdfaIntent.DialogOpened)
        }
    }

    // Read here in composable scope because stringResource cannot be called inside the plain
    // onAccept lambda; it is the same text the dialog button shows.
    val acceptText = stringResource(R.string.understand)

    // The dismissable argument decides whether the dialog is visible at all.
    ConsentDialog(
        dismissable = showDialog.value,
        onAccept = {
            viewModel.handle(IdfaIntent.ConsentAccepted(acceptText))
            showDialog.value = false
        },
    )
}

/**
 * The button and the dismiss request both call onAccept, so dismissing the dialog is handled
 * exactly like pressing the button.
 */
@Composable
internal fun ConsentDialog(dismissable: Boolean, onAccept: () -> Unit) {

    // Built like PrivacyNote: a bold phrase, then an unbolded remainder after a space.
    val title = buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = R.string.consent_why_want_to_see_ads))
        }

        append(" ${stringResource(id = R.string.why_want_to_see_ads_to_choose_the_right_ads)}")
    }

    val body = buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(R.string.consent_no_automated_decisions))
        }

        append(" ${stringResource(R.string.consent_no_automated_decisions_optout)}")
    }

    UpsideDialog(
        isVisible = dismissable,
        onDismissRequest = onAccept,
    ) {
        Column {
            Text(
                text = stringResource(R.string.consent_dialog_title),
                color = TextPrimary,
                style = subtitleTextStyle()
            )

            Spacer(modifier = Modifier.height(Spacing.small))

            Text(
                text = title,
                color = TextPrimary,
                style = bodyTextStyle()
            )

            Spacer(modifier = Modifier.height(Spacing.small))

            Text(
                text = body,
                color = TextPrimary,
                style = bodyTextStyle()
            )

            Spacer(modifier = Modifier.height(Spacing.small))

            Text(
                text = stringResource(R.string.you_can_exercise_your_rights),
                color = TextPrimary,
                style = bodyTextStyle()
            )

            Spacer(modifier = Modifier.height(Spacing.extraLarge))

            UpsideButton(
                text = stringResource(R.string.understand),
                modifier = Modifier.fillMaxWidth(),
                onClick = onAccept
            )
        }
    }
}
