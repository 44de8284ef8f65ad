/*
 * Collects a PayPal email for cash-out, stores it in Realm as the user's PAYPAL cash-out form and
 * continues to the amount screen. When the view is created, the field is filled from the saved
 * form. Continue trims the input, checks it with EmailValidator, saves it and, after a one-second
 * timer on the main thread, routes with the email, the current balance and a flag saying whether
 * the validator offered a correction. Invalid input only shows an alert dialog. The binding lives
 * between onCreateView and onDestroyView, and the router is set in onAttach.
 */
package com.rallara.consumer.android.fragments;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spothero.emailvalidator.EmailValidationResult;
import com.spothero.emailvalidator.EmailValidator;
import com.rallara.consumer.android.AlertDialogFragment;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams;
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutPayPalNavigationEvent;
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutPayPalNavigationRouter;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType;
import com.rallara.consumer.android.databinding.FragmentCashOutPaypalBinding;
import com.rallara.consumer.android.model.realm.CashOutForm;
import com.rallara.consumer.android.model.realm.User;
import com.rallara.consumer.android.root.BottomBarContainerFragment;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.listeners.SafeClickListenerKt;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class CashOutPayPalFragment extends BottomBarContainerFragment {
    private static final String ALERT_DIALOG_TAG = "ALERT_DIALOG";
    /**
     * Index of the email in the one-element argument list built by showCashOutSummary.
     */
    public static final int CASH_OUT_PAYPAL_ARGUMENT_EMAIL_IND = 0;
    private FragmentCashOutPaypalBinding binding = null;
    private CashOutPayPalNavigationRouter navigationRouter;

    private void cacheCashOutForm() {
        Realm realm = getMainActivity().getRealm();
        App.getInstance().getRealmHelper().syncRealm(realm);
        User user = App.getInstance().getUser(realm);
        if (user != null) {
            CashOutForm cashOutForm = Utils.getCashOutFormByType(realm, CashOutDestinationOldStyleType.PAYPAL.name());
            try {
                realm.beginTransaction();
                if (cashOutForm == null) {
                    CashOutForm newCashOutForm = new CashOutForm();
                    newCashOutForm.setUserUuid(user.getUuid());
                    newCashOutForm.setType(CashOutDestinationOldStyleType.PAYPAL.name());
                    cashOutForm = realm.copyToRealm(newCashOutForm);
                    user.getCashOutForms().add(cashOutForm);
                }
                cashOutForm.setEmail(this.binding.etPaypalEmail.getText().toString());
                realm.commitTransaction();
            } catch (Exception e) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                Timber.e(e);
            }
        }
    }

    private void handleContinueClick(View view) {
        onContinueClick();
    }

    /**
     * Unlike the check flow, the balance is read from prefs here, when the timer fires, not when
     * the view is created. The suggestion flag is also computed from the field text at this
     * moment.
     */
    private void handleCashOutSummaryReady(ArrayList cashOutArguments, Long l) throws Exception {
        this.binding.progressBarFl.getRoot().setVisibility(View.GONE);
        if (isAdded()) {
            ChooseCashOutAmountParams chooseCashOutAmountParams = new ChooseCashOutAmountParams(CashOutDestinationOldStyleType.PAYPAL, App.getPrefsManager().getUserBalance().getAmount(), cashOutArguments, checkEmailForAutoCorrectSuggestions());
            this.navigationRouter.route(new CashOutPayPalNavigationEvent.OpenChooseCashOutAmount(chooseCashOutAmountParams));
        }
    }

    private void onCloseClick() {
        this.navigationRouter.route(CashOutPayPalNavigationEvent.Back.INSTANCE);
    }

    private void onContinueClick() {
        String email;
        String trimmed = String.valueOf(this.binding.etPaypalEmail.getText()).trim();
        if (!TextUtils.isEmpty(trimmed)) {
            email = trimmed;
        } else {
            // Empty input ends up as an empty string on either branch, which validateEmail
            // rejects.
            email = Editable.Factory.getInstance().newEditable("").toString();
        }
        if (validateEmail(email)) {
            cacheCashOutForm();
            showCashOutSummary(trimmed);
            return;
        }
        // Reached only on failed validation; nothing is saved and no timer starts.
        AlertDialogFragment.newInstance(R.string.validation_error_title, R.string.enter_a_valid_email).show(getChildFragmentManager(), ALERT_DIALOG_TAG);
    }

    private void populateCashOutFormFromCache() {
        CashOutForm cashOutForm = Utils.getCashOutFormByType(getMainActivity().getRealm(), CashOutDestinationOldStyleType.PAYPAL.name());
        if (cashOutForm != null) {
            this.binding.etPaypalEmail.setText(cashOutForm.getEmail());
        }
    }

    private void setUpEmailValidation() {
        this.binding.etPaypalEmail.setOnFocusChangeListener(this.binding.etPaypalEmail.getOnFocusChangeListener());
    }

    private void showCashOutSummary(final String email) {
        this.binding.progressBarFl.getRoot().setVisibility(View.VISIBLE);
        final ArrayList cashOutArguments = new ArrayList();
        cashOutArguments.add(email);
        // Same one-second main-thread delay as the check flow, with the spinner shown meanwhile.
        Observable<Long> timer = Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver<Long> observer = new LambdaObserver<Long>(l -> handleCashOutSummaryReady(cashOutArguments, l), error -> handleCashOutSummaryError(error), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        timer.subscribe(observer);
        // Handed to unsubscribeOnDestroyView together with the view, as in the check flow.
        unsubscribeOnDestroyView(observer);
    }

    /**
     * Returns true only when the validator accepts the email and also offers a suggestion
     * (autocorrectSuggestion not null). This reads the trimmed field text, matching what was
     * validated.
     */
    public boolean checkEmailForAutoCorrectSuggestions() {
        String email = this.binding.etPaypalEmail.getText().toString().trim();
        if (email.length() > 0) {
            EmailValidationResult result = EmailValidator.validateAndAutocorrect(email);
            return result.passedValidation && result.autocorrectSuggestion != null;
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.navigationRouter = new CashOutPayPalNavigationRouter(this);
    }

    @Override
    public boolean onBackPressed() {
        onCloseClick();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentCashOutPaypalBinding inflate = FragmentCashOutPaypalBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after destruction; handlers that run later find binding null.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setUpEmailValidation();
        populateCashOutFormFromCache();
        SafeClickListenerKt.setSafeClickListener(this.binding.cashOutPaypalContinueB, new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                handleContinueClick(clickedView);
            }
        });
        SafeClickListenerKt.setSafeClickListener(this.binding.ivCloseCashOutPaypal, new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                handleCloseClick(clickedView);
            }
        });
    }

    /**
     * Requires at least one character, then returns only the validator's pass flag. Any
     * autocorrect suggestion is ignored here and reported separately by
     * checkEmailForAutoCorrectSuggestions.
     */
    public boolean validateEmail(String email) {
        if (email.length() > 0) {
            return EmailValidator.validateAndAutocorrect(email).passedValidation;
        }
        return false;
    }

    private void handleCloseClick(View view) {
        onCloseClick();
    }

    /**
     * Hides the spinner and logs; the user sees no message and stays on this screen.
     */
    private void handleCashOutSummaryError(Throwable error) throws Exception {
        this.binding.progressBarFl.getRoot().setVisibility(View.GONE);
        Timber.e(error);
    }
}
