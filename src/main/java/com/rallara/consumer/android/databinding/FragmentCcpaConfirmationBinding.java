/*
 * Holds typed references to the views of the fragment_ccpa_confirmation layout: a submit button, a
 * progress bar, a radio group with yes and no cells, a scroll view, a toolbar, and title and
 * message texts. Callers get an instance through inflate, or call bind on a view tree they already
 * have. inflate creates the tree from the layout and passes its root to bind. bind looks up every
 * required child by ID and either builds the object or throws, so every public field of a returned
 * instance is non-null. The instance holds no other state; the views carry all UI state
 * themselves.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.radiobuttons.UpsideRadioCellButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCcpaConfirmationBinding implements ViewBinding {
  /**
   * Top view of the layout, typed as ConstraintLayout because bind casts the root to that class;
   * it is private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btnCcpaConfirmationSubmitRequest;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final UpsideRadioCellButton rbCcpaConfirmationNo;

  @NonNull
  public final UpsideRadioCellButton rbCcpaConfirmationYes;

  @NonNull
  public final RadioGroup rgCcpaConfirmation;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCcpaConfirmationMessage;

  @NonNull
  public final TextView tvCcpaConfirmationTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentCcpaConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton btnCcpaConfirmationSubmitRequest, @NonNull ProgressBar progress,
      @NonNull UpsideRadioCellButton rbCcpaConfirmationNo,
      @NonNull UpsideRadioCellButton rbCcpaConfirmationYes, @NonNull RadioGroup rgCcpaConfirmation,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCcpaConfirmationMessage, @NonNull TextView tvCcpaConfirmationTitle) {
    this.rootView = rootView;
    this.btnCcpaConfirmationSubmitRequest = btnCcpaConfirmationSubmitRequest;
    this.progress = progress;
    this.rbCcpaConfirmationNo = rbCcpaConfirmationNo;
    this.rbCcpaConfirmationYes = rbCcpaConfirmationYes;
    this.rgCcpaConfirmation = rgCcpaConfirmation;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCcpaConfirmationMessage = tvCcpaConfirmationMessage;
    this.tvCcpaConfirmationTitle = tvCcpaConfirmationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCcpaConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached and gets no layout parameters
    // from a container; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCcpaConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, but attaching
    // is always left to the next step; attachToParent set to true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_ccpa_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCcpaConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before searching, so a break leaves id naming
    // the first missing view, and the code after the block turns it into an error. Lookups run in
    // field order, so when both the toolbar and the title are absent, the error names the toolbar.
    missingId: {
      id = R.id.btnCcpaConfirmationSubmitRequest;
      // If the view with this ID has another type, the cast throws ClassCastException before the
      // null check is reached.
      PrimaryButton btnCcpaConfirmationSubmitRequest = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCcpaConfirmationSubmitRequest == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rbCcpaConfirmationNo;
      UpsideRadioCellButton rbCcpaConfirmationNo = (UpsideRadioCellButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCcpaConfirmationNo == null) {
        break missingId;
      }

      id = R.id.rbCcpaConfirmationYes;
      UpsideRadioCellButton rbCcpaConfirmationYes = (UpsideRadioCellButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCcpaConfirmationYes == null) {
        break missingId;
      }

      id = R.id.rgCcpaConfirmation;
      RadioGroup rgCcpaConfirmation = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgCcpaConfirmation == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCcpaConfirmationMessage;
      TextView tvCcpaConfirmationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCcpaConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.tvCcpaConfirmationTitle;
      TextView tvCcpaConfirmationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCcpaConfirmationTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root itself is cast here, so a root
      // that is not a ConstraintLayout throws ClassCastException after the lookups succeed.
      return new FragmentCcpaConfirmationBinding((ConstraintLayout) rootView,
          btnCcpaConfirmationSubmitRequest, progress, rbCcpaConfirmationNo, rbCcpaConfirmationYes,
          rgCcpaConfirmation, scrollView, toolbar, tvCcpaConfirmationMessage,
          tvCcpaConfirmationTitle);
    }
    // getResourceName gives the full name, such as package:id/progress, so the message names the
    // view rather than its integer ID; every missing view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
