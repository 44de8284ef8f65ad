/*
 * Binds the processing component layout, which holds a progress bar and a text label, to typed
 * fields. The inflate overloads build the view tree from that layout and pass its root to bind.
 * bind finds the loader and then the label by id under the ConstraintLayout root, and throws
 * naming the first id it cannot find. A returned binding therefore always holds both views.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentPatpProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar patpProcessingLoader;

  @NonNull
  public final TextView tvProcessingLabel;

  /**
   * Only bind calls this, once the loader and the label have both been found.
   */
  private ComponentPatpProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar patpProcessingLoader, @NonNull TextView tvProcessingLabel) {
    this.rootView = rootView;
    this.patpProcessingLoader = patpProcessingLoader;
    this.tvProcessingLabel = tvProcessingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPatpProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPatpProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout root for
    // bind; the parent's addView then does the attaching.
    View root = inflater.inflate(R.layout.component_patp_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPatpProcessingBinding bind(@NonNull View rootView) {
    int id;
    // The loader is checked before the label, so when both are absent the message names the
    // loader's id.
    missingId: {
      id = R.id.patpProcessingLoader;
      ProgressBar patpProcessingLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (patpProcessingLoader == null) {
        break missingId;
      }

      id = R.id.tvProcessingLabel;
      TextView tvProcessingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups, so a root of another
      // type throws ClassCastException only when both children were found.
      return new ComponentPatpProcessingBinding((ConstraintLayout) rootView, patpProcessingLoader,
          tvProcessingLabel);
    }
    // The id still holds the value from the failed lookup; if only the label is absent, it is
    // R.id.tvProcessingLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
