/*
 * Binds the station-request layout, rooted in a FrameLayout, to seven typed fields. inflate builds
 * the tree and passes it to bind, which looks up each child by ID and constructs the binding only
 * when all of them are found. Failure stops at the first absent ID with a NullPointerException
 * naming it, so a returned instance always has every field set.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRequestStationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView requestStationsCloseDetailsIv;

  @NonNull
  public final TextView requestStationsFakeToolbarTitleTv;

  @NonNull
  public final Button requestStationsSendRequestB;

  @NonNull
  public final TextView requestStationsTitleTv;

  @NonNull
  public final View requestStationsToolbarShadowV;

  @NonNull
  public final EditText requestStationsZipCodeEditText;

  @NonNull
  public final RelativeLayout rlFakeToolbar;

  /**
   * Private; only bind calls it, and only after every argument has been found non-null.
   */
  private FragmentRequestStationsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView requestStationsCloseDetailsIv,
      @NonNull TextView requestStationsFakeToolbarTitleTv,
      @NonNull Button requestStationsSendRequestB, @NonNull TextView requestStationsTitleTv,
      @NonNull View requestStationsToolbarShadowV,
      @NonNull EditText requestStationsZipCodeEditText,
      @NonNull RelativeLayout rlFakeToolbar) {
    this.rootView = rootView;
    this.requestStationsCloseDetailsIv = requestStationsCloseDetailsIv;
    this.requestStationsFakeToolbarTitleTv = requestStationsFakeToolbarTitleTv;
    this.requestStationsSendRequestB = requestStationsSendRequestB;
    this.requestStationsTitleTv = requestStationsTitleTv;
    this.requestStationsToolbarShadowV = requestStationsToolbarShadowV;
    this.requestStationsZipCodeEditText = requestStationsZipCodeEditText;
    this.rlFakeToolbar = rlFakeToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestStationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root itself, not parent;
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_request_stations, parent, false);
    // Attaching is done by hand so that bind still receives the layout root; parent must be
    // non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestStationsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out with id holding the ID just searched, so the code after this
    // block knows which view was absent. For example, a missing rl_fake_toolbar leaves id at that
    // value after the six earlier views were found.
    missingId: {
      id = R.id.request_stations_close_details_iv;
      ImageView requestStationsCloseDetailsIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (requestStationsCloseDetailsIv == null) {
        break missingId;
      }

      id = R.id.request_stations_fake_toolbar_title_tv;
      TextView requestStationsFakeToolbarTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestStationsFakeToolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.request_stations_send_request_b;
      Button requestStationsSendRequestB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (requestStationsSendRequestB == null) {
        break missingId;
      }

      id = R.id.request_stations_title_tv;
      TextView requestStationsTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestStationsTitleTv == null) {
        break missingId;
      }

      id = R.id.request_stations_toolbar_shadow_v;
      // Held as a plain View, so any view class under this ID passes.
      View requestStationsToolbarShadowV = ViewBindings.findChildViewById(rootView, id);
      if (requestStationsToolbarShadowV == null) {
        break missingId;
      }

      id = R.id.request_stations_zip_code_edit_text;
      // Cast to EditText: a view of a different class under this ID raises ClassCastException
      // instead of the missing-view error.
      EditText requestStationsZipCodeEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (requestStationsZipCodeEditText == null) {
        break missingId;
      }

      id = R.id.rl_fake_toolbar;
      RelativeLayout rlFakeToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFakeToolbar == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a FrameLayout; otherwise
      // ClassCastException is thrown even though all lookups passed.
      return new FragmentRequestStationsBinding((FrameLayout) rootView,
          requestStationsCloseDetailsIv, requestStationsFakeToolbarTitleTv,
          requestStationsSendRequestB, requestStationsTitleTv, requestStationsToolbarShadowV,
          requestStationsZipCodeEditText, rlFakeToolbar);
    }
    // Converts the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
