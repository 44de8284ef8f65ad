/*
 * Wraps the call-to-action footer layout: a back button, large and small continue buttons, and a
 * constraint Group that names some of them. bind resolves all four by id in declaration order and
 * stops at the first that is absent, reporting its resource name in a NullPointerException. The
 * root ConstraintLayout is held privately and exposed only through getRoot.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayFtuxCtaFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group is a helper with no drawing of its own. It is still a required child, so a
   * layout without it fails to bind even if every button is present.
   */
  @NonNull
  public final Group backAndContinue;

  @NonNull
  public final SecondaryButton backBtn;

  @NonNull
  public final PrimaryButton continueBtnLarge;

  @NonNull
  public final PrimaryButton continueBtnSmall;

  private PayFtuxCtaFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group backAndContinue, @NonNull SecondaryButton backBtn,
      @NonNull PrimaryButton continueBtnLarge, @NonNull PrimaryButton continueBtnSmall) {
    this.rootView = rootView;
    this.backAndContinue = backAndContinue;
    this.backBtn = backBtn;
    this.continueBtnLarge = continueBtnLarge;
    this.continueBtnSmall = continueBtnSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFtuxCtaFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFtuxCtaFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent can supply layout params. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.pay_ftux_cta_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFtuxCtaFooterBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported. If both back_btn and
    // continue_btn_small are absent, the error names back_btn, since it is checked first.
    missingId: {
      id = R.id.back_and_continue;
      Group backAndContinue = (Group) ViewBindings.findChildViewById(rootView, id);
      if (backAndContinue == null) {
        break missingId;
      }

      id = R.id.back_btn;
      SecondaryButton backBtn = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.continue_btn_large;
      PrimaryButton continueBtnLarge = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (continueBtnLarge == null) {
        break missingId;
      }

      id = R.id.continue_btn_small;
      // The cast trusts the layout. A view with this id that is not a PrimaryButton throws a
      // ClassCastException rather than the missing-id error.
      PrimaryButton continueBtnSmall = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (continueBtnSmall == null) {
        break missingId;
      }

      return new PayFtuxCtaFooterBinding((ConstraintLayout) rootView, backAndContinue, backBtn,
          continueBtnLarge, continueBtnSmall);
    }
    // The id from the failed step is still set here, because every step assigns id before it can
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
