/*
 * Shows one cash-out record passed in through the fragment's navigation arguments and lets the
 * user close the screen or open a support request about it. onAttach gets the support helper and
 * builds the router over the host activity. onViewCreated reads the record and fills the labels: a
 * type equal to the PAYPAL name selects PayPal wording, and any other type, null included, selects
 * check wording. Close, back and the support button all leave through the router, which must exist
 * before any view is shown.
 */
package com.rallara.consumer.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType;
import com.rallara.consumer.android.databinding.FragmentHistoryCashOutDetailsBinding;
import com.rallara.consumer.android.history.navigation.HistoryCashOutDetailsNavigationEvent;
import com.rallara.consumer.android.history.navigation.HistoryCashOutDetailsNavigationRouter;
import com.rallara.consumer.android.model.realm.LocalCashOut;
import com.rallara.consumer.android.navigation.ActivityContextNavigator;
import com.rallara.consumer.android.root.BottomBarContainerFragment;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.ZendeskSupportUtils;
import com.rallara.consumer.android.utils.listeners.SafeClickListenerKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class HistoryCashOutDetailsFragment extends BottomBarContainerFragment {

    private HistoryCashOutDetailsNavigationRouter navigationRouter;
    private FragmentHistoryCashOutDetailsBinding binding = null;
    private ZendeskSupportUtils zendeskUtils;

    /**
     * Read from the arguments each time the view is created; it may be null, in which case the
     * fields keep their layout defaults.
     */
    private LocalCashOut mCashOut;

    private void onCloseClick() {
        navigationRouter.route(HistoryCashOutDetailsNavigationEvent.Back.INSTANCE);
    }

    private void setupDetails() {
        // setup details from cash out
        if (mCashOut != null) {
            binding.historyCashOutDetailsCashOutAmountValueTv.setText(Utils.formatBalance(mCashOut.getAmount()));
            // The type is compared against the enum constant's name, so a stored value that
            // differs only in case counts as a check.
            binding.historyCashOutDetailsCashOutMethodValueTv.setText(getString((CashOutDestinationOldStyleType.PAYPAL.name().equals(mCashOut.getType())) ? R.string.paypal : R.string.check_upper));
            binding.historyCashOutDetailsAmountTextTv.setText(getString((CashOutDestinationOldStyleType.PAYPAL.name().equals(mCashOut.getType())) ? R.string.amount : R.string.check_amount_upper));
            // The same amount appears in both the cash-out amount row and the amount row.
            binding.historyCashOutDetailsAmountValueTv.setText(Utils.formatBalance(mCashOut.getAmount()));
            binding.historyCashOutDetailsEmailAddressTextTv.setText(getString((CashOutDestinationOldStyleType.PAYPAL.name().equals(mCashOut.getType())) ? R.string.payPal_email_upper : R.string.mailing_address_upper));
            binding.historyCashOutDetailsEmailAddressValueTv.setText(mCashOut.getAdditionalInfo());
            binding.historyCashOutDetailsDateTextTv.setText(getString((CashOutDestinationOldStyleType.PAYPAL.name().equals(mCashOut.getType())) ? R.string.date_processed_upper : R.string.date_sent_upper));
            // Formatted in UTC with US month names, so the shown day does not vary with the
            // device's zone or locale.
            DateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The record's time is in seconds and Date wants milliseconds, hence the
            // multiplication by 1000.
            binding.historyCashOutDetailsDateValueTv.setText(dateFormat.format(new Date(mCashOut.getDatetimeLong() * 1000)));
        }
    }

    private void onSendUsMessageClick() {
        openSupportRequestActivity();
    }

    /**
     * The support text comes from the support helper, is logged, then travels inside the
     * OpenSupportRequest event so the router can open the support screen with it.
     */
    private void openSupportRequestActivity() {
        final String message = zendeskUtils.getHistoryCashOutMessage();
        Timber.d("Opening Zendesk help from history cash out details fragment:\n%s", message);
        navigationRouter.route(new HistoryCashOutDetailsNavigationEvent.OpenSupportRequest(message));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        zendeskUtils = App.getAppDependencyProvider().getZendeskSupportUtils();
        // The navigator wraps getMainActivity(), so the fragment must be attached to that host
        // before routing.
        navigationRouter = new HistoryCashOutDetailsNavigationRouter(this, new ActivityContextNavigator(getMainActivity()));
    }

    @Override
    public boolean onBackPressed() {
        // Back behaves exactly like the close icon, and returning true marks the press as handled.
        onCloseClick();
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHistoryCashOutDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so no views outlive onDestroyView.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws if the fragment was started without arguments.
        mCashOut = HistoryCashOutDetailsFragmentArgs.fromBundle(requireArguments()).getCashOut();
        setupDetails();
        // Both buttons go through the setSafeClickListener wrapper instead of a plain click
        // listener.
        SafeClickListenerKt.setSafeClickListener(binding.historyCashOutDetailsSendMessageOrResubmitB, v -> onSendUsMessageClick());
        SafeClickListenerKt.setSafeClickListener(binding.historyCashOutDetailsCloseIv, v -> onCloseClick());
    }
}
