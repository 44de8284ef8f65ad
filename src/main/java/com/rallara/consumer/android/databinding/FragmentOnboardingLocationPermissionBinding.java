/*
 * Gives typed access to the location-permission onboarding layout: a title, a message and three
 * bullet rows under a ScrollView root, each row an image paired with a text view. Both inflate
 * methods finish in bind, which resolves the eight children by id in a fixed order and throws on
 * the first one missing. When all are found, it returns an instance holding them in final fields.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingLocationPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each bullet is stored as an image and text pair, and every pair is required.
   */
  @NonNull
  public final ImageView bulletOneImageView;

  @NonNull
  public final TextView bulletOneTextView;

  @NonNull
  public final ImageView bulletThreeImageView;

  @NonNull
  public final TextView bulletThreeTextView;

  @NonNull
  public final ImageView bulletTwoImageView;

  @NonNull
  public final TextView bulletTwoTextView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matches the lookup order in bind, not the bullets' visual order. Swapping two
   * arguments of the same type would compile but bind the wrong views.
   */
  private FragmentOnboardingLocationPermissionBinding(@NonNull ScrollView rootView,
      @NonNull ImageView bulletOneImageView, @NonNull TextView bulletOneTextView,
      @NonNull ImageView bulletThreeImageView, @NonNull TextView bulletThreeTextView,
      @NonNull ImageView bulletTwoImageView, @NonNull TextView bulletTwoTextView,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bulletOneImageView = bulletOneImageView;
    this.bulletOneTextView = bulletOneTextView;
    this.bulletThreeImageView = bulletThreeImageView;
    this.bulletThreeTextView = bulletThreeTextView;
    this.bulletTwoImageView = bulletTwoImageView;
    this.bulletTwoTextView = bulletTwoTextView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached, so the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attachment is then done by
    // hand so that bind always receives that root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLocationPermissionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // The order follows the ids alphabetically rather than by position: bulletThree is looked up
    // before bulletTwo, so if both are missing the error names bulletThreeImageView.
    missingId: {
      id = R.id.bulletOneImageView;
      ImageView bulletOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (bulletOneImageView == null) {
        break missingId;
      }

      id = R.id.bulletOneTextView;
      TextView bulletOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (bulletOneTextView == null) {
        break missingId;
      }

      id = R.id.bulletThreeImageView;
      ImageView bulletThreeImageView = ViewBindings.findChildViewById(rootView, id);
      if (bulletThreeImageView == null) {
        break missingId;
      }

      id = R.id.bulletThreeTextView;
      TextView bulletThreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (bulletThreeTextView == null) {
        break missingId;
      }

      id = R.id.bulletTwoImageView;
      ImageView bulletTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (bulletTwoImageView == null) {
        break missingId;
      }

      id = R.id.bulletTwoTextView;
      TextView bulletTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (bulletTwoTextView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException if bind is given a root of another type.
      return new FragmentOnboardingLocationPermissionBinding((ScrollView) rootView,
          bulletOneImageView, bulletOneTextView, bulletThreeImageView, bulletThreeTextView,
          bulletTwoImageView, bulletTwoTextView, tvMessage, tvTitle);
    }
    // Only reached through a break. id then holds the failed lookup's id, which getResourceName
    // converts to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
