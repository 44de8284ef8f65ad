/*
 * Builds a navigation drawer that opens from the side opposite the usual one for the current
 * layout direction, wrapped around the screen content. UpsideDrawer reverses LocalLayoutDirection
 * for ModalNavigationDrawer, then gives the original direction back to both the sheet and the
 * content. UpsideDrawerContent renders the sheet: a close button, then a fixed list of entries. A
 * null or partly empty DrawerInfo still renders every entry, with only the offer badge and balance
 * left out.
 */
package com.rallara.mobile.common.main.presentation.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.rallara.mobile.common.main.presentation.main.components.UpsideDrawerItem
import com.rallara.mobile.common.util.presentation.modifiers.testId

import com.rallara.mobile.common.design.theme.BackgroundColors
import com.rallara.mobile.common.design.theme.ContentColors
import com.rallara.mobile.common.design.theme.Palette
import com.rallara.mobile.common.design.theme.Sizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.TextStyles

import dev.icerock.moko.resources.compose.pluralStringResource
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.util.formatting.formatCurrency

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import com.rallara.mobile.common.main.presentation.main.store.MainStore.UserSettings as DrawerInfo

import com.rallara.mobile.common.design.resources.Plurals
import com.rallara.mobile.common.design.resources.Strings


/**
 * Minimum sheet width, used as the lower bound in UpsideDrawerContent's widthIn.
 */
val drawerWidth = 240.dp
/**
 * Used as the upper bound of widthIn; being unspecified, it leaves the incoming maximum width
 * unchanged.
 */
val drawerInset = Dp.Unspecified

/**
 * Hosts the drawer around content and forwards all callbacks unchanged to UpsideDrawerContent.
 * drawerState is both the open/closed state and the switch for swipe gestures.
 */
@Composable
fun UpsideDrawer(
    drawerState: DrawerState,
    state: DrawerInfo? = null,
    onClose: () -> Unit = {},
    onClaimedOffers: () -> Unit = {},
    onCashOut: () -> Unit = {},
    onProfile: () -> Unit = {},
    onWallet: () -> Unit = {},
    onHelp: () -> Unit = {},
    onInbox: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    val layoutDirection = LocalLayoutDirection.current
    // The drawer itself runs in the flipped direction; its sheet and the screen content get the original one back.
    CompositionLocalProvider(
        LocalLayoutDirection provides when (layoutDirection) {
            // The when covers both enum values, so the drawer always slides in from the other
            // edge.
            LayoutDirection.Ltr -> LayoutDirection.Rtl
            LayoutDirection.Rtl -> LayoutDirection.Ltr
        }
    ) {
        // Swipe gestures are enabled only while the drawer is open, so it is opened by code.
        ModalNavigationDrawer(
            drawerContent = {
                CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                    // Restoring the original direction here keeps labels, icons and the close
                    // button laid out as in the rest of the app, even though the sheet enters from
                    // the flipped side.
                    UpsideDrawerContent(
                        state = state,
                        onClose = onClose,
                        onClaimedOffers = onClaimedOffers,
                        onCashOut = onCashOut,
                        onProfile = onProfile,
                        onWallet = onWallet,
                        onHelp = onHelp,
                        onInbox = onInbox,
                        onCloseClick = onCloseClick
                    )
                }
            },
            drawerState = drawerState,
            gesturesEnabled = drawerState.isOpen,
            content = {
                CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                    // Without this provider the screen content would inherit the reversed
                    // direction and render mirrored.
                    content()
                }
            }
        )
    }
}

/**
 * Draws the sheet's contents from state, which may be null. Each entry's click is wired to its own
 * callback followed by onClose; the close button is wired only to onCloseClick.
 */
@Composable
fun UpsideDrawerContent(
    state: DrawerInfo?,
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {},
    onClaimedOffers: () -> Unit = {},
    onCashOut: () -> Unit = {},
    onProfile: () -> Unit = {},
    onWallet: () -> Unit = {},
    onHelp: () -> Unit = {},
    onInbox: () -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    // The width is 80% of the available width, but never less than drawerWidth. For example, a
    // 360dp wide screen gives 288dp, while a 280dp screen gives 224dp, which is raised to the
    // 240dp floor.
    ModalDrawerSheet(
        modifier = modifier.widthIn(drawerWidth, drawerInset).fillMaxWidth(.8f),
        drawerContainerColor = BackgroundColors.drawer,
        drawerShape = RectangleShape
    ) {
        // The top content padding and the spacer under the header both use Spacing.sectionGap,
        // which sets the gap above and below the close button.
        LazyColumn(
            modifier = Modifier.testId("UpsideDrawer"),
            contentPadding = PaddingValues(
                top = Spacing.sectionGap
            )
        ) {
            item {
                // CenterEnd puts the close button at the end edge of the sheet, using the restored
                // layout direction.
                Box(
                    modifier = Modifier.fillMaxSize().padding(horizontal = Spacing.headerHorizontal),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // This calls only onCloseClick, not onClose, so closing the drawer depends on
                    // what the caller passes here.
                    IconButton(
                        onClick = onCloseClick,
                        modifier = Modifier.padding(start = Spacing.closeButtonStart).testTag("UpsideDrawerClose")
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null
                        )
                    }
                }
                // Sits inside the same item as the header, so the gap scrolls together with the
                // close button.
                Spacer(modifier = Modifier.height(Spacing.sectionGap))
            }
            // Every item runs its own action and then onClose.
            item {
                // The plural form is picked from the count, with 0 used when state or the count is
                // null. For example, a count of 3 picks the form for 3 and shows a "3" badge,
                // while a null state picks the form for 0 and shows no badge.
                UpsideDrawerItem(
                    label = pluralStringResource(Plurals.claimedOffers, state?.claimedOffersCount?.toInt() ?: 0),
                    modifier = Modifier.testId("UpsideDrawerClaimedOffers").fillMaxWidth(),
                    onClick = {
                        onClaimedOffers()
                        onClose()
                    },
                    leadingContent = {
                        val count = state?.claimedOffersCount
                        if (count != null) {
                            // The badge is drawn only for a non-null count, as a circle of
                            // Sizes.badge filled with the badge colour.
                            Box(
                                modifier = Modifier.size(Sizes.badge).background(Palette.Badge.background, CircleShape),
                                contentAlignment = Alignment.Center
                            ) {
                                // The count text is centred by the Box alignment as well as its
                                // own align modifier.
                                Text(
                                    text = count.toString(),
                                    modifier = Modifier.align(Alignment.Center),
                                    color = ContentColors.onBadge,
                                    textAlign = TextAlign.Center,
                                    style = TextStyles.body
                                )
                            }
                        }
                    }
                )
            }
            item {
                // The label never changes; only the trailing balance depends on state.
                UpsideDrawerItem(
                    label = stringResource(Strings.cashOut),
                    onClick = {
                        onCashOut()
                        onClose()
                    },
                    modifier = Modifier.testId("UpsideDrawerCashOut").fillMaxWidth(),
                    trailingContent = {
                        val balance = state?.cashBalance
                        if (balance != null) {
                            // The balance appears only when state and cashBalance are both
                            // non-null, formatted by formatCurrency.
                            Text(
                                text = formatCurrency(balance),
                                color = TextColors.balance,
                                style = TextStyles.body
                            )
                        }
                    }
                )
            }
            item {
                // Profile, wallet and help are plain entries with no extra content and no state
                // dependence.
                UpsideDrawerItem(
                    label = stringResource(Strings.profile),
                    onClick = {
                        onProfile()
                        onClose()
                    },
                    modifier = Modifier.testId("UpsideDrawerProfile").fillMaxWidth()
                )
            }
            item {
                UpsideDrawerItem(
                    label = stringResource(Strings.wallet),
                    onClick = {
                        onWallet()
                        onClose()
                    },
                    modifier = Modifier.testId("UpsideDrawerWallet").fillMaxWidth()
                )
            }
            item {
                UpsideDrawerItem(
                    label = stringResource(Strings.help),
                    onClick = {
                        onHelp()
                        onClose()
                    },
                    modifier = Modifier.testId("UpsideDrawerHelp").fillMaxWidth()
                )
            }

            item {
                // The inbox entry is drawn as selected whenever there are unread messages, and it
                // falls back to unselected when state or the flag is null.
                UpsideDrawerItem(
                    label = stringResource(Strings.inbox),
                    isSelected = state?.hasUnreadMessages ?: false,
                    modifier = Modifier.testId("UpsideDrawerInbox").fillMaxWidth(),
                    onClick = {
                        onInbox()
                        onClose()
                    }
                )
            }
        }
    }
}
