/*
 * Lets the user request a restaurant by picking a place on the full-screen Google Places
 * autocomplete screen, splitting the returned address into street, city, state and zip fields, and
 * sending them to the mobile UI API client. The picker opens when the view is created. Its result
 * arrives in onActivityResult, which either fills the form or shows a dialog whose positive action
 * reopens the picker. Send checks street, city and state, then the network, shows a progress
 * overlay and subscribes to requestSite on the main thread. Success routes to Root with the
 * Boolean result, and close and back both route to Back.
 */
package com.rallara.consumer.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.Place.Field;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.databinding.FragmentRequestRestaurantBinding;
import com.rallara.consumer.android.map.presentation.navigation.RequestRestaurantNavigationEvent;
import com.rallara.consumer.android.map.presentation.navigation.RequestRestaurantNavigationRouter;
import com.rallara.consumer.android.root.BottomBarContainerFragment;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.CrashlyticsHelper;
import com.rallara.consumer.android.utils.Navigator;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.listeners.SafeClickListenerKt;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class RequestRestaurantFragment extends BottomBarContainerFragment {

    /**
     * onActivityResult uses this code to recognise the autocomplete result and ignores every other
     * request code.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 15000;

    private AppMonitor mAppMonitor;

    /**
     * Id of the last picked place whose address was non-empty. It stays null if no such place was
     * picked and is passed as is to requestSite.
     */
    private String mPlaceId;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it can only be used while the view
     * exists.
     */
    private FragmentRequestRestaurantBinding binding;

    private RequestRestaurantNavigationRouter navigationRouter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = FragmentRequestRestaurantBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        // The back press is consumed and becomes the same Back route as the close icon.
        onCloseClick();
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The picker opens straight away each time the view is created, so the form is normally
        // filled from a picked place rather than typed.
        setupPlaceAutoComplete();

        SafeClickListenerKt.setSafeClickListener(binding.requestRestaurantSendButtonB, view -> onSendRequestClick());
        SafeClickListenerKt.setSafeClickListener(binding.requestRestaurantCloseIv, view -> onCloseClick());
    }

    @Override
    public void onStart() {
        // This runs on every start, so Places is initialized again whenever the fragment comes
        // back to the foreground.
        super.onStart();
        // Initialize Places.
        Places.initialize(getMainActivity(), "YOUR_PLACES_API_KEY");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mAppMonitor = App.getInstance().getAppMonitor();
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        navigationRouter = new RequestRestaurantNavigationRouter(this, new Navigator((MainActivity) context));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void onCloseClick() {
      navigationRouter.route(RequestRestaurantNavigationEvent.Back.INSTANCE);
    }

    private void onSendRequestClick() {
        // Only street, city and state are required, so the zip field is sent as it is, even when
        // empty.
        if (!validateFields()) return;

        // String.valueOf turns each field's text into a plain string; the order is street, city,
        // state, zip.
        sendRestaurantRequest(
                String.valueOf(binding.requestRestaurantAddressEditTv.getText()),
                String.valueOf(binding.requestRestaurantCityEditTv.getText()),
                String.valueOf(binding.requestRestaurantStateEditTv.getText()),
                String.valueOf(binding.requestRestaurantZipCodeEditTv.getText()));
    }

    /**
     * Checks street, city and state in that order and shows a dialog only for the first empty one.
     * Each dialog's positive action reopens the picker. Returns true only when all three are
     * non-empty.
     */
    private boolean validateFields() {
        if (TextUtils.isEmpty(String.valueOf(binding.requestRestaurantAddressEditTv.getText()))) {
            Utils.showRequestRestaurantMessageDialog(getMainActivity(),
                    getResources().getString(R.string.validation_error_title),
                    getResources().getString(R.string.empty_field_not_valid, "Street address"),
                    true,
                    true,
                    (dialog, which) -> setupPlaceAutoComplete(),
                    null);
            return false;
        } else if (TextUtils.isEmpty(String.valueOf(binding.requestRestaurantCityEditTv.getText()))) {
            Utils.showRequestRestaurantMessageDialog(getMainActivity(),
                    getResources().getString(R.string.validation_error_title),
                    getResources().getString(R.string.empty_field_not_valid, "City"),
                    true,
                    true,
                    (dialog, which) -> setupPlaceAutoComplete(),
                    null);
            return false;
        } else if (TextUtils.isEmpty(String.valueOf(binding.requestRestaurantStateEditTv.getText()))) {
            Utils.showRequestRestaurantMessageDialog(getMainActivity(),
                    getResources().getString(R.string.validation_error_title),
                    getResources().getString(R.string.empty_field_not_valid, "State"),
                    true,
                    true,
                    (dialog, which) -> setupPlaceAutoComplete(),
                    null);
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The Place carries only the ID, NAME and ADDRESS fields requested in
                // setupPlaceAutoComplete.
                Place place = Autocomplete.getPlaceFromIntent(data);
                Timber.d("Got response from place autocomplete activity: %s", place.getAddress());
                if (!TextUtils.isEmpty(place.getAddress())) {
                    // The id is stored before parsing, so it is kept even when the address split
                    // fails below.
                    mPlaceId = place.getId();

                    // The address comes as a single string like "<street>, <city>, <state> <zip>, <country>",
                    // but the API takes separate fields, so split it
                    String[] address;
                    if (!TextUtils.isEmpty(place.getAddress())) {
                        // For example, "123 Main St, Springfield, IL 62701, USA" splits into "123
                        // Main St", " Springfield", " IL 62701" and " USA". The street and city
                        // fields get these parts untrimmed, and the country part is dropped.
                        address = place.getAddress().trim().split(",");
                    } else {
                        address = new String[] {};
                    }

                    // Only exactly four parts are accepted. A fifth part such as a suite number,
                    // or a missing part, leads to the parse-error dialog.
                    if (address.length == 4) {
                        binding.requestRestaurantAddressEditTv.setText(address[0]);
                        binding.requestRestaurantCityEditTv.setText(address[1]);
                        // " IL 62701" is trimmed and split on single spaces into "IL" and "62701",
                        // which become the state and zip.
                        String[] stateAndZip = address[2].trim().split(" ");
                        // With one token only the state is set and the zip field keeps its old
                        // text. With three or more tokens, for example a two-word state plus zip,
                        // neither field is set.
                        if (stateAndZip.length == 1) {
                            binding.requestRestaurantStateEditTv.setText(stateAndZip[0]);
                        } else if (stateAndZip.length == 2){
                            binding.requestRestaurantStateEditTv.setText(stateAndZip[0]);
                            binding.requestRestaurantZipCodeEditTv.setText(stateAndZip[1]);
                        }
                    } else {
                        // The positive action retries the picker and the negative action leaves
                        // the screen.
                        Utils.showRequestRestaurantMessageDialog(getMainActivity(),
                                getString(R.string.error),
                                getString(R.string.restaurant_location_parse_error),
                                true,
                                false,
                                (dialog, which) -> setupPlaceAutoComplete(),
                                (dialog, which) -> onCloseClick());
                    }
                } else {
                    // An empty address leaves mPlaceId unchanged and offers a retry of the picker.
                    Utils.showRequestRestaurantMessageDialog(getMainActivity(),
                            getString(R.string.error),
                            "Couldn't parse address",
                            true,
                            true,
                            (dialog, which) -> setupPlaceAutoComplete(),
                            null);
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // Any other result code, such as a cancel, matches no branch, so the form stays
                // unchanged.
                Status status = Autocomplete.getStatusFromIntent(data);

                Timber.e( "Error happened while getting result from place autocomplete activity: %s", status.getStatusMessage());
                Utils.showRequestRestaurantMessageDialog(getMainActivity(),
                        getString(R.string.error),
                        "Couldn't get address",
                        true,
                        true,
                        (dialog, which) -> setupPlaceAutoComplete(),
                        null);
            }
        }
    }

    private void sendRestaurantRequest(String addressLine1,
                                       String city,
                                       String state,
                                       String zipCode) {
        if (mAppMonitor.isNetworkAvailable()) {
            // The overlay stays visible until the success or error callback hides it.
            binding.progressBarFl.getRoot().setVisibility(View.VISIBLE);
            // Success goes to forwardRequestSucceeded. An error hides the overlay, logs the error
            // and reports it. The completion and subscription callbacks do nothing.
            LambdaObserver<Boolean> observer = new LambdaObserver<>(
                    result -> forwardRequestSucceeded(this, result),
                    throwable -> {
                        binding.progressBarFl.getRoot().setVisibility(View.GONE);
                        Timber.e(throwable, "Failed to request restaurant");
                        CrashlyticsHelper.logException(throwable);
                    }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            // The site type is fixed to "RESTAURANT". Results are observed on the main thread
            // because both callbacks touch views.
            App.getInstance().getMobileUIApiClient()
                    .requestSite(addressLine1, city, state, zipCode, "RESTAURANT", mPlaceId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
            unsubscribeOnDestroyView(observer);
        } else {
            Timber.e("Network connection failure");
            // When offline nothing is sent, and the dialog's only action closes the screen.
            Utils.showRequestRestaurantMessageDialog(getMainActivity(),
                    getString(R.string.error),
                    "Network connection failure. Please try again later",
                    false,
                    true,
                    null,
                    (dialog, which) -> onCloseClick());
        }
    }

    /**
     * Takes the fragment as a parameter, hides its overlay, then routes to Root carrying the
     * Boolean returned by the server.
     */
    private static void forwardRequestSucceeded(RequestRestaurantFragment listener, Boolean result) {
        listener.binding.progressBarFl.getRoot().setVisibility(View.GONE);
        listener.navigationRouter.route(new RequestRestaurantNavigationEvent.Root(result));
    }

    private void setupPlaceAutoComplete() {
        // These three fields limit what the returned Place carries.
        List<Field> fields = Arrays.asList(Field.ID, Field.NAME, Field.ADDRESS);
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .build(getMainActivity());
        // The result comes back to this fragment's onActivityResult under
        // PLACE_AUTOCOMPLETE_REQUEST_CODE.
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
    }
}
