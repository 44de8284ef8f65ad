/*
 * Binds the views of the fragment_filters layout to typed fields so callers reach them without
 * their own lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by ID in a fixed order. Only when every lookup succeeds does it call the private
 * constructor, which stores each reference once in a final field. A missing view stops the lookups
 * and is reported as a NullPointerException naming that ID, so a returned binding has every field
 * non-null.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per required view plus the root; nothing is reassigned after
 * construction, so a binding stays tied to the view tree it was built from.
 */
public final class FragmentFiltersBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the inflated layout; kept private and exposed through getRoot,
   * unlike the child views, which are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filtersCancelTv;

  @NonNull
  public final View filtersCuisineBottomDividerV;

  @NonNull
  public final LinearLayout filtersCuisineContainerLl;

  @NonNull
  public final TextView filtersCuisineTextTv;

  @NonNull
  public final LinearLayout filtersCuisinesButtonsContainerLl;

  @NonNull
  public final View filtersCuisinesTopDividerV;

  @NonNull
  public final RelativeLayout filtersFakeToolbarRl;

  @NonNull
  public final TextView filtersFoodSectionTextTv;

  @NonNull
  public final LinearLayout filtersInnerContainerLl;

  /**
   * The four price TextViews are separate fields rather than an array, each found by its own ID in
   * bind; their declaration order is alphabetical, not numeric.
   */
  @NonNull
  public final TextView filtersPriceButtonFourTv;

  @NonNull
  public final TextView filtersPriceButtonOneTv;

  @NonNull
  public final TextView filtersPriceButtonThreeTv;

  @NonNull
  public final TextView filtersPriceButtonTwoTv;

  @NonNull
  public final LinearLayout filtersPriceButtonsContainerLl;

  @NonNull
  public final LinearLayout filtersPriceContainerLl;

  @NonNull
  public final TextView filtersPriceTextTv;

  /**
   * Same for the five rating TextViews: individual fields, each looked up separately, so adding or
   * removing one means changing the field, the constructor and bind together.
   */
  @NonNull
  public final TextView filtersRatingButtonFiveTv;

  @NonNull
  public final TextView filtersRatingButtonFourTv;

  @NonNull
  public final TextView filtersRatingButtonOneTv;

  @NonNull
  public final TextView filtersRatingButtonThreeTv;

  @NonNull
  public final TextView filtersRatingButtonTwoTv;

  @NonNull
  public final LinearLayout filtersRatingButtonsContainerLl;

  @NonNull
  public final LinearLayout filtersRatingContainerLl;

  @NonNull
  public final TextView filtersRatingTextTv;

  @NonNull
  public final TextView filtersResetTv;

  @NonNull
  public final ScrollView filtersScrollContainerSv;

  @NonNull
  public final Button filtersSearchB;

  @NonNull
  public final TextView filtersTitleTv;

  @NonNull
  public final View filtersToolbarDividerV;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup returned a view; the parameters follow the same order as the lookups and the fields.
   */
  private FragmentFiltersBinding(@NonNull RelativeLayout rootView, @NonNull TextView filtersCancelTv,
      @NonNull View filtersCuisineBottomDividerV, @NonNull LinearLayout filtersCuisineContainerLl,
      @NonNull TextView filtersCuisineTextTv,
      @NonNull LinearLayout filtersCuisinesButtonsContainerLl,
      @NonNull View filtersCuisinesTopDividerV, @NonNull RelativeLayout filtersFakeToolbarRl,
      @NonNull TextView filtersFoodSectionTextTv, @NonNull LinearLayout filtersInnerContainerLl,
      @NonNull TextView filtersPriceButtonFourTv, @NonNull TextView filtersPriceButtonOneTv,
      @NonNull TextView filtersPriceButtonThreeTv, @NonNull TextView filtersPriceButtonTwoTv,
      @NonNull LinearLayout filtersPriceButtonsContainerLl,
      @NonNull LinearLayout filtersPriceContainerLl, @NonNull TextView filtersPriceTextTv,
      @NonNull TextView filtersRatingButtonFiveTv, @NonNull TextView filtersRatingButtonFourTv,
      @NonNull TextView filtersRatingButtonOneTv, @NonNull TextView filtersRatingButtonThreeTv,
      @NonNull TextView filtersRatingButtonTwoTv,
      @NonNull LinearLayout filtersRatingButtonsContainerLl,
      @NonNull LinearLayout filtersRatingContainerLl, @NonNull TextView filtersRatingTextTv,
      @NonNull TextView filtersResetTv, @NonNull ScrollView filtersScrollContainerSv,
      @NonNull Button filtersSearchB, @NonNull TextView filtersTitleTv,
      @NonNull View filtersToolbarDividerV) {
    this.rootView = rootView;
    this.filtersCancelTv = filtersCancelTv;
    this.filtersCuisineBottomDividerV = filtersCuisineBottomDividerV;
    this.filtersCuisineContainerLl = filtersCuisineContainerLl;
    this.filtersCuisineTextTv = filtersCuisineTextTv;
    this.filtersCuisinesButtonsContainerLl = filtersCuisinesButtonsContainerLl;
    this.filtersCuisinesTopDividerV = filtersCuisinesTopDividerV;
    this.filtersFakeToolbarRl = filtersFakeToolbarRl;
    this.filtersFoodSectionTextTv = filtersFoodSectionTextTv;
    this.filtersInnerContainerLl = filtersInnerContainerLl;
    this.filtersPriceButtonFourTv = filtersPriceButtonFourTv;
    this.filtersPriceButtonOneTv = filtersPriceButtonOneTv;
    this.filtersPriceButtonThreeTv = filtersPriceButtonThreeTv;
    this.filtersPriceButtonTwoTv = filtersPriceButtonTwoTv;
    this.filtersPriceButtonsContainerLl = filtersPriceButtonsContainerLl;
    this.filtersPriceContainerLl = filtersPriceContainerLl;
    this.filtersPriceTextTv = filtersPriceTextTv;
    this.filtersRatingButtonFiveTv = filtersRatingButtonFiveTv;
    this.filtersRatingButtonFourTv = filtersRatingButtonFourTv;
    this.filtersRatingButtonOneTv = filtersRatingButtonOneTv;
    this.filtersRatingButtonThreeTv = filtersRatingButtonThreeTv;
    this.filtersRatingButtonTwoTv = filtersRatingButtonTwoTv;
    this.filtersRatingButtonsContainerLl = filtersRatingButtonsContainerLl;
    this.filtersRatingContainerLl = filtersRatingContainerLl;
    this.filtersRatingTextTv = filtersRatingTextTv;
    this.filtersResetTv = filtersResetTv;
    this.filtersScrollContainerSv = filtersScrollContainerSv;
    this.filtersSearchB = filtersSearchB;
    this.filtersTitleTv = filtersTitleTv;
    this.filtersToolbarDividerV = filtersToolbarDividerV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout's root gets no parent-generated
    // layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attaching, so the parent only supplies layout params.
    // LayoutInflater returns the parent instead of the new view when attaching, so attaching here
    // would hand bind the wrong view; it is done by hand below instead.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a caller that asks to attach must supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw with id still set to the missing view's ID.
    missingId: {
      id = R.id.filters_cancel_tv;
      // findChildViewById searches below rootView and yields null when no view has that ID. The
      // target type is inferred from the declared local, so a view with the right ID but an
      // incompatible class fails here with ClassCastException rather than returning null.
      TextView filtersCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersCancelTv == null) {
        break missingId;
      }

      id = R.id.filters_cuisine_bottom_divider_v;
      View filtersCuisineBottomDividerV = ViewBindings.findChildViewById(rootView, id);
      if (filtersCuisineBottomDividerV == null) {
        break missingId;
      }

      id = R.id.filters_cuisine_container_ll;
      LinearLayout filtersCuisineContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (filtersCuisineContainerLl == null) {
        break missingId;
      }

      id = R.id.filters_cuisine_text_tv;
      TextView filtersCuisineTextTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersCuisineTextTv == null) {
        break missingId;
      }

      id = R.id.filters_cuisines_buttons_container_ll;
      LinearLayout filtersCuisinesButtonsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (filtersCuisinesButtonsContainerLl == null) {
        break missingId;
      }

      id = R.id.filters_cuisines_top_divider_v;
      View filtersCuisinesTopDividerV = ViewBindings.findChildViewById(rootView, id);
      if (filtersCuisinesTopDividerV == null) {
        break missingId;
      }

      id = R.id.filters_fake_toolbar_rl;
      RelativeLayout filtersFakeToolbarRl = ViewBindings.findChildViewById(rootView, id);
      if (filtersFakeToolbarRl == null) {
        break missingId;
      }

      id = R.id.filters_food_section_text_tv;
      TextView filtersFoodSectionTextTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersFoodSectionTextTv == null) {
        break missingId;
      }

      id = R.id.filters_inner_container_ll;
      LinearLayout filtersInnerContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (filtersInnerContainerLl == null) {
        break missingId;
      }

      id = R.id.filters_price_button_four_tv;
      TextView filtersPriceButtonFourTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersPriceButtonFourTv == null) {
        break missingId;
      }

      id = R.id.filters_price_button_one_tv;
      TextView filtersPriceButtonOneTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersPriceButtonOneTv == null) {
        break missingId;
      }

      id = R.id.filters_price_button_three_tv;
      TextView filtersPriceButtonThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersPriceButtonThreeTv == null) {
        break missingId;
      }

      id = R.id.filters_price_button_two_tv;
      TextView filtersPriceButtonTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersPriceButtonTwoTv == null) {
        break missingId;
      }

      id = R.id.filters_price_buttons_container_ll;
      LinearLayout filtersPriceButtonsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (filtersPriceButtonsContainerLl == null) {
        break missingId;
      }

      id = R.id.filters_price_container_ll;
      LinearLayout filtersPriceContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (filtersPriceContainerLl == null) {
        break missingId;
      }

      id = R.id.filters_price_text_tv;
      TextView filtersPriceTextTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersPriceTextTv == null) {
        break missingId;
      }

      id = R.id.filters_rating_button_five_tv;
      TextView filtersRatingButtonFiveTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersRatingButtonFiveTv == null) {
        break missingId;
      }

      id = R.id.filters_rating_button_four_tv;
      TextView filtersRatingButtonFourTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersRatingButtonFourTv == null) {
        break missingId;
      }

      id = R.id.filters_rating_button_one_tv;
      TextView filtersRatingButtonOneTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersRatingButtonOneTv == null) {
        break missingId;
      }

      id = R.id.filters_rating_button_three_tv;
      TextView filtersRatingButtonThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersRatingButtonThreeTv == null) {
        break missingId;
      }

      id = R.id.filters_rating_button_two_tv;
      TextView filtersRatingButtonTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersRatingButtonTwoTv == null) {
        break missingId;
      }

      id = R.id.filters_rating_buttons_container_ll;
      LinearLayout filtersRatingButtonsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (filtersRatingButtonsContainerLl == null) {
        break missingId;
      }

      id = R.id.filters_rating_container_ll;
      LinearLayout filtersRatingContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (filtersRatingContainerLl == null) {
        break missingId;
      }

      id = R.id.filters_rating_text_tv;
      TextView filtersRatingTextTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersRatingTextTv == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID, so when several views are missing only the first
      // in that order is reported. For example, if both filters_reset_tv and filters_title_tv are
      // absent, the message names filters_reset_tv.
      id = R.id.filters_reset_tv;
      TextView filtersResetTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersResetTv == null) {
        break missingId;
      }

      id = R.id.filters_scroll_container_sv;
      ScrollView filtersScrollContainerSv = ViewBindings.findChildViewById(rootView, id);
      if (filtersScrollContainerSv == null) {
        break missingId;
      }

      id = R.id.filters_search_b;
      Button filtersSearchB = ViewBindings.findChildViewById(rootView, id);
      if (filtersSearchB == null) {
        break missingId;
      }

      id = R.id.filters_title_tv;
      TextView filtersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersTitleTv == null) {
        break missingId;
      }

      id = R.id.filters_toolbar_divider_v;
      View filtersToolbarDividerV = ViewBindings.findChildViewById(rootView, id);
      if (filtersToolbarDividerV == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; bind called with a root of
      // another type throws ClassCastException here, after all child lookups have passed.
      return new FragmentFiltersBinding((RelativeLayout) rootView, filtersCancelTv,
          filtersCuisineBottomDividerV, filtersCuisineContainerLl, filtersCuisineTextTv,
          filtersCuisinesButtonsContainerLl, filtersCuisinesTopDividerV, filtersFakeToolbarRl,
          filtersFoodSectionTextTv, filtersInnerContainerLl, filtersPriceButtonFourTv,
          filtersPriceButtonOneTv, filtersPriceButtonThreeTv, filtersPriceButtonTwoTv,
          filtersPriceButtonsContainerLl, filtersPriceContainerLl, filtersPriceTextTv,
          filtersRatingButtonFiveTv, filtersRatingButtonFourTv, filtersRatingButtonOneTv,
          filtersRatingButtonThreeTv, filtersRatingButtonTwoTv, filtersRatingButtonsContainerLl,
          filtersRatingContainerLl, filtersRatingTextTv, filtersResetTv, filtersScrollContainerSv,
          filtersSearchB, filtersTitleTv, filtersToolbarDividerV);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so a missing
    // cancel view gives a message ending in :id/filters_cancel_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, and a mismatched layout
    // fails at bind time with the ID in the message rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
