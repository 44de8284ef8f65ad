/*
 * Connects the empty_category_dialog_hub_view layout, rooted in a ConstraintLayout, to four
 * children and to emptyCategoryDialogContainerCl. That container is the root itself, so it is the
 * same object as getRoot(). The two inflate methods create the root and hand it to bind. bind
 * resolves the children by id one after another and builds the instance only when every one is
 * found, so no field of a built instance is null.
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

public final class EmptyCategoryDialogHubViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view with id empty_category_dialog_close_iv must be a TextView
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final TextView emptyCategoryDialogCloseIv;

  @NonNull
  public final ConstraintLayout emptyCategoryDialogContainerCl;

  @NonNull
  public final ImageView emptyCategoryDialogImageIv;

  @NonNull
  public final TextView emptyCategoryDialogSubtitleTv;

  @NonNull
  public final TextView emptyCategoryDialogTitleTv;

  private EmptyCategoryDialogHubViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyCategoryDialogCloseIv,
      @NonNull ConstraintLayout emptyCategoryDialogContainerCl,
      @NonNull ImageView emptyCategoryDialogImageIv,
      @NonNull TextView emptyCategoryDialogSubtitleTv,
      @NonNull TextView emptyCategoryDialogTitleTv) {
    this.rootView = rootView;
    this.emptyCategoryDialogCloseIv = emptyCategoryDialogCloseIv;
    this.emptyCategoryDialogContainerCl = emptyCategoryDialogContainerCl;
    this.emptyCategoryDialogImageIv = emptyCategoryDialogImageIv;
    this.emptyCategoryDialogSubtitleTv = emptyCategoryDialogSubtitleTv;
    this.emptyCategoryDialogTitleTv = emptyCategoryDialogTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCategoryDialogHubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCategoryDialogHubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout parameters. The branch
    // below attaches it and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_category_dialog_hub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCategoryDialogHubViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run empty_category_dialog_close_iv, empty_category_dialog_image_iv,
    // empty_category_dialog_subtitle_tv and empty_category_dialog_title_tv, with the container
    // taken between the first two. Each null breaks out with id naming the view just searched.
    missingId: {
      id = R.id.empty_category_dialog_close_iv;
      TextView emptyCategoryDialogCloseIv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyCategoryDialogCloseIv == null) {
        break missingId;
      }

      // The container is the root cast to ConstraintLayout with no lookup. id is left at
      // empty_category_dialog_close_iv here and is reassigned before the next possible break.
      ConstraintLayout emptyCategoryDialogContainerCl = (ConstraintLayout) rootView;

      id = R.id.empty_category_dialog_image_iv;
      ImageView emptyCategoryDialogImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyCategoryDialogImageIv == null) {
        break missingId;
      }

      id = R.id.empty_category_dialog_subtitle_tv;
      TextView emptyCategoryDialogSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyCategoryDialogSubtitleTv == null) {
        break missingId;
      }

      id = R.id.empty_category_dialog_title_tv;
      TextView emptyCategoryDialogTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyCategoryDialogTitleTv == null) {
        break missingId;
      }

      return new EmptyCategoryDialogHubViewBinding((ConstraintLayout) rootView,
          emptyCategoryDialogCloseIv, emptyCategoryDialogContainerCl, emptyCategoryDialogImageIv,
          emptyCategoryDialogSubtitleTv, emptyCategoryDialogTitleTv);
    }
    // For example, if only empty_category_dialog_title_tv is missing, the first three lookups pass
    // and the exception carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
