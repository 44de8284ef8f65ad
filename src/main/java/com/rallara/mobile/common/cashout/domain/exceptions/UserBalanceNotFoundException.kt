package com.rallara.mobile.common.cashout.domain.exceptions

/** The user's profile came without a balance, so no cash-out amount can be offered. */
class UserBalanceNotFoundException : Exception("User balance not found")
