/*
 * Runs the Plaid Link flow and reports its results as a stream of PlaidEvent. initWithToken builds
 * a handler from a link token, and attach supplies the fragment that openLink launches Link from.
 * The host forwards onActivityResult, so that LinkResultHandler can dispatch to onLinkSuccess or
 * onLinkExit. The required order is initWithToken and attach before openLink; otherwise the open
 * fails and is reported as PlaidInitError. Errors are emitted as events rather than thrown.
 */
package com.rallara.consumer.android.account.cash.out.verification

import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import com.plaid.link.Plaid
import com.plaid.link.PlaidHandler
import com.plaid.link.configuration.LinkLogLevel
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.linkTokenConfiguration
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkResultHandler
import com.plaid.link.result.LinkSuccess
import com.rallara.consumer.android.data.source.cash.out.BankCashOutParams
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class PlaidWrapper(private val application: Application) {

    /**
     * A PublishSubject does not replay, so subscribers only see events emitted after they
     * subscribe.
     */
    private val plaidEventSubject = PublishSubject.create<PlaidEvent>()
    private var plaidHandler: PlaidHandler? = null
    private val linkResultHandler = LinkResultHandler(
        onSuccess = this::onLinkSuccess,
        onExit = this::onLinkExit
    )
    private var fragment: Fragment? = null

    fun initWithToken(linkToken: String) {
        try {
            plaidHandler = Plaid.create(
                application = application,
                linkTokenConfiguration = linkTokenConfiguration {
                    configureLinkToken(linkToken, this)
                }
            )
        } catch (throwable: Throwable) {
            // A creation failure is emitted as an event, and plaidHandler keeps its earlier value.
            plaidEventSubject.onNext(PlaidEvent.PlaidInitError)
        }
    }

    fun openLink() {
        try {
            // A null handler or fragment throws here, and the catch reports it as PlaidInitError.
            plaidHandler!!.open(fragment!!)
        } catch (throwable: Throwable) {
            plaidEventSubject.onNext(PlaidEvent.PlaidInitError)
        }
    }

    fun detach(fragment: Fragment) {
        // Clears the fragment only if it matches, so a late detach from an old fragment leaves a
        // newer attachment in place.
        if (this.fragment == fragment) {
            this.fragment = null
        }
    }

    fun observeEvents(): Observable<PlaidEvent> {
        return plaidEventSubject
    }

    /**
     * Returns the result handler's answer on whether the result belonged to Link.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return linkResultHandler.onActivityResult(
            requestCode = requestCode,
            resultCode = resultCode,
            data = data
        )
    }

    fun attach(fragment: Fragment) {
        this.fragment = fragment
    }

    private fun configureLinkToken(
        token: String,
        builder: LinkTokenConfiguration.Builder
    ) {
        builder.token = token
        // Limits the SDK's logging to errors.
        builder.logLevel = LinkLogLevel.ERROR
    }

    private fun onLinkSuccess(linkSuccess: LinkSuccess) {
        // Only the first account is used, and first() throws if the account list is empty.
        val account = linkSuccess.metadata.accounts.first()
        Timber.d(
            "Plaid link connection success: institutionName = %s, lastFour = %s, accountId = %s",
            linkSuccess.metadata.institution?.name,
            account.mask,
            account.id,
        )
        plaidEventSubject.onNext(
            PlaidEvent.PlaidConnectionSuccess(
                bankCashOutParams = BankCashOutParams(
                    plaidLinkPublicToken = linkSuccess.publicToken,
                    plaidLinkAccountId = account.id,
                    institutionName = linkSuccess.metadata.institution?.name,
                    lastFour = account.mask
                )
            )
        )
    }

    private fun onLinkExit(linkExit: LinkExit) {
        if (linkExit.error != null) {
            Timber.d(
                "Plaid link connection error: code = %s, message = %s, displayMessage = %s",
                linkExit.error?.errorCode,
                linkExit.error?.errorMessage,
                linkExit.error?.displayMessage,
            )
            plaidEventSubject.onNext(PlaidEvent.PlaidConnectionError)
        } else {
            Timber.d(
                "Plaid link connection cancelled: status = %s",
                linkExit.metadata.status,
            )
        }
    }
}
