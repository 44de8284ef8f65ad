/*
 * Hosts the card entry view inside Compose and confirms a card setup intent with the entered card.
 * The factory wires the widget's validity callback to onCardInputUpdate, and update stores the
 * current widget in remembered state so the effect can read the entered card later. When
 * setupIntentData becomes non-null, the effect combines the widget's card and billing details with
 * the intent's name, metadata and client secret, and passes the result to a PaymentLauncher built
 * from the context's PaymentConfiguration. The launcher's callback sends a Completed result to
 * onPaymentResultSuccess and every other result to onPaymentResultError.
 */
package com.rallara.mobile.common.wallet.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.stripe.android.PaymentConfiguration
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.payments.paymentlauncher.rememberPaymentLauncher
import com.stripe.android.view.CardInputWidget
import com.rallara.mobile.common.design.theme.Spacing

@Composable
fun CardInputComponent(
    setupIntentData: SetupIntentData?,
    onPaymentResultSuccess: () -> Unit,
    onPaymentResultError: () -> Unit,
    onCardInputUpdate: (Boolean, String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    modifier: Modifier,
) {
    // Obtains a PaymentConfiguration based on the context. It contains the configuration used by PaymentLauncher.
    val paymentConfiguration: PaymentConfiguration = PaymentConfiguration.getInstance(LocalContext.current)

    // MutableState to store the latest CardInputWidget.
    val cardInputWidgetRef: MutableState<CardInputWidget?> = remember { mutableStateOf(null) }

    // Keyed on both handlers, so the callback is rebuilt only when either handler changes. Failed
    // and Canceled results both reach the error handler.
    val paymentResultCallback = remember(onPaymentResultSuccess, onPaymentResultError) {
        PaymentLauncher.PaymentResultCallback { paymentResult ->
            when (paymentResult) {
                is PaymentResult.Completed -> onPaymentResultSuccess()
                else -> onPaymentResultError()
            }
        }
    }

    // Takes the publishable key and connected account id from the shared configuration, so
    // PaymentConfiguration must already be initialized before this composable runs. Confirmation
    // outcomes come back through paymentResultCallback.
    val paymentLauncher: PaymentLauncher = rememberPaymentLauncher(
        publishableKey = paymentConfiguration.publishableKey,
        stripeAccountId = paymentConfiguration.stripeAccountId,
        callback = paymentResultCallback
    )

    val mod = modifier
        .padding(Spacing.inputPadding)

    // The factory runs once per view instance, so the validity callback is registered only once.
    // Update runs after creation and on recomposition, which keeps cardInputWidgetRef pointing at
    // the live widget.
    AndroidView(
        factory = { context ->
            CardInputWidget(context).apply {
                // With the validity goes the entered card's last four digits (empty while the
                // number is incomplete), which the screens compare with the saved cards.
                setCardValidCallback { isValid, _ ->
                    onCardInputUpdate(isValid, cardParams?.last4.orEmpty())
                }
            }
        },
        modifier = mod,
        update = { widget ->
            cardInputWidgetRef.value = widget
        }
    )

    // Handles side effects based on a new value for setupIntentData.
    LaunchedEffect(setupIntentData) {
        // A null value means no confirmation is requested. The effect restarts only when
        // setupIntentData changes, so an equal value does not trigger a second confirmation.
        if (setupIntentData != null) {
            // The widget yields null params while the entered card is incomplete or invalid. The
            // ref is null before the view exists. Either case skips confirmation silently, and no
            // result callback fires.
            val cardParams: PaymentMethodCreateParams? = cardInputWidgetRef.value?.paymentMethodCreateParams
            if (cardParams != null) {
                val card = cardParams.card
                if (card != null) {
                    val widgetBillingDetails = cardParams.billingDetails
                    // Without billing details from the widget, nothing is confirmed.
                    if (widgetBillingDetails != null) {
                        // Keeps the widget's address, email and phone, and takes the name from the setup intent data.
                        val billingDetails: PaymentMethod.BillingDetails = PaymentMethod.BillingDetails.Builder()
                            .setAddress(widgetBillingDetails.address)
                            .setEmail(widgetBillingDetails.email)
                            .setPhone(widgetBillingDetails.phone)
                            .setName(setupIntentData.name)
                            .build()

                        // Create a ConfirmSetupIntentParams with card creation params and the setup intent client secret.
                        val confirmParams: ConfirmSetupIntentParams = ConfirmSetupIntentParams.create(
                            paymentMethodCreateParams = PaymentMethodCreateParams.create(
                                card = card,
                                billingDetails = billingDetails,
                                metadata = setupIntentData.metadata
                            ),
                            clientSecret = setupIntentData.clientSecret
                        )

                        // The outcome arrives asynchronously through paymentResultCallback, not as
                        // a return value.
                        paymentLauncher.confirm(confirmParams)
                    }
                }
            }
        }
    }
}
