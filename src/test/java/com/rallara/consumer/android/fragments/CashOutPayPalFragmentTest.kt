package com.rallara.consumer.android.fragments

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The PayPal cash-out accepts only an address that passes the e-mail validator; an empty one is refused first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashOutPayPalFragmentTest {
    private val fragment = CashOutPayPalFragment()

    @Test
    fun paypalEmailMustBeValid() {
        assertTrue(fragment.validateEmail("payer@example.com"))
        assertFalse(fragment.validateEmail("payer@"))
        assertFalse(fragment.validateEmail(""))
    }
}
