/*
 * Connects a referral screen's callbacks to a ReferralStore and a ShareProvider. Retries and
 * events go to the store, and share requests go straight to the provider. The store's state is
 * exposed as a Value for the UI.
 */
package com.rallara.mobile.common.referral.presentation

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.referral.presentation.store.ReferralStore
import com.rallara.mobile.common.util.presentation.component.ScopedComponentContext
import com.rallara.mobile.common.util.presentation.store.asValue
import com.arkivanov.mvikotlin.core.instancekeeper.getStore as getOrCreateStore
import com.rallara.mobile.common.referral.presentation.share.ShareProvider
import com.rallara.mobile.common.referral.presentation.store.ReferralEvent
import org.koin.core.component.get

internal class ReferralComponentImpl(
    componentContext: ComponentContext,
    private val shareProvider: ShareProvider,
) : ScopedComponentContext(componentContext), ReferralComponent {
    /**
     * The store lives in the instance keeper, so it is kept across configuration changes, and Koin
     * builds it only when no store is held yet.
     */
    private val store = componentContext.instanceKeeper.getOrCreateStore(ReferralStore::class) { get<ReferralStore>() }

    override fun onTryAgain() {
        store.accept(ReferralStore.Intent.TryAgain)
    }

    override val state = store.asValue()

    override fun onEvent(event: ReferralEvent) {
        store.setResultType(event)
    }

    override fun onSmsShare(
        contact: String,
        text: String,
    ) {
        // The provider takes the text first and then the contact, which is the reverse of this
        // method's parameter order.
        shareProvider.shareByContact(text, contact)
    }

    override fun onShare(text: String) {
        shareProvider.share(text)
    }
}
