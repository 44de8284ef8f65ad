/*
 * Binds the bottom action dialog layout to typed fields: a title text, a message text and an
 * action button under a FrameLayout root. inflate builds the tree from the layout and passes its
 * root to bind. bind looks up the action button, then the message, then the title, and throws
 * naming the first that is missing. The private constructor takes the views only from bind, so
 * each field of a returned binding is non-null.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentBottomActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The button is typed as the platform Button, so a view of any Button subclass under this id
   * passes the cast.
   */
  @NonNull
  public final Button bottomActionActionB;

  @NonNull
  public final TextView bottomActionMessageTv;

  @NonNull
  public final TextView bottomActionTitleTv;

  private DialogFragmentBottomActionBinding(@NonNull FrameLayout rootView,
      @NonNull Button bottomActionActionB, @NonNull TextView bottomActionMessageTv,
      @NonNull TextView bottomActionTitleTv) {
    this.rootView = rootView;
    this.bottomActionActionB = bottomActionActionB;
    this.bottomActionMessageTv = bottomActionMessageTv;
    this.bottomActionTitleTv = bottomActionTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent-derived layout params; the caller must add it before
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the FrameLayout root for bind, and the parent,
    // when given, is attached by the addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_bottom_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBottomActionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so any break leaves id naming the view that failed.
    missingId: {
      id = R.id.bottom_action_action_b;
      Button bottomActionActionB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionActionB == null) {
        break missingId;
      }

      id = R.id.bottom_action_message_tv;
      TextView bottomActionMessageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionMessageTv == null) {
        break missingId;
      }

      id = R.id.bottom_action_title_tv;
      TextView bottomActionTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionTitleTv == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new DialogFragmentBottomActionBinding((FrameLayout) rootView, bottomActionActionB,
          bottomActionMessageTv, bottomActionTitleTv);
    }
    // If, for example, the button and message are found but the title is absent, id is
    // R.id.bottom_action_title_tv and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
