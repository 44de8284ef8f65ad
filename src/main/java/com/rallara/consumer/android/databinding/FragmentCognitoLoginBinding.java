/*
 * Binds the fragment_cognito_login layout, rooted in a ScrollView, and exposes four sign-in
 * buttons, two guidelines, a logo, a toolbar, a link text, and title and subtitle texts. inflate
 * builds the tree from the layout and passes it to bind, and only bind constructs instances. bind
 * requires all eleven children, including the guidelines, so a layout missing any one of them
 * cannot be bound. Every field of a returned instance is therefore non-null.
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
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.MaterialToolbar;
import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.LinkTextView;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCognitoLoginBinding implements ViewBinding {
  /**
   * Top view is a ScrollView, so getRoot returns that type rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SecondaryButton btnApple;

  @NonNull
  public final SecondaryButton btnEmail;

  @NonNull
  public final SecondaryButton btnFacebook;

  @NonNull
  public final SecondaryButton btnGoogle;

  /**
   * Guideline views only position other views, yet bind still requires them.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView logo;

  /**
   * Typed as MaterialToolbar, so the view in the layout must be of that class or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialToolbar topBar;

  @NonNull
  public final LinkTextView tvHaveAcc;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentCognitoLoginBinding(@NonNull ScrollView rootView,
      @NonNull SecondaryButton btnApple, @NonNull SecondaryButton btnEmail,
      @NonNull SecondaryButton btnFacebook, @NonNull SecondaryButton btnGoogle,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView logo, @NonNull MaterialToolbar topBar, @NonNull LinkTextView tvHaveAcc,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApple = btnApple;
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.logo = logo;
    this.topBar = topBar;
    this.tvHaveAcc = tvHaveAcc;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCognitoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCognitoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cognito_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCognitoLoginBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past construction with id set to that lookup's
    // constant. Lookups run from btnApple to tvTitle, so the first absent view in that order is
    // the one reported.
    missingId: {
      id = R.id.btnApple;
      SecondaryButton btnApple = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApple == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      SecondaryButton btnEmail = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      SecondaryButton btnFacebook = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      SecondaryButton btnGoogle = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      // The layout ID guideline_left maps to the field guidelineLeft, and guideline_right maps to
      // guidelineRight in the same way.
      id = R.id.guideline_left;
      Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.topBar;
      MaterialToolbar topBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvHaveAcc;
      LinkTextView tvHaveAcc = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAcc == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after eleven successful lookups; casting the root to ScrollView throws
      // ClassCastException if the root of the layout is another type.
      return new FragmentCognitoLoginBinding((ScrollView) rootView, btnApple, btnEmail, btnFacebook,
          btnGoogle, guidelineLeft, guidelineRight, logo, topBar, tvHaveAcc, tvSubtitle, tvTitle);
    }
    // Builds the error from the resource name of the ID, for example package:id/btnGoogle when the
    // Google button is missing and the three buttons before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
