/*
 * Builds a Compose bottom sheet where the user picks a saved payment method or a digital option,
 * or adds a card. PaymentSelector collects the view model's state and turns each UI callback into
 * a PaymentSelectorIntent. It passes both down to PaymentSelectorContent, which hosts the selector
 * sheet and a second wallet-full sheet. Inside, PaymentSelectorSheetContent shows a loader or a
 * lazy list of saved cards, with an optional digital card and add button after them. Loading
 * starts when the sheet stops being hidden and ends with a Reset intent once it is hidden again;
 * picking a method or the digital option also hides the sheet.
 */
package com.rallara.mobile.common.wallet.presentation.paymentselector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.components.buttons.ButtonIcon
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.bottomsheet.BottomSheet
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.rememberUpsideBottomSheetState
import com.rallara.mobile.common.wallet.presentation.paymentselector.viewmodel.PaymentSelectorIntent
import com.rallara.mobile.common.wallet.presentation.paymentselector.viewmodel.PaymentSelectorViewModel
import com.rallara.mobile.common.wallet.presentation.wallet.components.WalletFullBottomSheet
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import kotlinx.coroutines.launch
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.design.resources.localizedString
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.PaymentMethodTexts
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.theme.CardBackgroundColor
import com.rallara.mobile.common.design.theme.Radius
import com.rallara.mobile.common.design.theme.Sizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.titleTextStyle

/**
 * Minimum height of each saved card row in PaymentMethodsList, so short rows still give a
 * full-size tap target.
 */
val PaymentMethodCardMinHeight = 58.dp

@Composable
fun AddPaymentMethodButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The label and icon come from shared resources, so the button reads the same wherever it is
    // placed.
    PrimaryButton(
        text = stringResource(CcpaStrings.addPaymentMethod),
        modifier = modifier,
        leadingIcon = ButtonIcon(IconResources.addPaymentMethod),
        onClick = onClick,
    )
}

/**
 * Stateless: it only renders uiState and forwards clicks. Whether a click selects, re-enters or
 * opens the add flow is decided by the caller's lambdas.
 */
@Composable
fun PaymentSelectorSheetContent(
    uiState: PaymentSelectorState,
    showDigital: Boolean,
    onAddPaymentMethodClick: () -> Unit,
    onSelectPaymentMethod: (PaymentMethodItem) -> Unit,
    onSelectDigitalPaymentMethod: () -> Unit,
    onReenterPaymentMethod: (PaymentMethodItem) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(Spacing.xxl)
    ) {
        if (uiState.isLoading) {
            // While loading, only the indicator is shown, taking half the available height so the
            // sheet keeps some size before the list arrives.
            LoadingIndicator(modifier = Modifier.fillMaxHeight(0.5f))
        } else {
            val paymentMethods = uiState.paymentMethods
            // A null list shows nothing here: no title, no digital card and no add
            // button.
            if (paymentMethods != null) {
                Text(
                    text = stringResource(CcpaStrings.paymentMethodsTitle),
                    modifier = Modifier.padding(start = Spacing.xs, top = Spacing.l),
                    color = titleTextStyle().color,
                    style = titleTextStyle()
                )
                // The scroll state is remembered inside the non-null branch. If the list turns
                // null, for example during a reload, the branch leaves composition and scrolling
                // starts again from the top.
                val listState = rememberLazyListState()
                PaymentMethodsList(
                    items = paymentMethods,
                    showDigital = showDigital,
                    showAddCard = uiState.showAddCard,
                    state = listState,
                    onAddPaymentMethodClick = onAddPaymentMethodClick,
                    onSelectPaymentMethod = onSelectPaymentMethod,
                    onSelectDigitalPaymentMethod = onSelectDigitalPaymentMethod,
                    onReenterPaymentMethod = onReenterPaymentMethod,
                )
            }
        }
    }
    // Added after the column in both the loading and the loaded case, keeping a fixed gap at the
    // bottom of the sheet.
    Spacer(modifier = Modifier.height(Sizes.sheetBottom))
}

@Composable
fun DigitalPaymentMethodCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Unlike PaymentMethodCard, this card has no minimum height or test tag, and one click goes
    // straight to onClick with no re-entry check.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(Radius.card),
        colors = CardDefaults.cardColors(containerColor = CardBackgroundColor),
    ) {
        Text(text = localizedString(PaymentMethodTexts.digitalPaymentMethod))
    }
}

@Composable
fun PaymentMethodCard(
    item: PaymentMethodItem,
    onSelect: (PaymentMethodItem) -> Unit,
    onReenter: (PaymentMethodItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole card is clickable. The same item is also passed to PaymentMethodCardContent with
    // the same re-entry check made here.
    Card(
        onClick = {
            // A card that has to be entered again goes to the re-entry flow instead of being selected
            if (item.requiresReentry) onReenter(item) else onSelect(item)
        },
        modifier = modifier,
        shape = RoundedCornerShape(Radius.card),
        colors = CardDefaults.cardColors(containerColor = CardBackgroundColor),
    ) {
        // The content gets the same re-entry branching as above.
        PaymentMethodCardContent(item) { if (it.requiresReentry) onReenter(it) else onSelect(it) }
    }
}

/**
 * Row order is fixed: saved methods in list order, then the digital card, then the add button. An
 * empty items list still shows the last two when their flags are true.
 */
@Composable
fun PaymentMethodsList(
    items: List<PaymentMethodItem>,
    showDigital: Boolean,
    showAddCard: Boolean,
    state: LazyListState,
    onAddPaymentMethodClick: () -> Unit,
    onSelectPaymentMethod: (PaymentMethodItem) -> Unit,
    onSelectDigitalPaymentMethod: () -> Unit,
    onReenterPaymentMethod: (PaymentMethodItem) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxWidth(), state = state) {
        // Each saved method is followed by a Spacer, the last one too, so the same gap separates
        // the list from the digital card or add button.
        items(items) {
            // All rows share one test tag, so tests find them as a group and tell them apart by
            // position or text.
            PaymentMethodCard(
                item = it,
                onSelect = onSelectPaymentMethod,
                onReenter = onReenterPaymentMethod,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = PaymentMethodCardMinHeight)
                    .testTag("OfferDetailsScreen.PaymentSelectorItem")
            )
            Spacer(modifier = Modifier.height(Spacing.s))
        }
        // The digital card follows the saved methods when the caller's showDigital allows it.
        if (showDigital) {
            item {
                DigitalPaymentMethodCard(onClick = onSelectDigitalPaymentMethod)
            }
        }
        if (showAddCard) {
            item {
                AddPaymentMethodButton(onClick = onAddPaymentMethodClick)
            }
        }
    }
}

/**
 * showAddCard and showReenter are not used for rendering here. They only travel to the view model
 * inside the OpenAddCard and Load intents, and the model decides what uiState.showAddCard becomes.
 */
@Composable
fun PaymentSelector(
    componentContext: ComponentContext,
    showDigital: Boolean,
    showAddCard: Boolean,
    showReenter: Boolean,
    navigator: Navigator,
    bottomSheetState: UpsideBottomSheetState,
    analyticsProperties: PaymentSelectorParams,
    onSelectPaymentMethod: (PaymentMethodItem) -> Unit,
    onSelectDigitalPaymentMethod: () -> Unit,
    onAddPaymentMethodClick: () -> Unit = {},
    model: PaymentSelectorViewModel = injectViewModel<PaymentSelectorViewModel, PaymentSelectorScope>(componentContext),
) {
    // Every state emission recomposes the sheet, and the effects below are keyed on fields of this
    // state.
    val uiState by model.stateFlow.collectAsState()
    // The same localized label is the digital option's name in the SelectDigitalPaymentMethod
    // intent and in the PaymentMethodsViewed event.
    val title = localizedString(PaymentMethodTexts.digitalPaymentMethod)

    PaymentSelectorContent(
        uiState = uiState,
        showDigital = showDigital,
        bottomSheetState = bottomSheetState,
        onOpenAddCard = {
            model.onIntent(
                PaymentSelectorIntent.OpenAddCard(analyticsProperties, navigator, showAddCard)
            )
        },
        onReenterCard = { paymentMethodItem ->
            model.onIntent(
                PaymentSelectorIntent.ReenterCard(paymentMethodItem, analyticsProperties, navigator)
            )
        },
        onSelectPaymentMethod = { paymentMethodItem ->
            model.onIntent(
                PaymentSelectorIntent.SelectPaymentMethod(paymentMethodItem, analyticsProperties, onSelectPaymentMethod)
            )
        },
        onSelectDigitalPaymentMethod = {
            model.onIntent(
                PaymentSelectorIntent.SelectDigitalPaymentMethod(title, analyticsProperties, onSelectDigitalPaymentMethod)
            )
        }
    )
    // A wallet that could not be loaded closes the sheet.
    LaunchedEffect(uiState.shouldCloseModal) { if (uiState.shouldCloseModal) bottomSheetState.hide() }

    // The Load and viewed effects exist only while the sheet value is anything but Hidden. When it
    // becomes Hidden the block leaves composition, and that runs the onDispose below.
    if (bottomSheetState.getSheetValue() != UpsideBottomSheetState.SheetValue.Hidden) {
        // Keyed on the list, so a "viewed" event is sent each time a new non-null list arrives
        // while the sheet is open, and never for the null state before loading finishes.
        LaunchedEffect(uiState.paymentMethods) {
            if (uiState.paymentMethods != null) {
                // The digital label is reported only when the digital option is actually offered;
                // otherwise the event gets null.
                val digital = if (showDigital) title else null
                model.trackAnalyticEvent(PaymentSelectorEvent.PaymentMethodsViewed(analyticsProperties, digital))
            }
        }
        // Keyed on Unit, so Load is sent once each time the sheet opens, not on every
        // recomposition.
        DisposableEffect(Unit) {
            model.onIntent(
                PaymentSelectorIntent.Load(analyticsProperties, showDigital, showAddCard, showReenter)
            )
            onDispose {
                // Dismissed is tracked before Reset so the event is recorded before the model's
                // state is cleared for the next opening.
                model.trackAnalyticEvent(PaymentSelectorEvent.Dismissed(analyticsProperties))
                model.onIntent(PaymentSelectorIntent.Reset)
            }
        }
    }

    // Restarts when either the list or the flag changes. While isSheetOpen is true, each change
    // calls the caller's onAddPaymentMethodClick, which defaults to doing nothing.
    LaunchedEffect(uiState.paymentMethods, uiState.isSheetOpen) {
        if (uiState.isSheetOpen) {
            onAddPaymentMethodClick()
        }
    }
}

@Composable
fun PaymentSelectorContent(
    uiState: PaymentSelectorState,
    showDigital: Boolean,
    bottomSheetState: UpsideBottomSheetState,
    onOpenAddCard: () -> Unit,
    onReenterCard: (PaymentMethodItem) -> Unit,
    onSelectPaymentMethod: (PaymentMethodItem) -> Unit,
    onSelectDigitalPaymentMethod: () -> Unit,
) {
    // Coroutines started here are tied to this composable and are cancelled when it leaves
    // composition.
    val scope = rememberCoroutineScope()
    // A second sheet state, separate from bottomSheetState, that starts hidden and only drives
    // WalletFullBottomSheet.
    val sheetState = rememberUpsideBottomSheetState(UpsideBottomSheetState.SheetValue.Hidden)
    BottomSheet(
        state = bottomSheetState,
        sheetPadding = PaddingValues(
            start = Spacing.xl,
            top = Spacing.xxs,
            end = Spacing.xl,
            bottom = Spacing.xxs
        ),
        sheetContent = {
            PaymentSelectorSheetContent(
                uiState = uiState,
                showDigital = showDigital,
                onAddPaymentMethodClick = {
                    if (uiState.cards != null) {
                        // With cards present, the add button opens the wallet-full sheet instead
                        // of sending OpenAddCard to the model.
                        scope.launch { sheetState.show() }
                    } else {
                        // Only when cards is null does the click reach the model as an OpenAddCard
                        // intent.
                        onOpenAddCard()
                    }
                },
                onSelectPaymentMethod = { item ->
                    onSelectPaymentMethod(item)
                    scope.launch { bottomSheetState.hide() }
                },
                onSelectDigitalPaymentMethod = {
                    onSelectDigitalPaymentMethod()
                    scope.launch { bottomSheetState.hide() }
                },
                onReenterPaymentMethod = onReenterCard,
            )
        }
    )

    // A full wallet shows its sheet, with the count of cards, instead of adding one.
    uiState.cards?.let { WalletFullBottomSheet(it, sheetState) }
}

/** A saved card's row: its name, and whether it is the one chosen. */
@Composable
fun PaymentMethodCardContent(
    item: PaymentMethodItem,
    onSelect: (PaymentMethodItem) -> Unit,
) {
    // The name takes all width left over by its weight, pushing the radio button to the right edge
    // however long the name is.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.m),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = item.name, modifier = Modifier.weight(1f))
        // The radio button calls onSelect with the same item. In PaymentMethodCard that lambda
        // applies the re-entry check, so tapping the radio button and tapping the card lead to the
        // same action.
        RadioButton(selected = item.isSelected, onClick = { onSelect(item) })
    }
}
