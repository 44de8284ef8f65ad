package com.rallara.mobile.common.discovery.presentation.discovery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.doOnResume
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles
import com.rallara.mobile.common.discovery.presentation.discovery.components.DiscoveryError
import com.rallara.mobile.common.discovery.presentation.discovery.components.DiscoveryOfferCtaRow
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryIntent
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryMvi
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryViewModel
import com.rallara.mobile.common.discovery.presentation.uimodel.DiscountText
import com.rallara.mobile.common.discovery.presentation.uimodel.ListViewItem
import com.rallara.mobile.common.main.navigation.args.OfferDetailsArgs
import com.rallara.mobile.common.main.navigation.args.OfferDetailsId
import com.rallara.mobile.common.main.navigation.args.OfferDetailsSourceScreen
import com.rallara.mobile.common.main.presentation.main.NavigationRouter
import dev.icerock.moko.resources.compose.localized
import dev.icerock.moko.resources.format
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The discovery tab: its header (the search bar) over its content (the category filters and the
 * offers found near the user). The view model searches when the screen first shows and again on
 * resume when the offer list was invalidated; an offer opens its details.
 */
@Composable
fun DiscoveryScreen(componentContext: ComponentContext, router: NavigationRouter) {
    val viewModel = remember(componentContext) {
        GlobalContext.get().get<DiscoveryViewModel> { parametersOf(componentContext) }
    }
    val state by viewModel.stateFlow.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.onIntent(DiscoveryIntent.SearchOffers())
        viewModel.onIntent(DiscoveryIntent.LoadUserProfile)
        componentContext.lifecycle.doOnResume { viewModel.onIntent(DiscoveryIntent.Resume) }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        DiscoveryHeader(Modifier.padding(vertical = Spacing.contentPadding))
        DiscoveryContent(
            state = state,
            onToggleFilter = { index, selected -> viewModel.onIntent(DiscoveryIntent.ToggleFilter(index, selected)) },
            onOfferClick = { offer ->
                router.navigateToOfferDetails(
                    OfferDetailsArgs(OfferDetailsId.OfferUuid(offer.offerUuid), false, OfferDetailsSourceScreen.ListView),
                    offerClaimed = !offer.isClaimable,
                )
            },
            onRetry = { viewModel.onIntent(DiscoveryIntent.SearchOffers()) },
        )
    }
}

@Composable
fun DiscoveryHeader(modifier: Modifier = Modifier) {
    DiscoveryTopBar(modifier = modifier)
}

/** The filters, then the offers, the spinner while searching, or the search's error. */
@Composable
fun DiscoveryContent(
    state: DiscoveryMvi.State,
    onToggleFilter: (Int, Boolean) -> Unit,
    onOfferClick: (ListViewItem.Offer) -> Unit,
    onRetry: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        if (state.hasFilters) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = Spacing.medium),
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            ) {
                itemsIndexed(state.filters.filters, key = { index, item -> VerticalFilterItemKey(index, item)!! }) { index, item ->
                    val toggle = FilterToggleCallback(index, onToggleFilter)
                    FilterChip(
                        selected = item.isSelected,
                        onClick = { toggle(!item.isSelected) },
                        label = { Text(text = item.displayLabel) },
                    )
                }
            }
        }
        val error = state.error
        when {
            state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            error != null -> DiscoveryError(
                title = error.message.localized(),
                message = error.primaryActionText?.localized().orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                isRetryable = error.secondaryActionText != null,
                buttonText = error.secondaryActionText?.localized().orEmpty(),
                onRetry = onRetry,
            )
            state.hasListItems -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(state.list.data.filterIsInstance<ListViewItem.Offer>(), key = { OfferListItemKey(it)!! }) { item ->
                    OfferRow(item, OfferTapAction(onOfferClick, item))
                }
            }
        }
    }
}

/** One offer of the list: the site's name and address, its discounts and its call to action. */
@Composable
private fun OfferRow(offer: ListViewItem.Offer, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = Spacing.medium, vertical = Spacing.small),
    ) {
        Text(text = offer.name, style = TextStyles.heading)
        Text(text = offer.address, style = TextStyles.body())
        offer.discountText.orEmpty().forEach { discount ->
            val text = when (discount) {
                is DiscountText.Fuel -> Strings.fuelDiscountFormat.format(discount.centsOff, discount.centsSymbol)
                is DiscountText.Percent -> Strings.percentDiscountFormat.format(discount.percentOff)
                is DiscountText.PercentInStore -> Strings.percentDiscountFormat.format(discount.percentOff)
            }
            Text(text = text.localized(), style = TextStyles.body())
        }
        DiscoveryOfferCtaRow(
            primaryText = offer.ctaTextDesc.localized(),
            primaryOnClick = onClick,
            secondaryOnClick = onClick,
            isPrimaryEnabled = offer.isClaimable,
        )
    }
}
