package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for R.layout.view_in_app_prompt
 * @see R.layout#view_in_app_prompt
 */
@SuppressWarnings({"unused", "deprecation"})
public final class ViewInAppPromptBinding implements ViewBinding {

  // The root is a CardView; the four prompt views must all exist for bind to return.
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView promptAction;

  @NonNull
  public final TextView promptBody;

  @NonNull
  public final AppCompatImageView promptImage;

  @NonNull
  public final TextView promptTitle;

  private ViewInAppPromptBinding(@NonNull CardView rootView, @NonNull TextView promptAction,
      @NonNull TextView promptBody, @NonNull AppCompatImageView promptImage,
      @NonNull TextView promptTitle) {
    this.rootView = rootView;
    this.promptAction = promptAction;
    this.promptBody = promptBody;
    this.promptImage = promptImage;
    this.promptTitle = promptTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy, based on the layout resource.
   */
  @NonNull
  public static ViewInAppPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy, based on the layout resource. Optionally pass a parent view to generate proper Root View's LayoutParams and attach it to parent view.
   */
  @NonNull
  public static ViewInAppPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies LayoutParams because attach is false; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.view_in_app_prompt, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given {@link View} with R.layout.view_in_app_prompt
   * @param rootView
   *   The root view of your layout.
   * @return A ViewBinding object with references to all child views with ids.
   * @throws java.lang.NullPointerException
   *   If one of the views can not be found.
   */
  @NonNull
  public static ViewInAppPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order action, body, image, title; the first absent one is reported.
      id = R.id.prompt_action;
      TextView promptAction = ViewBindings.findChildViewById(rootView, id);
      if (promptAction == null) {
        break missingId;
      }

      id = R.id.prompt_body;
      TextView promptBody = ViewBindings.findChildViewById(rootView, id);
      if (promptBody == null) {
        break missingId;
      }

      id = R.id.prompt_image;
      AppCompatImageView promptImage = ViewBindings.findChildViewById(rootView, id);
      if (promptImage == null) {
        break missingId;
      }

      id = R.id.prompt_title;
      TextView promptTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptTitle == null) {
        break missingId;
      }

      // Cast requires the layout root to be a CardView.
      return new ViewInAppPromptBinding((CardView) rootView, promptAction, promptBody, promptImage,
          promptTitle);
    }
    // id holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
