/*
 * Builds a fuel-grade picker screen that gets a FuelTypeComponent from Koin and redraws from the
 * component's subscribed state. A tappable input shows the current grade and opens a bottom sheet
 * listing FuelConstants.fuelGrades. Picking a row calls selectFuelGrade and hides the sheet, and
 * the continue button calls submitFuelGrade. When the state's fuelGradeChanged flag turns true,
 * the parent navigator is told. The isLoading flag adds a spinner and fuelGradeError adds a
 * dismissible info sheet. One sheet state and one coroutine scope are shared: the input shows the
 * sheet and the grade list hides it.
 */
package com.rallara.mobile.common.profile.presentation.gas

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.loading.LoadingSpinner
import com.rallara.mobile.common.profile.presentation.navigation.ProfileNavigator
import com.rallara.mobile.common.util.presentation.modifiers.testId

import com.arkivanov.decompose.extensions.compose.jetbrains.subscribeAsState
import androidx.compose.ui.res.painterResource
import com.rallara.mobile.common.design.components.bottomsheet.BottomSheet
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState.SheetValue
import com.rallara.mobile.common.design.components.bottomsheet.rememberUpsideBottomSheetState
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar

import com.arkivanov.decompose.ComponentContext


import kotlinx.coroutines.launch


import androidx.compose.ui.res.stringResource


import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf


import com.rallara.mobile.common.design.theme.BodyStyles
import com.rallara.mobile.common.design.theme.BorderColors
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.Palette
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.TitleStyles

/**
 * Screen entry point. initialSheetValue lets a caller start with the grade sheet already open; the
 * default keeps it hidden until the input is tapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GasTypeContent(
    context: ComponentContext,
    parentNavigator: ProfileNavigator,
    preferredFuelGrade: String,
    initialSheetValue: SheetValue = SheetValue.Hidden
) {
    // Keyed only on context, so the component is resolved once per context, and preferredFuelGrade
    // is passed only at that moment. A later change to preferredFuelGrade with the same context
    // reuses the existing component and its state.
    val viewModel = remember(context) {
        GlobalContext.get().get<FuelTypeComponent> { parametersOf(context, preferredFuelGrade) }
    }
    // The same behavior object goes to the top bar and to the Scaffold's nestedScroll, so
    // scrolling the list collapses the bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val bottomSheetState = rememberUpsideBottomSheetState(initialValue = initialSheetValue)
    val coroutineScope = rememberCoroutineScope()
    // Turns the component's state into Compose State. Every read of data.value below makes that
    // part recompose when the state changes.
    val data = viewModel.state.subscribeAsState()

    // Keyed on fuelGradeChanged, so onFuelGradeChanged is called once when the flag becomes true,
    // not on every recomposition.
    LaunchedEffect(data.value.fuelGradeChanged) {
        // The check is needed because the effect also runs on first composition and whenever the
        // flag drops back to false; only the true case should notify the navigator.
        if (data.value.fuelGradeChanged) {
            parentNavigator.onFuelGradeChanged()
        }
    }

    Scaffold(modifier = Modifier
        .fillMaxSize()
        .navigationBarsPadding()
        .nestedScroll(scrollBehavior.nestedScrollConnection)
        .testTag("GasTypeContent"), topBar = {
        GasTypeTopBar(
            onBackPress = parentNavigator::onBackPress,
            scrollBehavior = scrollBehavior
        )
    }, bottomBar = {
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.large)
                .padding(bottom = Spacing.medium)
                .testId("GasTypeContent.SubmitButton"),
            text = stringResource(R.string.continue_button),
            onClick = viewModel::submitFuelGrade,
        )
    }, containerColor = Palette.background, content = { innerPadding ->
        LazyColumn(
            modifier =
            Modifier
                .fillMaxSize()
                .padding(top = Dimens.contentTopPadding),
            contentPadding = PaddingValues(
                start = Spacing.medium,
                top = innerPadding.calculateTopPadding(),
                end = Spacing.medium
            )
        ) {
            // The label is the localized name of the fuelGrades entry whose id matches
            // selectedFuelGradeId. If no entry matches, the raw id string is shown as is.
            item {
                GasTypeInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp, 20.dp, 0.dp, 16.dp),
                    text = FuelConstants.fuelGrades.firstOrNull { it.id == data.value.selectedFuelGradeId }?.let { stringResource(it.name) } ?: data.value.selectedFuelGradeId,
                    onClickHandler = {
                        coroutineScope.launch { bottomSheetState.show() }
                    }
                )
            }
        }
    })

    val selectedGrade = data.value.selectedFuelGradeId
    // Composed outside the Scaffold, as a sibling after it. On a pick, the component is updated
    // first, then the hide animation is started in the shared scope.
    FuelGradeBottomSheet(
        state = bottomSheetState,
        selectedGrade = selectedGrade,
        onGradeSelected = { gradeId ->
            viewModel.selectFuelGrade(gradeId)
            coroutineScope.launch { bottomSheetState.hide() }
        }
    )

    // Emitted after the Scaffold and the sheet whenever isLoading is true; it goes away as soon as
    // the flag turns false.
    if (data.value.isLoading) {
        LoadingSpinner()
    }

    // GasTypeInfoSheet keeps its own visibility flag. Once dismissed, it stays hidden while
    // fuelGradeError stays true, and shows again only if the flag turns false and then true, which
    // removes it from composition and adds it back.
    if (data.value.fuelGradeError) {
        GasTypeInfoSheet()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GasTypeTopBar(onBackPress: () -> Unit, scrollBehavior: TopAppBarScrollBehavior) {
    // The title reuses the same string as the input's label.
    UpsideTopAppBar(
        title = stringResource(R.string.gas_type_label),
        navigationIcon = painterResource(R.drawable.ic_back_arrow),
        onBackClick = onBackPress,
        scrollBehavior = scrollBehavior
    )
}

/**
 * Stateless field: it shows the given text and forwards taps to onClickHandler. It does not open
 * anything itself.
 */
@Composable
internal fun GasTypeInput(
    text: String,
    onClickHandler: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.gas_type_label),
            color = TextColors.label,
            style = TitleStyles.label
        )
        // The border is applied before clickable and the inner padding, so the whole bordered box
        // takes taps and the padding sits inside the border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.extraSmall)
                .border(1.dp, BorderColors.outline, RoundedCornerShape(CornerRadius.regular))
                .clickable(
                    onClick = onClickHandler
                )
                .padding(Spacing.medium)
                .testId("GasTypeContent.GasTypeInput"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                style = BodyStyles.regular,
                modifier = Modifier
                    .testId("GasTypeContent.GasTypeInput.Text")
            )
            // The chevron is decorative, so it has no content description.
            Icon(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = null)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FuelGradeBottomSheet(state: UpsideBottomSheetState, selectedGrade: String, onGradeSelected: (String) -> Unit) {
    // Always the full constant list. The highlighted row is found by comparing ids with
    // selectedGrade, so an id that is not in the list highlights no row.
    val grades = FuelConstants.fuelGrades

    // Keyed on the sheet value, so the previous effect is disposed each time that value changes.
    // onDispose reads the value at that moment, so a change to Hidden, or leaving composition
    // while Hidden, calls releaseBottomSheetLock.
    DisposableEffect(state.getSheetValue()) {
        onDispose {
            // A sheet that is hidden when this leaves the composition gives up its lock.
            if (state.getSheetValue() == SheetValue.Hidden) {
                state.releaseBottomSheetLock()
            }
        }
    }

    BottomSheet(
        state = state,
        sheetPadding = PaddingValues(Spacing.small),
    sheetContent = {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            contentPadding = PaddingValues(top = Spacing.medium)
        ) {
            // One row per grade in list order. Each row passes its own id back through
            // onGradeSelected.
            items(grades) { grade ->
                GasTypeItem(
                    item = grade,
                    selected = grade.id == selectedGrade,
                    onClick = { onGradeSelected(grade.id) }
                )
            }
        }
    })
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GasTypeInfoSheet() {
    // Starts as true, so the sheet opens as soon as this enters composition. The flag is
    // remembered, so a recomposition does not reopen the sheet after it is dismissed.
    val showGasTypeInfo = remember { mutableStateOf(true) }
    // Both ways out, a swipe or outside tap through onDismissRequest and the dismiss button, just
    // set the flag to false. Nothing is reported to the caller.
    if (showGasTypeInfo.value) ModalBottomSheet(
        onDismissRequest = {
            showGasTypeInfo.value = false
        }
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.extraLarge)
        ) {
            Text(
                text = stringResource(R.string.gas_type_info_title),
                style = TitleStyles.heading
            )
            Text(
                text = stringResource(R.string.gas_type_info_message),
                style = BodyStyles.regular
            )
            PrimaryButton(
                text = stringResource(R.string.dismiss),
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    showGasTypeInfo.value = false
                }
            )
        }
    }
}

@Composable
internal fun GasTypeItem(item: FuelGrade, selected: Boolean, onClick: () -> Unit) {
    // Ripple is turned off by the null indication, so the selected state is shown only by the
    // background color.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = Dimens.itemMinHeight)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = onClick
            )
            .background(
                if (selected) Palette.Selected.background else Palette.background,
                RoundedCornerShape(CornerRadius.regular)
            )
            .testId("GasTypeContent.GasTypeItem"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // item.name is a string resource id, resolved here to the localized label.
        Text(
            text = stringResource(item.name),
            modifier = Modifier
                .padding(horizontal = Spacing.medium)
                .testId("GasTypeContent.GasTypeItem.Text"),
            style = BodyStyles.regular
        )
    }
}
