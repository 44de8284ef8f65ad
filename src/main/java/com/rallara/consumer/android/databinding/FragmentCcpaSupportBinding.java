/*
 * Binds the fragment_ccpa_support layout: a submit button, deletion and retrieval check boxes of
 * type CcpaCheckBox, an e-mail field, a progress bar, a scroll view and a toolbar. inflate builds
 * the view tree from the layout and passes its root to bind, and bind can also be called on an
 * existing tree. bind finds all seven required children by ID before it constructs anything, so a
 * returned instance never holds null. If a child is absent, bind throws and names that view.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.ccpa.support.presentation.components.CcpaCheckBox;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.textfields.UpsideEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCcpaSupportBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to ConstraintLayout by bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btnCcpaSupportSubmitRequest;

  @NonNull
  public final CcpaCheckBox cbCcpaSupportDeletion;

  @NonNull
  public final CcpaCheckBox cbCcpaSupportRetrieval;

  @NonNull
  public final UpsideEditText etEmail;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after it has found and null-checked every argument.
   */
  private FragmentCcpaSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton btnCcpaSupportSubmitRequest,
      @NonNull CcpaCheckBox cbCcpaSupportDeletion, @NonNull CcpaCheckBox cbCcpaSupportRetrieval,
      @NonNull UpsideEditText etEmail, @NonNull ProgressBar progress, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCcpaSupportSubmitRequest = btnCcpaSupportSubmitRequest;
    this.cbCcpaSupportDeletion = cbCcpaSupportDeletion;
    this.cbCcpaSupportRetrieval = cbCcpaSupportRetrieval;
    this.etEmail = etEmail;
    this.progress = progress;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCcpaSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the returned root is
    // detached and has no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCcpaSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_ccpa_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCcpaSupportBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view, checked
    // in this order: button, deletion box, retrieval box, e-mail field, progress, scroll view,
    // toolbar.
    missingId: {
      id = R.id.btnCcpaSupportSubmitRequest;
      PrimaryButton btnCcpaSupportSubmitRequest = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCcpaSupportSubmitRequest == null) {
        break missingId;
      }

      id = R.id.cbCcpaSupportDeletion;
      // The cast to CcpaCheckBox throws ClassCastException if the view with this ID has another
      // class.
      CcpaCheckBox cbCcpaSupportDeletion = (CcpaCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbCcpaSupportDeletion == null) {
        break missingId;
      }

      id = R.id.cbCcpaSupportRetrieval;
      CcpaCheckBox cbCcpaSupportRetrieval = (CcpaCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbCcpaSupportRetrieval == null) {
        break missingId;
      }

      id = R.id.etEmail;
      UpsideEditText etEmail = (UpsideEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // Runs only if all seven lookups succeeded; a root that is not a ConstraintLayout makes this
      // cast fail.
      return new FragmentCcpaSupportBinding((ConstraintLayout) rootView,
          btnCcpaSupportSubmitRequest, cbCcpaSupportDeletion, cbCcpaSupportRetrieval, etEmail,
          progress, scrollView, toolbar);
    }
    // Turns the integer ID into its resource name, for example package:id/etEmail when the e-mail
    // field is absent, and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
