package com.rallara.consumer.android.wallet.presentation.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.view.CardMultilineWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Card entry field of the wallet screens: a Stripe multiline card widget that reports whether the
 * entered card is valid and hands out the payment method params built from it.
 */
public class CardScanInputField extends FrameLayout {

    private final CardMultilineWidget cardWidget;

    public CardScanInputField(@NonNull Context context) {
        this(context, null);
    }

    public CardScanInputField(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        cardWidget = new CardMultilineWidget(context);
        addView(cardWidget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Reports every change of the card's validity, with the params of the card as entered (null
     * while it is incomplete).
     */
    public void initCardScanField(
            @NonNull Fragment fragment,
            @NonNull Function2<? super Boolean, ? super PaymentMethodCreateParams, Unit> onCardInputChanged
    ) {
        cardWidget.setCardValidCallback((isValid, invalidFields) ->
                onCardInputChanged.invoke(isValid, isValid ? cardWidget.getPaymentMethodCreateParams() : null));
    }

    /** The params of the entered card, or null when the card is not complete. */
    @Nullable
    public PaymentMethodCreateParams getPaymentMethodParams() {
        return cardWidget.getPaymentMethodCreateParams();
    }

    public void setCardHint(@NonNull String hint) {
        cardWidget.setCardHint(hint);
    }

    public void clear() {
        cardWidget.clear();
    }
}
