/*
 * Gives typed access to the fragment_patp_confirm layout. It holds a confirm button, help and
 * header images, and pump and payment-method containers with their text views. It also holds a
 * pending-charge label, a processing component, a scroll view, and a collapsing top bar inside a
 * coordinator. One child, selected_card, is an included layout and is wrapped in its own
 * PatpWalletCardItemBinding rather than stored as a plain view. Both inflate methods end in bind,
 * which resolves all fourteen references in a fixed order and throws naming the first id it cannot
 * find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.pay.pump.components.PatpProcessingComponent;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPatpConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btnConfirm;

  @NonNull
  public final CoordinatorLayout coordinatorTopBar;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPatpConfirm;

  @NonNull
  public final LinearLayout llPaymentMethodContainer;

  @NonNull
  public final LinearLayout llSelectedPumpContainer;

  @NonNull
  public final PatpProcessingComponent patpProcessing;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding, not a view; bind builds it from the child found under R.id.selected_card.
   */
  @NonNull
  public final PatpWalletCardItemBinding selectedCard;

  @NonNull
  public final CollapsingTopBar topBar;

  @NonNull
  public final TextView tvPatpSelectedPaymentMethod;

  @NonNull
  public final TextView tvPatpSelectedPump;

  @NonNull
  public final TextView tvPatpSelectedPumpTitle;

  @NonNull
  public final TextView tvPendingCharge;

  /**
   * Parameters are in bind's lookup order. Several share a type (four TextViews, two ImageViews,
   * two LinearLayouts), so a misordered call compiles but binds the wrong views.
   */
  private FragmentPatpConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton btnConfirm, @NonNull CoordinatorLayout coordinatorTopBar,
      @NonNull ImageView ivHelp, @NonNull ImageView ivPatpConfirm,
      @NonNull LinearLayout llPaymentMethodContainer, @NonNull LinearLayout llSelectedPumpContainer,
      @NonNull PatpProcessingComponent patpProcessing, @NonNull NestedScrollView scrollView,
      @NonNull PatpWalletCardItemBinding selectedCard, @NonNull CollapsingTopBar topBar,
      @NonNull TextView tvPatpSelectedPaymentMethod, @NonNull TextView tvPatpSelectedPump,
      @NonNull TextView tvPatpSelectedPumpTitle, @NonNull TextView tvPendingCharge) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.coordinatorTopBar = coordinatorTopBar;
    this.ivHelp = ivHelp;
    this.ivPatpConfirm = ivPatpConfirm;
    this.llPaymentMethodContainer = llPaymentMethodContainer;
    this.llSelectedPumpContainer = llSelectedPumpContainer;
    this.patpProcessing = patpProcessing;
    this.scrollView = scrollView;
    this.selectedCard = selectedCard;
    this.topBar = topBar;
    this.tvPatpSelectedPaymentMethod = tvPatpSelectedPaymentMethod;
    this.tvPatpSelectedPump = tvPatpSelectedPump;
    this.tvPatpSelectedPumpTitle = tvPatpSelectedPumpTitle;
    this.tvPendingCharge = tvPendingCharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatpConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatpConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root bind expects. Attaching
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_patp_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatpConfirmBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Ids are tried alphabetically. If both ivHelp and topBar are missing, id holds R.id.ivHelp
    // when the break fires, so ivHelp is the one reported.
    missingId: {
      id = R.id.btnConfirm;
      PrimaryButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.coordinatorTopBar;
      CoordinatorLayout coordinatorTopBar = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorTopBar == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivPatpConfirm;
      ImageView ivPatpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivPatpConfirm == null) {
        break missingId;
      }

      id = R.id.llPaymentMethodContainer;
      LinearLayout llPaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.llSelectedPumpContainer;
      LinearLayout llSelectedPumpContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedPumpContainer == null) {
        break missingId;
      }

      id = R.id.patpProcessing;
      // findChildViewById is generic, so the assignment casts the result. A view of another class
      // under this id throws ClassCastException here rather than being reported as missing.
      PatpProcessingComponent patpProcessing = ViewBindings.findChildViewById(rootView, id);
      if (patpProcessing == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The include is found like any other child, as a plain View, so its null check can report
      // selected_card before the nested bind runs.
      id = R.id.selected_card;
      View selected_card = ViewBindings.findChildViewById(rootView, id);
      if (selected_card == null) {
        break missingId;
      }
      // Called only with a non-null view. Anything the nested bind throws propagates out of this
      // bind unchanged, bypassing the message below.
      PatpWalletCardItemBinding selectedCard = PatpWalletCardItemBinding.bind(selected_card);

      id = R.id.topBar;
      CollapsingTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvPatpSelectedPaymentMethod;
      TextView tvPatpSelectedPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPatpSelectedPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPatpSelectedPump;
      TextView tvPatpSelectedPump = ViewBindings.findChildViewById(rootView, id);
      if (tvPatpSelectedPump == null) {
        break missingId;
      }

      id = R.id.tvPatpSelectedPumpTitle;
      TextView tvPatpSelectedPumpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatpSelectedPumpTitle == null) {
        break missingId;
      }

      id = R.id.tvPendingCharge;
      TextView tvPendingCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingCharge == null) {
        break missingId;
      }

      // Reached only when all fourteen references have resolved. The cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentPatpConfirmBinding((ConstraintLayout) rootView, btnConfirm,
          coordinatorTopBar, ivHelp, ivPatpConfirm, llPaymentMethodContainer,
          llSelectedPumpContainer, patpProcessing, scrollView, selectedCard, topBar,
          tvPatpSelectedPaymentMethod, tvPatpSelectedPump, tvPatpSelectedPumpTitle,
          tvPendingCharge);
    }
    // Only reached through a break. getResourceName gives the package:id/entry name, which ends in
    // id/selected_card when the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
