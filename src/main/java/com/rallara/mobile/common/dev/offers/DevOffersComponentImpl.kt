package com.rallara.mobile.common.dev.offers

import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.dev.offers.store.DevOffersStore
import com.rallara.mobile.common.util.presentation.component.BaseComponentImpl
import qc.getStore
import com.arkivanov.mvikotlin.core.store.Store
import rz.DevOffersComponent
import vh0.get

internal class DevOffersComponentImpl(componentContext: ComponentContext) : BaseComponentImpl(componentContext), DevOffersComponent {

    /**
     * Obtained through the instance keeper, so the toggle and typed duration persist across
     * component recreation.
     */
    private val store = componentContext.instanceKeeper.getStore { get<DevOffersStore>() }

    override fun createStore(): Store<*, *, *> = store

    override fun onOfferExpiryOverrideChanged(overrideEnabled: Boolean) {
        store.accept(DevOffersStore.Intent.ToggleOfferExpiryOverride(overrideEnabled))
    }

    /**
     * The duration arrives as the raw field value, so empty or partial text reaches the store as
     * typed.
     */
    override fun onOfferExpiryOverrideDurationChanged(duration: TextFieldValue) {
        store.accept(DevOffersStore.Intent.UpdateOfferExpiryOverrideDuration(duration))
    }

    /**
     * Only this intent applies the pending override; toggling or editing alone does not.
     */
    override fun applySettings() {
        store.accept(DevOffersStore.Intent.ApplySettings)
    }
}
