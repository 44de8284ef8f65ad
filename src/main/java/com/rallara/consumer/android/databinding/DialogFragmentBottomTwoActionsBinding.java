/*
 * Binds the dialog_fragment_bottom_two_actions layout, which has a FrameLayout root, to two
 * Buttons and two TextViews. The inflate overloads inflate the layout and pass it to bind. bind
 * looks up all four children in a fixed order and either returns a binding that holds every one of
 * them or throws. No partly filled binding is ever created. Callers keep the returned object and
 * use its fields in place of repeated findViewById calls.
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

public final class DialogFragmentBottomTwoActionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bottomActionActionOneB;

  @NonNull
  public final Button bottomActionActionTwoB;

  @NonNull
  public final TextView bottomActionMessageTv;

  @NonNull
  public final TextView bottomActionTitleTv;

  /**
   * Private, so each instance comes from bind after all four views were found.
   */
  private DialogFragmentBottomTwoActionsBinding(@NonNull FrameLayout rootView,
      @NonNull Button bottomActionActionOneB, @NonNull Button bottomActionActionTwoB,
      @NonNull TextView bottomActionMessageTv, @NonNull TextView bottomActionTitleTv) {
    this.rootView = rootView;
    this.bottomActionActionOneB = bottomActionActionOneB;
    this.bottomActionActionTwoB = bottomActionActionTwoB;
    this.bottomActionMessageTv = bottomActionMessageTv;
    this.bottomActionTitleTv = bottomActionTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBottomTwoActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBottomTwoActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params for the root; attaching is left
    // to the check below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_bottom_two_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBottomTwoActionsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_action_action_one_b;
      Button bottomActionActionOneB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionActionOneB == null) {
        break missingId;
      }

      // Checked after the first button, so when both buttons are absent the error names only
      // bottom_action_action_one_b.
      id = R.id.bottom_action_action_two_b;
      Button bottomActionActionTwoB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionActionTwoB == null) {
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

      // Casting rootView to FrameLayout throws ClassCastException if the layout root is of another
      // type.
      return new DialogFragmentBottomTwoActionsBinding((FrameLayout) rootView,
          bottomActionActionOneB, bottomActionActionTwoB, bottomActionMessageTv,
          bottomActionTitleTv);
    }
    // Turns the stored numeric id into its full resource name, so the exception names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
