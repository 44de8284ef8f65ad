/*
 * Collects a mailing address for a check cash-out, keeps it in Realm as the user's CHECK cash-out
 * form, and moves on to the amount screen. When the view is created, the fields are filled from
 * the saved form and the balance is read once from prefs. A submit click validates each field,
 * saves the form, shows a spinner and, after a one-second timer on the main thread, routes to the
 * amount chooser with the five values. The binding exists only between onCreateView and
 * onDestroyView, and the router is set in onAttach.
 */
package com.rallara.consumer.android.fragments;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams;
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutMailACheckNavigationEvent;
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutMailACheckNavigationRouter;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType;
import com.rallara.consumer.android.databinding.FragmentCashOutMailACheckBinding;
import com.rallara.consumer.android.model.realm.CashOutForm;
import com.rallara.consumer.android.model.realm.User;
import com.rallara.consumer.android.root.BottomBarContainerFragment;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.listeners.SafeClickListenerKt;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.realm.Realm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class CashOutMailACheckFragment extends BottomBarContainerFragment {
    /**
     * These indexes match the order in which showCashOutAmount adds the values: name 0, street 1,
     * city 2, state 3, zip code 4.
     */
    public static final int CASH_OUT_CHECK_ARGUMENT_CITY_IND = 2;
    public static final int CASH_OUT_CHECK_ARGUMENT_NAME_IND = 0;
    public static final int CASH_OUT_CHECK_ARGUMENT_STATE_IND = 3;
    public static final int CASH_OUT_CHECK_ARGUMENT_STREET_IND = 1;
    public static final int CASH_OUT_CHECK_ARGUMENT_ZIP_CODE_IND = 4;
    private FragmentCashOutMailACheckBinding binding = null;
    private CashOutMailACheckNavigationRouter navigationRouter;
    /**
     * Captured once in onViewCreated and passed to the amount screen unchanged, so a balance
     * change while this screen is open is not picked up.
     */
    private BigDecimal userBalanceAmount;

    /**
     * Upserts the CHECK form for the current user. It syncs the Realm first and does nothing when
     * no user is found. If no form exists, it creates and links a new one. It then overwrites all
     * five address fields from the inputs inside a single transaction.
     */
    private void cacheCashOutForm() {
        Realm realm = getMainActivity().getRealm();
        App.getInstance().getRealmHelper().syncRealm(realm);
        User user = App.getInstance().getUser(realm);
        if (user != null) {
            CashOutForm cashOutForm = Utils.getCashOutFormByType(realm, CashOutDestinationOldStyleType.CHECK.name());
            try {
                realm.beginTransaction();
                // A new form is copied into Realm and the managed copy is used from here on, so
                // the setters below write to the stored object; adding it to the user's list keeps
                // it tied to that user.
                if (cashOutForm == null) {
                    CashOutForm newCashOutForm = new CashOutForm();
                    newCashOutForm.setUserUuid(user.getUuid());
                    newCashOutForm.setType(CashOutDestinationOldStyleType.CHECK.name());
                    cashOutForm = realm.copyToRealm(newCashOutForm);
                    user.getCashOutForms().add(cashOutForm);
                }
                cashOutForm.setName(this.binding.etName.getText().toString());
                cashOutForm.setStreet(this.binding.etStreet.getText().toString());
                cashOutForm.setCity(this.binding.etCity.getText().toString());
                cashOutForm.setState(this.binding.etState.getText().toString());
                cashOutForm.setZipCode(this.binding.etZipCode.getText().toString());
                realm.commitTransaction();
            } catch (Exception e) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                Timber.e(e);
            }
        }
    }

    private void handleSubmitClick(View view) {
        onSubmitClick();
    }

    /**
     * Runs on the main thread when the timer fires. The spinner is hidden first, and routing
     * happens only while the fragment is still added, so a fragment detached during the wait
     * simply stops here.
     */
    private void handleCashOutAmountReady(ArrayList cashOutArguments, Long l) throws Exception {
        this.binding.progressBarFl.getRoot().setVisibility(View.GONE);
        if (isAdded()) {
            ChooseCashOutAmountParams chooseCashOutAmountParams = new ChooseCashOutAmountParams(CashOutDestinationOldStyleType.CHECK, this.userBalanceAmount, cashOutArguments);
            this.navigationRouter.route(new CashOutMailACheckNavigationEvent.OpenChooseCashOutAmount(chooseCashOutAmountParams));
        }
    }

    private void onCloseClick() {
        this.navigationRouter.route(CashOutMailACheckNavigationEvent.Back.INSTANCE);
    }

    /**
     * Nothing is saved unless validation passes, and the form is cached before the delay starts,
     * so the stored values match the ones that are routed.
     */
    private void onSubmitClick() {
        if (validateFields()) {
            cacheCashOutForm();
            showCashOutAmount(String.valueOf(this.binding.etName.getText()), String.valueOf(this.binding.etStreet.getText()), String.valueOf(this.binding.etCity.getText()), String.valueOf(this.binding.etState.getText()), String.valueOf(this.binding.etZipCode.getText()));
        }
    }

    private void populateCashOutFormFromCache() {
        CashOutForm cashOutForm = Utils.getCashOutFormByType(getMainActivity().getRealm(), CashOutDestinationOldStyleType.CHECK.name());
        if (cashOutForm != null) {
            this.binding.etName.setText(cashOutForm.getName());
            this.binding.etStreet.setText(cashOutForm.getStreet());
            this.binding.etCity.setText(cashOutForm.getCity());
            this.binding.etState.setText(cashOutForm.getState());
            this.binding.etZipCode.setText(cashOutForm.getZipCode());
        }
    }

    private void showCashOutAmount(final String name, final String street, final String city, final String state, final String zipCode) {
        this.binding.progressBarFl.getRoot().setVisibility(View.VISIBLE);
        // For inputs N, S, C, ST, Z the list becomes [N, S, C, ST, Z], in the order the index
        // constants expect.
        final ArrayList cashOutArguments = new ArrayList();
        cashOutArguments.add(name);
        cashOutArguments.add(street);
        cashOutArguments.add(city);
        cashOutArguments.add(state);
        cashOutArguments.add(zipCode);
        // A fixed one-second delay while the spinner shows. Results are delivered on the Android
        // main thread because both handlers touch views.
        Observable<Long> timer = Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver<Long> observer = new LambdaObserver<Long>(l -> handleCashOutAmountReady(cashOutArguments, l), error -> handleCashOutAmountError(error), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        timer.subscribe(observer);
        unsubscribeOnDestroyView(observer);
    }

    /**
     * Resets every hint color, then checks the fields in the fixed order name, street, city,
     * state, zip code and stops at the first empty one, showing one dialog that names it. For
     * example, with city and zip both empty, the dialog names City and zip is never checked. Only
     * emptiness is tested, so text made only of spaces passes.
     */
    private boolean validateFields() {
        this.binding.etName.setHintTextColor(getResources().getColor(R.color.gas_selector_title));
        this.binding.etStreet.setHintTextColor(getResources().getColor(R.color.gas_selector_title));
        this.binding.etCity.setHintTextColor(getResources().getColor(R.color.gas_selector_title));
        this.binding.etState.setHintTextColor(getResources().getColor(R.color.gas_selector_title));
        this.binding.etZipCode.setHintTextColor(getResources().getColor(R.color.gas_selector_title));
        if (TextUtils.isEmpty(String.valueOf(this.binding.etName.getText()))) {
            Utils.showCashoutMessageDialog(getMainActivity(), getResources().getString(R.string.validation_error_title), getResources().getString(R.string.empty_field_not_valid, "Name"), null, false);
            return false;
        } else if (TextUtils.isEmpty(String.valueOf(this.binding.etStreet.getText()))) {
            Utils.showCashoutMessageDialog(getMainActivity(), getResources().getString(R.string.validation_error_title), getResources().getString(R.string.empty_field_not_valid, "Street Address"), null, false);
            return false;
        } else if (TextUtils.isEmpty(String.valueOf(this.binding.etCity.getText()))) {
            Utils.showCashoutMessageDialog(getMainActivity(), getResources().getString(R.string.validation_error_title), getResources().getString(R.string.empty_field_not_valid, "City"), null, false);
            return false;
        } else if (TextUtils.isEmpty(String.valueOf(this.binding.etState.getText()))) {
            Utils.showCashoutMessageDialog(getMainActivity(), getResources().getString(R.string.validation_error_title), getResources().getString(R.string.empty_field_not_valid, "State"), null, false);
            return false;
        } else if (!TextUtils.isEmpty(String.valueOf(this.binding.etZipCode.getText()))) {
            return true;
        } else {
            Utils.showCashoutMessageDialog(getMainActivity(), getResources().getString(R.string.validation_error_title), getResources().getString(R.string.empty_field_not_valid, "Zip code"), null, false);
            return false;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set in onAttach so that back and close handling, which both route through it, work as
        // soon as the fragment is attached.
        this.navigationRouter = new CashOutMailACheckNavigationRouter(this);
    }

    @Override
    public boolean onBackPressed() {
        onCloseClick();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentCashOutMailACheckBinding inflate = FragmentCashOutMailACheckBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not hold views after they are destroyed; any code that runs
        // later finds binding null.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Fields take the saved CHECK form's values if one exists; with none, they keep their
        // layout defaults.
        populateCashOutFormFromCache();
        this.userBalanceAmount = App.getPrefsManager().getUserBalance().getAmount();
        SafeClickListenerKt.setSafeClickListener(this.binding.cashOutMailACheckContinueB, new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                handleSubmitClick(clickedView);
            }
        });
        SafeClickListenerKt.setSafeClickListener(this.binding.ivCloseCashOutMailACheck, new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                handleCloseClick(clickedView);
            }
        });
    }

    private void handleCloseClick(View view) {
        onCloseClick();
    }

    /**
     * The error path only hides the spinner and logs; no message is shown and no navigation
     * happens.
     */
    private void handleCashOutAmountError(Throwable error) throws Exception {
        this.binding.progressBarFl.getRoot().setVisibility(View.GONE);
        Timber.e(error);
    }
}
