/*
 * Binds the dialog_fragment_bottom_action_cancel layout to one Button and three TextViews, found
 * by id under a FrameLayout root. Both inflate overloads inflate the layout and end in bind. bind
 * can also take a view that was inflated elsewhere. It resolves every child up front, so a binding
 * either holds all four views or is never created. Callers then read the public final fields
 * instead of calling findViewById again.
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

public final class DialogFragmentBottomActionCancelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bottomActionActionB;

  @NonNull
  public final TextView bottomActionCancelTv;

  @NonNull
  public final TextView bottomActionMessageTv;

  @NonNull
  public final TextView bottomActionTitleTv;

  /**
   * Private, so an instance can only come from bind, after each of the four views has been found
   * non-null.
   */
  private DialogFragmentBottomActionCancelBinding(@NonNull FrameLayout rootView,
      @NonNull Button bottomActionActionB, @NonNull TextView bottomActionCancelTv,
      @NonNull TextView bottomActionMessageTv, @NonNull TextView bottomActionTitleTv) {
    this.rootView = rootView;
    this.bottomActionActionB = bottomActionActionB;
    this.bottomActionCancelTv = bottomActionCancelTv;
    this.bottomActionMessageTv = bottomActionMessageTv;
    this.bottomActionTitleTv = bottomActionTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBottomActionCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBottomActionCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent, and leaves attaching to the step below. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_bottom_action_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBottomActionCancelBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_action_action_b;
      Button bottomActionActionB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionActionB == null) {
        break missingId;
      }

      id = R.id.bottom_action_cancel_tv;
      TextView bottomActionCancelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionCancelTv == null) {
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

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new DialogFragmentBottomActionCancelBinding((FrameLayout) rootView, bottomActionActionB,
          bottomActionCancelTv, bottomActionMessageTv, bottomActionTitleTv);
    }
    // Lookups run in a fixed order, so only the first missing id is reported: with both the
    // message and title views absent, bottom_action_message_tv is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
