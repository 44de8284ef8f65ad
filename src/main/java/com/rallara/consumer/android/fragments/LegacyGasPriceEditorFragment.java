/*
 * Lets the user edit the gas prices of one site, whose uuid comes from the navigation arguments,
 * in a list of editable rows, and submits only the prices that changed. onViewCreated fills the
 * list from the gas price helper, starts the submit button disabled and tinted, and wires the
 * close and submit clicks; setSubmitButtonEnabled, setKeyBoardOpened and clearFocusFromEditTexts
 * are public so code holding the fragment can drive them. On submit, row strings are paired by
 * position with the site's prices completed for all gas types and sorted by type, changed ones go
 * to the API, and the result hides the progress overlay and closes, or shows an error dialog.
 */
package com.rallara.consumer.android.fragments;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.adapters.GasPriceEditorAdapter;
import com.rallara.consumer.android.adapters.holders.GasPriceEditorViewHolder;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.databinding.FragmentLegacyEditGasPricesBinding;
import com.rallara.consumer.android.gas.price.editor.presentation.navigation.LegacyGasPriceEditorNavigationEvent;
import com.rallara.consumer.android.gas.price.editor.presentation.navigation.LegacyGasPriceEditorNavigationRouter;
import com.rallara.consumer.android.model.GasPrice;
import com.rallara.consumer.android.root.BottomBarContainerFragment;
import com.rallara.consumer.android.utils.CrashlyticsHelper;
import com.rallara.consumer.android.utils.GasPriceHelper;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.comparators.GasPriceByGasTypeComparator;
import com.rallara.consumer.android.utils.listeners.SafeClickListenerKt;
import com.rallara.mobile_ui_client.model.CashAmount;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class LegacyGasPriceEditorFragment extends BottomBarContainerFragment {

    private FragmentLegacyEditGasPricesBinding binding = null;
    /**
     * Set in onViewCreated and used by list setup and by submit; getSiteUuid exposes it.
     */
    private String mSiteUuid;
    /**
     * Changed only through setKeyBoardOpened; onCloseClick reads it to decide between dismissing
     * the keyboard and leaving.
     */
    private boolean isKeyboardOpened;
    private LegacyGasPriceEditorNavigationRouter navigationRouter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        navigationRouter = new LegacyGasPriceEditorNavigationRouter(this);
    }

    @Override
    public boolean onBackPressed() {
        onCloseClick();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLegacyEditGasPricesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be read before setupGasPricesRecyclerView, which loads prices for this uuid.
        mSiteUuid = LegacyGasPriceEditorFragmentArgs.fromBundle(requireArguments()).getSiteUuid();

        setupGasPricesRecyclerView();

        binding.submitGasPriceChangesB.setEnabled(false);
        // The tint marks the disabled state; setSubmitButtonEnabled removes it.
        binding.submitGasPriceChangesB.getBackground().setColorFilter(0xFF888888, PorterDuff.Mode.SRC_IN);
        binding.gasPricesHolderRl.setActivity(getMainActivity());

        SafeClickListenerKt.setSafeClickListener(binding.ivCloseDetails, this::handleCloseClick);
        SafeClickListenerKt.setSafeClickListener(binding.submitGasPriceChangesB, this::handleSubmitClick);
    }

    /**
     * The Boolean result is ignored; going through onCloseClick means that if the keyboard is
     * flagged open it is only dismissed and the screen stays.
     */
    private void handleSubmitGasPriceSuccess(Boolean isShowingProgress) throws Exception {
        binding.progressBarFl.getRoot().setVisibility(View.GONE);
        onCloseClick();
    }

    /**
     * The error is logged to Timber and Crashlytics before the dialog is shown.
     */
    private void handleSubmitGasPriceError(Throwable e) throws Exception {
        binding.progressBarFl.getRoot().setVisibility(View.GONE);
        Timber.e(e);
        CrashlyticsHelper.logException(e);
        Utils.showErrorDialog(getMainActivity(), "Couldn't submit changed gas prices");
    }

    private void handleCloseClick(View view) {
        onCloseClick();
    }

    private void handleSubmitClick(View view) {
        onSubmitGasPriceChangesClick();
    }

    private void onCloseClick() {
        // First press with the keyboard open only clears focus and hides it; the next press
        // navigates back.
        if (isKeyboardOpened) {
            clearFocusFromEditTexts();
            Utils.hideKeyboard(getMainActivity(), binding.gasPricesRv);
            setKeyBoardOpened(false);
        } else {
            navigationRouter.route(LegacyGasPriceEditorNavigationEvent.Back.INSTANCE);
        }
    }

    private void onSubmitGasPriceChangesClick() {
        GasPriceHelper gasPriceHelper = App.getInstance().getGasPriceHelper();
        // One string per row, in adapter order.
        List<String> gasPricesStrings = ((GasPriceEditorAdapter) binding.gasPricesRv.getAdapter()).getStrData();
        List<GasPrice> gasPrices = gasPriceHelper.getGasPrices(mSiteUuid);
        List<GasPrice> completeGasPricesByAllGasTypes = gasPriceHelper.completeGasPricesByAllGasTypes(mSiteUuid, gasPrices);
        // The loop pairs string i with element i of this completed, sorted list.
        Collections.sort(completeGasPricesByAllGasTypes, new GasPriceByGasTypeComparator());

        int position = 0;
        ArrayList<GasPrice> changedPrices = new ArrayList<>();
        for (String strGasPrice : gasPricesStrings) {
            GasPrice originalPrice = completeGasPricesByAllGasTypes.get(position);
            // Incremented before the skip check, so skipped rows still advance the pairing.
            position++;
            // Null or space-containing entries are skipped and never submitted.
            if (strGasPrice == null || strGasPrice.contains(" ")) {
                continue;
            }
            // Unchanged means equal to the helper's string for the original amount; for example,
            // original "3.49" with row "3.49" is skipped, while "3.59" creates a new price of 3.59
            // with the original currency.
            if (!strGasPrice.equals(gasPriceHelper.getGasPriceString(originalPrice.getGasPrice().getAmount()))) {
                GasPrice newPrice = new GasPrice();
                newPrice.setSiteUuid(originalPrice.getSiteUuid());
                newPrice.setGasType(originalPrice.getGasType());
                CashAmount newGasPriceCashAmount = new CashAmount();
                // A string that is not a decimal makes the BigDecimal constructor throw, before
                // any request is sent.
                newGasPriceCashAmount.setAmount(new BigDecimal(strGasPrice));
                newGasPriceCashAmount.setCurrency(originalPrice.getGasPrice().getCurrency());
                newPrice.setGasPrice(newGasPriceCashAmount);
                changedPrices.add(newPrice);
            }
        }

        // With nothing changed, no request is made, no overlay is shown and the screen stays.
        if (!changedPrices.isEmpty()) {
            binding.progressBarFl.getRoot().setVisibility(View.VISIBLE);
            // observeOn the main thread so both handlers touch views on the UI thread.
            Observable<Boolean> submitGasPricesMethodObservable =
                    App.getInstance().getMobileUIApiClient().updateSiteGasPrices(
                            mSiteUuid,
                            changedPrices,
                            App.getInstance().getLocationServiceUtils().getUserLocation())
                            .observeOn(AndroidSchedulers.mainThread());
            // Completion and subscription callbacks are empty; only success and error do work.
            LambdaObserver<Boolean> observer = new LambdaObserver<>(
                    isShowingProgress -> handleSubmitGasPriceSuccess(isShowingProgress),
                    throwable -> handleSubmitGasPriceError(throwable), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            submitGasPricesMethodObservable.subscribe(observer);
            // Passed to unsubscribeOnDestroyView so the observer is tied to the view's lifetime.
            unsubscribeOnDestroyView(observer);
        }
    }

    private void setupGasPricesRecyclerView() {
        binding.gasPricesRv.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getMainActivity());
        binding.gasPricesRv.setLayoutManager(mLayoutManager);
        GasPriceEditorAdapter adapter = new GasPriceEditorAdapter(this);
        List<GasPrice> originalGasPrices = App.getInstance().getGasPriceHelper().getGasPrices(mSiteUuid);
        adapter.setData(originalGasPrices);
        binding.gasPricesRv.setAdapter(adapter);
    }

    public void clearFocusFromEditTexts(){
        GasPriceEditorAdapter adapter = (GasPriceEditorAdapter) binding.gasPricesRv.getAdapter();
        // Loops over the attached child views and reaches the holder of each visible row.
        for (int i = 0; i < binding.gasPricesRv.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = binding.gasPricesRv.getChildViewHolder(binding.gasPricesRv.getChildAt(i));
            // Rows whose holder is of another type, or a missing adapter, are skipped.
            if (adapter != null && holder instanceof GasPriceEditorViewHolder) {
                adapter.clearFocus((GasPriceEditorViewHolder)holder);
            }
        }
    }

    public void setSubmitButtonEnabled(){
        binding.submitGasPriceChangesB.setEnabled(true);
        // Removes the tint set in onViewCreated; invalidate redraws the button without it.
        binding.submitGasPriceChangesB.getBackground().setColorFilter(null);
        binding.submitGasPriceChangesB.invalidate();
    }

    public String getSiteUuid() {
        return mSiteUuid;
    }

    public void setKeyBoardOpened(boolean keyBoardOpened) {
        isKeyboardOpened = keyBoardOpened;
    }

}
