/*
 * Binds the item_progress_step layout: a ConstraintLayout holding four ImageViews named for
 * active, completed, future and past states, plus a label TextView. inflate produces the root, and
 * bind resolves all five children by id before the private constructor stores them, so a binding
 * always carries every icon. The class sets no visibility or images; it only holds the references.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProgressStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of four required ImageViews; bind fails if any of them is absent from the layout.
   */
  @NonNull
  public final ImageView iconActive;

  @NonNull
  public final ImageView iconCompleted;

  @NonNull
  public final ImageView iconFuture;

  @NonNull
  public final ImageView iconPast;

  /**
   * Looked up last, under R.id.label.
   */
  @NonNull
  public final TextView label;

  private ItemProgressStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconActive, @NonNull ImageView iconCompleted,
      @NonNull ImageView iconFuture, @NonNull ImageView iconPast, @NonNull TextView label) {
    this.rootView = rootView;
    this.iconActive = iconActive;
    this.iconCompleted = iconCompleted;
    this.iconFuture = iconFuture;
    this.iconPast = iconPast;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attachment; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_progress_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a missing child throws with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * The views are checked in declaration order: active, completed, future, past, then label. The
   * first null result from ViewBindings.findChildViewById decides which id the exception names.
   * The root cast happens last, so it only runs after all the children are found.
   */
  @NonNull
  public static ItemProgressStepBinding bind(@NonNull View rootView) {
    // Declared without a value. Each break follows an assignment, which lets the resource-name
    // lookup after the block use id.
    int id;
    missingId: {
      id = R.id.icon_active;
      ImageView iconActive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconActive == null) {
        break missingId;
      }

      id = R.id.icon_completed;
      ImageView iconCompleted = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconCompleted == null) {
        break missingId;
      }

      id = R.id.icon_future;
      ImageView iconFuture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFuture == null) {
        break missingId;
      }

      id = R.id.icon_past;
      ImageView iconPast = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconPast == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemProgressStepBinding((ConstraintLayout) rootView, iconActive, iconCompleted,
          iconFuture, iconPast, label);
    }
    // Example: with icon_future absent, the first two lookups pass and id holds icon_future at the
    // break. Its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
