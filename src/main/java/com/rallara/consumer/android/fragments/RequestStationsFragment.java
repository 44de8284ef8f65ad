/*
 * Lets the user ask for stations near a zip code in the offer category passed in the fragment
 * arguments; the screen's title texts come from that category. Send disables its button and checks
 * that the zip is a positive integer. A valid zip hides the keyboard, records an analytics event
 * with the zip, saves a flag so offers are refreshed, and routes to Root. An invalid one
 * re-enables the button, shows a toast and focuses the field. Close and back hide the keyboard and
 * route to Back. No network request is made here.
 */
package com.rallara.consumer.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.databinding.FragmentRequestStationsBinding;
import com.rallara.consumer.android.map.presentation.navigation.RequestStationsNavigationEvent;
import com.rallara.consumer.android.map.presentation.navigation.RequestStationsNavigationRouter;
import com.rallara.consumer.android.root.BottomBarContainerFragment;
import com.rallara.consumer.android.utils.CrashlyticsHelper;
import com.rallara.consumer.android.utils.Navigator;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.listeners.SafeClickListenerKt;

import timber.log.Timber;

public class RequestStationsFragment extends BottomBarContainerFragment {

    private GlobalAnalyticTracker mAnalyticTracker;

    private FragmentRequestStationsBinding binding;

    private RequestStationsNavigationRouter navigationRouter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRequestStationsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Unlike the close icon, this button uses a plain listener, and disabling itself is what
        // stops repeated taps while the zip is checked.
        binding.requestStationsSendRequestB.setOnClickListener(view -> {
            // Disabled while the request is handled; re-enabled if validation fails
            setSendResetRequestButtonEnabled(false);
            sendRequest();
        });

        setUiTexts();

        SafeClickListenerKt.setSafeClickListener(binding.requestStationsCloseDetailsIv, view -> {
            onCloseClick();
        });
    }

    @Override
    public boolean onBackPressed() {
        onCloseClick();
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mAnalyticTracker = App.getAnalyticTracker(context);
        // The cast requires the host to be MainActivity; any other host throws ClassCastException.
        navigationRouter = new RequestStationsNavigationRouter(this, new Navigator((MainActivity) context));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void onCloseClick() {
        // The keyboard is hidden before leaving, so it is not left open over the next screen.
        Utils.hideKeyboard(getActivity(), binding.requestStationsSendRequestB);
        navigationRouter.route(RequestStationsNavigationEvent.Back.INSTANCE);
    }

    private void sendRequest() {
        String zipCode = binding.requestStationsZipCodeEditText.getText().toString();

        // On this path the button is re-enabled; on the valid path it stays disabled because the
        // screen is left.
        if (!validateZipCode(zipCode)) {
            setSendResetRequestButtonEnabled(true);
            return;
        }

        Utils.hideKeyboard(getActivity(), binding.requestStationsSendRequestB);
        mAnalyticTracker.trackRequestStations(zipCode);

        // The flag is saved so that offers are loaded again later.
        App.getPrefsManager().saveNeedRefreshOffers(true);

        // Root carries no data; the zip itself goes only to the analytics tracker.
        navigationRouter.route(RequestStationsNavigationEvent.Root.INSTANCE);
    }

    /**
     * Sets both enabled and clickable together, so the button neither looks active nor reacts to
     * taps while disabled.
     */
    private void setSendResetRequestButtonEnabled(boolean enabled) {
        binding.requestStationsSendRequestB.setEnabled(enabled);
        binding.requestStationsSendRequestB.setClickable(enabled);
    }

    /**
     * A zip is valid only when it parses as an int greater than zero. "02134" becomes 2134 and
     * passes, "0" fails, and "12a" or "9999999999" throws, which is logged and reported. An empty
     * string skips parsing, and any failure shows the toast and focuses the field.
     */
    private boolean validateZipCode(String zipCode) {
        boolean isValid = false;

        if (!TextUtils.isEmpty(zipCode)) {
            try {
                if (Integer.valueOf(zipCode) > 0) {
                    isValid = true;
                }
            } catch (Exception ex) {
                Timber.e(ex, "Wrong zip code = %s", zipCode);
                CrashlyticsHelper.logException(ex);
            }
        }

        if (!isValid) {
            Utils.showCustomToast(getActivity(), "Please enter valid zip code", 0);
            Utils.requestFocusAndKeyboard(binding.requestStationsZipCodeEditText);
        }

        return isValid;
    }

    private void setUiTexts() {
        // requireArguments throws IllegalStateException when the fragment has no arguments; the
        // category is read through the generated args class.
        OfferCategory selectedOfferCategory = RequestStationsFragmentArgs.fromBundle(requireArguments()).getSelectedOfferCategory();
        binding.requestStationsFakeToolbarTitleTv.setText(selectedOfferCategory.getTextRequestSitesToolbarTitleResId());
        binding.requestStationsTitleTv.setText(selectedOfferCategory.getTextRequestSitesTitleTextResId());
    }

}
