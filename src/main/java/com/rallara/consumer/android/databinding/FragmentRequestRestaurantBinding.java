/*
 * Binds the restaurant-request screen's layout to typed fields. inflate builds the view tree under
 * a RelativeLayout root and hands it to bind. bind finds sixteen child views by ID, wraps the
 * progress-bar child in its own LayoutProgressBarBinding, and passes everything to the private
 * constructor. A caller gets an instance only when every looked-up view exists, so all public
 * fields are non-null afterwards; otherwise bind throws a NullPointerException naming the first
 * absent ID.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRequestRestaurantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutProgressBarBinding progressBarFl;

  @NonNull
  public final TextView requestRestaurantAddressEditTv;

  @NonNull
  public final TextView requestRestaurantAddressTextTv;

  @NonNull
  public final TextView requestRestaurantCityEditTv;

  @NonNull
  public final LinearLayout requestRestaurantCityStateZipCodeEditsContainerLl;

  @NonNull
  public final LinearLayout requestRestaurantCityStateZipCodeTextsContainerLl;

  @NonNull
  public final TextView requestRestaurantCityTextTv;

  @NonNull
  public final ImageView requestRestaurantCloseIv;

  @NonNull
  public final TextView requestRestaurantDescriptionTv;

  @NonNull
  public final RelativeLayout requestRestaurantFakeToolbarRl;

  @NonNull
  public final Button requestRestaurantSendButtonB;

  @NonNull
  public final TextView requestRestaurantStateEditTv;

  @NonNull
  public final TextView requestRestaurantStateTextTv;

  @NonNull
  public final View requestRestaurantToolbarDividerV;

  @NonNull
  public final TextView requestRestaurantZipCodeEditTv;

  @NonNull
  public final TextView requestRestaurantZipCodeTextTv;

  /**
   * Private so that instances come only from bind, which checks each argument for null first; the
   * constructor itself only stores references and checks nothing.
   */
  private FragmentRequestRestaurantBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutProgressBarBinding progressBarFl,
      @NonNull TextView requestRestaurantAddressEditTv,
      @NonNull TextView requestRestaurantAddressTextTv,
      @NonNull TextView requestRestaurantCityEditTv,
      @NonNull LinearLayout requestRestaurantCityStateZipCodeEditsContainerLl,
      @NonNull LinearLayout requestRestaurantCityStateZipCodeTextsContainerLl,
      @NonNull TextView requestRestaurantCityTextTv, @NonNull ImageView requestRestaurantCloseIv,
      @NonNull TextView requestRestaurantDescriptionTv,
      @NonNull RelativeLayout requestRestaurantFakeToolbarRl,
      @NonNull Button requestRestaurantSendButtonB, @NonNull TextView requestRestaurantStateEditTv,
      @NonNull TextView requestRestaurantStateTextTv,
      @NonNull View requestRestaurantToolbarDividerV,
      @NonNull TextView requestRestaurantZipCodeEditTv,
      @NonNull TextView requestRestaurantZipCodeTextTv) {
    this.rootView = rootView;
    this.progressBarFl = progressBarFl;
    this.requestRestaurantAddressEditTv = requestRestaurantAddressEditTv;
    this.requestRestaurantAddressTextTv = requestRestaurantAddressTextTv;
    this.requestRestaurantCityEditTv = requestRestaurantCityEditTv;
    this.requestRestaurantCityStateZipCodeEditsContainerLl = requestRestaurantCityStateZipCodeEditsContainerLl;
    this.requestRestaurantCityStateZipCodeTextsContainerLl = requestRestaurantCityStateZipCodeTextsContainerLl;
    this.requestRestaurantCityTextTv = requestRestaurantCityTextTv;
    this.requestRestaurantCloseIv = requestRestaurantCloseIv;
    this.requestRestaurantDescriptionTv = requestRestaurantDescriptionTv;
    this.requestRestaurantFakeToolbarRl = requestRestaurantFakeToolbarRl;
    this.requestRestaurantSendButtonB = requestRestaurantSendButtonB;
    this.requestRestaurantStateEditTv = requestRestaurantStateEditTv;
    this.requestRestaurantStateTextTv = requestRestaurantStateTextTv;
    this.requestRestaurantToolbarDividerV = requestRestaurantToolbarDividerV;
    this.requestRestaurantZipCodeEditTv = requestRestaurantZipCodeEditTv;
    this.requestRestaurantZipCodeTextTv = requestRestaurantZipCodeTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. Without a parent, the layout_ attributes on the root
    // are not turned into layout params, so sizing falls to whatever container later receives the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than
    // parent, which is what bind needs to cast; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_request_restaurant, parent, false);
    // Attachment is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a NullPointerException thrown there leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRequestRestaurantBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // The labelled block is the single exit for failures: each check breaks out with id still
    // holding the ID being checked, and the code after the block turns that ID into a name. For
    // example, if request_restaurant_close_iv is absent, id was last set to it, the break skips
    // the remaining lookups, and the message names that ID.
    missingId: {
      id = R.id.progress_bar_fl;
      View progressBarFl = ViewBindings.findChildViewById(rootView, id);
      // Unlike the later checks, this one tests for presence and nests the rest inside. When
      // progress_bar_fl is absent the body is skipped, the block ends with id still set to
      // progress_bar_fl, and that ID is reported.
      if (progressBarFl != null) {
        // Any exception from LayoutProgressBarBinding.bind propagates out of this method before
        // the remaining views are looked up.
        LayoutProgressBarBinding binding_progressBarFl = LayoutProgressBarBinding.bind(progressBarFl);
        id = R.id.request_restaurant_address_edit_tv;
        // The cast is unchecked at compile time. A view of another class under this ID throws
        // ClassCastException here rather than producing the missing-view error.
        TextView requestRestaurantAddressEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (requestRestaurantAddressEditTv == null) {
          break missingId;
        }

        id = R.id.request_restaurant_address_text_tv;
        TextView requestRestaurantAddressTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (requestRestaurantAddressTextTv == null) {
          break missingId;
        }

        id = R.id.request_restaurant_city_edit_tv;
        TextView requestRestaurantCityEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (requestRestaurantCityEditTv == null) {
          break missingId;
        }

        id = R.id.request_restaurant_city_state_zip_code_edits_container_ll;
        LinearLayout requestRestaurantCityStateZipCodeEditsContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (requestRestaurantCityStateZipCodeEditsContainerLl == null) {
          break missingId;
        }

        id = R.id.request_restaurant_city_state_zip_code_texts_container_ll;
        LinearLayout requestRestaurantCityStateZipCodeTextsContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (requestRestaurantCityStateZipCodeTextsContainerLl == null) {
          break missingId;
        }

        id = R.id.request_restaurant_city_text_tv;
        TextView requestRestaurantCityTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (requestRestaurantCityTextTv == null) {
          break missingId;
        }

        id = R.id.request_restaurant_close_iv;
        ImageView requestRestaurantCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (requestRestaurantCloseIv == null) {
          break missingId;
        }

        id = R.id.request_restaurant_description_tv;
        TextView requestRestaurantDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (requestRestaurantDescriptionTv == null) {
          break missingId;
        }

        id = R.id.request_restaurant_fake_toolbar_rl;
        RelativeLayout requestRestaurantFakeToolbarRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (requestRestaurantFakeToolbarRl == null) {
          break missingId;
        }

        id = R.id.request_restaurant_send_button_b;
        Button requestRestaurantSendButtonB = (Button) ViewBindings.findChildViewById(rootView, id);
        if (requestRestaurantSendButtonB == null) {
          break missingId;
        }

        id = R.id.request_restaurant_state_edit_tv;
        TextView requestRestaurantStateEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (requestRestaurantStateEditTv == null) {
          break missingId;
        }

        id = R.id.request_restaurant_state_text_tv;
        TextView requestRestaurantStateTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (requestRestaurantStateTextTv == null) {
          break missingId;
        }

        id = R.id.request_restaurant_toolbar_divider_v;
        // Kept as a plain View, so no cast is needed and any view class is accepted under this ID.
        View requestRestaurantToolbarDividerV = ViewBindings.findChildViewById(rootView, id);
        if (requestRestaurantToolbarDividerV == null) {
          break missingId;
        }

        id = R.id.request_restaurant_zip_code_edit_tv;
        TextView requestRestaurantZipCodeEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (requestRestaurantZipCodeEditTv == null) {
          break missingId;
        }

        id = R.id.request_restaurant_zip_code_text_tv;
        TextView requestRestaurantZipCodeTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (requestRestaurantZipCodeTextTv == null) {
          break missingId;
        }

        // Reached only when all sixteen lookups succeeded. The cast of rootView throws
        // ClassCastException if the supplied root is not a RelativeLayout.
        return new FragmentRequestRestaurantBinding((RelativeLayout) rootView, binding_progressBarFl,
            requestRestaurantAddressEditTv, requestRestaurantAddressTextTv,
            requestRestaurantCityEditTv, requestRestaurantCityStateZipCodeEditsContainerLl,
            requestRestaurantCityStateZipCodeTextsContainerLl, requestRestaurantCityTextTv,
            requestRestaurantCloseIv, requestRestaurantDescriptionTv, requestRestaurantFakeToolbarRl,
            requestRestaurantSendButtonB, requestRestaurantStateEditTv, requestRestaurantStateTextTv,
            requestRestaurantToolbarDividerV, requestRestaurantZipCodeEditTv,
            requestRestaurantZipCodeTextTv);
      }
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this method catches the exception, and none of the views found so far are kept
    // once it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
