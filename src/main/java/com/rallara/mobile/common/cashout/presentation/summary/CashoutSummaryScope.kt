package com.rallara.mobile.common.cashout.presentation.summary

/** The Koin scope of one screen's view model. */
class CashoutSummaryScope
