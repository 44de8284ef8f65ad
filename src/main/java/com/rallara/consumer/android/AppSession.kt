/*
 * Keeps in-memory session flags; the no-wallet-card marker is stored per current user uuid, the
 * two prompt flags for all users.
 */
package com.rallara.consumer.android

import com.rallara.consumer.android.utils.ValueSupplier

class AppSession(private val userUuidSupplier: ValueSupplier<String?>) {

    private val userUuid: String? get() = userUuidSupplier.get()

    private val userWithNoVerifiedCard = HashMap<String?, Boolean>()

    fun addUserWithNoWalletCard() {
        userWithNoVerifiedCard[userUuid] = true
    }

    /**
     * Users never marked give false.
     */
    fun wasUserWithNoWalletCard() = userWithNoVerifiedCard[userUuid] ?: false

    var wasVoluntarySignOutPromptShown: Boolean = false

    var wasOnboardingEmailVerificationShown: Boolean = false
}
