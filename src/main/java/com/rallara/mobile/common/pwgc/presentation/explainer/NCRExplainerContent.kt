/*
 * Renders an explainer screen with a top bar, a list of three numbered steps and a bottom button
 * whose label, style and icon depend on isHelp. Each step comes from a fixed list of
 * string-resource pairs. Each pair becomes a circular number badge above a title in which the
 * second string is passed as a bold highlight. One analytics event is sent when the screen enters
 * composition, and another is sent before each user callback runs. A null tracker skips tracking,
 * but the callbacks still run.
 */
package com.rallara.mobile.common.pwgc.presentation.explainer

import com.rallara.mobile.common.pwgc.presentation.explainer.viewmodel.ExplainerEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.shared.util.analytics.Variant
import kotlinx.collections.immutable.persistentListOf
import com.rallara.mobile.common.util.presentation.modifiers.bottomBarPadding
import org.koin.core.context.GlobalContext
import dev.icerock.moko.resources.StringResource
import androidx.compose.ui.res.painterResource
import dev.icerock.moko.resources.compose.painterResource
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.shared.MR
import com.rallara.mobile.common.util.presentation.textstyling.TextHighlight
import com.rallara.mobile.common.util.presentation.textstyling.buildHighlightedString
import com.rallara.mobile.common.design.theme.CircleBackgroundColor
import com.rallara.mobile.common.design.theme.CircleSize
import com.rallara.mobile.common.design.theme.CircleTextColor
import com.rallara.mobile.common.design.theme.ScreenBackgroundColor
import com.rallara.mobile.common.design.theme.SpacingMedium
import com.rallara.mobile.common.design.theme.SpacingSmall
import com.rallara.mobile.common.design.theme.bodyTextStyle

/**
 * Each pair is (title, phrase to highlight in that title); list position sets the badge number, so
 * reordering entries renumbers the steps.
 */
private val redeemExplainerList: List<Pair<StringResource, StringResource>> = listOf(
    Pair(MR.strings.ncr_bullet_1, MR.strings.ncr_bullet_1_explainer),
    Pair(MR.strings.redeem_bullet_2_detailed, MR.strings.redeem_bullet_2_detailed_explainer),
    Pair(MR.strings.redeem_bullet_3_detailed, MR.strings.redeem_bullet_3_detailed_explainer),
)

/**
 * Draws the step number centred in a filled circle of fixed CircleSize; the circle does not grow
 * with the text.
 */
@Composable
fun ExplainerText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // size comes before background so the CircleShape fill is clipped to exactly the CircleSize
    // square.
    Box(
        modifier = modifier
            .size(CircleSize)
            .background(CircleBackgroundColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = CircleTextColor,
            textAlign = TextAlign.Center,
            style = bodyTextStyle,
        )
    }
}

// Numbered badge followed by the step text, with [body] emphasized inside [title].
@Composable
fun ExplainerSection(
    index: String,
    title: String,
    body: String,
    modifier: Modifier = Modifier,
) {
    // Stacks the badge above the step text with SpacingSmall between them, both centred
    // horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ExplainerText(text = index)
        // The base style is forced to Normal weight, so the Bold span built from bodyTextStyle for
        // the body phrase is what sets it apart from the rest of the title.
        Text(
            text = buildHighlightedString(
                title,
                persistentListOf(
                    TextHighlight(body, bodyTextStyle.copy(fontWeight = FontWeight.Bold).toSpanStyle())
                ),
            ),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = bodyTextStyle.copy(fontWeight = FontWeight.Normal),
        )
    }
}

/**
 * Lays out every entry of redeemExplainerList lazily, with SpacingMedium between steps.
 */
@Composable
fun BulletItems(
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingMedium),
    ) {
        // itemsIndexed is zero-based, so index + 1 yields labels "1", "2", "3"; the second pair,
        // for example, gets index 1 and shows "2".
        itemsIndexed(redeemExplainerList) { index, item ->
            ExplainerSection(
                index = (index + 1).toString(),
                title = stringResource(item.first),
                body = stringResource(item.second),
            )
        }
    }
}

/**
 * When no tracker is passed, the default is looked up from the Koin global container each time the
 * default is evaluated; passing one, or null, avoids that lookup.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NCRExplainerContent(
    onBackPress: () -> Unit,
    onHelpClick: () -> Unit,
    onContinuePress: () -> Unit,
    offerUuid: String,
    isHelp: Boolean = false,
    tracker: AnalyticsTracker? = GlobalContext.get().get<AnalyticsTracker>(),
) {
    // The resolved label is reused both as the button text and inside the visited and continue
    // events, so those events carry the localized wording.
    val title = if (isHelp) {
        stringResource(MR.strings.ncr_explainer_help_button)
    } else {
        stringResource(MR.strings.ncr_explainer_continue_button)
    }
    // Variant tags every event so help-mode and normal-mode traffic can be told apart.
    val variant = if (isHelp) { Variant.NcrHelp } else { Variant.Ncr }

    // Keyed on Unit, the effect runs once each time this composable enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(key1 = Unit) {
        tracker?.track(ExplainerEvent.ExplainerScreenVisited(offerUuid, title, variant))
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            val navigationIcon = if (isHelp) {
                // Help mode shows a close icon instead of back, but both icons use the same
                // handler, which tracks BackPressed with isHelp before calling onBackPress.
                painterResource(MR.images.ic_close)
            } else {
                painterResource(MR.images.ic_back)
            }
            UpsideTopAppBar(
                title = "",
                onBackClick = {
                    tracker?.track(ExplainerEvent.BackPressed(offerUuid, variant, isHelp))
                    onBackPress()
                },
                navigationIcon = navigationIcon,
                actions = {
                    IconButton(
                        onClick = {
                            tracker?.track(ExplainerEvent.HelpClicked(offerUuid, variant))
                            onHelpClick()
                        }
                    ) {
                        Icon(
                            painter = painterResource(MR.images.ic_help),
                            contentDescription = null,
                        )
                    }
                },
            )
        },
        bottomBar = {
            if (isHelp) {
                // Help mode uses the secondary style; the event is tracked before onContinuePress
                // so it is recorded even if the callback navigates away.
                SecondaryButton(
                    text = title,
                    modifier = Modifier.fillMaxWidth().bottomBarPadding(),
                    enabled = true,
                    onClick = {
                        tracker?.track(ExplainerEvent.ContinuePressed(offerUuid, title, variant))
                        onContinuePress()
                    },
                )
            } else {
                // Same tracking-then-callback order as the help branch; only the button style
                // differs.
                PrimaryButton(
                    text = title,
                    modifier = Modifier.fillMaxWidth().bottomBarPadding(),
                    enabled = true,
                    onClick = {
                        tracker?.track(ExplainerEvent.ContinuePressed(offerUuid, title, variant))
                        onContinuePress()
                    },
                )
            }
        },
        containerColor = ScreenBackgroundColor,
        content = { paddingValues ->
            BulletItems(modifier = Modifier.padding(paddingValues))
        },
    )
}
