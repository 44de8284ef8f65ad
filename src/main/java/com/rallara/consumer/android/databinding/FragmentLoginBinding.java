/*
 * Wraps the login screen's layout in an object holding typed references to its sign-in buttons,
 * banner, guidelines, links and logo. Inflation builds the tree with the parent used only for
 * layout parameters, then bind looks each view up in a fixed order and stops at the first required
 * one that is absent, reporting its resource name. Two views are optional and may be left null,
 * and the butter-bar include is wrapped in its own binding. The root is kept as a plain View and
 * never cast.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.auth.login.LoginRandomImage;
import com.rallara.design.components.buttons.LinkTextView;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoginBinding implements ViewBinding {
  private final View rootView;

  public final TextView bonusAwaitingBanner;

  public final SecondaryButton btnApple;

  public final SecondaryButton btnEmail;

  public final SecondaryButton btnFacebook;

  public final SecondaryButton btnGoogle;

  /**
   * Binding for the included butter-bar layout; its inner views are reached through this object.
   */
  public final ButterBarBinding butterBar;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  /**
   * Null when the layout has no imgRandom view, so callers must check before use.
   */
  public final LoginRandomImage imgRandom;

  public final ImageView logo;

  /**
   * Null when tvGetMore is absent; check before use.
   */
  public final TextView tvGetMore;

  public final LinkTextView tvHaveAcc;

  public final LinkTextView tvPrivacy;

  private FragmentLoginBinding(View rootView, TextView bonusAwaitingBanner, SecondaryButton btnApple,
      SecondaryButton btnEmail, SecondaryButton btnFacebook, SecondaryButton btnGoogle,
      ButterBarBinding butterBar, Guideline guidelineLeft, Guideline guidelineRight,
      LoginRandomImage imgRandom, ImageView logo, TextView tvGetMore, LinkTextView tvHaveAcc,
      LinkTextView tvPrivacy) {
    this.rootView = rootView;
    this.bonusAwaitingBanner = bonusAwaitingBanner;
    this.btnApple = btnApple;
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.butterBar = butterBar;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgRandom = imgRandom;
    this.logo = logo;
    this.tvGetMore = tvGetMore;
    this.tvHaveAcc = tvHaveAcc;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoginBinding bind(View rootView) {
    int id;
    // id is assigned before each required lookup so that a break leaves it naming the absent view;
    // for example if btnEmail is absent, the block exits after btnApple was found and the message
    // names btnEmail.
    missingId: {
      id = R.id.bonusAwaitingBanner;
      TextView bonusAwaitingBanner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusAwaitingBanner == null) {
        break missingId;
      }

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

      id = R.id.butterBar;
      View butterBar = ViewBindings.findChildViewById(rootView, id);
      if (butterBar == null) {
        break missingId;
      }
      // Reached only when the butterBar view exists; it is handed to the included layout's own
      // bind.
      ButterBarBinding binding_butterBar = ButterBarBinding.bind(butterBar);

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

      // Optional view: may be absent in some layout variants
      LoginRandomImage imgRandom = (LoginRandomImage) ViewBindings.findChildViewById(rootView, R.id.imgRandom);

      // The imgRandom lookup above neither sets id nor breaks, so a null result passes to the
      // constructor as is; logo, in contrast, is required.
      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      TextView tvGetMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGetMore);

      id = R.id.tvHaveAcc;
      LinkTextView tvHaveAcc = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAcc == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      LinkTextView tvPrivacy = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      return new FragmentLoginBinding(rootView, bonusAwaitingBanner, btnApple, btnEmail,
          btnFacebook, btnGoogle, binding_butterBar, guidelineLeft, guidelineRight, imgRandom, logo,
          tvGetMore, tvHaveAcc, tvPrivacy);
    }
    // Only reached by a break; getResourceName turns the stored numeric ID into the readable
    // resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
