/*
 * Forwards promo code editing and submission from the UI to a retained PromoCodeStore as intents.
 * The store comes from Koin once per instance keeper. Its label type is Nothing, so it emits no
 * one-off events, and all feedback reaches the UI through state.
 */
package com.rallara.mobile.common.profile.presentation.promocode

import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Store
import com.rallara.mobile.common.profile.presentation.promocode.store.PromoCodeStore
import com.rallara.mobile.common.util.presentation.component.BaseComponentImpl
import org.koin.core.component.get

internal class PromoCodeComponentDefault(
    componentContext: ComponentContext
) : BaseComponentImpl<PromoCodeStore.Intent, PromoCodeStore.State, Nothing, PromoCodeStore>(componentContext), PromoCodeComponent {

    private val store = componentContext.instanceKeeper.getStore { get<PromoCodeStore>() }

    override fun createStore() = store

    override fun changePromoCode(code: TextFieldValue) {
        // The whole TextFieldValue is passed, so cursor position and selection reach the store
        // along with the text.
        store.accept(PromoCodeStore.Intent.ChangePromoCode(code))

    }

    override fun submitPromoCode() {
        store.accept(PromoCodeStore.Intent.SubmitPromoCode)
    }

    override fun store(): Store<*, *, *> = store
}
