/*
 * Lets the user edit food filters (price tiers, a minimum star rating and cuisines) on local
 * copies of the values kept by App, and writes them back only when the search button is pressed.
 * onViewCreated builds the three groups of controls from the stored values. Each click handler
 * changes the local sets or rating and restyles the matching button. Reset clears the stored
 * values and rebuilds every group from them; cancel and back leave storage untouched. binding is
 * only usable between onCreateView and onDestroyView, so every handler that touches views runs
 * inside that window.
 */
package com.rallara.consumer.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.databinding.FragmentFiltersBinding;
import com.rallara.consumer.android.map.presentation.navigation.FiltersNavigationEvent;
import com.rallara.consumer.android.map.presentation.navigation.FiltersNavigationRouter;
import com.rallara.consumer.android.root.BottomBarContainerFragment;
import com.rallara.consumer.android.utils.quadtree.QTUtils;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

public class FiltersFragment extends BottomBarContainerFragment {

    /**
     * Created in onAttach and used by back, cancel and search to leave the screen.
     */
    private FiltersNavigationRouter navigationRouter;
    private FragmentFiltersBinding binding = null;

    /**
     * Working selections edited by the click handlers; they reach App only through the search
     * button.
     */
    private Set<String> mCuisines;
    private Set<String> mPrices;
    private double minRating;

    /**
     * Maps one of the four price labels to its view and paints it selected (white on blue) or
     * unselected (grey on transparent); any other string matches no view and is ignored.
     */
    private void clickPriceButton(String filter, boolean clickFlag) {
        TextView priceButton = null;
        if ("$".equals(filter)) {
            priceButton = binding.filtersPriceButtonOneTv;
        } else if ("$$".equals(filter)) {
            priceButton = binding.filtersPriceButtonTwoTv;
        } else if ("$$$".equals(filter)) {
            priceButton = binding.filtersPriceButtonThreeTv;
        } else if ("$$$$".equals(filter)) {
            priceButton = binding.filtersPriceButtonFourTv;
        }

        if (priceButton != null) {
            priceButton.setTextColor(getResources().getColor(clickFlag ? android.R.color.white : R.color.offer_card_grey_normal));
            priceButton.setBackgroundColor(getResources().getColor(clickFlag ? R.color.offer_card_blue : android.R.color.transparent));
        }
    }

    /**
     * Same styling scheme for the five rating views, matched with QTUtils.doubleEquals; a rating
     * outside 1 to 5 highlights nothing.
     */
    private void clickRatingButton(double rating, boolean clickFlag) {
        TextView ratingButton = null;
        if (QTUtils.doubleEquals(rating, 1)) {
            ratingButton = binding.filtersRatingButtonOneTv;
        } else if (QTUtils.doubleEquals(rating, 2)) {
            ratingButton = binding.filtersRatingButtonTwoTv;
        } else if (QTUtils.doubleEquals(rating, 3)) {
            ratingButton = binding.filtersRatingButtonThreeTv;
        } else if (QTUtils.doubleEquals(rating, 4)) {
            ratingButton = binding.filtersRatingButtonFourTv;
        } else if (QTUtils.doubleEquals(rating, 5)) {
            ratingButton = binding.filtersRatingButtonFiveTv;
        }

        if (ratingButton != null) {
            ratingButton.setTextColor(getResources().getColor(clickFlag ? android.R.color.white : android.R.color.holo_red_dark));
            ratingButton.setBackgroundColor(getResources().getColor(clickFlag ? R.color.offer_card_blue : android.R.color.transparent));
        }
    }

    /**
     * Only toggles set membership, because the CheckBox redraws itself, so membership must stay in
     * step with the box's checked state.
     */
    private void handleCuisineClick(String cuisine) {
        if (mCuisines.contains(cuisine)) {
            mCuisines.remove(cuisine);
        } else {
            mCuisines.add(cuisine);
        }
    }

    /**
     * Toggles the price and paints the button from the new state, e.g. with {"$"} selected,
     * tapping "$$" finds it absent, adds it and highlights it, while tapping "$" again removes it
     * and clears its highlight.
     */
    private void handlePriceClick(String price) {
        boolean isButtonClicked = mPrices.contains(price);
        if (isButtonClicked) {
            mPrices.remove(price);
        } else {
            mPrices.add(price);
        }
        clickPriceButton(price, !isButtonClicked);
    }

    /**
     * Clears the old highlight before storing and highlighting the new value, so only one rating
     * stays marked; tapping the current rating leaves it selected.
     */
    private void handleRatingClick(double ratingValue) {
        clickRatingButton(minRating, false);
        minRating = ratingValue;
        clickRatingButton(minRating, true);
    }

    private void prepareCuisinesCheckboxes() {
        // A fresh HashSet copy of the stored cuisines, so toggling edits only this fragment's set.
        mCuisines = new HashSet<>(App.getInstance().getFoodFilterCuisines());
        // Emptied first because a reset calls this again and would otherwise append a second set
        // of checkboxes.
        binding.filtersCuisinesButtonsContainerLl.removeAllViews();
        // The TreeSet lists all cuisines in sorted order and drops duplicates.
        TreeSet<String> cuisinesSet = new TreeSet<>(App.getInstance().getFoodFilterCuisinesAll());
        LayoutInflater layoutInflater = LayoutInflater.from(binding.filtersCuisinesButtonsContainerLl.getContext());
        for (String cusine : cuisinesSet) {
            CheckBox checkbox = (CheckBox) layoutInflater.inflate(R.layout.item_filters_checkbox, binding.filtersCuisinesButtonsContainerLl, false);
            checkbox.setText(cusine);
            // The checked state is set before the listener is attached, so building the list does
            // not fire handleCuisineClick and flip the set.
            checkbox.setChecked(mCuisines.contains(cusine));
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> handleCuisineClick(cusine));
            binding.filtersCuisinesButtonsContainerLl.addView(checkbox);
        }
    }

    private void prepareRatingButtons() {
        // Every rating view is cleared first, since after a reset the previous highlight would
        // otherwise remain.
        clickRatingButton(1, false);
        clickRatingButton(2, false);
        clickRatingButton(3, false);
        clickRatingButton(4, false);
        clickRatingButton(5, false);
        minRating = App.getInstance().getFoodFilterMinRating();
        clickRatingButton(minRating, true);
        binding.filtersRatingButtonOneTv.setOnClickListener(v -> handleRatingClick(1));
        binding.filtersRatingButtonTwoTv.setOnClickListener(v -> handleRatingClick(2));
        binding.filtersRatingButtonThreeTv.setOnClickListener(v -> handleRatingClick(3));
        binding.filtersRatingButtonFourTv.setOnClickListener(v -> handleRatingClick(4));
        binding.filtersRatingButtonFiveTv.setOnClickListener(v -> handleRatingClick(5));
    }

    private void preparePriceButtons() {
        clickPriceButton("$", false);
        clickPriceButton("$$", false);
        clickPriceButton("$$$", false);
        clickPriceButton("$$$$", false);
        // The copy keeps the stored price set unchanged until search; stored entries other than
        // the four labels are kept but light no button.
        mPrices = new HashSet<>(App.getInstance().getFoodFilterPrices());
        for (String price : mPrices) {
            clickPriceButton(price, true);
        }
        binding.filtersPriceButtonOneTv.setOnClickListener(v -> handlePriceClick("$"));
        binding.filtersPriceButtonTwoTv.setOnClickListener(v -> handlePriceClick("$$"));
        binding.filtersPriceButtonThreeTv.setOnClickListener(v -> handlePriceClick("$$$"));
        binding.filtersPriceButtonFourTv.setOnClickListener(v -> handlePriceClick("$$$$"));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        navigationRouter = new FiltersNavigationRouter(this);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true reports the back press as handled here.
        navigationRouter.route(FiltersNavigationEvent.Back.INSTANCE);
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFiltersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment holds no views after they are destroyed.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        preparePriceButtons();
        prepareRatingButtons();
        prepareCuisinesCheckboxes();

        binding.filtersCancelTv.setOnClickListener((v) -> navigationRouter.route(FiltersNavigationEvent.Back.INSTANCE));

        // Clear the stored filters and rebuild all buttons from the defaults
        binding.filtersResetTv.setOnClickListener((v) -> {
            App.getInstance().resetFoodFilterPrices();
            App.getInstance().resetFoodFilterMinRating();
            App.getInstance().resetFoodFilterCuisines();

            // The prepare methods re-read App, so after the reset calls they show the reset values
            // and replace the local selections.
            preparePriceButtons();
            prepareRatingButtons();
            prepareCuisinesCheckboxes();
        });

        // Persist the current selection and go back
        binding.filtersSearchB.setOnClickListener((v) -> {
            App.getInstance().saveFoodFilterPrices(mPrices);
            App.getInstance().saveFoodFilterMinRating(minRating);
            App.getInstance().saveFoodFilterCuisines(mCuisines);
            navigationRouter.route(FiltersNavigationEvent.Back.INSTANCE);
        });
    }
}
