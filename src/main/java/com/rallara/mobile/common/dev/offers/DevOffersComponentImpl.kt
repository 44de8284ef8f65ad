/*
 * Feeds the developer offer-expiry override screen into its store. A switch toggles the override
 * and a text field carries the duration, and each change is sent at once as its own intent. A
 * separate apply intent follows when the user confirms.
 */
package com.rallara.mobile.common.dev.offers

import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.dev.offers.store.DevOffersStore
import com.rallara.mobile.common.util.presentation.component.BaseComponentImpl
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import org.koin.core.component.get

internal class DevOffersComponentImpl(componentContext: ComponentContext) : BaseComponentImpl<DevOffersStore.Intent, DevOffersStore.State, Nothing, DevOffersStore>(componentContext), DevOffersComponent {

    /**
     * Koin builds the store only on first access for this instance keeper, and later accesses
     * reuse the kept one.
     */
    private val store = componentContext.instanceKeeper.getStore { get<DevOffersStore>() }

    override fun createStore(): DevOffersStore = store

    override fun onOfferExpiryOverrideChanged(overrideEnabled: Boolean) {
        store.accept(DevOffersStore.Intent.ToggleOfferExpiryOverride(overrideEnabled))
    }

    override fun onOfferExpiryOverrideDurationChanged(duration: TextFieldValue) {
        // The TextFieldValue goes through unparsed, with its selection and composition, so the
        // store receives exactly what the field holds.
        store.accept(DevOffersStore.Intent.UpdateOfferExpiryOverrideDuration(duration))
    }

    /**
     * The override is saved as it is edited; applying goes back to the main screen, which loads
     * offers again.
     */
    override fun applySettings() {
        store.accept(DevOffersStore.Intent.ApplySettings)
    }
}
