/*
 * Maps the fragment_share_child layout onto typed fields: inflate builds the view tree and passes
 * its root to bind, which finds a body TextView, an invite-code ProfileCell and an ImageView by id
 * and stores them with the root. bind either returns a holder with all three fields set or throws,
 * so no caller sees a partly filled binding.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.cells.ProfileCell;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShareChildBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ScrollView, so a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final ProfileCell inviteCodeCell;

  @NonNull
  public final ImageView shareImageView;

  /**
   * Private, so instances come only from bind once all three lookups have succeeded.
   */
  private FragmentShareChildBinding(@NonNull ScrollView rootView,
      @NonNull TextView bodyTextView, @NonNull ProfileCell inviteCodeCell,
      @NonNull ImageView shareImageView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.inviteCodeCell = inviteCodeCell;
    this.shareImageView = shareImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while attaching
    // is left to the addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareChildBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.inviteCodeCell;
      ProfileCell inviteCodeCell = (ProfileCell) ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeCell == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      return new FragmentShareChildBinding((ScrollView) rootView, bodyTextView, inviteCodeCell,
          shareImageView);
    }
    // Only a break reaches here, and id still holds the id that failed, so the message names the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
