/*
 * Binds the fragment_new_password_recovery layout, rooted at a ConstraintLayout, to an edit field,
 * a button, an image view, three text views and a nested LayoutProgressBarBinding. inflate builds
 * the tree and calls bind. bind resolves the ids in a fixed order, wraps the progress view in its
 * own binding, and builds the instance only when every view was found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewPasswordRecoveryBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText passwordRecoveryEmailEditEt;

  @NonNull
  public final Button passwordRecoverySendRequestB;

  /**
   * Holds a binding for the included progress layout rather than a View, so the progress views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBarFl;

  @NonNull
  public final ImageView recoveryPasswordCloseIv;

  @NonNull
  public final TextView recoveryPasswordEmailDescriptionTv;

  @NonNull
  public final TextView recoveryPasswordEmailTextTv;

  @NonNull
  public final TextView recoveryPasswordTitleTv;

  private FragmentNewPasswordRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText passwordRecoveryEmailEditEt,
      @NonNull Button passwordRecoverySendRequestB,
      @NonNull LayoutProgressBarBinding progressBarFl, @NonNull ImageView recoveryPasswordCloseIv,
      @NonNull TextView recoveryPasswordEmailDescriptionTv, @NonNull TextView recoveryPasswordEmailTextTv,
      @NonNull TextView recoveryPasswordTitleTv) {
    this.rootView = rootView;
    this.passwordRecoveryEmailEditEt = passwordRecoveryEmailEditEt;
    this.passwordRecoverySendRequestB = passwordRecoverySendRequestB;
    this.progressBarFl = progressBarFl;
    this.recoveryPasswordCloseIv = recoveryPasswordCloseIv;
    this.recoveryPasswordEmailDescriptionTv = recoveryPasswordEmailDescriptionTv;
    this.recoveryPasswordEmailTextTv = recoveryPasswordEmailTextTv;
    this.recoveryPasswordTitleTv = recoveryPasswordTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attachment is done with addView below, so the return
    // value is always the layout root. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_new_password_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPasswordRecoveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if the edit field and button resolve but progress_bar_fl does not, id is
    // R.id.progress_bar_fl at the break, and the nested binding is never created.
    missingId: {
      id = R.id.password_recovery_email_edit_et;
      EditText passwordRecoveryEmailEditEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordRecoveryEmailEditEt == null) {
        break missingId;
      }

      id = R.id.password_recovery_send_request_b;
      Button passwordRecoverySendRequestB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (passwordRecoverySendRequestB == null) {
        break missingId;
      }

      id = R.id.progress_bar_fl;
      // Looked up as an untyped View because only the binding built from it is kept.
      View progressBarFl = ViewBindings.findChildViewById(rootView, id);
      LayoutProgressBarBinding binding_progressBarFl;
      if (progressBarFl == null) {
        break missingId;
      }
      // Runs after the null check, so LayoutProgressBarBinding.bind is handed only a found view.
      binding_progressBarFl = LayoutProgressBarBinding.bind(progressBarFl);

      id = R.id.recovery_password_close_iv;
      ImageView recoveryPasswordCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recoveryPasswordCloseIv == null) {
        break missingId;
      }

      id = R.id.recovery_password_email_description_tv;
      TextView recoveryPasswordEmailDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recoveryPasswordEmailDescriptionTv == null) {
        break missingId;
      }

      id = R.id.recovery_password_email_text_tv;
      TextView recoveryPasswordEmailTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recoveryPasswordEmailTextTv == null) {
        break missingId;
      }

      id = R.id.recovery_password_title_tv;
      TextView recoveryPasswordTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recoveryPasswordTitleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires a ConstraintLayout root.
      return new FragmentNewPasswordRecoveryBinding((ConstraintLayout) rootView,
          passwordRecoveryEmailEditEt, passwordRecoverySendRequestB, binding_progressBarFl,
          recoveryPasswordCloseIv, recoveryPasswordEmailDescriptionTv,
          recoveryPasswordEmailTextTv, recoveryPasswordTitleTv);
    }
    // Resolves the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
