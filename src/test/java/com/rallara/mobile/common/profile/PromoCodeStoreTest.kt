/*
 * Drives the promo code store with a fake use case that records each claimed code in claimed and
 * answers from a queue, one answer per submission. Unconfined dispatchers run each intent's work
 * inside accept, because the fake never suspends, so the state can be read right after each call.
 */
package com.rallara.mobile.common.profile

import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.rallara.mobile.common.profile.presentation.promocode.store.PromoCodeStore
import com.rallara.mobile.common.profile.presentation.promocode.store.PromoCodeStoreImpl
import com.rallara.mobile.common.profile.presentation.promocode.store.PromoCodeStoreProvider
import com.rallara.mobile.common.promocode.domain.usecase.PromoCodeUseCase
import com.rallara.mobile.common.promocode.presentation.model.PromoCodeError
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** The profile's promo code screen store: claims the typed code and reports the server's answer. */
class PromoCodeStoreTest {
    private val claimed = mutableListOf<String>()

    private fun store(vararg answers: Int): PromoCodeStore {
        // Each invoke removes the first queued answer; submitting more codes than there are
        // answers throws on the empty list.
        val queue = answers.toMutableList()
        val useCase = object : PromoCodeUseCase {
            override suspend fun invoke(param: String): Int {
                claimed += param
                return queue.removeAt(0)
            }
        }
        return PromoCodeStoreImpl(PromoCodeStoreProvider(DefaultStoreFactory(), Dispatchers.Unconfined, Dispatchers.Unconfined, useCase))
    }

    /**
     * The text is changed before the submit, so the use case receives the typed code.
     */
    private fun PromoCodeStore.submit(code: String) {
        accept(PromoCodeStore.Intent.ChangePromoCode(TextFieldValue(code)))
        accept(PromoCodeStore.Intent.SubmitPromoCode)
    }

    @Test
    fun serverCodesBecomeErrorsAndEditingClearsThem() {
        // 2500 and 2503 are expected as expired and already applied; 1234 is not among them and is
        // expected to fall to the default error.
        val store = store(2500, 2503, 1234)
        store.submit("OLD")
        assertEquals(PromoCodeError.PROMO_CODE_ERROR_EXPIRED, store.state.promoCodeError)
        store.submit("USED")
        assertEquals(PromoCodeError.PROMO_CODE_ERROR_ALREADY_APPLIED, store.state.promoCodeError)
        store.submit("ODD")
        assertEquals(PromoCodeError.PROMO_DEFAULT_CODE_ERROR, store.state.promoCodeError)
        assertFalse(store.state.success)

        // Editing the text alone, with no new claim, clears the last error.
        store.accept(PromoCodeStore.Intent.ChangePromoCode(TextFieldValue("NEW")))
        assertNull(store.state.promoCodeError)
    }
}
