/*
 * Builds client CashAmount objects from a currency code and an amount, with a USD shortcut.
 */
package com.rallara.consumer.android.data.source.cash.out.remote

import com.rallara.mobile_ui_client.model.CashAmount

import java.math.BigDecimal

fun cashAmountFrom(currency: String, amount: BigDecimal): CashAmount =
	CashAmount().apply {
		this.currency = currency
		this.amount = amount
	}

fun usdCashAmountFrom(amount: BigDecimal): CashAmount = cashAmountFrom("USD", amount)
