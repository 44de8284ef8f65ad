package com.rallara.mobile.common.profile.presentation.promocode

import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.mvikotlin.core.store.Store
import com.rallara.mobile.common.profile.presentation.promocode.store.PromoCodeStore
import com.rallara.mobile.common.util.presentation.component.StatefulComponent

/** The promo code screen: the code typed so far and its claim. */
internal interface PromoCodeComponent : StatefulComponent<PromoCodeStore.Intent, PromoCodeStore.State> {
    fun changePromoCode(code: TextFieldValue)
    fun submitPromoCode()
    fun store(): Store<*, *, *>
}
