package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for R.layout.view_how_digital_gift_cards_work_text
 * @see R.layout#view_how_digital_gift_cards_work_text
 */
@SuppressWarnings({"unused", "deprecation"})
public final class ViewHowDigitalGiftCardsWorkTextBinding implements ViewBinding {

  // The root is the same LinearLayout that is exposed as viewHowDigitalGiftCardsWorkContainerLl.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewHowDigitalGiftCardsWorkContainerLl;

  @NonNull
  public final TextView viewHowDigitalGiftCardsWorkTextTv;

  private ViewHowDigitalGiftCardsWorkTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewHowDigitalGiftCardsWorkContainerLl,
      @NonNull TextView viewHowDigitalGiftCardsWorkTextTv) {
    this.rootView = rootView;
    this.viewHowDigitalGiftCardsWorkContainerLl = viewHowDigitalGiftCardsWorkContainerLl;
    this.viewHowDigitalGiftCardsWorkTextTv = viewHowDigitalGiftCardsWorkTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy, based on the layout resource.
   */
  @NonNull
  public static ViewHowDigitalGiftCardsWorkTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy, based on the layout resource. Optionally pass a parent view to generate proper Root View's LayoutParams and attach it to parent view.
   */
  @NonNull
  public static ViewHowDigitalGiftCardsWorkTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root correct LayoutParams without adding it;
    // adding is left to the check below.
    View root = inflater.inflate(R.layout.view_how_digital_gift_cards_work_text, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given {@link View} with R.layout.view_how_digital_gift_cards_work_text
   * @param rootView
   *   The root view of your layout.
   * @return A ViewBinding object with references to all child views with ids.
   * @throws java.lang.NullPointerException
   *   If one of the views can not be found.
   */
  @NonNull
  public static ViewHowDigitalGiftCardsWorkTextBinding bind(@NonNull View rootView) {
    // The container is the root itself, not a looked-up child, so this cast fails with a
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout viewHowDigitalGiftCardsWorkContainerLl = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.view_how_digital_gift_cards_work_text_tv;
      TextView viewHowDigitalGiftCardsWorkTextTv = ViewBindings.findChildViewById(rootView, id);
      if (viewHowDigitalGiftCardsWorkTextTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as container, so both fields point to the
      // same view.
      return new ViewHowDigitalGiftCardsWorkTextBinding((LinearLayout) rootView,
          viewHowDigitalGiftCardsWorkContainerLl, viewHowDigitalGiftCardsWorkTextTv);
    }
    // The exception names the resource of the lookup that failed, read from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
